/*
 * Binds the item_mission_v1 card layout to typed fields. It requires the same ids as
 * ItemMissionBinding plus ic_calendar and view_category_strip. inflate builds the view tree and
 * hands its root to bind. bind finds all ten children by id and, only when each exists, passes
 * them with the card root to the private constructor. Callers then read the public fields or
 * getRoot.
 */
package com.example.superempreendedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.superempreendedor.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemMissionV1Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icCalendar;

  @NonNull
  public final ImageView icPin;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtReward;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitle;

  /**
   * Like divider, typed as a plain View, so any view class can carry view_category_strip in the
   * layout.
   */
  @NonNull
  public final View viewCategoryStrip;

  private ItemMissionV1Binding(@NonNull MaterialCardView rootView, @NonNull View divider,
      @NonNull ImageView icCalendar, @NonNull ImageView icPin, @NonNull TextView txtCompany,
      @NonNull TextView txtDate, @NonNull TextView txtLocation, @NonNull TextView txtReward,
      @NonNull TextView txtStatus, @NonNull TextView txtTitle, @NonNull View viewCategoryStrip) {
    this.rootView = rootView;
    this.divider = divider;
    this.icCalendar = icCalendar;
    this.icPin = icPin;
    this.txtCompany = txtCompany;
    this.txtDate = txtDate;
    this.txtLocation = txtLocation;
    this.txtReward = txtReward;
    this.txtStatus = txtStatus;
    this.txtTitle = txtTitle;
    this.viewCategoryStrip = viewCategoryStrip;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no container builds layout params, so the root's XML layout attributes are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_mission_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionV1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Ten lookups run in this order, and the first missing one breaks out with id still set to
      // it. Example: with the two icons present but txt_company missing, id is R.id.txt_company
      // when the break runs. The error names it, and txt_date through view_category_strip are
      // never searched.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_calendar;
      ImageView icCalendar = ViewBindings.findChildViewById(rootView, id);
      if (icCalendar == null) {
        break missingId;
      }

      id = R.id.ic_pin;
      ImageView icPin = ViewBindings.findChildViewById(rootView, id);
      if (icPin == null) {
        break missingId;
      }

      id = R.id.txt_company;
      TextView txtCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_reward;
      TextView txtReward = ViewBindings.findChildViewById(rootView, id);
      if (txtReward == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_category_strip;
      View viewCategoryStrip = ViewBindings.findChildViewById(rootView, id);
      if (viewCategoryStrip == null) {
        break missingId;
      }

      // The cast needs a MaterialCardView root; another root type throws ClassCastException even
      // with all ten children found.
      return new ItemMissionV1Binding((MaterialCardView) rootView, divider, icCalendar, icPin,
          txtCompany, txtDate, txtLocation, txtReward, txtStatus, txtTitle, viewCategoryStrip);
    }
    // Reached only via a break, so the NullPointerException names just the first absent view.
    // Adding that view to the layout may expose a later missing one on the next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
