/*
 * Wraps an inflated layout holding a SeekBar, a TextView and two ImageViews under a
 * ConstraintLayout root, giving callers direct typed fields. inflate creates the tree and forwards
 * it to bind. bind resolves the four children in order and builds the holder only when all exist;
 * otherwise it throws with the missing view's resource name. The fields are final and set once in
 * the private constructor, so each holder stays tied to the tree it was bound from.
 */
package com.peldebex.bebocam.module_media_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldebex.bebocam.module_media_lib.MediaLibResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for layout resource {@code medialib_bottom_menu_film_seekbar.xml}.
 */
public final class MedialibBottomMenuFilmSeekbarBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view reference is held here. Progress range and value live in the SeekBar itself, and
   * nothing in this holder links its progress to bottomSeekValue.
   */
  @androidx.annotation.NonNull
  public final SeekBar bottomSeekProgress;

  @androidx.annotation.NonNull
  public final TextView bottomSeekValue;

  @androidx.annotation.NonNull
  public final ImageView closeIc;

  @androidx.annotation.NonNull
  public final ImageView completeIc;

  @androidx.annotation.NonNull
  public static MedialibBottomMenuFilmSeekbarBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MedialibBottomMenuFilmSeekbarBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params. The explicit addView afterward is the sole path that
    // attaches the root.
    View root = inflater.inflate(MediaLibResources.layout.medialib_bottom_menu_film_seekbar, parent, false);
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

  private MedialibBottomMenuFilmSeekbarBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull SeekBar bottomSeekProgress,
      @androidx.annotation.NonNull TextView bottomSeekValue,
      @androidx.annotation.NonNull ImageView closeIc,
      @androidx.annotation.NonNull ImageView completeIc) {
    this.rootView = rootView;
    this.bottomSeekProgress = bottomSeekProgress;
    this.bottomSeekValue = bottomSeekValue;
    this.closeIc = closeIc;
    this.completeIc = completeIc;
  }

  @androidx.annotation.NonNull
  public static MedialibBottomMenuFilmSeekbarBinding bind(@androidx.annotation.NonNull View rootView) {
    // Holds the id of the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      id = MediaLibResources.id.bottom_seek_progress;
      SeekBar bottomSeekProgress = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = MediaLibResources.id.bottom_seek_value;
      TextView bottomSeekValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSeekValue == null) {
        break missingId;
      }

      id = MediaLibResources.id.close_ic;
      ImageView closeIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIc == null) {
        break missingId;
      }

      // If the SeekBar, value text and close icon resolve but complete_ic does not, id equals the
      // complete icon's id and the thrown message names complete_ic.
      id = MediaLibResources.id.complete_ic;
      ImageView completeIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (completeIc == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout. A root of another type passes every lookup and
      // then fails on this cast.
      return new MedialibBottomMenuFilmSeekbarBinding((ConstraintLayout) rootView,
          bottomSeekProgress, bottomSeekValue, closeIc, completeIc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
