/*
 * Binds the fragment_register_v1 layout to typed fields: the name, email, password and document
 * inputs, the rb_cpf and rb_cnpj radio buttons, the rg_doc_type group, the til_document layout,
 * the header panel, and the btn_register and btn_go_to_login views. Two inflate overloads create
 * the view tree and pass it to bind, which can also be called alone on an existing tree. bind
 * fetches the eleven children in a fixed order. It creates an instance once all are present and
 * throws on the first absent one.
 */
package com.example.superempreendedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.superempreendedor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRegisterV1Binding implements ViewBinding {
  /**
   * bind casts the incoming view to ConstraintLayout before it is stored here, and getRoot returns
   * it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, not Button, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnGoToLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final TextInputEditText etDocument;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final LinearLayout headerPanel;

  @NonNull
  public final RadioButton rbCnpj;

  @NonNull
  public final RadioButton rbCpf;

  @NonNull
  public final RadioGroup rgDocType;

  @NonNull
  public final TextInputLayout tilDocument;

  /**
   * Reachable only from bind, after every argument has been checked for null.
   */
  private FragmentRegisterV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGoToLogin, @NonNull Button btnRegister,
      @NonNull TextInputEditText etDocument, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etPassword,
      @NonNull LinearLayout headerPanel, @NonNull RadioButton rbCnpj, @NonNull RadioButton rbCpf,
      @NonNull RadioGroup rgDocType, @NonNull TextInputLayout tilDocument) {
    this.rootView = rootView;
    this.btnGoToLogin = btnGoToLogin;
    this.btnRegister = btnRegister;
    this.etDocument = etDocument;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.headerPanel = headerPanel;
    this.rbCnpj = rbCnpj;
    this.rbCpf = rbCpf;
    this.rgDocType = rgDocType;
    this.tilDocument = tilDocument;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater drops the root's XML layout parameters; use the other overload
   * when a container should provide them.
   */
  @NonNull
  public static FragmentRegisterV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register_v1, parent, false);
    // The parent must be non-null here, since addView on null throws NullPointerException; the
    // view is attached before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterV1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id still holding that view's id, so the error
    // names the first missing view in field order even when several are missing.
    missingId: {
      id = R.id.btn_go_to_login;
      // Searches below rootView only and returns null for an absent id; a view of an incompatible
      // class is caught by the cast on assignment and throws ClassCastException.
      TextView btnGoToLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_document;
      TextInputEditText etDocument = ViewBindings.findChildViewById(rootView, id);
      if (etDocument == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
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

      id = R.id.header_panel;
      LinearLayout headerPanel = ViewBindings.findChildViewById(rootView, id);
      if (headerPanel == null) {
        break missingId;
      }

      // For example, if the first seven views exist but rb_cnpj does not, control leaves the block
      // here with id equal to R.id.rb_cnpj.
      id = R.id.rb_cnpj;
      RadioButton rbCnpj = ViewBindings.findChildViewById(rootView, id);
      if (rbCnpj == null) {
        break missingId;
      }

      id = R.id.rb_cpf;
      RadioButton rbCpf = ViewBindings.findChildViewById(rootView, id);
      if (rbCpf == null) {
        break missingId;
      }

      id = R.id.rg_doc_type;
      RadioGroup rgDocType = ViewBindings.findChildViewById(rootView, id);
      if (rgDocType == null) {
        break missingId;
      }

      id = R.id.til_document;
      TextInputLayout tilDocument = ViewBindings.findChildViewById(rootView, id);
      if (tilDocument == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException when the root is a different class.
      return new FragmentRegisterV1Binding((ConstraintLayout) rootView, btnGoToLogin, btnRegister,
          etDocument, etEmail, etName, etPassword, headerPanel, rbCnpj, rbCpf, rgDocType, tilDocument);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends in the
    // package:type/entry name, such as one ending in id/rb_cnpj.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
