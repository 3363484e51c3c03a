/*
 * Binds the medialib_preview_bottom_menu layout, whose ConstraintLayout root is also published as
 * bottomMenuRoot, together with four TextViews. inflate builds the tree and hands it to bind. bind
 * takes the root directly, then looks up the four texts in a fixed order. It returns a binding
 * when all are found and otherwise throws naming the first missing id.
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

public final class MedialibPreviewBottomMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomMenuRoot;

  @NonNull
  public final TextView tvBottomMenuDesc;

  @NonNull
  public final TextView tvBottomMenuLeftTxt;

  @NonNull
  public final TextView tvBottomMenuRightTxt;

  @NonNull
  public final TextView tvBottomMenuTitle;

  @NonNull
  public static MedialibPreviewBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view detached, without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedialibPreviewBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create the right layout params. With attachToParent true it must
    // be non-null for addView below.
    View root = inflater.inflate(MediaLibResources.layout.medialib_preview_bottom_menu, parent, false);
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

  private MedialibPreviewBottomMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomMenuRoot, @NonNull TextView tvBottomMenuDesc,
      @NonNull TextView tvBottomMenuLeftTxt, @NonNull TextView tvBottomMenuRightTxt,
      @NonNull TextView tvBottomMenuTitle) {
    this.rootView = rootView;
    this.bottomMenuRoot = bottomMenuRoot;
    this.tvBottomMenuDesc = tvBottomMenuDesc;
    this.tvBottomMenuLeftTxt = tvBottomMenuLeftTxt;
    this.tvBottomMenuRightTxt = tvBottomMenuRightTxt;
    this.tvBottomMenuTitle = tvBottomMenuTitle;
  }

  @NonNull
  public static MedialibPreviewBottomMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // No lookup is needed because the root is this view, so bottomMenuRoot and getRoot() are the
      // same object. A root that is not a ConstraintLayout throws ClassCastException here, before
      // any id is checked.
      ConstraintLayout bottomMenuRoot = (ConstraintLayout) rootView;

      // Texts are searched in the order description, left, right, title. For example, a missing
      // tv_bottom_menu_left_txt exits with its id, and the right and title texts are not searched.
      id = MediaLibResources.id.tv_bottom_menu_desc;
      TextView tvBottomMenuDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMenuDesc == null) {
        break missingId;
      }

      id = MediaLibResources.id.tv_bottom_menu_left_txt;
      TextView tvBottomMenuLeftTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMenuLeftTxt == null) {
        break missingId;
      }

      id = MediaLibResources.id.tv_bottom_menu_right_txt;
      TextView tvBottomMenuRightTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMenuRightTxt == null) {
        break missingId;
      }

      id = MediaLibResources.id.tv_bottom_menu_title;
      TextView tvBottomMenuTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMenuTitle == null) {
        break missingId;
      }

      // The root object appears twice, as the private root and as the public bottomMenuRoot field.
      return new MedialibPreviewBottomMenuBinding((ConstraintLayout) rootView, bottomMenuRoot,
          tvBottomMenuDesc, tvBottomMenuLeftTxt, tvBottomMenuRightTxt, tvBottomMenuTitle);
    }
    // getResourceName gives the failing id's full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
