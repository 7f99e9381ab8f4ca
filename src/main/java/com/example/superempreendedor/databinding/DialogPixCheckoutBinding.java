/*
 * Binds layout dialog_pix_checkout to typed fields: a LinearLayout root holding two Buttons, a
 * TextInputEditText, an ImageView and a ProgressBar. inflate builds the view tree and passes it to
 * bind, which looks up each child by id in a fixed order and builds the instance only when all
 * five are present. A missing child stops the lookups at that point and ends in a
 * NullPointerException naming it.
 */
package com.example.superempreendedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.superempreendedor.R;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogPixCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmPayment;

  @NonNull
  public final Button btnCopyPix;

  @NonNull
  public final TextInputEditText etCopiaCola;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final ProgressBar pbVerifying;

  private DialogPixCheckoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmPayment, @NonNull Button btnCopyPix,
      @NonNull TextInputEditText etCopiaCola, @NonNull ImageView imgQrcode,
      @NonNull ProgressBar pbVerifying) {
    this.rootView = rootView;
    this.btnConfirmPayment = btnConfirmPayment;
    this.btnCopyPix = btnCopyPix;
    this.etCopiaCola = etCopiaCola;
    this.imgQrcode = imgQrcode;
    this.pbVerifying = pbVerifying;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPixCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPixCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that attaching is done once, below; a non-null parent
    // still sets the root's layout params, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_pix_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPixCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields; id is reassigned before each one, so a break reports
    // the view that came back null.
    missingId: {
      id = R.id.btn_confirm_payment;
      Button btnConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPayment == null) {
        break missingId;
      }

      // Example: if btn_confirm_payment is found but btn_copy_pix is not, id is R.id.btn_copy_pix
      // at the break, the message names btn_copy_pix, and the three later lookups never run.
      id = R.id.btn_copy_pix;
      Button btnCopyPix = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyPix == null) {
        break missingId;
      }

      id = R.id.et_copia_cola;
      TextInputEditText etCopiaCola = ViewBindings.findChildViewById(rootView, id);
      if (etCopiaCola == null) {
        break missingId;
      }

      id = R.id.img_qrcode;
      ImageView imgQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.pb_verifying;
      ProgressBar pbVerifying = ViewBindings.findChildViewById(rootView, id);
      if (pbVerifying == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and only runs after
      // all five lookups have succeeded.
      return new DialogPixCheckoutBinding((LinearLayout) rootView, btnConfirmPayment, btnCopyPix,
          etCopiaCola, imgQrcode, pbVerifying);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
