/*
 * Wraps an inflated layout's view tree in a typed holder. inflate builds the tree from the layout
 * resource and passes its root to bind. bind looks up the one required ImageView and stores it
 * with the root, or throws when that view is absent. Code that already holds an inflated tree can
 * call bind directly, and getRoot returns the outer ConstraintLayout for use as a content view or
 * list item.
 */
package com.peldebex.bebocam.module_media_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldebex.bebocam.module_media_lib.MediaLibResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for layout resource {@code medialib_bottom_menu_add_text_layout.xml}.
 */
public final class MedialibBottomMenuAddTextLayoutBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView medialibBottomMenuAddImage;

  @androidx.annotation.NonNull
  public static MedialibBottomMenuAddTextLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets default layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MedialibBottomMenuAddTextLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent's type shape the
    // root's layout params, while the add happens below. When attachToParent is true, parent must
    // be non-null or the addView call throws.
    View root = inflater.inflate(MediaLibResources.layout.medialib_bottom_menu_add_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private MedialibBottomMenuAddTextLayoutBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ImageView medialibBottomMenuAddImage) {
    this.rootView = rootView;
    this.medialibBottomMenuAddImage = medialibBottomMenuAddImage;
  }

  @androidx.annotation.NonNull
  public static MedialibBottomMenuAddTextLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
    // Holds the id of the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      id = MediaLibResources.id.medialib_bottom_menu_add_image;
      ImageView medialibBottomMenuAddImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (medialibBottomMenuAddImage == null) {
        break missingId;
      }

      // Reached only after the lookup succeeds. rootView must itself be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new MedialibBottomMenuAddTextLayoutBinding((ConstraintLayout) rootView, medialibBottomMenuAddImage
         );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
