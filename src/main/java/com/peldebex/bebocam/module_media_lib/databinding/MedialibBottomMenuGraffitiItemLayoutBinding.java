/*
 * Binds the graffiti item layout: a ConstraintLayout root holding an ImageView and a MaskLayout
 * that callers reach through public fields. Both inflate overloads end in bind, which finds each
 * child by id in a fixed order and either builds the object or throws, so any returned instance
 * has all three references set.
 */
package com.peldebex.bebocam.module_media_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldebex.bebocam.module_common.view.MaskLayout;
import com.peldebex.bebocam.module_media_lib.MediaLibResources;

public final class MedialibBottomMenuGraffitiItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomGraffitiMaskImage;

  @NonNull
  public final MaskLayout bottomGraffitiMaskLayout;

  private MedialibBottomMenuGraffitiItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomGraffitiMaskImage,
      @NonNull MaskLayout bottomGraffitiMaskLayout) {
    this.rootView = rootView;
    this.bottomGraffitiMaskImage = bottomGraffitiMaskImage;
    this.bottomGraffitiMaskLayout = bottomGraffitiMaskLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedialibBottomMenuGraffitiItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedialibBottomMenuGraffitiItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only shapes the layout params,
    // and the add is done by hand below. Passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(MediaLibResources.layout.medialib_bottom_menu_graffiti_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedialibBottomMenuGraffitiItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = MediaLibResources.id.bottom_graffiti_mask_image;
      ImageView bottomGraffitiMaskImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomGraffitiMaskImage == null) {
        break missingId;
      }

      id = MediaLibResources.id.bottom_graffiti_mask_layout;
      MaskLayout bottomGraffitiMaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomGraffitiMaskLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new MedialibBottomMenuGraffitiItemLayoutBinding((ConstraintLayout) rootView,
          bottomGraffitiMaskImage, bottomGraffitiMaskLayout);
    }
    // Reached only through a break; getResourceName gives the id's full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
