/*
 * Binds the medialib_rotate_crop_list_item_layout layout: a ConstraintLayout root holding a plain
 * View, an ImageView and a TextView. inflate builds the tree and hands it to bind, which resolves
 * the three children in order. bind returns a binding only when all three exist. Otherwise it
 * throws an exception naming the first id it could not find.
 */
package com.peldebex.bebocam.module_media_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldebex.bebocam.module_media_lib.MediaLibResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MedialibRotateCropListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View changedIndicatorView;

  @NonNull
  public final ImageView medialibRotateCropListItemImageview;

  @NonNull
  public final TextView medialibRotateCropListItemTextview;

  @NonNull
  public static MedialibRotateCropListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view without a parent, so it is unattached and gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedialibRotateCropListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens below. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(MediaLibResources.layout.medialib_rotate_crop_list_item_layout, parent, false);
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

  private MedialibRotateCropListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View changedIndicatorView, @NonNull ImageView medialibRotateCropListItemImageview,
      @NonNull TextView medialibRotateCropListItemTextview) {
    this.rootView = rootView;
    this.changedIndicatorView = changedIndicatorView;
    this.medialibRotateCropListItemImageview = medialibRotateCropListItemImageview;
    this.medialibRotateCropListItemTextview = medialibRotateCropListItemTextview;
  }

  @NonNull
  public static MedialibRotateCropListItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = MediaLibResources.id.changed_indicator_view;
      // Taken as a plain View, so any view type with this id will do. Because it is searched
      // first, an item lacking every child reports changed_indicator_view.
      View changedIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (changedIndicatorView == null) {
        break missingId;
      }

      id = MediaLibResources.id.medialib_rotate_crop_list_item_imageview;
      // Reached only if the indicator was found. A missing image exits with this id, and the text
      // view is never searched.
      ImageView medialibRotateCropListItemImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (medialibRotateCropListItemImageview == null) {
        break missingId;
      }

      id = MediaLibResources.id.medialib_rotate_crop_list_item_textview;
      TextView medialibRotateCropListItemTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (medialibRotateCropListItemTextview == null) {
        break missingId;
      }

      // All three lookups succeeded. The root cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new MedialibRotateCropListItemLayoutBinding((ConstraintLayout) rootView,
          changedIndicatorView, medialibRotateCropListItemImageview, medialibRotateCropListItemTextview);
    }
    // Resolves the failing id to its full resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
