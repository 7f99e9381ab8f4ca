/*
 * Builds a typed holder for the mission detail screen by inflating
 * R.layout.fragment_mission_detail and then finding seventeen child views by ID. Both inflate
 * overloads lead into bind. bind is the only place that looks views up and calls the private
 * constructor, so every instance has all of its fields filled. If any required ID is absent
 * beneath the root, bind throws instead of returning a partly filled holder. Callers read the
 * public fields directly and use getRoot as the view to display.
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
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot. None of the references change after construction.
 */
public final class FragmentMissionDetailBinding implements ViewBinding {
  /**
   * The layout's root view. It is kept private and exposed only through getRoot, typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private, so an instance can only come from bind, which passes views it has already checked for
   * null. The argument order must match the call in bind exactly.
   */
  private FragmentMissionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsPanel, @NonNull Button btnActionBusinessComplete,
      @NonNull Button btnActionProfissional, @NonNull LinearLayout headerPanel,
      @NonNull LinearLayout layoutBusinessActions, @NonNull LinearLayout layoutCheckInfo,
      @NonNull TextView txtCandidateInfo, @NonNull TextView txtCheckinTime,
      @NonNull TextView txtCheckoutTime, @NonNull TextView txtCompany,
      @NonNull TextView txtDateTime, @NonNull TextView txtLocation,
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
    this.txtRequirements = txtRequirements;
    this.txtReward = txtReward;
    this.txtStatusBadge = txtStatusBadge;
    this.txtTitle = txtTitle;
    this.txtUniform = txtUniform;
  }

  /**
   * Returns the same view that was passed to bind, already narrowed to ConstraintLayout by the
   * cast made there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so no parent layout params are applied and nothing is
   * attached.
   */
  @NonNull
  public static FragmentMissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentMissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // while still returning the layout's own root. That root, not the parent, is what bind needs.
    View root = inflater.inflate(R.layout.fragment_mission_detail, parent, false);
    // Attaching by hand after inflating keeps the returned view the same whether or not it is
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child view surfaces here as bind's exception. By then the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Wraps an already inflated view. rootView must be a ConstraintLayout and must contain every ID
   * looked up below, or an exception is thrown.
   */
  @NonNull
  public static FragmentMissionDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to be reported.
    int id;
    // The labelled block stands in for nested ifs. Any break skips the return and leaves id set to
    // the lookup that failed.
    missingId: {
      id = R.id.actions_panel;
      LinearLayout actionsPanel = ViewBindings.findChildViewById(rootView, id);
      if (actionsPanel == null) {
        break missingId;
      }

      // id is reassigned before each lookup so it always names the current one. For example, if
      // actions_panel is found but btn_action_business_complete is not, the break leaves id equal
      // to R.id.btn_action_business_complete.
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

      // Reached only when all seventeen lookups returned non-null. The cast throws
      // ClassCastException if the root is some other view type.
      return new FragmentMissionDetailBinding((ConstraintLayout) rootView, actionsPanel,
          btnActionBusinessComplete, btnActionProfissional, headerPanel, layoutBusinessActions,
          layoutCheckInfo, txtCandidateInfo, txtCheckinTime, txtCheckoutTime, txtCompany,
          txtDateTime, txtLocation, txtRequirements, txtReward, txtStatusBadge, txtTitle,
          txtUniform);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/btn_action_business_complete rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the resource name, rather than later at the first use of a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
