/*
 * Wraps one inflated dashboard layout whose header is a MaterialCardView under a ConstraintLayout
 * root. It exposes that card and five other child views as non-null fields. Inflation through
 * either inflate overload, or a direct call on an existing root, passes through bind. bind looks
 * up each id in turn and either returns a complete binding or throws, naming the first id it could
 * not find.
 */
package com.example.superempreendedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.superempreendedor.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentEmpresaDashboardV1Binding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot. The ConstraintLayout type comes from the cast
   * performed in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final FloatingActionButton fabAddMission;

  @NonNull
  public final MaterialCardView headerPanelCard;

  @NonNull
  public final RecyclerView recyclerMissions;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final TextView textEmptyState;

  /**
   * Private so that instances exist only after bind has confirmed that all six child views are
   * present. The fields therefore never hold null.
   */
  private FragmentEmpresaDashboardV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView companyNameText, @NonNull FloatingActionButton fabAddMission,
      @NonNull MaterialCardView headerPanelCard, @NonNull RecyclerView recyclerMissions,
      @NonNull TextView sectionTitle, @NonNull TextView textEmptyState) {
    this.rootView = rootView;
    this.companyNameText = companyNameText;
    this.fabAddMission = fabAddMission;
    this.headerPanelCard = headerPanelCard;
    this.recyclerMissions = recyclerMissions;
    this.sectionTitle = sectionTitle;
    this.textEmptyState = textEmptyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmpresaDashboardV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: a null parent is allowed only when attachToParent is false. Otherwise addView is
   * called on null.
   */
  @NonNull
  public static FragmentEmpresaDashboardV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the call returns this layout's root rather than the parent. It
    // then attaches manually below when asked.
    View root = inflater.inflate(R.layout.fragment_empresa_dashboard_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmpresaDashboardV1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is left early by any failed lookup, leaving id at the failing value. For
    // example, if header_panel_card is missing, company_name_text and fab_add_mission are found
    // first. Then id becomes R.id.header_panel_card and control jumps to the throw, so
    // recycler_missions is never looked up.
    missingId: {
      id = R.id.company_name_text;
      TextView companyNameText = ViewBindings.findChildViewById(rootView, id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.fab_add_mission;
      FloatingActionButton fabAddMission = ViewBindings.findChildViewById(rootView, id);
      if (fabAddMission == null) {
        break missingId;
      }

      id = R.id.header_panel_card;
      MaterialCardView headerPanelCard = ViewBindings.findChildViewById(rootView, id);
      if (headerPanelCard == null) {
        break missingId;
      }

      id = R.id.recycler_missions;
      RecyclerView recyclerMissions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMissions == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.text_empty_state;
      TextView textEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyState == null) {
        break missingId;
      }

      // Runs only after six successful lookups. It throws ClassCastException if rootView is some
      // other view type.
      return new FragmentEmpresaDashboardV1Binding((ConstraintLayout) rootView, companyNameText,
          fabAddMission, headerPanelCard, recyclerMissions, sectionTitle, textEmptyState);
    }
    // Uses the id left by the failed lookup to build the message. In the example above, the name
    // ends with id/header_panel_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
