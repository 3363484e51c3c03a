/*
 * Binds a layout that has a ConstraintLayout root and no required children, so the binding holds
 * only the root.
 */
package com.peldebex.bebocam.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldebex.bebocam.module_home.HomeResources;

public final class HomeCameraFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HomeCameraFragmentLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCameraFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCameraFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(HomeResources.layout.home_camera_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCameraFragmentLayoutBinding bind(@NonNull View rootView) {
    // No child lookups exist to fail, so this explicit check is the only place a null root is
    // rejected, with a NullPointerException whose message is rootView. A non-null root of any
    // other class fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeCameraFragmentLayoutBinding((ConstraintLayout) rootView);
  }
}
