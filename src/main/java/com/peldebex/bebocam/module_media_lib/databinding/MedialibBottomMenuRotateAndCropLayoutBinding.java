/*
 * Binds the rotate-and-crop menu layout, whose only required child is a RecyclerView under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which checks for that one
 * child and either returns the wrapper or throws.
 */
package com.peldebex.bebocam.module_media_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldebex.bebocam.module_media_lib.MediaLibResources;

public final class MedialibBottomMenuRotateAndCropLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView medialibBottomMenuRotateAndCropRecyclerView;

  private MedialibBottomMenuRotateAndCropLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView medialibBottomMenuRotateAndCropRecyclerView) {
    this.rootView = rootView;
    this.medialibBottomMenuRotateAndCropRecyclerView = medialibBottomMenuRotateAndCropRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedialibBottomMenuRotateAndCropLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedialibBottomMenuRotateAndCropLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater; attachToParent true with a
    // null parent fails there.
    View root = inflater.inflate(MediaLibResources.layout.medialib_bottom_menu_rotate_and_crop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedialibBottomMenuRotateAndCropLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // With a single required child, the only id that can end up in the exception is this one.
      id = MediaLibResources.id.medialib_bottom_menu_rotate_and_crop_recycler_view;
      RecyclerView medialibBottomMenuRotateAndCropRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (medialibBottomMenuRotateAndCropRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new MedialibBottomMenuRotateAndCropLayoutBinding((ConstraintLayout) rootView,
          medialibBottomMenuRotateAndCropRecyclerView);
    }
    // Builds the message from the resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
