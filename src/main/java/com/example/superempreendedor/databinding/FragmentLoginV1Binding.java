/*
 * Binds the views of the fragment_login_v1 layout, including a biometric login button and a
 * progress bar, to public final fields. Instances come only from inflate, which always calls bind,
 * or from bind directly. bind checks six required ids in order and throws on the first one
 * missing, so a returned binding always has every field set.
 */
package com.example.superempreendedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.superempreendedor.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Once bind returns, every public field holds a non-null view that stays fixed for the binding's
 * lifetime.
 */
public final class FragmentLoginV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBiometricLogin;

  @NonNull
  public final TextView btnGoToRegister;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Private; bind calls it only after all six lookups succeed.
   */
  private FragmentLoginV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBiometricLogin, @NonNull TextView btnGoToRegister, @NonNull Button btnLogin,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etPassword,
      @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.btnBiometricLogin = btnBiometricLogin;
    this.btnGoToRegister = btnGoToRegister;
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginV1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and no container-specific layout
    // parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the view is added below, and parent
    // must be non-null then or addView throws.
    View root = inflater.inflate(R.layout.fragment_login_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginV1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Failed lookups jump past the constructor to one shared throw; id keeps the id of the failing
    // lookup. For example, with pb_loading absent but the other five present, id ends as
    // R.id.pb_loading.
    missingId: {
      id = R.id.btn_biometric_login;
      Button btnBiometricLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnBiometricLogin == null) {
        break missingId;
      }

      id = R.id.btn_go_to_register;
      TextView btnGoToRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToRegister == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // Reached only after all six views were found; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentLoginV1Binding((ConstraintLayout) rootView, btnBiometricLogin,
          btnGoToRegister, btnLogin, etEmail, etPassword, pbLoading);
    }
    // Reports the first missing view by its package:type/entry resource name rather than its
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
