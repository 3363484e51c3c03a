/*
 * Binds the camera parameters layout, whose ConstraintLayout root holds a flash text view and a
 * countdown text view. inflate builds the view tree and hands it to bind. bind looks up both
 * children by id and returns a binding only if both exist; otherwise it throws with the name of
 * the first missing id.
 */
package com.peldebex.bebocam.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldebex.bebocam.module_home.HomeResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeCamereParamsViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cameraParamsFlashTv;

  @NonNull
  public final TextView homeCameraEffectCountdownTv;

  private HomeCamereParamsViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cameraParamsFlashTv, @NonNull TextView homeCameraEffectCountdownTv) {
    this.rootView = rootView;
    this.cameraParamsFlashTv = cameraParamsFlashTv;
    this.homeCameraEffectCountdownTv = homeCameraEffectCountdownTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCamereParamsViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCamereParamsViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent.
    // parent.addView below then does the attach, so a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(HomeResources.layout.home_camere_params_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCamereParamsViewLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it below.
    int id;
    missingId: {
      id = HomeResources.id.camera_params_flash_tv;
      TextView cameraParamsFlashTv = ViewBindings.findChildViewById(rootView, id);
      if (cameraParamsFlashTv == null) {
        break missingId;
      }

      // Reached only after the flash view is found, so if both views are absent the error names
      // camera_params_flash_tv.
      id = HomeResources.id.home_camera_effect_countdown_tv;
      TextView homeCameraEffectCountdownTv = ViewBindings.findChildViewById(rootView, id);
      if (homeCameraEffectCountdownTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException here after both lookups succeed.
      return new HomeCamereParamsViewLayoutBinding((ConstraintLayout) rootView, cameraParamsFlashTv,
          homeCameraEffectCountdownTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
