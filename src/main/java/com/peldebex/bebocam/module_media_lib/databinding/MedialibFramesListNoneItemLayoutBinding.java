/*
 * Wraps the view tree of the medialib_frames_list_none_item_layout layout: its ConstraintLayout
 * root and four child views, held as final fields so callers can read them without further
 * lookups. Both inflate methods build the tree and pass it to bind, and callers can also hand an
 * existing root straight to bind. bind finds each child by id in a fixed order. It then either
 * builds the object through the private constructor or throws, naming the first id it could not
 * find.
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

public final class MedialibFramesListNoneItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editFrameProIc;

  @NonNull
  public final ImageView settingFramesItemIcon;

  @NonNull
  public final View settingFramesItemRoot;

  @NonNull
  public final TextView settingFramesItemTitle;

  @NonNull
  public static MedialibFramesListNoneItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedialibFramesListNoneItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // left to the next step. If attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(MediaLibResources.layout.medialib_frames_list_none_item_layout, parent, false);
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

  /**
   * Private so that bind is the only way to create an instance, and bind calls it only after every
   * child has been found.
   */
  private MedialibFramesListNoneItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editFrameProIc, @NonNull ImageView settingFramesItemIcon,
      @NonNull View settingFramesItemRoot, @NonNull TextView settingFramesItemTitle) {
    this.rootView = rootView;
    this.editFrameProIc = editFrameProIc;
    this.settingFramesItemIcon = settingFramesItemIcon;
    this.settingFramesItemRoot = settingFramesItemRoot;
    this.settingFramesItemTitle = settingFramesItemTitle;
  }

  @NonNull
  public static MedialibFramesListNoneItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step stores its id before searching, so a break carries out exactly the id that failed.
    // For example, if edit_frame_pro_ic is found but setting_frames_item_icon is not, id holds the
    // icon's id, the root and title are never searched, and the exception names the icon.
    missingId: {
      id = MediaLibResources.id.edit_frame_pro_ic;
      ImageView editFrameProIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editFrameProIc == null) {
        break missingId;
      }

      id = MediaLibResources.id.setting_frames_item_icon;
      ImageView settingFramesItemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (settingFramesItemIcon == null) {
        break missingId;
      }

      id = MediaLibResources.id.setting_frames_item_root;
      // Taken as a plain View, so any view type carrying this id satisfies the lookup.
      View settingFramesItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (settingFramesItemRoot == null) {
        break missingId;
      }

      id = MediaLibResources.id.setting_frames_item_title;
      TextView settingFramesItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingFramesItemTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new MedialibFramesListNoneItemLayoutBinding((ConstraintLayout) rootView, editFrameProIc,
          settingFramesItemIcon, settingFramesItemRoot, settingFramesItemTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
