/*
 * Wraps the fragment_profile_training_v1 layout with five final view references so callers reach
 * those views without id lookups. Both inflate methods end in bind, which resolves the children in
 * a fixed order and returns a new holder only when every lookup finds a view. The first miss ends
 * in a NullPointerException carrying that view's resource name, and getRoot hands back the root
 * exactly as bind received it.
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

public final class FragmentProfileTrainingV1Binding implements ViewBinding {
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

  /**
   * The constructor is private and is called only by bind after all five null checks pass, which
   * is what makes every field non-null.
   */
  private FragmentProfileTrainingV1Binding(@NonNull ConstraintLayout rootView,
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
  public static FragmentProfileTrainingV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes produce no LayoutParams until
    // the view is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileTrainingV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_training_v1, parent, false);
    // Attaching is done here, not by the inflater; a true attachToParent with a null parent fails
    // at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileTrainingV1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.courses_container;
      // Each result is cast to the declared LinearLayout or TextView type. A view with the right
      // id but another class throws ClassCastException instead of reaching the missing-view error.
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

      return new FragmentProfileTrainingV1Binding((ConstraintLayout) rootView, coursesContainer,
          headerPanel, txtStatCompleted, txtStatCompletion, txtStatPunctuality);
    }
    // getResourceName reports the id as package:type/entry, so the exception text names the absent
    // view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
