/*
 * Wraps the activity_main_v9 layout in typed references to thirteen required child views under a
 * FrameLayout root. These are the app bar, toolbar, floating action button and a CoordinatorLayout
 * named main. The rest are views named for a force-update overlay (overlay, version, message,
 * notes, button) and for an update banner (banner, text, button, close). Both inflate methods
 * build the tree from the layout resource and pass its root to bind, which finds each child by id
 * and hands all of them to the private constructor. Because the constructor is only reached after
 * every lookup succeeds, no bound field is ever null; otherwise bind throws, naming the first id
 * it could not find.
 */
package com.example.superempreendedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.superempreendedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** General ViewBinding class for activity_main_v9 layout. */
public final class ActivityMainV9Binding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts the view it is given to FrameLayout, so binding a
   * root of any other type fails with a ClassCastException before any field is set.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final MaterialButton forceUpdateBtn;

  @NonNull
  public final TextView forceUpdateMessage;

  @NonNull
  public final TextView forceUpdateNotes;

  @NonNull
  public final FrameLayout forceUpdateOverlay;

  @NonNull
  public final TextView forceUpdateVersion;

  /**
   * Unlike rootView, this is found by id among the root's descendants, so it is a
   * CoordinatorLayout nested inside the FrameLayout that getRoot() returns, not the root itself.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout updateBanner;

  @NonNull
  public final MaterialButton updateBannerBtn;

  @NonNull
  public final ImageButton updateBannerClose;

  @NonNull
  public final TextView updateBannerText;

  private ActivityMainV9Binding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FloatingActionButton fab,
      @NonNull MaterialButton forceUpdateBtn, @NonNull TextView forceUpdateMessage,
      @NonNull TextView forceUpdateNotes, @NonNull FrameLayout forceUpdateOverlay,
      @NonNull TextView forceUpdateVersion, @NonNull CoordinatorLayout main,
      @NonNull MaterialToolbar toolbar, @NonNull LinearLayout updateBanner,
      @NonNull MaterialButton updateBannerBtn, @NonNull ImageButton updateBannerClose,
      @NonNull TextView updateBannerText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fab = fab;
    this.forceUpdateBtn = forceUpdateBtn;
    this.forceUpdateMessage = forceUpdateMessage;
    this.forceUpdateNotes = forceUpdateNotes;
    this.forceUpdateOverlay = forceUpdateOverlay;
    this.forceUpdateVersion = forceUpdateVersion;
    this.main = main;
    this.toolbar = toolbar;
    this.updateBanner = updateBanner;
    this.updateBannerBtn = updateBannerBtn;
    this.updateBannerClose = updateBannerClose;
    this.updateBannerText = updateBannerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /** Construct instance from given {@link LayoutInflater} layout and object. */
  @NonNull
  public static ActivityMainV9Binding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Construct instance from given {@link LayoutInflater} layout and object. */
  @NonNull
  public static ActivityMainV9Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout parameters. The view
    // is added by hand below, which means parent must be non-null whenever attachToParent is true.
    final View root = inflater.inflate(R.layout.activity_main_v9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Construct instance by provided root view. */
  @NonNull
  public static ActivityMainV9Binding bind(@NonNull final View rootView) {
    int id;
    // Lookups run in the order written and stop at the first miss. Because id is assigned before
    // each search, a break leaves it naming the view that failed. For example, if appBarLayout and
    // fab are found but forceUpdateBtn is not, id is R.id.forceUpdateBtn and the ten later ids are
    // never searched.
    missingId: {
      id = R.id.appBarLayout;
      final AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fab;
      final FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.forceUpdateBtn;
      final MaterialButton forceUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateBtn == null) {
        break missingId;
      }

      id = R.id.forceUpdateMessage;
      final TextView forceUpdateMessage = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateMessage == null) {
        break missingId;
      }

      id = R.id.forceUpdateNotes;
      final TextView forceUpdateNotes = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateNotes == null) {
        break missingId;
      }

      id = R.id.forceUpdateOverlay;
      final FrameLayout forceUpdateOverlay = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateOverlay == null) {
        break missingId;
      }

      id = R.id.forceUpdateVersion;
      final TextView forceUpdateVersion = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateVersion == null) {
        break missingId;
      }

      // Searched for by id like every other child, not taken from the cast root, since the root
      // here is a FrameLayout rather than this CoordinatorLayout.
      id = R.id.main;
      final CoordinatorLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.toolbar;
      final MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.updateBanner;
      final LinearLayout updateBanner = ViewBindings.findChildViewById(rootView, id);
      if (updateBanner == null) {
        break missingId;
      }

      id = R.id.updateBannerBtn;
      final MaterialButton updateBannerBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBannerBtn == null) {
        break missingId;
      }

      id = R.id.updateBannerClose;
      final ImageButton updateBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (updateBannerClose == null) {
        break missingId;
      }

      id = R.id.updateBannerText;
      final TextView updateBannerText = ViewBindings.findChildViewById(rootView, id);
      if (updateBannerText == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded at this point, so every argument passed to the
      // constructor is non-null; only the root cast can still fail.
      return new ActivityMainV9Binding((FrameLayout) rootView, appBarLayout, fab, forceUpdateBtn,
          forceUpdateMessage, forceUpdateNotes, forceUpdateOverlay, forceUpdateVersion, main,
          toolbar, updateBanner, updateBannerBtn, updateBannerClose, updateBannerText);
    }
    // Converts the numeric id left by the failed lookup into its resource name, so the exception
    // message identifies the missing view in readable form, for example the entry named
    // updateBannerClose.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
