/*
 * Turns a dashboard layout resource into a typed holder of its views. inflate reads the layout and
 * hands the new root to bind. bind looks up eighteen child views by id and, once all are found,
 * passes them with the root to the private constructor. Callers then reach each view as a field
 * instead of repeating id lookups. If any view is absent, bind stops at the first one and throws a
 * NullPointerException naming that id, so no half-filled instance is ever built.
 */
package com.example.superempreendedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.superempreendedor.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentProfissionalDashboardV2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; its type is
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is final and set once in the constructor; bind checks each
   * lookup for null first, so none of them is null on a built instance.
   */
  @NonNull
  public final Button btnAcceptUrgent;

  @NonNull
  public final Button btnTabAvailable;

  @NonNull
  public final Button btnTabMyMissions;

  @NonNull
  public final Button btnTrainingPortal;

  @NonNull
  public final MaterialCardView cardUrgentAlert;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialCardView headerProfileCard;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final MaterialCardView imgProfileContainer;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final RecyclerView recyclerMissions;

  @NonNull
  public final TextView textEmptyState;

  @NonNull
  public final LinearLayout toggleLayout;

  @NonNull
  public final TextView txtProfBalance;

  @NonNull
  public final TextView txtProfCertifiedBadge;

  @NonNull
  public final TextView txtProfName;

  @NonNull
  public final TextView txtProfRating;

  @NonNull
  public final TextView txtUrgentDetails;

  /**
   * Private so that bind is the only way to build an instance, which guarantees the null checks
   * have run on every argument.
   */
  private FragmentProfissionalDashboardV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAcceptUrgent, @NonNull Button btnTabAvailable,
      @NonNull Button btnTabMyMissions, @NonNull Button btnTrainingPortal,
      @NonNull MaterialCardView cardUrgentAlert, @NonNull View divider,
      @NonNull MaterialCardView headerProfileCard, @NonNull ImageView imgProfile,
      @NonNull MaterialCardView imgProfileContainer, @NonNull LinearLayout layoutScore,
      @NonNull RecyclerView recyclerMissions, @NonNull TextView textEmptyState,
      @NonNull LinearLayout toggleLayout, @NonNull TextView txtProfBalance,
      @NonNull TextView txtProfCertifiedBadge, @NonNull TextView txtProfName,
      @NonNull TextView txtProfRating, @NonNull TextView txtUrgentDetails) {
    this.rootView = rootView;
    this.btnAcceptUrgent = btnAcceptUrgent;
    this.btnTabAvailable = btnTabAvailable;
    this.btnTabMyMissions = btnTabMyMissions;
    this.btnTrainingPortal = btnTrainingPortal;
    this.cardUrgentAlert = cardUrgentAlert;
    this.divider = divider;
    this.headerProfileCard = headerProfileCard;
    this.imgProfile = imgProfile;
    this.imgProfileContainer = imgProfileContainer;
    this.layoutScore = layoutScore;
    this.recyclerMissions = recyclerMissions;
    this.textEmptyState = textEmptyState;
    this.toggleLayout = toggleLayout;
    this.txtProfBalance = txtProfBalance;
    this.txtProfCertifiedBadge = txtProfCertifiedBadge;
    this.txtProfName = txtProfName;
    this.txtProfRating = txtProfRating;
    this.txtUrgentDetails = txtUrgentDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent, so the root takes no layout params from a container and
   * is attached nowhere.
   */
  @NonNull
  public static FragmentProfissionalDashboardV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentProfissionalDashboardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, because inflate would
    // otherwise return the parent instead of the layout's own top view; a given parent still
    // supplies layout params, and the attach happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_profissional_dashboard_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the exception comes after root may
    // already sit inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected ids, including one inflated elsewhere;
   * rootView must be a ConstraintLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentProfissionalDashboardV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that failed; falling through every check returns from inside the block.
    missingId: {
      // id is reassigned before every lookup so that, after a break, it names the view that was
      // missing rather than an earlier one.
      id = R.id.btn_accept_urgent;
      Button btnAcceptUrgent = ViewBindings.findChildViewById(rootView, id);
      // Checks run in field order and stop at the first absence: if both txt_prof_name and
      // txt_urgent_details were missing, the message would name only txt_prof_name.
      if (btnAcceptUrgent == null) {
        break missingId;
      }

      id = R.id.btn_tab_available;
      Button btnTabAvailable = ViewBindings.findChildViewById(rootView, id);
      if (btnTabAvailable == null) {
        break missingId;
      }

      id = R.id.btn_tab_my_missions;
      Button btnTabMyMissions = ViewBindings.findChildViewById(rootView, id);
      if (btnTabMyMissions == null) {
        break missingId;
      }

      id = R.id.btn_training_portal;
      Button btnTrainingPortal = ViewBindings.findChildViewById(rootView, id);
      if (btnTrainingPortal == null) {
        break missingId;
      }

      id = R.id.card_urgent_alert;
      MaterialCardView cardUrgentAlert = ViewBindings.findChildViewById(rootView, id);
      if (cardUrgentAlert == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header_profile_card;
      MaterialCardView headerProfileCard = ViewBindings.findChildViewById(rootView, id);
      if (headerProfileCard == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.img_profile_container;
      MaterialCardView imgProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileContainer == null) {
        break missingId;
      }

      id = R.id.layout_score;
      LinearLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.recycler_missions;
      RecyclerView recyclerMissions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMissions == null) {
        break missingId;
      }

      id = R.id.text_empty_state;
      TextView textEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyState == null) {
        break missingId;
      }

      id = R.id.toggle_layout;
      LinearLayout toggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (toggleLayout == null) {
        break missingId;
      }

      id = R.id.txt_prof_balance;
      TextView txtProfBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtProfBalance == null) {
        break missingId;
      }

      id = R.id.txt_prof_certified_badge;
      TextView txtProfCertifiedBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtProfCertifiedBadge == null) {
        break missingId;
      }

      id = R.id.txt_prof_name;
      TextView txtProfName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfName == null) {
        break missingId;
      }

      id = R.id.txt_prof_rating;
      TextView txtProfRating = ViewBindings.findChildViewById(rootView, id);
      if (txtProfRating == null) {
        break missingId;
      }

      id = R.id.txt_urgent_details;
      TextView txtUrgentDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtUrgentDetails == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view, so every constructor argument is
      // non-null.
      return new FragmentProfissionalDashboardV2Binding((ConstraintLayout) rootView,
          btnAcceptUrgent, btnTabAvailable, btnTabMyMissions, btnTrainingPortal, cardUrgentAlert,
          divider, headerProfileCard, imgProfile, imgProfileContainer, layoutScore, recyclerMissions,
          textEmptyState, toggleLayout, txtProfBalance, txtProfCertifiedBadge, txtProfName,
          txtProfRating, txtUrgentDetails);
    }
    // getResourceName gives the id in package:type/entry form, so the message shows a readable
    // name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops or renames one of these ids fails here at bind time rather than later at
    // first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
