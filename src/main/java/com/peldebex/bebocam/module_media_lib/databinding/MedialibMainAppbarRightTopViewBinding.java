/*
 * Binds the medialib_main_appbar_right_top_view layout: a ConstraintLayout root holding one
 * ImageView and two TextViews. inflate builds the tree and hands it to bind, and an already
 * inflated root can go to bind directly. bind resolves the three children in order and returns a
 * binding only when all are present. Otherwise it throws an exception naming the first absent id.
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

public final class MedialibMainAppbarRightTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView medialibMainTopRightImport;

  @NonNull
  public final TextView medialibMainTopRightTv1;

  @NonNull
  public final TextView medialibMainTopRightTv2;

  @NonNull
  public static MedialibMainAppbarRightTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedialibMainAppbarRightTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root suitable layout params without attaching it.
    // Attaching happens next, and only with a non-null parent.
    View root = inflater.inflate(MediaLibResources.layout.medialib_main_appbar_right_top_view, parent, false);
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

  private MedialibMainAppbarRightTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView medialibMainTopRightImport, @NonNull TextView medialibMainTopRightTv1,
      @NonNull TextView medialibMainTopRightTv2) {
    this.rootView = rootView;
    this.medialibMainTopRightImport = medialibMainTopRightImport;
    this.medialibMainTopRightTv1 = medialibMainTopRightTv1;
    this.medialibMainTopRightTv2 = medialibMainTopRightTv2;
  }

  @NonNull
  public static MedialibMainAppbarRightTopViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run import icon, then first text, then second text. If the import icon exists but
      // medialib_main_top_right_tv_1 does not, the block exits with that id and tv_2 is never
      // searched.
      id = MediaLibResources.id.medialib_main_top_right_import;
      ImageView medialibMainTopRightImport = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (medialibMainTopRightImport == null) {
        break missingId;
      }

      id = MediaLibResources.id.medialib_main_top_right_tv_1;
      TextView medialibMainTopRightTv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (medialibMainTopRightTv1 == null) {
        break missingId;
      }

      id = MediaLibResources.id.medialib_main_top_right_tv_2;
      TextView medialibMainTopRightTv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (medialibMainTopRightTv2 == null) {
        break missingId;
      }

      // All three children were found. Casting the root throws ClassCastException if it is not a
      // ConstraintLayout.
      return new MedialibMainAppbarRightTopViewBinding((ConstraintLayout) rootView,
          medialibMainTopRightImport, medialibMainTopRightTv1, medialibMainTopRightTv2);
    }
    // Resolves the failing id to its resource name for the message, so the missing view is
    // identified by name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
