/*
 * Binds the views of the fragment_empresa_dashboard_v3 layout to public final fields, including an
 * alert card and its details text, so callers can reach them without id lookups. inflate creates
 * the view hierarchy and always passes it to bind. bind resolves twelve required ids in a fixed
 * order and either returns a fully populated binding or throws, naming the first view it could not
 * find. After construction nothing changes: getRoot returns the same ConstraintLayout for the
 * binding's whole life.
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

public final class FragmentEmpresaDashboardV3Binding implements ViewBinding {
  /**
   * Private top view; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field here, it is final and guaranteed non-null once bind returns, so
   * callers need no null checks.
   */
  @NonNull
  public final MaterialCardView cardPendingApprovalsAlert;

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
  public final TextView txtApprovalsDetails;

  @NonNull
  public final TextView txtCompanyPanelLabel;

  /**
   * Only bind calls this, after verifying all twelve views, which keeps the non-null guarantees on
   * the fields true.
   */
  private FragmentEmpresaDashboardV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardPendingApprovalsAlert, @NonNull TextView companyNameText,
      @NonNull FloatingActionButton fabAddMission, @NonNull MaterialCardView headerPanelCard,
      @NonNull ImageView imgCompanyLogo, @NonNull MaterialCardView imgCompanyLogoContainer,
      @NonNull ImageView imgSettingsIcon, @NonNull RecyclerView recyclerMissions,
      @NonNull TextView sectionTitle, @NonNull TextView textEmptyState,
      @NonNull TextView txtApprovalsDetails, @NonNull TextView txtCompanyPanelLabel) {
    this.rootView = rootView;
    this.cardPendingApprovalsAlert = cardPendingApprovalsAlert;
    this.companyNameText = companyNameText;
    this.fabAddMission = fabAddMission;
    this.headerPanelCard = headerPanelCard;
    this.imgCompanyLogo = imgCompanyLogo;
    this.imgCompanyLogoContainer = imgCompanyLogoContainer;
    this.imgSettingsIcon = imgSettingsIcon;
    this.recyclerMissions = recyclerMissions;
    this.sectionTitle = sectionTitle;
    this.textEmptyState = textEmptyState;
    this.txtApprovalsDetails = txtApprovalsDetails;
    this.txtCompanyPanelLabel = txtCompanyPanelLabel;
  }

  /**
   * Returns the same instance passed to the constructor on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmpresaDashboardV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is unattached and its XML layout parameters are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmpresaDashboardV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below rather than by the inflater; parent only supplies layout
    // parameters here. Passing attachToParent true with a null parent ends in a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_empresa_dashboard_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmpresaDashboardV3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block routes every failed lookup to one shared throw after it; id always holds
    // the id of the lookup most recently tried. If card_pending_approvals_alert is missing, the
    // very first check breaks out and none of the other eleven views are searched.
    missingId: {
      // Each result is cast to the declared field type when assigned, so a view with this id of a
      // type other than MaterialCardView would throw ClassCastException here rather than be
      // reported as missing.
      id = R.id.card_pending_approvals_alert;
      MaterialCardView cardPendingApprovalsAlert = ViewBindings.findChildViewById(rootView, id);
      if (cardPendingApprovalsAlert == null) {
        break missingId;
      }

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

      id = R.id.txt_approvals_details;
      TextView txtApprovalsDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtApprovalsDetails == null) {
        break missingId;
      }

      id = R.id.txt_company_panel_label;
      TextView txtCompanyPanelLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyPanelLabel == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; a non-ConstraintLayout root makes this
      // cast throw ClassCastException.
      return new FragmentEmpresaDashboardV3Binding((ConstraintLayout) rootView,
          cardPendingApprovalsAlert, companyNameText, fabAddMission, headerPanelCard, imgCompanyLogo,
          imgCompanyLogoContainer, imgSettingsIcon, recyclerMissions, sectionTitle, textEmptyState,
          txtApprovalsDetails, txtCompanyPanelLabel);
    }
    // Converts the id left by the break into its readable package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
