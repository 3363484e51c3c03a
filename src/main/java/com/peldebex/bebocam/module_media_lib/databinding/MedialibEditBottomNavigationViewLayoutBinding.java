/*
 * Binds the edit bottom-navigation layout: five groups of container, icon and label, fifteen views
 * in all below a ConstraintLayout root. Both inflate overloads lead into bind, which looks the
 * views up by kind (icons first, then containers, then labels). It calls the private constructor
 * only after all fifteen are found, and the first absent id stops the search with a
 * NullPointerException. The binding holds only final references to views in the inflated tree and
 * keeps no other state.
 */
package com.peldebex.bebocam.module_media_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLImageView;
import com.peldebex.bebocam.module_media_lib.MediaLibResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MedialibEditBottomNavigationViewLayoutBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which returns the ConstraintLayout type instead of plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Four of the five icons are BLImageView while the background icon is a plain ImageView. The
   * casts in bind require the layout to declare exactly these classes, or ClassCastException is
   * thrown.
   */
  @NonNull
  public final BLImageView imgBottomNavigationAdjust;

  @NonNull
  public final ImageView imgBottomNavigationBackground;

  @NonNull
  public final BLImageView imgBottomNavigationFilm;

  @NonNull
  public final BLImageView imgBottomNavigationFrame;

  @NonNull
  public final BLImageView imgBottomNavigationGraffiti;

  @NonNull
  public final LinearLayout rootBottomNavigationAdjust;

  @NonNull
  public final LinearLayout rootBottomNavigationBackground;

  /**
   * The film container is a RelativeLayout while the other four containers are LinearLayouts, so
   * code handling all five together can rely only on their common ViewGroup type.
   */
  @NonNull
  public final RelativeLayout rootBottomNavigationFilm;

  @NonNull
  public final LinearLayout rootBottomNavigationFrame;

  @NonNull
  public final LinearLayout rootBottomNavigationGraffiti;

  @NonNull
  public final TextView tvBottomNavigationAdjust;

  @NonNull
  public final TextView tvBottomNavigationBackground;

  @NonNull
  public final TextView tvBottomNavigationFilm;

  @NonNull
  public final TextView tvBottomNavigationFrame;

  @NonNull
  public final TextView tvBottomNavigationGraffiti;

  @NonNull
  public static MedialibEditBottomNavigationViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedialibEditBottomNavigationViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive the root's layout params
    // from parent and still return the layout's root for bind. Attaching through the inflater
    // would return parent instead.
    View root = inflater.inflate(MediaLibResources.layout.medialib_edit_bottom_navigation_view_layout, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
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

  private MedialibEditBottomNavigationViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLImageView imgBottomNavigationAdjust,
      @NonNull ImageView imgBottomNavigationBackground,
      @NonNull BLImageView imgBottomNavigationFilm, @NonNull BLImageView imgBottomNavigationFrame,
      @NonNull BLImageView imgBottomNavigationGraffiti,
      @NonNull LinearLayout rootBottomNavigationAdjust,
      @NonNull LinearLayout rootBottomNavigationBackground,
      @NonNull RelativeLayout rootBottomNavigationFilm,
      @NonNull LinearLayout rootBottomNavigationFrame,
      @NonNull LinearLayout rootBottomNavigationGraffiti,
      @NonNull TextView tvBottomNavigationAdjust, @NonNull TextView tvBottomNavigationBackground,
      @NonNull TextView tvBottomNavigationFilm, @NonNull TextView tvBottomNavigationFrame,
      @NonNull TextView tvBottomNavigationGraffiti) {
    this.rootView = rootView;
    this.imgBottomNavigationAdjust = imgBottomNavigationAdjust;
    this.imgBottomNavigationBackground = imgBottomNavigationBackground;
    this.imgBottomNavigationFilm = imgBottomNavigationFilm;
    this.imgBottomNavigationFrame = imgBottomNavigationFrame;
    this.imgBottomNavigationGraffiti = imgBottomNavigationGraffiti;
    this.rootBottomNavigationAdjust = rootBottomNavigationAdjust;
    this.rootBottomNavigationBackground = rootBottomNavigationBackground;
    this.rootBottomNavigationFilm = rootBottomNavigationFilm;
    this.rootBottomNavigationFrame = rootBottomNavigationFrame;
    this.rootBottomNavigationGraffiti = rootBottomNavigationGraffiti;
    this.tvBottomNavigationAdjust = tvBottomNavigationAdjust;
    this.tvBottomNavigationBackground = tvBottomNavigationBackground;
    this.tvBottomNavigationFilm = tvBottomNavigationFilm;
    this.tvBottomNavigationFrame = tvBottomNavigationFrame;
    this.tvBottomNavigationGraffiti = tvBottomNavigationGraffiti;
  }

  @NonNull
  public static MedialibEditBottomNavigationViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so breaking out leaves id naming the view that was
    // not found. Lookups run icons, then containers, then labels, not group by group.
    missingId: {
      id = MediaLibResources.id.img_bottom_navigation_adjust;
      BLImageView imgBottomNavigationAdjust = (BLImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBottomNavigationAdjust == null) {
        break missingId;
      }

      id = MediaLibResources.id.img_bottom_navigation_background;
      ImageView imgBottomNavigationBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBottomNavigationBackground == null) {
        break missingId;
      }

      id = MediaLibResources.id.img_bottom_navigation_film;
      BLImageView imgBottomNavigationFilm = (BLImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBottomNavigationFilm == null) {
        break missingId;
      }

      id = MediaLibResources.id.img_bottom_navigation_frame;
      BLImageView imgBottomNavigationFrame = (BLImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBottomNavigationFrame == null) {
        break missingId;
      }

      id = MediaLibResources.id.img_bottom_navigation_graffiti;
      BLImageView imgBottomNavigationGraffiti = (BLImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBottomNavigationGraffiti == null) {
        break missingId;
      }

      id = MediaLibResources.id.root_bottom_navigation_adjust;
      LinearLayout rootBottomNavigationAdjust = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootBottomNavigationAdjust == null) {
        break missingId;
      }

      id = MediaLibResources.id.root_bottom_navigation_background;
      LinearLayout rootBottomNavigationBackground = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootBottomNavigationBackground == null) {
        break missingId;
      }

      // Cast to RelativeLayout to match the field type. If the layout used a LinearLayout here,
      // the id would be found but the cast would throw ClassCastException.
      id = MediaLibResources.id.root_bottom_navigation_film;
      RelativeLayout rootBottomNavigationFilm = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootBottomNavigationFilm == null) {
        break missingId;
      }

      id = MediaLibResources.id.root_bottom_navigation_frame;
      LinearLayout rootBottomNavigationFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootBottomNavigationFrame == null) {
        break missingId;
      }

      id = MediaLibResources.id.root_bottom_navigation_graffiti;
      LinearLayout rootBottomNavigationGraffiti = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootBottomNavigationGraffiti == null) {
        break missingId;
      }

      id = MediaLibResources.id.tv_bottom_navigation_adjust;
      TextView tvBottomNavigationAdjust = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomNavigationAdjust == null) {
        break missingId;
      }

      id = MediaLibResources.id.tv_bottom_navigation_background;
      TextView tvBottomNavigationBackground = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomNavigationBackground == null) {
        break missingId;
      }

      id = MediaLibResources.id.tv_bottom_navigation_film;
      TextView tvBottomNavigationFilm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomNavigationFilm == null) {
        break missingId;
      }

      id = MediaLibResources.id.tv_bottom_navigation_frame;
      TextView tvBottomNavigationFrame = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomNavigationFrame == null) {
        break missingId;
      }

      id = MediaLibResources.id.tv_bottom_navigation_graffiti;
      TextView tvBottomNavigationGraffiti = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomNavigationGraffiti == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views. The root cast requires the layout's
      // top element to be a ConstraintLayout.
      return new MedialibEditBottomNavigationViewLayoutBinding((ConstraintLayout) rootView,
          imgBottomNavigationAdjust, imgBottomNavigationBackground, imgBottomNavigationFilm,
          imgBottomNavigationFrame, imgBottomNavigationGraffiti, rootBottomNavigationAdjust,
          rootBottomNavigationBackground, rootBottomNavigationFilm, rootBottomNavigationFrame,
          rootBottomNavigationGraffiti, tvBottomNavigationAdjust, tvBottomNavigationBackground,
          tvBottomNavigationFilm, tvBottomNavigationFrame, tvBottomNavigationGraffiti);
    }
    // Example: if both root_bottom_navigation_film and tv_bottom_navigation_adjust are missing,
    // the eighth lookup (the film container) breaks first. The message names
    // id/root_bottom_navigation_film, and the adjust label is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
