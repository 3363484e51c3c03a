/*
 * Binds the layout's two image views. Both inflate overloads end in bind, which looks up the image
 * first and the indicator second and stops at the first one it cannot find. The constructor is
 * private, so instances come only from bind.
 */
package com.peldebex.bebocam.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldebex.bebocam.module_home.HomeResources;

/**
 * Typed references to the views of home_view_de1_camera_de, bound into DE1CameraDEView.
 */
public final class HomeViewDe1CameraDeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeDe1CameraDeImg;

  @NonNull
  public final ImageView homeDe1CameraDeIndicator;

  private HomeViewDe1CameraDeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView homeDe1CameraDeImg, @NonNull ImageView homeDe1CameraDeIndicator) {
    this.rootView = rootView;
    this.homeDe1CameraDeImg = homeDe1CameraDeImg;
    this.homeDe1CameraDeIndicator = homeDe1CameraDeIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewDe1CameraDeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewDe1CameraDeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to inflate so the root gets layout params suited to that container, while
    // attaching is left for the next step. If parent is null and attachToParent is true, addView
    // throws.
    View root = inflater.inflate(HomeResources.layout.home_view_de1_camera_de, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewDe1CameraDeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = HomeResources.id.home_de1_camera_de_img;
      ImageView homeDe1CameraDeImg = ViewBindings.findChildViewById(rootView, id);
      if (homeDe1CameraDeImg == null) {
        break missingId;
      }

      id = HomeResources.id.home_de1_camera_de_indicator;
      ImageView homeDe1CameraDeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeDe1CameraDeIndicator == null) {
        break missingId;
      }

      return new HomeViewDe1CameraDeBinding((ConstraintLayout) rootView, homeDe1CameraDeImg, homeDe1CameraDeIndicator);
    }
    // Reached only after a break. getResourceName turns the failed integer id into its full
    // resource name for the message, and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
