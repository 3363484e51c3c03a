/*
 * Binds a drawer list item whose ConstraintLayout root holds one title text view. The root itself
 * is exposed twice, through getRoot and as settingFramesItemRoot. bind looks up only the title by
 * id and throws with its resource name if it is absent.
 */
package com.peldebex.bebocam.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldebex.bebocam.module_home.HomeResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeDrawerCameraNameItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root here rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout settingFramesItemRoot;

  @NonNull
  public final TextView settingFramesItemTitle;

  private HomeDrawerCameraNameItemLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static HomeDrawerCameraNameItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDrawerCameraNameItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below when requested.
    View root = inflater.inflate(HomeResources.layout.home_drawer_camera_name_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDrawerCameraNameItemLayoutBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong type raises ClassCastException even
    // when the title view exists.
    ConstraintLayout settingFramesItemRoot = (ConstraintLayout) rootView;

    // On a missing child view, break out with its id to report it below.
    int id;
    missingId: {
      id = HomeResources.id.setting_frames_item_title;
      TextView settingFramesItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingFramesItemTitle == null) {
        break missingId;
      }

      return new HomeDrawerCameraNameItemLayoutBinding((ConstraintLayout) rootView,
          settingFramesItemRoot, settingFramesItemTitle);
    }
    // There is only one lookup, so reaching here always means setting_frames_item_title was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
