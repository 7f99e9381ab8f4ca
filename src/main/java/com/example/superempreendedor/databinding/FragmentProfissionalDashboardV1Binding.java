/*
 * Collects final references to 18 views of the fragment_profissional_dashboard_v1 layout, among
 * them buttons, Material cards, an ImageView and a RecyclerView, behind one object. The inflate
 * methods create the tree from that layout, attach it to a parent only on request, and pass the
 * root to bind. bind resolves each child by id in declaration order and builds the holder only if
 * all are present; otherwise it throws a NullPointerException naming the first missing resource.
 * The root must be a ConstraintLayout for the final cast to succeed.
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

/**
 * Because the constructor is private, bind is the only source of instances, and bind supplies a
 * non-null view for every field.
 */
public final class FragmentProfissionalDashboardV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Declared as plain View, so the lookup for R.id.divider accepts a view of any class, unlike the
   * typed fields, whose lookups fail on a class mismatch.
   */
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

  /**
   * This class only stores the reference; it sets no adapter or layout manager on it.
   */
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
   * Copies each resolved view into its field in parameter order. The argument order in bind must
   * match this signature, since many parameters share a type and a swap would still compile.
   */
  private FragmentProfissionalDashboardV1Binding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static FragmentProfissionalDashboardV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so at this point the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfissionalDashboardV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's LayoutParams here because attachToRoot is false.
    // The view joins the parent solely through the addView below, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profissional_dashboard_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree inflated by other means; each call returns a new binding over the same view
   * objects.
   */
  @NonNull
  public static FragmentProfissionalDashboardV1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is set before every lookup so the error path can report it. Checking follows this
      // order, so if btn_accept_urgent and txt_urgent_details were both absent the message would
      // name btn_accept_urgent.
      id = R.id.btn_accept_urgent;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its result is
      // cast to Button on assignment, so a non-Button with this id throws ClassCastException here.
      Button btnAcceptUrgent = ViewBindings.findChildViewById(rootView, id);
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
      // The result is cast to MaterialCardView the same way; a plain CardView or any other view
      // carrying this id would fail the cast, not the null check.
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

      // Runs only once all 18 views were found; the cast to ConstraintLayout throws
      // ClassCastException if the root has another type.
      return new FragmentProfissionalDashboardV1Binding((ConstraintLayout) rootView, btnAcceptUrgent,
          btnTabAvailable, btnTabMyMissions, btnTrainingPortal, cardUrgentAlert, divider,
          headerProfileCard, imgProfile, imgProfileContainer, layoutScore, recyclerMissions,
          textEmptyState, toggleLayout, txtProfBalance, txtProfCertifiedBadge, txtProfName,
          txtProfRating, txtUrgentDetails);
    }
    // getResourceName yields the full package:type/entry name for the failing id, and that name is
    // what the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
