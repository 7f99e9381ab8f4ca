/*
 * Wraps the activity_main_v5 layout in typed view references. Both inflate methods build the view
 * tree from the layout resource and hand its root to bind. bind looks up the floating action
 * button and the toolbar by id under that root and passes them to the private constructor. The
 * root must be a CoordinatorLayout; it is returned by getRoot() and also exposed as main. If
 * either child id is missing, bind throws instead of returning a partly filled object.
 */
package com.example.superempreendedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.superempreendedor.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** General ViewBinding class for activity_main_v5 layout. */
public final class ActivityMainV5Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Same object as rootView, because bind casts the root view to this type rather than searching
   * for it by id.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityMainV5Binding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull CoordinatorLayout main,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fab = fab;
    this.main = main;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /** Construct instance from given {@link LayoutInflater} layout and object. */
  @NonNull
  public static ActivityMainV5Binding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Construct instance from given {@link LayoutInflater} layout and object. */
  @NonNull
  public static ActivityMainV5Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout parameters. The view
    // is added by hand below, which means parent must be non-null whenever attachToParent is true.
    final View root = inflater.inflate(R.layout.activity_main_v5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Construct instance by provided root view. */
  @NonNull
  public static ActivityMainV5Binding bind(@NonNull final View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the one that
    // failed. For example, with fab present and toolbar absent, id is R.id.toolbar and the
    // exception message names that view.
    missingId: {
      id = R.id.fab;
      final FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      final CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      final MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMainV5Binding((CoordinatorLayout) rootView, fab, main, toolbar);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
