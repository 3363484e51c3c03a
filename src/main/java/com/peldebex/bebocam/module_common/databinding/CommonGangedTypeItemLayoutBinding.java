/*
 * Wraps the common_ganged_type_item_layout layout: a ConstraintLayout root and one title TextView.
 * The root itself fills settingFramesItemRoot, so only the title needs a lookup. Only the title's
 * id can appear in the missing-view message.
 */
package com.peldebex.bebocam.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldebex.bebocam.module_common.ModuleResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonGangedTypeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind assigns the root here rather than a child found by id.
   */
  @NonNull
  public final ConstraintLayout settingFramesItemRoot;

  @NonNull
  public final TextView settingFramesItemTitle;

  private CommonGangedTypeItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout settingFramesItemRoot, @NonNull TextView settingFramesItemTitle) {
    this.rootView = rootView;
    this.settingFramesItemRoot = settingFramesItemRoot;
    this.settingFramesItemTitle = settingFramesItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonGangedTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonGangedTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root for bind, while a non-null parent still shapes
    // its LayoutParams.
    View root = inflater.inflate(ModuleResources.layout.common_ganged_type_item_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonGangedTypeItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This cast runs before id is given any value. A root that is not a ConstraintLayout throws
      // ClassCastException here rather than the NullPointerException below.
      ConstraintLayout settingFramesItemRoot = (ConstraintLayout) rootView;

      id = ModuleResources.id.setting_frames_item_title;
      TextView settingFramesItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingFramesItemTitle == null) {
        break missingId;
      }

      return new CommonGangedTypeItemLayoutBinding((ConstraintLayout) rootView,
          settingFramesItemRoot, settingFramesItemTitle);
    }
    // The only lookup that can fail is the title, so the message always names
    // setting_frames_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
