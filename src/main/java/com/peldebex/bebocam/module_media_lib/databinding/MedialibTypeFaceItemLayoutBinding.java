/*
 * Gives typed access to the root ConstraintLayout and the single TextView of the
 * medialib_type_face_item_layout layout. inflate creates the tree and hands its root to bind. bind
 * looks the TextView up by id and throws a NullPointerException naming the id if it is absent.
 */
package com.peldebex.bebocam.module_media_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldebex.bebocam.module_media_lib.MediaLibResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@code MediaLibResources.layout.medialib_type_face_item_layout}
 */
public final class MedialibTypeFaceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView medialibTypeFaceItemTv;

  @NonNull
  public static MedialibTypeFaceItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater
  ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedialibTypeFaceItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // Always inflates unattached so that bind gets the layout root. When asked, it attaches by
    // hand afterwards, which requires a non-null parent.
    View root = inflater.inflate(MediaLibResources.layout.medialib_type_face_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private MedialibTypeFaceItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView medialibTypeFaceItemTv) {
    this.rootView = rootView;
    this.medialibTypeFaceItemTv = medialibTypeFaceItemTv;
  }

  @NonNull
  public static MedialibTypeFaceItemLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name
    int id;
    // Only one lookup sits inside the labeled block. A break leaves id set to
    // medialib_type_face_item_tv for the error message.
    missingId: {
      id = MediaLibResources.id.medialib_type_face_item_tv;
      TextView medialibTypeFaceItemTv = ViewBindings.findChildViewById(rootView, id);
      if (medialibTypeFaceItemTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new MedialibTypeFaceItemLayoutBinding((ConstraintLayout) rootView,
          medialibTypeFaceItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
