/*
 * Binds the graffiti menu layout and exposes its six children: a color ImageView, a SeekBar with a
 * title and a value TextView, a RecyclerView and an add-text TextView. inflate creates the tree
 * from medialib_bottom_menu_graffiti_layout and hands it to bind, which looks the children up one
 * by one and stops at the first missing one. Nothing here wires listeners or reads values; callers
 * set up the seek bar, the list adapter and the texts through the public fields.
 */
package com.peldebex.bebocam.module_media_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldebex.bebocam.module_media_lib.MediaLibResources;

public final class MedialibBottomMenuGraffitiLayoutBinding implements ViewBinding {
  /**
   * Held privately; getRoot returns it as the view to place on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomGraffitiColorView;

  @NonNull
  public final SeekBar bottomGraffitiSeekProgress;

  @NonNull
  public final TextView bottomGraffitiSeekTitle;

  @NonNull
  public final TextView bottomGraffitiSeekValue;

  @NonNull
  public final RecyclerView medialibBottomMenuGraffitiRecycler;

  @NonNull
  public final TextView medialibGraffitiAddText;

  private MedialibBottomMenuGraffitiLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomGraffitiColorView, @NonNull SeekBar bottomGraffitiSeekProgress,
      @NonNull TextView bottomGraffitiSeekTitle, @NonNull TextView bottomGraffitiSeekValue,
      @NonNull RecyclerView medialibBottomMenuGraffitiRecycler,
      @NonNull TextView medialibGraffitiAddText) {
    this.rootView = rootView;
    this.bottomGraffitiColorView = bottomGraffitiColorView;
    this.bottomGraffitiSeekProgress = bottomGraffitiSeekProgress;
    this.bottomGraffitiSeekTitle = bottomGraffitiSeekTitle;
    this.bottomGraffitiSeekValue = bottomGraffitiSeekValue;
    this.medialibBottomMenuGraffitiRecycler = medialibBottomMenuGraffitiRecycler;
    this.medialibGraffitiAddText = medialibGraffitiAddText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedialibBottomMenuGraffitiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedialibBottomMenuGraffitiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params; the root is attached afterwards and only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(MediaLibResources.layout.medialib_bottom_menu_graffiti_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedialibBottomMenuGraffitiLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in declaration order and id is updated before each, so if, say,
      // bottom_graffiti_seek_title is missing, the color view and seek bar are found, the break
      // leaves id on the title's id, and the value, recycler and add-text lookups never run.
      id = MediaLibResources.id.bottom_graffiti_color_view;
      ImageView bottomGraffitiColorView = ViewBindings.findChildViewById(rootView, id);
      if (bottomGraffitiColorView == null) {
        break missingId;
      }

      id = MediaLibResources.id.bottom_graffiti_seek_progress;
      SeekBar bottomGraffitiSeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomGraffitiSeekProgress == null) {
        break missingId;
      }

      id = MediaLibResources.id.bottom_graffiti_seek_title;
      TextView bottomGraffitiSeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomGraffitiSeekTitle == null) {
        break missingId;
      }

      id = MediaLibResources.id.bottom_graffiti_seek_value;
      TextView bottomGraffitiSeekValue = ViewBindings.findChildViewById(rootView, id);
      if (bottomGraffitiSeekValue == null) {
        break missingId;
      }

      id = MediaLibResources.id.medialib_bottom_menu_graffiti_recycler;
      RecyclerView medialibBottomMenuGraffitiRecycler = ViewBindings.findChildViewById(rootView, id);
      if (medialibBottomMenuGraffitiRecycler == null) {
        break missingId;
      }

      id = MediaLibResources.id.medialib_graffiti_add_text;
      TextView medialibGraffitiAddText = ViewBindings.findChildViewById(rootView, id);
      if (medialibGraffitiAddText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new MedialibBottomMenuGraffitiLayoutBinding((ConstraintLayout) rootView,
          bottomGraffitiColorView, bottomGraffitiSeekProgress, bottomGraffitiSeekTitle,
          bottomGraffitiSeekValue, medialibBottomMenuGraffitiRecycler, medialibGraffitiAddText);
    }
    // Turns the failing id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
