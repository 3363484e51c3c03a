/*
 * Binds the medialib_frames_list_item_layout layout. inflate creates the views, and bind finds
 * four required children by ID and wraps them with the ConstraintLayout root. Each inflate or bind
 * call returns a new binding, so separate inflations never share view references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldebex.bebocam.module_media_lib.MediaLibResources;

public final class MedialibFramesListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editFrameProIc;

  @NonNull
  public final ImageView settingFramesItemIcon;

  /**
   * A plain View found by ID under the root, separate from the binding's own root; getRoot returns
   * the ConstraintLayout, not this view.
   */
  @NonNull
  public final View settingFramesItemRoot;

  @NonNull
  public final TextView settingFramesItemTitle;

  private MedialibFramesListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editFrameProIc, @NonNull ImageView settingFramesItemIcon,
      @NonNull View settingFramesItemRoot, @NonNull TextView settingFramesItemTitle) {
    this.rootView = rootView;
    this.editFrameProIc = editFrameProIc;
    this.settingFramesItemIcon = settingFramesItemIcon;
    this.settingFramesItemRoot = settingFramesItemRoot;
    this.settingFramesItemTitle = settingFramesItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedialibFramesListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root layout params from that parent and
   * leaves attaching to the caller. Passing true requires a non-null parent, which then receives
   * the root through addView.
   */
  @NonNull
  public static MedialibFramesListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(MediaLibResources.layout.medialib_frames_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedialibFramesListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first missing ID ends the block, and id then names it. For example, a missing
      // setting_frames_item_title leaves id at that resource after the other three lookups
      // succeeded.
      id = MediaLibResources.id.edit_frame_pro_ic;
      ImageView editFrameProIc = ViewBindings.findChildViewById(rootView, id);
      if (editFrameProIc == null) {
        break missingId;
      }

      id = MediaLibResources.id.setting_frames_item_icon;
      ImageView settingFramesItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingFramesItemIcon == null) {
        break missingId;
      }

      id = MediaLibResources.id.setting_frames_item_root;
      View settingFramesItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (settingFramesItemRoot == null) {
        break missingId;
      }

      id = MediaLibResources.id.setting_frames_item_title;
      TextView settingFramesItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingFramesItemTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new MedialibFramesListItemLayoutBinding((ConstraintLayout) rootView, editFrameProIc,
          settingFramesItemIcon, settingFramesItemRoot, settingFramesItemTitle);
    }
    // The message names the missing child's resource rather than its raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
