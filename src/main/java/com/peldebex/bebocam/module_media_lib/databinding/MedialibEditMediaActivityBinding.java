/*
 * Binds the medialib_edit_media_activity layout, whose only required child is a
 * FragmentContainerView. inflate builds the tree, and bind finds that container by ID and pairs it
 * with the ConstraintLayout root. Callers use getRoot as the content view and editPicContainer as
 * the view that hosts fragments.
 */
package com.peldebex.bebocam.module_media_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldebex.bebocam.module_media_lib.MediaLibResources;

public final class MedialibEditMediaActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView editPicContainer;

  private MedialibEditMediaActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView editPicContainer) {
    this.rootView = rootView;
    this.editPicContainer = editPicContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedialibEditMediaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Follows the same inflate-then-bind path as the other bindings. The parent only supplies layout
   * params unless attachToParent is true, and in that case it must be non-null.
   */
  @NonNull
  public static MedialibEditMediaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(MediaLibResources.layout.medialib_edit_media_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedialibEditMediaActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a break can only mean edit_pic_container is absent, so the message
      // always names it.
      id = MediaLibResources.id.edit_pic_container;
      FragmentContainerView editPicContainer = ViewBindings.findChildViewById(rootView, id);
      if (editPicContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new MedialibEditMediaActivityBinding((ConstraintLayout) rootView, editPicContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
