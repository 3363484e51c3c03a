/*
 * Binds common_album_select_meida_list_item_layout, whose ConstraintLayout root contains two
 * ImageViews and two TextViews that bind looks up by id and exposes as public final fields. Both
 * inflate forms create the tree and call bind. bind can also wrap a tree inflated elsewhere, as
 * long as it is given that layout's root. A missing id stops the lookups and is named in a
 * NullPointerException.
 */
package com.peldebex.bebocam.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldebex.bebocam.module_common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonAlbumSelectMeidaListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mediaListItemDurationTv;

  @NonNull
  public final ImageView mediaListItemImg;

  @NonNull
  public final ImageView mediaListItemSelectIcImg;

  @NonNull
  public final TextView mediaListItemSelectIcTv;

  private CommonAlbumSelectMeidaListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mediaListItemDurationTv, @NonNull ImageView mediaListItemImg,
      @NonNull ImageView mediaListItemSelectIcImg, @NonNull TextView mediaListItemSelectIcTv) {
    this.rootView = rootView;
    this.mediaListItemDurationTv = mediaListItemDurationTv;
    this.mediaListItemImg = mediaListItemImg;
    this.mediaListItemSelectIcImg = mediaListItemSelectIcImg;
    this.mediaListItemSelectIcTv = mediaListItemSelectIcTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAlbumSelectMeidaListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached and added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAlbumSelectMeidaListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately so the view given to
    // bind is this layout's root even when attachToParent is true.
    View root = inflater.inflate(R.layout.common_album_select_meida_list_item_layout, parent, false);
    // attachToParent true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAlbumSelectMeidaListItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run as media_list_item_duration_tv, media_list_item_img,
    // media_list_item_select_ic_img, media_list_item_select_ic_tv; if several are missing, only
    // the first in this order appears in the error.
    missingId: {
      id = R.id.media_list_item_duration_tv;
      TextView mediaListItemDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (mediaListItemDurationTv == null) {
        break missingId;
      }

      id = R.id.media_list_item_img;
      ImageView mediaListItemImg = ViewBindings.findChildViewById(rootView, id);
      if (mediaListItemImg == null) {
        break missingId;
      }

      id = R.id.media_list_item_select_ic_img;
      ImageView mediaListItemSelectIcImg = ViewBindings.findChildViewById(rootView, id);
      if (mediaListItemSelectIcImg == null) {
        break missingId;
      }

      id = R.id.media_list_item_select_ic_tv;
      TextView mediaListItemSelectIcTv = ViewBindings.findChildViewById(rootView, id);
      if (mediaListItemSelectIcTv == null) {
        break missingId;
      }

      return new CommonAlbumSelectMeidaListItemLayoutBinding((ConstraintLayout) rootView,
          mediaListItemDurationTv, mediaListItemImg, mediaListItemSelectIcImg,
          mediaListItemSelectIcTv);
    }
    // getResourceName turns the int left in id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
