/*
 * Binds the shutter guide layout to typed references for a BLView, a BLConstraintLayout and two
 * TextViews. inflate loads the layout and hands the root to bind. bind finds each view by id in
 * turn and builds the holder only when all are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.peldebex.bebocam.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLView;
import com.peldebex.bebocam.module_home.HomeResources;

public final class HomeShutterGuideViewBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot; bind casts it to ConstraintLayout after the
   * lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * BLView and BLConstraintLayout come from the com.noober.background library, and the lookup
   * result is cast to them, so a view of another class under these ids throws ClassCastException.
   */
  @NonNull
  public final BLView homeShutterGuideViewCircle;

  @NonNull
  public final TextView homeShutterGuideViewText;

  @NonNull
  public final TextView homeShutterGuideViewTextDesc;

  @NonNull
  public final BLConstraintLayout homeShutterGuideViewTextRoot;

  private HomeShutterGuideViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLView homeShutterGuideViewCircle, @NonNull TextView homeShutterGuideViewText,
      @NonNull TextView homeShutterGuideViewTextDesc,
      @NonNull BLConstraintLayout homeShutterGuideViewTextRoot) {
    this.rootView = rootView;
    this.homeShutterGuideViewCircle = homeShutterGuideViewCircle;
    this.homeShutterGuideViewText = homeShutterGuideViewText;
    this.homeShutterGuideViewTextDesc = homeShutterGuideViewTextDesc;
    this.homeShutterGuideViewTextRoot = homeShutterGuideViewTextRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeShutterGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeShutterGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and addView below attaches,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(HomeResources.layout.home_shutter_guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeShutterGuideViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The circle is searched first and the text root last, so if both are absent the message names
    // home_shutter_guide_view_circle.
    missingId: {
      id = HomeResources.id.home_shutter_guide_view_circle;
      BLView homeShutterGuideViewCircle = ViewBindings.findChildViewById(rootView, id);
      if (homeShutterGuideViewCircle == null) {
        break missingId;
      }

      id = HomeResources.id.home_shutter_guide_view_text;
      TextView homeShutterGuideViewText = ViewBindings.findChildViewById(rootView, id);
      if (homeShutterGuideViewText == null) {
        break missingId;
      }

      id = HomeResources.id.home_shutter_guide_view_text_desc;
      TextView homeShutterGuideViewTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (homeShutterGuideViewTextDesc == null) {
        break missingId;
      }

      id = HomeResources.id.home_shutter_guide_view_text_root;
      BLConstraintLayout homeShutterGuideViewTextRoot = ViewBindings.findChildViewById(rootView, id);
      if (homeShutterGuideViewTextRoot == null) {
        break missingId;
      }

      return new HomeShutterGuideViewBinding((ConstraintLayout) rootView,
          homeShutterGuideViewCircle, homeShutterGuideViewText, homeShutterGuideViewTextDesc,
          homeShutterGuideViewTextRoot);
    }
    // Reached only through a break, with id still set to the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
