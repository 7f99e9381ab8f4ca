/*
 * Binds the item_course_v1 layout, rooted at a MaterialCardView, to typed fields for its action
 * button and its course name, description and duration text. Both inflate overloads funnel into
 * bind. bind searches for the four children in a fixed order and builds an instance with final
 * fields, or throws with the name of the first id it could not find.
 */
package com.example.superempreendedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.superempreendedor.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemCourseV1Binding implements ViewBinding {
  /**
   * Set once from the view passed to bind, after its cast to MaterialCardView; getRoot returns it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnCourseAction;

  @NonNull
  public final TextView txtCourseDescription;

  @NonNull
  public final TextView txtCourseDuration;

  @NonNull
  public final TextView txtCourseName;

  private ItemCourseV1Binding(@NonNull MaterialCardView rootView,
      @NonNull Button btnCourseAction, @NonNull TextView txtCourseDescription,
      @NonNull TextView txtCourseDuration, @NonNull TextView txtCourseName) {
    this.rootView = rootView;
    this.btnCourseAction = btnCourseAction;
    this.txtCourseDescription = txtCourseDescription;
    this.txtCourseDuration = txtCourseDuration;
    this.txtCourseName = txtCourseName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater drops the root's XML layout parameters; the three-argument
   * form applies a parent's.
   */
  @NonNull
  public static ItemCourseV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_v1, parent, false);
    // Attaching requires a non-null parent, since addView on null throws NullPointerException; the
    // card is added before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseV1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so a failed one leaves id naming that view; with
    // btn_course_action found but txt_course_description absent, the exception message ends in
    // id/txt_course_description.
    missingId: {
      id = R.id.btn_course_action;
      // Returns null rather than throwing when the id is absent below rootView; a view under this
      // id that is not a Button fails the assignment with ClassCastException.
      Button btnCourseAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCourseAction == null) {
        break missingId;
      }

      id = R.id.txt_course_description;
      TextView txtCourseDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseDescription == null) {
        break missingId;
      }

      id = R.id.txt_course_duration;
      TextView txtCourseDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseDuration == null) {
        break missingId;
      }

      id = R.id.txt_course_name;
      TextView txtCourseName = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseName == null) {
        break missingId;
      }

      // Only reached with all four children found; the cast throws ClassCastException for a root
      // that is not a MaterialCardView.
      return new ItemCourseV1Binding((MaterialCardView) rootView, btnCourseAction,
          txtCourseDescription, txtCourseDuration, txtCourseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
