/*
 * Wraps one inflated edit-profile layout, a NestedScrollView root, and exposes its 31 named child
 * views as typed, non-null fields. Callers either inflate the layout through one of the two
 * inflate overloads or pass an existing root to bind. Both paths end in bind, which finds each
 * view by resource id in a fixed order. It builds the binding only when every lookup succeeds, and
 * otherwise throws with the name of the first id it could not find. Instances are immutable once
 * built.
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

public final class FragmentEditProfileV4Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind casts it to NestedScrollView, so getRoot
   * can return that type instead of the plain View that ViewBinding declares.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field below is final and set once by the private constructor. bind reaches that
   * constructor only after each lookup has returned a view, so callers can use any of these fields
   * without a null check for the life of the binding.
   */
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
  public final TextInputEditText etPixKey;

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
  public final TextView txtPixWarning;

  @NonNull
  public final TextView txtSectionPersonal;

  /**
   * Private, so bind is the only way to build an instance. The parameters follow the field order,
   * and bind passes them in that same order.
   */
  private FragmentEditProfileV4Binding(@NonNull NestedScrollView rootView,
      @NonNull Button btnSaveProfile, @NonNull MaterialCardView cardPhotoContainer,
      @NonNull CheckBox cbDegustador, @NonNull CheckBox cbDemonstrador, @NonNull CheckBox cbEventos,
      @NonNull CheckBox cbPromotor, @NonNull CheckBox cbRepositor, @NonNull CheckBox cbVendas,
      @NonNull LinearLayout containerExperiences, @NonNull TextInputEditText etAddress,
      @NonNull TextInputEditText etAvailability, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etExperiences, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etPhone,
      @NonNull TextInputEditText etPixKey, @NonNull TextInputEditText etSkills,
      @NonNull ImageView imgProfile, @NonNull ProgressBar pbLoading,
      @NonNull TextInputLayout tilAddress, @NonNull TextInputLayout tilAvailability,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilExperiences,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilPhone, @NonNull TextInputLayout tilSkills,
      @NonNull TextView txtEditPhoto, @NonNull TextView txtPixWarning,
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
    this.txtPixWarning = txtPixWarning;
    this.txtSectionPersonal = txtSectionPersonal;
  }

  /**
   * Returns the same view object that was handed to bind. The covariant NestedScrollView type lets
   * callers use scroll-specific methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. LayoutInflater therefore cannot resolve the root's
   * layout_* attributes against any container, and the returned root is detached until the caller
   * adds it somewhere.
   */
  @NonNull
  public static FragmentEditProfileV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true. If parent is null, the
   * layout is inflated exactly as in the one-argument overload.
   */
  @NonNull
  public static FragmentEditProfileV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachment is requested. With true,
    // LayoutInflater.inflate returns the parent rather than the layout's own root, and bind needs
    // that root. The parent argument still supplies the layout params the root is built with.
    View root = inflater.inflate(R.layout.fragment_edit_profile_v4, parent, false);
    if (attachToParent) {
      // The view is attached only after inflation, so the parent gains the root exactly once. If
      // parent were null with attachToParent true, this call would throw NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    // The child-view checks happen here, after any attachment. A missing id therefore throws after
    // the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Searches below rootView, one id at a time, for the views this binding needs. It either returns
   * a fully populated binding or throws; it never returns null or a partly filled instance.
   */
  @NonNull
  public static FragmentEditProfileV4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return below and falls
    // through to the throw. The shared variable id still holds the id that failed, which is how
    // the error message names the right view.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only the first missing id
      // is reported. For example, if rootView lacks et_pix_key, the first 16 lookups succeed and
      // the 17th breaks with id set to R.id.et_pix_key. et_skills and everything after it are
      // never checked.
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

      id = R.id.txt_pix_warning;
      TextView txtPixWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtPixWarning == null) {
        break missingId;
      }

      id = R.id.txt_section_personal;
      TextView txtSectionPersonal = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionPersonal == null) {
        break missingId;
      }

      // The cast runs only after all 31 lookups have succeeded. If rootView is not a
      // NestedScrollView, this line throws ClassCastException rather than the missing-view error.
      return new FragmentEditProfileV4Binding((NestedScrollView) rootView, btnSaveProfile,
          cardPhotoContainer, cbDegustador, cbDemonstrador, cbEventos, cbPromotor, cbRepositor,
          cbVendas, containerExperiences, etAddress, etAvailability, etEmail, etExperiences, etName,
          etPassword, etPhone, etPixKey, etSkills, imgProfile, pbLoading, tilAddress,
          tilAvailability, tilEmail, tilExperiences, tilName, tilPassword, tilPhone, tilSkills,
          txtEditPhoto, txtPixWarning, txtSectionPersonal);
    }
    // Turns the numeric id left by the failed lookup into its readable resource name, in Android's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException at bind time, not as a null field used
    // later. In the et_pix_key example, the message ends with id/et_pix_key.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
