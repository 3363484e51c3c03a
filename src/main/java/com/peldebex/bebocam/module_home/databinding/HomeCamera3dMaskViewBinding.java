/*
 * Binds a small layout whose ConstraintLayout root holds one required ImageView. The inflate
 * overloads inflate the layout and pass the root to bind, which looks up the image by ID and
 * either returns a binding with the root and the image or throws, naming the missing ID.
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

public final class HomeCamera3dMaskViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeCamera3dMaskIc;

  private HomeCamera3dMaskViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeCamera3dMaskIc) {
    this.rootView = rootView;
    this.homeCamera3dMaskIc = homeCamera3dMaskIc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCamera3dMaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCamera3dMaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(HomeResources.layout.home_camera_3d_mask_view, parent, false);
    // attachToRoot is always false above, so the binding's root is the inflated view; attaching
    // happens here through addView, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCamera3dMaskViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing image breaks out of the block with id still set, which leads to the throw. The
    // root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
    missingId: {
      id = HomeResources.id.home_camera_3d_mask_ic;
      ImageView homeCamera3dMaskIc = ViewBindings.findChildViewById(rootView, id);
      if (homeCamera3dMaskIc == null) {
        break missingId;
      }

      return new HomeCamera3dMaskViewBinding((ConstraintLayout) rootView, homeCamera3dMaskIc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
