/*
 * Gives typed access to the four required children of the item_course layout, whose root is a
 * MaterialCardView: btn_course_action and the course name, description and duration text views.
 * inflate creates the view tree and hands it to bind. bind finds each child by id in a fixed order
 * and either returns an instance or throws naming the first missing id.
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

public final class ItemCourseBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so bind requires the item_course layout to have a card as its
   * top-level view.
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

  private ItemCourseBinding(@NonNull MaterialCardView rootView, @NonNull Button btnCourseAction,
      @NonNull TextView txtCourseDescription, @NonNull TextView txtCourseDuration,
      @NonNull TextView txtCourseName) {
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

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the card gets layout parameters from the parent but is
   * not added to it.
   */
  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the card rather than the parent; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; for example,
    // with the button and description found but txt_course_duration absent, the message names that
    // id.
    missingId: {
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

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a MaterialCardView.
      return new ItemCourseBinding((MaterialCardView) rootView, btnCourseAction,
          txtCourseDescription, txtCourseDuration, txtCourseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
