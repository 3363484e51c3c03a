/*
 * Binds the bottom manage-view layout, whose root is a MotionLayout holding one required
 * ConstraintLayout. The root is cast directly instead of being looked up, so rootView and
 * bottomManegeRoot are the same object. Only the inner ConstraintLayout goes through the
 * missing-view check.
 */
package com.peldebex.bebocam.module_media_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldebex.bebocam.module_media_lib.MediaLibResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MedialibEditBottomMenuManageViewBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  /**
   * The same instance as rootView, exposed as a public field.
   */
  @NonNull
  public final MotionLayout bottomManegeRoot;

  @NonNull
  public final ConstraintLayout editMediaBottomMenuManageView;

  @NonNull
  public static MedialibEditBottomMenuManageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedialibEditBottomMenuManageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(MediaLibResources.layout.medialib_edit_bottom_menu_manage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  private MedialibEditBottomMenuManageViewBinding(@NonNull MotionLayout rootView,
      @NonNull MotionLayout bottomManegeRoot,
      @NonNull ConstraintLayout editMediaBottomMenuManageView) {
    this.rootView = rootView;
    this.bottomManegeRoot = bottomManegeRoot;
    this.editMediaBottomMenuManageView = editMediaBottomMenuManageView;
  }

  @NonNull
  public static MedialibEditBottomMenuManageViewBinding bind(@NonNull View rootView) {
    // The root is taken as it is because ViewBindings.findChildViewById searches only descendants.
    // This cast runs first, so a root that is not a MotionLayout throws ClassCastException before
    // any lookup.
    MotionLayout bottomManegeRoot = (MotionLayout) rootView;

    int id;
    missingId: {
      id = MediaLibResources.id.edit_media_bottom_menu_manage_view;
      ConstraintLayout editMediaBottomMenuManageView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (editMediaBottomMenuManageView == null) {
        break missingId;
      }

      return new MedialibEditBottomMenuManageViewBinding((MotionLayout) rootView, bottomManegeRoot,
          editMediaBottomMenuManageView);
    }
    // Reached only when edit_media_bottom_menu_manage_view is not a descendant of the root. The
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
