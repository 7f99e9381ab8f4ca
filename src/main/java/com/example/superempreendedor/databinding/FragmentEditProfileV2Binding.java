/*
 * Connects the views of the fragment_edit_profile_v2 layout to typed public fields, so callers can
 * use them without looking up ids themselves. Both inflate overloads build the view tree and then
 * hand its root to bind. bind looks up each required id in a fixed order and builds the object
 * only after every lookup succeeds. If any view is absent, bind throws with that view's resource
 * name instead of returning a partly filled object.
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
 * Each public field holds a non-null reference to one view in the layout. The constructor is
 * private, so the only ways to get an instance are inflate and bind, and both pass through bind's
 * lookups.
 */
public final class FragmentEditProfileV2Binding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which is how the ViewBinding
   * interface hands the top-level view to a fragment or activity.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSaveProfile;

  @NonNull
  public final MaterialCardView cardPhotoContainer;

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

  /**
   * The LinearLayout type of this field comes from the type bind asks for when it looks up
   * container_experiences, so changing the layout element's class means changing this field's type
   * too.
   */
  @NonNull
  public final LinearLayout containerExperiences;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etAvailability;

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
  public final TextInputEditText etSkills;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ProgressBar pbLoading;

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

  private FragmentEditProfileV2Binding(@NonNull NestedScrollView rootView,
      @NonNull Button btnSaveProfile, @NonNull MaterialCardView cardPhotoContainer,
      @NonNull CheckBox cbDegustador, @NonNull CheckBox cbDemonstrador, @NonNull CheckBox cbEventos,
      @NonNull CheckBox cbPromotor, @NonNull CheckBox cbRepositor, @NonNull CheckBox cbVendas,
      @NonNull LinearLayout containerExperiences, @NonNull TextInputEditText etAddress,
      @NonNull TextInputEditText etAvailability, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etExperiences, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etPhone,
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
    this.etEmail = etEmail;
    this.etExperiences = etExperiences;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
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

  /**
   * Returns the NestedScrollView that bind cast from the root it received. The same object is
   * returned on every call.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is attached to
   * nothing. This suits a fragment's onCreateView or an activity's setContentView.
   */
  @NonNull
  public static FragmentEditProfileV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies the LayoutParams used to build the root. attachToParent
   * decides whether the root is also added to parent.
   */
  @NonNull
  public static FragmentEditProfileV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attachToParent false. That way inflate returns the layout's
    // own root rather than parent, which is what bind needs to search from and cast.
    View root = inflater.inflate(R.layout.fragment_edit_profile_v2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view tree that has already been inflated, such as the view a fragment gets in
   * onViewCreated. The root must be a NestedScrollView, and every id listed below must exist
   * somewhere beneath it.
   */
  @NonNull
  public static FragmentEditProfileV2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the view that was not found.
    int id;
    // The labelled block gives a single exit for every failed lookup. Reaching the return at the
    // end of the block means all lookups succeeded. Breaking out leaves id set to the one that
    // failed, so only the first missing view is reported.
    missingId: {
      // id is assigned before each lookup so that, on a break, it names the view that was just
      // searched for. findChildViewById searches the descendants of rootView, so the root itself
      // is never matched.
      id = R.id.btn_save_profile;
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

      // The result type comes from the declared local. If a view with this id exists but is not a
      // LinearLayout, the cast fails with a ClassCastException instead of the missing-view error.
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

      // The cast to NestedScrollView is checked only here, after all lookups. A tree whose root is
      // some other view with all children present fails at this point with a ClassCastException.
      return new FragmentEditProfileV2Binding((NestedScrollView) rootView, btnSaveProfile,
          cardPhotoContainer, cbDegustador, cbDemonstrador, cbEventos, cbPromotor, cbRepositor,
          cbVendas, containerExperiences, etAddress, etAvailability, etEmail, etExperiences, etName,
          etPassword, etPhone, etSkills, imgProfile, pbLoading, tilAddress, tilAvailability, tilEmail,
          tilExperiences, tilName, tilPassword, tilPhone, tilSkills, txtEditPhoto,
          txtSectionPersonal);
    }
    // Converts the numeric id into its full resource name in package:type/entry form. For example,
    // a missing et_email view leaves id equal to R.id.et_email and produces a name ending in
    // id/et_email.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null. Callers therefore never receive a binding
    // with absent views, and the message names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
