/*
 * Binds the medialib_preview_imageview_layout layout: a ConstraintLayout root holding an ImageView
 * and an ExoPlayer StyledPlayerView. inflate creates the tree and passes it to bind. bind finds
 * the image, then the player view, and either builds the binding or throws naming whichever id was
 * absent first.
 */
package com.peldebex.bebocam.module_media_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.peldebex.bebocam.module_media_lib.MediaLibResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MedialibPreviewImageviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commonSingleImageview;

  @NonNull
  public final StyledPlayerView medialibPreviewPlayerView;

  @NonNull
  public static MedialibPreviewImageviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedialibPreviewImageviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root matching layout params without attaching it. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(MediaLibResources.layout.medialib_preview_imageview_layout, parent, false);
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

  private MedialibPreviewImageviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commonSingleImageview, @NonNull StyledPlayerView medialibPreviewPlayerView) {
    this.rootView = rootView;
    this.commonSingleImageview = commonSingleImageview;
    this.medialibPreviewPlayerView = medialibPreviewPlayerView;
  }

  @NonNull
  public static MedialibPreviewImageviewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = MediaLibResources.id.common_single_imageview;
      // Searched first, so if both views are missing the exception names common_single_imageview.
      ImageView commonSingleImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (commonSingleImageview == null) {
        break missingId;
      }

      id = MediaLibResources.id.medialib_preview_player_view;
      // The view with this id must be a StyledPlayerView, or the cast throws ClassCastException
      // instead of the missing-view error.
      StyledPlayerView medialibPreviewPlayerView = (StyledPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (medialibPreviewPlayerView == null) {
        break missingId;
      }

      // Both children were found. Casting the root fails unless it is a ConstraintLayout.
      return new MedialibPreviewImageviewLayoutBinding((ConstraintLayout) rootView,
          commonSingleImageview, medialibPreviewPlayerView);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
