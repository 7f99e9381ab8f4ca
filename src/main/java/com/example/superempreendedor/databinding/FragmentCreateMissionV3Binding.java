/*
 * Binds the views of the fragment_create_mission_v3 layout to typed public fields. inflate creates
 * the view tree from that layout, attaching it to a parent only on request, and hands the root to
 * bind. bind looks up eleven required children by id in a set order and returns a holder only when
 * each is found. The first absent view ends the lookups with a NullPointerException naming its
 * resource.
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

/**
 * Built only by bind through the private constructor, so each field refers to a view from the same
 * root.
 */
public final class FragmentCreateMissionV3Binding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be one, or a
   * ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final TextInputEditText etLocation;

  @NonNull
  public final TextInputEditText etMaterials;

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

  @NonNull
  public final LinearLayout headerPanel;

  /**
   * Plain assignment of views that bind has already found; nothing here is checked again.
   */
  private FragmentCreateMissionV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPublish, @NonNull TextInputEditText etDate,
      @NonNull TextInputEditText etLocation, @NonNull TextInputEditText etMaterials,
      @NonNull TextInputEditText etRequirements, @NonNull TextInputEditText etReward,
      @NonNull TextInputEditText etSlots, @NonNull TextInputEditText etTime,
      @NonNull TextInputEditText etTitle, @NonNull TextInputEditText etUniform,
      @NonNull LinearLayout headerPanel) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.etDate = etDate;
    this.etLocation = etLocation;
    this.etMaterials = etMaterials;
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
  public static FragmentCreateMissionV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateMissionV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root layout parameters from that parent and
    // leaves attaching to addView; a null parent with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_create_mission_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateMissionV3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks follow alphabetical order of id names, btn_publish first and header_panel last, so if
    // several views are absent the message names only the first in that order.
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

      id = R.id.et_materials;
      TextInputEditText etMaterials = ViewBindings.findChildViewById(rootView, id);
      if (etMaterials == null) {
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

      // Only reached when all eleven lookups returned views.
      return new FragmentCreateMissionV3Binding((ConstraintLayout) rootView, btnPublish, etDate,
          etLocation, etMaterials, etRequirements, etReward, etSlots, etTime, etTitle, etUniform,
          headerPanel);
    }
    // Example: if every view before et_slots is found but et_slots is not, id holds R.id.et_slots,
    // and getResourceName yields a name ending in id/et_slots for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
