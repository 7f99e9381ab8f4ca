/*
 * Binds the item_course_v2 card layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which finds the action button and four text views by id and passes them, with the
 * card root, to the private constructor. Callers then read the public fields or getRoot.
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

public final class ItemCourseV2Binding implements ViewBinding {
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

  @NonNull
  public final TextView txtCourseType;

  private ItemCourseV2Binding(@NonNull MaterialCardView rootView,
      @NonNull Button btnCourseAction, @NonNull TextView txtCourseDescription,
      @NonNull TextView txtCourseDuration, @NonNull TextView txtCourseName,
      @NonNull TextView txtCourseType) {
    this.rootView = rootView;
    this.btnCourseAction = btnCourseAction;
    this.txtCourseDescription = txtCourseDescription;
    this.txtCourseDuration = txtCourseDuration;
    this.txtCourseName = txtCourseName;
    this.txtCourseType = txtCourseType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's XML
    // layout attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; parent only supplies layout params. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_course_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first miss leaves the block with id still set to
      // that view. Example: if txt_course_duration is absent, id equals R.id.txt_course_duration
      // at the break, and txt_course_name is never searched.
      id = R.id.btn_course_action;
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

      id = R.id.txt_course_type;
      TextView txtCourseType = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseType == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; any other root type fails this cast with
      // ClassCastException.
      return new ItemCourseV2Binding((MaterialCardView) rootView, btnCourseAction,
          txtCourseDescription, txtCourseDuration, txtCourseName, txtCourseType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
