/*
 * Gives typed, final references to the views of the fragment_mission_detail_v3 layout so callers
 * do not look them up by id themselves. The two inflate methods build the view tree from that
 * layout, add it to a parent only on request, and pass the root to bind. bind resolves 18 required
 * descendants one by one and builds the holder only when all of them are present; the first absent
 * one becomes a NullPointerException naming its resource. getRoot returns the same root view that
 * bind received.
 */
package com.example.superempreendedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.superempreendedor.R;

/**
 * The constructor is private, so bind is the only way to get an instance. bind reaches the
 * constructor only after every lookup has returned a view, so no field of an existing object is
 * null.
 */
public final class FragmentMissionDetailV3Binding implements ViewBinding {
  /**
   * The root that bind was given, narrowed to ConstraintLayout; only getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field points at the descendant whose id matches its name, here R.id.actions_panel.
   * The references cannot be reassigned, but the views they point at remain ordinary mutable
   * views.
   */
  @NonNull
  public final LinearLayout actionsPanel;

  @NonNull
  public final Button btnActionBusinessComplete;

  @NonNull
  public final Button btnActionProfissional;

  @NonNull
  public final LinearLayout headerPanel;

  @NonNull
  public final LinearLayout layoutBusinessActions;

  @NonNull
  public final LinearLayout layoutCheckInfo;

  @NonNull
  public final TextView txtCandidateInfo;

  @NonNull
  public final TextView txtCheckinTime;

  @NonNull
  public final TextView txtCheckoutTime;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtMaterials;

  @NonNull
  public final TextView txtRequirements;

  @NonNull
  public final TextView txtReward;

  @NonNull
  public final TextView txtStatusBadge;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUniform;

  /**
   * Stores the resolved views as given, with no further checks, because bind has already rejected
   * nulls.
   */
  private FragmentMissionDetailV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsPanel, @NonNull Button btnActionBusinessComplete,
      @NonNull Button btnActionProfissional, @NonNull LinearLayout headerPanel,
      @NonNull LinearLayout layoutBusinessActions, @NonNull LinearLayout layoutCheckInfo,
      @NonNull TextView txtCandidateInfo, @NonNull TextView txtCheckinTime,
      @NonNull TextView txtCheckoutTime, @NonNull TextView txtCompany, @NonNull TextView txtDateTime,
      @NonNull TextView txtLocation, @NonNull TextView txtMaterials,
      @NonNull TextView txtRequirements, @NonNull TextView txtReward,
      @NonNull TextView txtStatusBadge, @NonNull TextView txtTitle, @NonNull TextView txtUniform) {
    this.rootView = rootView;
    this.actionsPanel = actionsPanel;
    this.btnActionBusinessComplete = btnActionBusinessComplete;
    this.btnActionProfissional = btnActionProfissional;
    this.headerPanel = headerPanel;
    this.layoutBusinessActions = layoutBusinessActions;
    this.layoutCheckInfo = layoutCheckInfo;
    this.txtCandidateInfo = txtCandidateInfo;
    this.txtCheckinTime = txtCheckinTime;
    this.txtCheckoutTime = txtCheckoutTime;
    this.txtCompany = txtCompany;
    this.txtDateTime = txtDateTime;
    this.txtLocation = txtLocation;
    this.txtMaterials = txtMaterials;
    this.txtRequirements = txtRequirements;
    this.txtReward = txtReward;
    this.txtStatusBadge = txtStatusBadge;
    this.txtTitle = txtTitle;
    this.txtUniform = txtUniform;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissionDetailV3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionDetailV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asks to attach. The parent is used only to create
    // matching LayoutParams, and the actual attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_mission_detail_v3, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree; each call builds a new binding object around the same
   * views instead of caching one.
   */
  @NonNull
  public static FragmentMissionDetailV3Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that was
      // not found. If txt_title and txt_uniform were both absent, the message would name txt_title
      // because it is checked earlier.
      id = R.id.actions_panel;
      // findChildViewById searches below rootView, not rootView itself, and its result is cast to
      // the declared type. A view with this id but of another class therefore throws
      // ClassCastException here instead of breaking out.
      LinearLayout actionsPanel = ViewBindings.findChildViewById(rootView, id);
      if (actionsPanel == null) {
        break missingId;
      }

      id = R.id.btn_action_business_complete;
      Button btnActionBusinessComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnActionBusinessComplete == null) {
        break missingId;
      }

      id = R.id.btn_action_profissional;
      Button btnActionProfissional = ViewBindings.findChildViewById(rootView, id);
      if (btnActionProfissional == null) {
        break missingId;
      }

      id = R.id.header_panel;
      LinearLayout headerPanel = ViewBindings.findChildViewById(rootView, id);
      if (headerPanel == null) {
        break missingId;
      }

      id = R.id.layout_business_actions;
      LinearLayout layoutBusinessActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessActions == null) {
        break missingId;
      }

      id = R.id.layout_check_info;
      LinearLayout layoutCheckInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckInfo == null) {
        break missingId;
      }

      id = R.id.txt_candidate_info;
      TextView txtCandidateInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtCandidateInfo == null) {
        break missingId;
      }

      id = R.id.txt_checkin_time;
      TextView txtCheckinTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckinTime == null) {
        break missingId;
      }

      id = R.id.txt_checkout_time;
      TextView txtCheckoutTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckoutTime == null) {
        break missingId;
      }

      id = R.id.txt_company;
      TextView txtCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txt_date_time;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_materials;
      TextView txtMaterials = ViewBindings.findChildViewById(rootView, id);
      if (txtMaterials == null) {
        break missingId;
      }

      id = R.id.txt_requirements;
      TextView txtRequirements = ViewBindings.findChildViewById(rootView, id);
      if (txtRequirements == null) {
        break missingId;
      }

      id = R.id.txt_reward;
      TextView txtReward = ViewBindings.findChildViewById(rootView, id);
      if (txtReward == null) {
        break missingId;
      }

      id = R.id.txt_status_badge;
      TextView txtStatusBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusBadge == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_uniform;
      TextView txtUniform = ViewBindings.findChildViewById(rootView, id);
      if (txtUniform == null) {
        break missingId;
      }

      // Reached only after all 18 lookups succeed; the cast still throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new FragmentMissionDetailV3Binding((ConstraintLayout) rootView, actionsPanel,
          btnActionBusinessComplete, btnActionProfissional, headerPanel, layoutBusinessActions,
          layoutCheckInfo, txtCandidateInfo, txtCheckinTime, txtCheckoutTime, txtCompany, txtDateTime,
          txtLocation, txtMaterials, txtRequirements, txtReward, txtStatusBadge, txtTitle,
          txtUniform);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view. Reusing the label's name for this variable compiles because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
