/*
 * Holds typed references to the views with ids in the fragment_edit_profile_v3 layout, whose root
 * is a NestedScrollView. The inflate overloads build that view tree from the layout resource and
 * always hand it to bind. bind looks up each required child by id in a fixed order, then either
 * builds an instance through the private constructor or throws, naming the first id it could not
 * find. Every field is final and set once, so a binding always points at one view tree, which
 * getRoot exposes to the caller.
 */
package com.example.superempreendedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.superempreendedor.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * An instance exists only when all 34 views below were found, so callers can use any field without
 * null checks.
 */
public final class FragmentEditProfileV3Binding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the scroll view type instead of a
   * plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSaveProfile;

  @NonNull
  public final MaterialCardView cardPhotoContainer;

  /**
   * The six cb fields are separate CheckBox views, each with its own id, and are not grouped into
   * a list here; code reading them must check each one.
   */
  @NonNull
  public final CheckBox cbDegustador;

  @NonNull
  public final CheckBox cbDemonstrador;

  @NonNull
  public final CheckBox cbEventos;

  @NonNull
  public final CheckBox cbPromotor;

  @NonNull
  public final CheckBox cbRepositor;

  @NonNull
  public final CheckBox cbVendas;

  @NonNull
  public final LinearLayout containerExperiences;

  /**
   * The et fields are TextInputEditText inputs; only address, availability, email, experiences,
   * name, password, phone and skills have a matching til wrapper field, while the bank fields and
   * etPixKey do not.
   */
  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etAvailability;

  @NonNull
  public final TextInputEditText etBankAccount;

  @NonNull
  public final TextInputEditText etBankAgency;

  @NonNull
  public final TextInputEditText etBankName;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etExperiences;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etPixKey;

  @NonNull
  public final TextInputEditText etSkills;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * TextInputLayout wrappers kept alongside their inner edit texts, so a caller can set hints or
   * errors on the wrapper while reading text from the et field.
   */
  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilAvailability;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilExperiences;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputLayout tilSkills;

  @NonNull
  public final TextView txtEditPhoto;

  @NonNull
  public final TextView txtSectionPersonal;

  /**
   * Private so that bind is the only caller; the parameter order must match bind's argument list
   * exactly, because many adjacent parameters share a type and a swap would still compile.
   */
  private FragmentEditProfileV3Binding(@NonNull NestedScrollView rootView,
      @NonNull Button btnSaveProfile, @NonNull MaterialCardView cardPhotoContainer,
      @NonNull CheckBox cbDegustador, @NonNull CheckBox cbDemonstrador, @NonNull CheckBox cbEventos,
      @NonNull CheckBox cbPromotor, @NonNull CheckBox cbRepositor, @NonNull CheckBox cbVendas,
      @NonNull LinearLayout containerExperiences, @NonNull TextInputEditText etAddress,
      @NonNull TextInputEditText etAvailability, @NonNull TextInputEditText etBankAccount,
      @NonNull TextInputEditText etBankAgency, @NonNull TextInputEditText etBankName,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etExperiences,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etPhone, @NonNull TextInputEditText etPixKey,
      @NonNull TextInputEditText etSkills, @NonNull ImageView imgProfile,
      @NonNull ProgressBar pbLoading, @NonNull TextInputLayout tilAddress,
      @NonNull TextInputLayout tilAvailability, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilExperiences, @NonNull TextInputLayout tilName,
      @NonNull TextInputLayout tilPassword, @NonNull TextInputLayout tilPhone,
      @NonNull TextInputLayout tilSkills, @NonNull TextView txtEditPhoto,
      @NonNull TextView txtSectionPersonal) {
    this.rootView = rootView;
    this.btnSaveProfile = btnSaveProfile;
    this.cardPhotoContainer = cardPhotoContainer;
    this.cbDegustador = cbDegustador;
    this.cbDemonstrador = cbDemonstrador;
    this.cbEventos = cbEventos;
    this.cbPromotor = cbPromotor;
    this.cbRepositor = cbRepositor;
    this.cbVendas = cbVendas;
    this.containerExperiences = containerExperiences;
    this.etAddress = etAddress;
    this.etAvailability = etAvailability;
    this.etBankAccount = etBankAccount;
    this.etBankAgency = etBankAgency;
    this.etBankName = etBankName;
    this.etEmail = etEmail;
    this.etExperiences = etExperiences;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etPixKey = etPixKey;
    this.etSkills = etSkills;
    this.imgProfile = imgProfile;
    this.pbLoading = pbLoading;
    this.tilAddress = tilAddress;
    this.tilAvailability = tilAvailability;
    this.tilEmail = tilEmail;
    this.tilExperiences = tilExperiences;
    this.tilName = tilName;
    this.tilPassword = tilPassword;
    this.tilPhone = tilPhone;
    this.tilSkills = tilSkills;
    this.txtEditPhoto = txtEditPhoto;
    this.txtSectionPersonal = txtSectionPersonal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root on every call; the child fields all live somewhere under this view.
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileV3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so layout_
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so that it
    // still uses the parent to create layout params; attaching is then done by hand, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_profile_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same id checks as a direct bind call, so an inflated tree missing a view fails here
    // instead of returning a half-filled binding.
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileV3Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The labeled block can only be left early by break; a normal finish reaches the return, so
    // the code after the block runs only when a lookup has failed.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. The
      // checks run in field-name order, so if both cb_vendas and et_name are missing, cb_vendas is
      // the one reported.
      id = R.id.btn_save_profile;
      // findChildViewById returns null when no view with this id is found under rootView. The
      // result is cast to the declared local type, so a view that has this id but is a different
      // widget class fails with ClassCastException instead of reaching the null check.
      Button btnSaveProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveProfile == null) {
        break missingId;
      }

      id = R.id.card_photo_container;
      MaterialCardView cardPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardPhotoContainer == null) {
        break missingId;
      }

      id = R.id.cb_degustador;
      CheckBox cbDegustador = ViewBindings.findChildViewById(rootView, id);
      if (cbDegustador == null) {
        break missingId;
      }

      id = R.id.cb_demonstrador;
      CheckBox cbDemonstrador = ViewBindings.findChildViewById(rootView, id);
      if (cbDemonstrador == null) {
        break missingId;
      }

      id = R.id.cb_eventos;
      CheckBox cbEventos = ViewBindings.findChildViewById(rootView, id);
      if (cbEventos == null) {
        break missingId;
      }

      id = R.id.cb_promotor;
      CheckBox cbPromotor = ViewBindings.findChildViewById(rootView, id);
      if (cbPromotor == null) {
        break missingId;
      }

      id = R.id.cb_repositor;
      CheckBox cbRepositor = ViewBindings.findChildViewById(rootView, id);
      if (cbRepositor == null) {
        break missingId;
      }

      id = R.id.cb_vendas;
      CheckBox cbVendas = ViewBindings.findChildViewById(rootView, id);
      if (cbVendas == null) {
        break missingId;
      }

      // containerExperiences is bound as a LinearLayout, so the layout must use that class or a
      // subclass for this id.
      id = R.id.container_experiences;
      LinearLayout containerExperiences = ViewBindings.findChildViewById(rootView, id);
      if (containerExperiences == null) {
        break missingId;
      }

      id = R.id.et_address;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_availability;
      TextInputEditText etAvailability = ViewBindings.findChildViewById(rootView, id);
      if (etAvailability == null) {
        break missingId;
      }

      id = R.id.et_bank_account;
      TextInputEditText etBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (etBankAccount == null) {
        break missingId;
      }

      id = R.id.et_bank_agency;
      TextInputEditText etBankAgency = ViewBindings.findChildViewById(rootView, id);
      if (etBankAgency == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      TextInputEditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_experiences;
      TextInputEditText etExperiences = ViewBindings.findChildViewById(rootView, id);
      if (etExperiences == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pix_key;
      TextInputEditText etPixKey = ViewBindings.findChildViewById(rootView, id);
      if (etPixKey == null) {
        break missingId;
      }

      id = R.id.et_skills;
      TextInputEditText etSkills = ViewBindings.findChildViewById(rootView, id);
      if (etSkills == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // pbLoading is looked up like any other view; being required, it must be present in the
      // layout even if it is normally hidden.
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.til_address;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.til_availability;
      TextInputLayout tilAvailability = ViewBindings.findChildViewById(rootView, id);
      if (tilAvailability == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_experiences;
      TextInputLayout tilExperiences = ViewBindings.findChildViewById(rootView, id);
      if (tilExperiences == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.til_phone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.til_skills;
      TextInputLayout tilSkills = ViewBindings.findChildViewById(rootView, id);
      if (tilSkills == null) {
        break missingId;
      }

      id = R.id.txt_edit_photo;
      TextView txtEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtEditPhoto == null) {
        break missingId;
      }

      id = R.id.txt_section_personal;
      TextView txtSectionPersonal = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionPersonal == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has passed; a layout whose root is not a
      // NestedScrollView fails here with ClassCastException, not with the missing-view message.
      return new FragmentEditProfileV3Binding((NestedScrollView) rootView, btnSaveProfile,
          cardPhotoContainer, cbDegustador, cbDemonstrador, cbEventos, cbPromotor, cbRepositor,
          cbVendas, containerExperiences, etAddress, etAvailability, etBankAccount, etBankAgency,
          etBankName, etEmail, etExperiences, etName, etPassword, etPhone, etPixKey, etSkills,
          imgProfile, pbLoading, tilAddress, tilAvailability, tilEmail, tilExperiences, tilName,
          tilPassword, tilPhone, tilSkills, txtEditPhoto, txtSectionPersonal);
    }
    // getResourceName returns the package:type/entry form, such as a name ending in
    // ":id/et_email", so the message shows the readable id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partial binding, and a layout
    // that lacks any listed id fails as soon as bind or inflate is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
