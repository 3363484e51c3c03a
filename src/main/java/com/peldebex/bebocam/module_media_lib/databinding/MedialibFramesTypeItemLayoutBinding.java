/*
 * Binds the medialib_frames_type_item_layout layout, whose ConstraintLayout root is also exposed
 * as settingFramesItemRoot, next to a single title TextView. inflate builds the tree and passes it
 * to bind. bind looks up the title, then either builds the object or throws with the title's id.
 */
package com.peldebex.bebocam.module_media_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldebex.bebocam.module_media_lib.MediaLibResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MedialibFramesTypeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout settingFramesItemRoot;

  @NonNull
  public final TextView settingFramesItemTitle;

  @NonNull
  public static MedialibFramesTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedialibFramesTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. A true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(MediaLibResources.layout.medialib_frames_type_item_layout, parent, false);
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

  private MedialibFramesTypeItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout settingFramesItemRoot, @NonNull TextView settingFramesItemTitle) {
    this.rootView = rootView;
    this.settingFramesItemRoot = settingFramesItemRoot;
    this.settingFramesItemTitle = settingFramesItemTitle;
  }

  @NonNull
  public static MedialibFramesTypeItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The root itself fills this field, so settingFramesItemRoot and getRoot() return the same
      // object. This cast also throws ClassCastException for a non-ConstraintLayout root before
      // any id is checked.
      ConstraintLayout settingFramesItemRoot = (ConstraintLayout) rootView;

      // This is the only lookup, so setting_frames_item_title is the only id the exception can
      // ever name.
      id = MediaLibResources.id.setting_frames_item_title;
      TextView settingFramesItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingFramesItemTitle == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the private root and once as the public
      // field.
      return new MedialibFramesTypeItemLayoutBinding((ConstraintLayout) rootView, settingFramesItemRoot,
          settingFramesItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
