/*
 * Holds typed references to the views of the camera zoom layout so callers need not look them up
 * by id. Either inflate overload inflates the layout and passes the new root to bind. bind finds
 * the background, text and zoom child views in a fixed order and throws on the first one that is
 * missing. The root doubles as homeCameraZoomLayout, so getRoot and that field give the same
 * MotionLayout.
 */
package com.peldebex.bebocam.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.peldebex.bebocam.module_common.customview.CameraZoomView;
import com.peldebex.bebocam.module_home.HomeResources;

import io.github.florent37.shapeofview.shapes.RoundRectView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeCameraZoomLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind sets it by casting the given view, so it is always the same
   * object as homeCameraZoomLayout.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final RoundRectView homeCameraZoomBg;

  /**
   * Not searched for among the children: bind assigns the root view itself here.
   */
  @NonNull
  public final MotionLayout homeCameraZoomLayout;

  @NonNull
  public final TextView homeCameraZoomText;

  @NonNull
  public final CameraZoomView homeCameraZoomView;

  private HomeCameraZoomLayoutBinding(@NonNull MotionLayout rootView,
      @NonNull RoundRectView homeCameraZoomBg, @NonNull MotionLayout homeCameraZoomLayout,
      @NonNull TextView homeCameraZoomText, @NonNull CameraZoomView homeCameraZoomView) {
    this.rootView = rootView;
    this.homeCameraZoomBg = homeCameraZoomBg;
    this.homeCameraZoomLayout = homeCameraZoomLayout;
    this.homeCameraZoomText = homeCameraZoomText;
    this.homeCameraZoomView = homeCameraZoomView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCameraZoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCameraZoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent goes to the inflater as false, so parent only supplies layout params.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(HomeResources.layout.home_camera_zoom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCameraZoomLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it below.
    int id;
    missingId: {
      id = HomeResources.id.home_camera_zoom_bg;
      RoundRectView homeCameraZoomBg = ViewBindings.findChildViewById(rootView, id);
      if (homeCameraZoomBg == null) {
        break missingId;
      }

      // This cast runs only after the background view is found. A missing background is therefore
      // reported before a root of the wrong type raises ClassCastException.
      MotionLayout homeCameraZoomLayout = (MotionLayout) rootView;

      id = HomeResources.id.home_camera_zoom_text;
      TextView homeCameraZoomText = ViewBindings.findChildViewById(rootView, id);
      if (homeCameraZoomText == null) {
        break missingId;
      }

      id = HomeResources.id.home_camera_zoom_view;
      CameraZoomView homeCameraZoomView = ViewBindings.findChildViewById(rootView, id);
      if (homeCameraZoomView == null) {
        break missingId;
      }

      return new HomeCameraZoomLayoutBinding((MotionLayout) rootView, homeCameraZoomBg,
          homeCameraZoomLayout, homeCameraZoomText, homeCameraZoomView);
    }
    // id still holds the lookup that failed. For example, if the text view is absent, id is
    // home_camera_zoom_text and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
