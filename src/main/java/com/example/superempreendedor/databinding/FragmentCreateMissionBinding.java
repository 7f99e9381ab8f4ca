/*
 * Binds layout fragment_create_mission to typed fields: a ConstraintLayout root, one Button, eight
 * TextInputEditText fields and a LinearLayout with id header_panel. Both inflate overloads pass
 * the inflated tree to bind, which looks up the ten children by id one after another and
 * constructs the object only when every lookup succeeds. The first missing child ends the lookups
 * and raises a NullPointerException carrying that child's resource name, so a returned instance
 * never holds a null field.
 */
package com.example.superempreendedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.superempreendedor.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentCreateMissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final TextInputEditText etLocation;

  @NonNull
  public final TextInputEditText etRequirements;

  @NonNull
  public final TextInputEditText etReward;

  @NonNull
  public final TextInputEditText etSlots;

  @NonNull
  public final TextInputEditText etTime;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final TextInputEditText etUniform;

  /**
   * The lookup in bind is generic, so if header_panel held a view that is not a LinearLayout, the
   * assignment would throw ClassCastException instead of taking the missing-id path.
   */
  @NonNull
  public final LinearLayout headerPanel;

  private FragmentCreateMissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPublish, @NonNull TextInputEditText etDate,
      @NonNull TextInputEditText etLocation, @NonNull TextInputEditText etRequirements,
      @NonNull TextInputEditText etReward, @NonNull TextInputEditText etSlots,
      @NonNull TextInputEditText etTime, @NonNull TextInputEditText etTitle,
      @NonNull TextInputEditText etUniform, @NonNull LinearLayout headerPanel) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.etDate = etDate;
    this.etLocation = etLocation;
    this.etRequirements = etRequirements;
    this.etReward = etReward;
    this.etSlots = etSlots;
    this.etTime = etTime;
    this.etTitle = etTitle;
    this.etUniform = etUniform;
    this.headerPanel = headerPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root has no layout params from a container
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; when a parent is given it still supplies layout
    // params, and the addView below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateMissionBinding bind(@NonNull View rootView) {
    int id;
    // All ten lookups share this labeled block; id is reassigned before each, so at a break it
    // holds exactly the id that came back null.
    missingId: {
      id = R.id.btn_publish;
      Button btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.et_date;
      TextInputEditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.et_location;
      TextInputEditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.et_requirements;
      TextInputEditText etRequirements = ViewBindings.findChildViewById(rootView, id);
      if (etRequirements == null) {
        break missingId;
      }

      id = R.id.et_reward;
      TextInputEditText etReward = ViewBindings.findChildViewById(rootView, id);
      if (etReward == null) {
        break missingId;
      }

      id = R.id.et_slots;
      TextInputEditText etSlots = ViewBindings.findChildViewById(rootView, id);
      if (etSlots == null) {
        break missingId;
      }

      // Example: if every lookup through et_slots succeeds but et_time is missing, the break
      // leaves id as R.id.et_time, et_title, et_uniform and header_panel are never searched, and
      // the message ends with id/et_time.
      id = R.id.et_time;
      TextInputEditText etTime = ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.et_title;
      TextInputEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.et_uniform;
      TextInputEditText etUniform = ViewBindings.findChildViewById(rootView, id);
      if (etUniform == null) {
        break missingId;
      }

      id = R.id.header_panel;
      LinearLayout headerPanel = ViewBindings.findChildViewById(rootView, id);
      if (headerPanel == null) {
        break missingId;
      }

      // The root cast runs only after all ten children were found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentCreateMissionBinding((ConstraintLayout) rootView, btnPublish, etDate,
          etLocation, etRequirements, etReward, etSlots, etTime, etTitle, etUniform, headerPanel);
    }
    // Reached only through a break; getResourceName turns the int id into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
