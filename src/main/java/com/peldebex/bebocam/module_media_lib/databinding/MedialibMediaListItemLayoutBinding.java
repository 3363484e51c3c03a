/*
 * Binds the medialib_media_list_item_layout layout: a ConstraintLayout root with a TextView, three
 * ImageViews and a plain View. inflate creates the tree and passes it to bind. bind resolves the
 * five children in a fixed order and constructs the binding only if every one is present. The
 * first absent id ends the search and is reported by name in a NullPointerException.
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

public final class MedialibMediaListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstItemTv;

  @NonNull
  public final ImageView medialibMediaListItemIv;

  @NonNull
  public final View medialibMediaListItemMaskView;

  @NonNull
  public final ImageView medialibMediaListItemSelectedIv;

  @NonNull
  public final ImageView medialibMediaListItemVideoIc;

  @NonNull
  public static MedialibMediaListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root receives default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedialibMediaListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done separately below.
    // attachToParent set to true with a null parent makes addView fail.
    View root = inflater.inflate(MediaLibResources.layout.medialib_media_list_item_layout, parent, false);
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

  private MedialibMediaListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstItemTv, @NonNull ImageView medialibMediaListItemIv,
      @NonNull View medialibMediaListItemMaskView, @NonNull ImageView medialibMediaListItemSelectedIv,
      @NonNull ImageView medialibMediaListItemVideoIc) {
    this.rootView = rootView;
    this.firstItemTv = firstItemTv;
    this.medialibMediaListItemIv = medialibMediaListItemIv;
    this.medialibMediaListItemMaskView = medialibMediaListItemMaskView;
    this.medialibMediaListItemSelectedIv = medialibMediaListItemSelectedIv;
    this.medialibMediaListItemVideoIc = medialibMediaListItemVideoIc;
  }

  @NonNull
  public static MedialibMediaListItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Order matters for errors only. If first_item_tv and medialib_media_list_item_iv are found
      // but the mask view is not, id keeps the mask view's id, the last two views are never
      // searched, and the exception names the mask view.
      id = MediaLibResources.id.first_item_tv;
      TextView firstItemTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstItemTv == null) {
        break missingId;
      }

      id = MediaLibResources.id.medialib_media_list_item_iv;
      ImageView medialibMediaListItemIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (medialibMediaListItemIv == null) {
        break missingId;
      }

      id = MediaLibResources.id.medialib_media_list_item_mask_view;
      // Taken as a plain View, so the mask can be any view type.
      View medialibMediaListItemMaskView = ViewBindings.findChildViewById(rootView, id);
      if (medialibMediaListItemMaskView == null) {
        break missingId;
      }

      id = MediaLibResources.id.medialib_media_list_item_selected_iv;
      ImageView medialibMediaListItemSelectedIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (medialibMediaListItemSelectedIv == null) {
        break missingId;
      }

      id = MediaLibResources.id.medialib_media_list_item_video_ic;
      ImageView medialibMediaListItemVideoIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (medialibMediaListItemVideoIc == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. Casting the root fails with
      // ClassCastException unless it is a ConstraintLayout.
      return new MedialibMediaListItemLayoutBinding((ConstraintLayout) rootView, firstItemTv,
          medialibMediaListItemIv, medialibMediaListItemMaskView, medialibMediaListItemSelectedIv,
          medialibMediaListItemVideoIc);
    }
    // Converts the failing id into its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
