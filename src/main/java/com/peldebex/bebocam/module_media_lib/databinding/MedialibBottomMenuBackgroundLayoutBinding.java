/*
 * Wraps an inflated layout whose ConstraintLayout root holds two RecyclerViews, giving callers
 * typed references instead of repeated id lookups. inflate creates the tree and forwards it to
 * bind. bind finds both lists under the root and only then builds the holder, so an instance never
 * carries a null view. If either list is missing, bind throws with that view's resource name, and
 * getRoot returns the outer layout for placing on screen.
 */
package com.peldebex.bebocam.module_media_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.peldebex.bebocam.module_media_lib.MediaLibResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for layout resource {@code medialib_bottom_menu_background_layout.xml}.
 */
public final class MedialibBottomMenuBackgroundLayoutBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final RecyclerView medialibBottomMenuBackgroundColorRv;

  @androidx.annotation.NonNull
  public final RecyclerView medialibBottomMenuBackgroundRatio;

  @androidx.annotation.NonNull
  public static MedialibBottomMenuBackgroundLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MedialibBottomMenuBackgroundLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Same attach rule as the shorter inflate: parent may be null only when attachToParent is
    // false, since the addView call below uses it.
    View root = inflater.inflate(MediaLibResources.layout.medialib_bottom_menu_background_layout, parent, false);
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

  private MedialibBottomMenuBackgroundLayoutBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull RecyclerView medialibBottomMenuBackgroundColorRv,
      @androidx.annotation.NonNull RecyclerView medialibBottomMenuBackgroundRatio) {
    this.rootView = rootView;
    this.medialibBottomMenuBackgroundColorRv = medialibBottomMenuBackgroundColorRv;
    this.medialibBottomMenuBackgroundRatio = medialibBottomMenuBackgroundRatio;
  }

  /**
   * Lookups run in field order and stop at the first miss, so only one absent view is reported
   * even when both are gone.
   */
  @androidx.annotation.NonNull
  public static MedialibBottomMenuBackgroundLayoutBinding bind(
      @androidx.annotation.NonNull View rootView) {
    // Holds the id of the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      id = MediaLibResources.id.medialib_bottom_menu_background_color_rv;
      RecyclerView medialibBottomMenuBackgroundColorRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (medialibBottomMenuBackgroundColorRv == null) {
        break missingId;
      }

      // If the color list is found but this one is not, id now holds the ratio list's id, and the
      // message reads like Missing required view with ID:
      // package:id/medialib_bottom_menu_background_ratio.
      id = MediaLibResources.id.medialib_bottom_menu_background_ratio;
      RecyclerView medialibBottomMenuBackgroundRatio = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (medialibBottomMenuBackgroundRatio == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout. Any other root type fails here
      // with ClassCastException after both lookups succeed.
      return new MedialibBottomMenuBackgroundLayoutBinding((ConstraintLayout) rootView,
          medialibBottomMenuBackgroundColorRv, medialibBottomMenuBackgroundRatio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
