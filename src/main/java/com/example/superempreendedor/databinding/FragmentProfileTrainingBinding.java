/*
 * Holds final references to the five required views of the fragment_profile_training layout.
 * inflate builds the tree from that layout, optionally attaches it to a parent, and then calls
 * bind. bind looks up each view by id in a fixed order and builds the holder only when all five
 * exist; otherwise it throws a NullPointerException that names the first absent resource.
 */
package com.example.superempreendedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.superempreendedor.R;

/**
 * Instances come only from bind, which passes a non-null view for every field, so no field of an
 * existing binding is null.
 */
public final class FragmentProfileTrainingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout coursesContainer;

  @NonNull
  public final LinearLayout headerPanel;

  @NonNull
  public final TextView txtStatCompleted;

  @NonNull
  public final TextView txtStatCompletion;

  @NonNull
  public final TextView txtStatPunctuality;

  private FragmentProfileTrainingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout coursesContainer, @NonNull LinearLayout headerPanel,
      @NonNull TextView txtStatCompleted, @NonNull TextView txtStatCompletion,
      @NonNull TextView txtStatPunctuality) {
    this.rootView = rootView;
    this.coursesContainer = coursesContainer;
    this.headerPanel = headerPanel;
    this.txtStatCompleted = txtStatCompleted;
    this.txtStatCompletion = txtStatCompletion;
    this.txtStatPunctuality = txtStatPunctuality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies LayoutParams for the root, but attachToRoot stays false.
    // Attaching happens only through the addView call below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileTrainingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this order, so if courses_container and txt_stat_punctuality were both
      // absent the message would name courses_container. id keeps the last value tried for the
      // error path.
      id = R.id.courses_container;
      LinearLayout coursesContainer = ViewBindings.findChildViewById(rootView, id);
      if (coursesContainer == null) {
        break missingId;
      }

      id = R.id.header_panel;
      LinearLayout headerPanel = ViewBindings.findChildViewById(rootView, id);
      if (headerPanel == null) {
        break missingId;
      }

      id = R.id.txt_stat_completed;
      TextView txtStatCompleted = ViewBindings.findChildViewById(rootView, id);
      if (txtStatCompleted == null) {
        break missingId;
      }

      id = R.id.txt_stat_completion;
      TextView txtStatCompletion = ViewBindings.findChildViewById(rootView, id);
      if (txtStatCompletion == null) {
        break missingId;
      }

      id = R.id.txt_stat_punctuality;
      TextView txtStatPunctuality = ViewBindings.findChildViewById(rootView, id);
      if (txtStatPunctuality == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException even when all five children were found.
      return new FragmentProfileTrainingBinding((ConstraintLayout) rootView, coursesContainer,
          headerPanel, txtStatCompleted, txtStatCompletion, txtStatPunctuality);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
