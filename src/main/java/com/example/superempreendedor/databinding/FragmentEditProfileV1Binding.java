/*
 * Binds the views of the fragment_edit_profile_v1 layout, whose root is a NestedScrollView, to
 * typed public fields. The inflate methods create the view tree and pass it to bind, and bind also
 * accepts a root inflated elsewhere. bind resolves nineteen required children one at a time,
 * stores each id before searching so a failure can name it, and builds the holder only when every
 * child is present. The fields cover a save button, a photo card with its image and label, a
 * progress bar, a section label, an experiences container, and six text fields, each with a
 * TextInputLayout looked up separately.
 */
package com.example.superempreendedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Instances exist only through bind, so none of the nineteen view fields is ever null once a
 * caller holds the object.
 */
public final class FragmentEditProfileV1Binding implements ViewBinding {
  /**
   * The root is a NestedScrollView, not a ConstraintLayout, and bind casts to this type, so a
   * layout with any other root element fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSaveProfile;

  @NonNull
  public final MaterialCardView cardPhotoContainer;

  @NonNull
  public final LinearLayout containerExperiences;

  @NonNull
  public final TextInputEditText etAddress;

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
  public final ImageView imgProfile;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextInputLayout tilAddress;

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
  public final TextView txtEditPhoto;

  @NonNull
  public final TextView txtSectionPersonal;

  /**
   * Only copies the arguments into fields; the null checks happen in bind before this is called.
   */
  private FragmentEditProfileV1Binding(@NonNull NestedScrollView rootView,
      @NonNull Button btnSaveProfile, @NonNull MaterialCardView cardPhotoContainer,
      @NonNull LinearLayout containerExperiences, @NonNull TextInputEditText etAddress,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etExperiences,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etPhone, @NonNull ImageView imgProfile,
      @NonNull ProgressBar pbLoading, @NonNull TextInputLayout tilAddress,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilExperiences,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilPhone, @NonNull TextView txtEditPhoto,
      @NonNull TextView txtSectionPersonal) {
    this.rootView = rootView;
    this.btnSaveProfile = btnSaveProfile;
    this.cardPhotoContainer = cardPhotoContainer;
    this.containerExperiences = containerExperiences;
    this.etAddress = etAddress;
    this.etEmail = etEmail;
    this.etExperiences = etExperiences;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.imgProfile = imgProfile;
    this.pbLoading = pbLoading;
    this.tilAddress = tilAddress;
    this.tilEmail = tilEmail;
    this.tilExperiences = tilExperiences;
    this.tilName = tilName;
    this.tilPassword = tilPassword;
    this.tilPhone = tilPhone;
    this.txtEditPhoto = txtEditPhoto;
    this.txtSectionPersonal = txtSectionPersonal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching, so the root's layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply the root's layout parameters, while the
    // explicit addView below does the attaching; attachToParent true requires a non-null parent or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_profile_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileV1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of id name: btn_save_profile first, then card, container,
    // the six et_ fields, img_profile, pb_loading, the six til_ fields, and txt_section_personal
    // last.
    missingId: {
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

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // The progress bar is required as much as the input fields: if pb_loading is absent, binding
      // fails even when every input is present.
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // Each text field and its TextInputLayout are looked up separately, so a layout with an
      // et_address but no til_address still fails here.
      id = R.id.til_address;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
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

      // Reached only after all nineteen lookups returned views, so every constructor argument is
      // non-null.
      return new FragmentEditProfileV1Binding((NestedScrollView) rootView, btnSaveProfile,
          cardPhotoContainer, containerExperiences, etAddress, etEmail, etExperiences, etName,
          etPassword, etPhone, imgProfile, pbLoading, tilAddress, tilEmail, tilExperiences, tilName,
          tilPassword, tilPhone, txtEditPhoto, txtSectionPersonal);
    }
    // Example: if all views through et_phone are found but img_profile is missing, id still holds
    // R.id.img_profile, and getResourceName gives a name ending in id/img_profile.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only that first missing view; views later in the order are not checked
    // once one lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
