/*
 * Holds direct, final references to the views of the fragment_empresa_dashboard_v2 layout, so
 * callers avoid repeated id lookups. An instance can only be created through inflate or bind. Both
 * inflate overloads end in bind, which finds each required id under the root and either builds the
 * object with every reference set or throws at the first one absent. getRoot hands back the top
 * ConstraintLayout for display or attachment.
 */
package com.example.superempreendedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentEmpresaDashboardV2Binding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed only through getRoot as the ViewBinding
   * contract requires.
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
  public final ImageView imgCompanyLogo;

  @NonNull
  public final MaterialCardView imgCompanyLogoContainer;

  @NonNull
  public final ImageView imgSettingsIcon;

  @NonNull
  public final RecyclerView recyclerMissions;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final TextView textEmptyState;

  @NonNull
  public final TextView txtCompanyPanelLabel;

  /**
   * Private so that an object exists only after bind has confirmed every view; each argument is
   * stored as given and never reassigned.
   */
  private FragmentEmpresaDashboardV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView companyNameText, @NonNull FloatingActionButton fabAddMission,
      @NonNull MaterialCardView headerPanelCard, @NonNull ImageView imgCompanyLogo,
      @NonNull MaterialCardView imgCompanyLogoContainer, @NonNull ImageView imgSettingsIcon,
      @NonNull RecyclerView recyclerMissions, @NonNull TextView sectionTitle,
      @NonNull TextView textEmptyState, @NonNull TextView txtCompanyPanelLabel) {
    this.rootView = rootView;
    this.companyNameText = companyNameText;
    this.fabAddMission = fabAddMission;
    this.headerPanelCard = headerPanelCard;
    this.imgCompanyLogo = imgCompanyLogo;
    this.imgCompanyLogoContainer = imgCompanyLogoContainer;
    this.imgSettingsIcon = imgSettingsIcon;
    this.recyclerMissions = recyclerMissions;
    this.sectionTitle = sectionTitle;
    this.textEmptyState = textEmptyState;
    this.txtCompanyPanelLabel = txtCompanyPanelLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmpresaDashboardV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the view detached, and the root's XML layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmpresaDashboardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attachToParent is true, then adds the view
    // itself; parent is still passed so the root gets layout parameters that fit it. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_empresa_dashboard_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmpresaDashboardV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so on the first null the break leaves id naming
    // exactly that view, and later views are not checked. For example, with company_name_text
    // present but fab_add_mission absent, the block exits with id equal to R.id.fab_add_mission.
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

      id = R.id.img_company_logo;
      ImageView imgCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCompanyLogo == null) {
        break missingId;
      }

      id = R.id.img_company_logo_container;
      MaterialCardView imgCompanyLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgCompanyLogoContainer == null) {
        break missingId;
      }

      id = R.id.img_settings_icon;
      ImageView imgSettingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingsIcon == null) {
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

      id = R.id.txt_company_panel_label;
      TextView txtCompanyPanelLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyPanelLabel == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast assumes the layout's top element is
      // a ConstraintLayout; any other root type fails here with a ClassCastException.
      return new FragmentEmpresaDashboardV2Binding((ConstraintLayout) rootView, companyNameText,
          fabAddMission, headerPanelCard, imgCompanyLogo, imgCompanyLogoContainer, imgSettingsIcon,
          recyclerMissions, sectionTitle, textEmptyState, txtCompanyPanelLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name, giving a message
    // ending in :id/fab_add_mission for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
