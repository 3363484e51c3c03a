/*
 * Wraps an inflated layout holding three ImageViews and one TextView under a ConstraintLayout
 * root. inflate builds the tree from the layout resource and hands it to bind. bind resolves the
 * four views in a fixed order and constructs the holder only when all are found, so its public
 * fields are never null. A missing view stops binding with a NullPointerException that names it.
 */
package com.peldebex.bebocam.module_media_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldebex.bebocam.module_media_lib.MediaLibResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for layout resource {@code medialib_bottom_menu_film_item_layout.xml}.
 */
public final class MedialibBottomMenuFilmItemLayoutBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView medialibBottomMenuFilmItemImage;

  @androidx.annotation.NonNull
  public final ImageView medialibBottomMenuFilmItemImageOriginal;

  @androidx.annotation.NonNull
  public final TextView medialibBottomMenuFilmItemText;

  @androidx.annotation.NonNull
  public final ImageView proIc;

  @androidx.annotation.NonNull
  public static MedialibBottomMenuFilmItemLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MedialibBottomMenuFilmItemLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToParent false, the root takes the parent's layout params
    // but stays unattached, which is the form a RecyclerView adapter needs because the list adds
    // rows itself.
    View root = inflater.inflate(MediaLibResources.layout.medialib_bottom_menu_film_item_layout, parent, false);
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

  private MedialibBottomMenuFilmItemLayoutBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ImageView medialibBottomMenuFilmItemImage,
      @androidx.annotation.NonNull ImageView medialibBottomMenuFilmItemImageOriginal,
      @androidx.annotation.NonNull TextView medialibBottomMenuFilmItemText,
      @androidx.annotation.NonNull ImageView proIc) {
    this.rootView = rootView;
    this.medialibBottomMenuFilmItemImage = medialibBottomMenuFilmItemImage;
    this.medialibBottomMenuFilmItemImageOriginal = medialibBottomMenuFilmItemImageOriginal;
    this.medialibBottomMenuFilmItemText = medialibBottomMenuFilmItemText;
    this.proIc = proIc;
  }

  /**
   * Because id is reassigned before each lookup, the value seen after a break is always the id of
   * the view that was not found.
   */
  @androidx.annotation.NonNull
  public static MedialibBottomMenuFilmItemLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
    // Holds the id of the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      id = MediaLibResources.id.medialib_bottom_menu_film_item_image;
      ImageView medialibBottomMenuFilmItemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (medialibBottomMenuFilmItemImage == null) {
        break missingId;
      }

      id = MediaLibResources.id.medialib_bottom_menu_film_item_image_original;
      ImageView medialibBottomMenuFilmItemImageOriginal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (medialibBottomMenuFilmItemImageOriginal == null) {
        break missingId;
      }

      id = MediaLibResources.id.medialib_bottom_menu_film_item_text;
      TextView medialibBottomMenuFilmItemText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (medialibBottomMenuFilmItemText == null) {
        break missingId;
      }

      // pro_ic is checked last. With image, original image and text all present but this view
      // absent, the exception names pro_ic. If the first image were also absent, that earlier id
      // would be reported instead.
      id = MediaLibResources.id.pro_ic;
      ImageView proIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (proIc == null) {
        break missingId;
      }

      // Built only after all four lookups succeed. rootView must be a ConstraintLayout or the cast
      // throws.
      return new MedialibBottomMenuFilmItemLayoutBinding((ConstraintLayout) rootView,
          medialibBottomMenuFilmItemImage, medialibBottomMenuFilmItemImageOriginal,
          medialibBottomMenuFilmItemText, proIc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
