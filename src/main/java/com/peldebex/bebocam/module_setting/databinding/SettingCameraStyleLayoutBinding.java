/*
 * Binds setting_camera_style_layout, whose CoordinatorLayout root holds an app bar, a recycler
 * view and an included header. The header is kept as its own binding object, not as a bare view.
 * bind checks app_bar, then the header, then the recycler view, and throws naming the first id
 * that is missing.
 */
package com.peldebex.bebocam.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.peldebex.bebocam.module_common.databinding.CommonMotion10CoordinatorlayoutHeaderBinding;
import com.peldebex.bebocam.module_setting.R;

/**
 * Typed view references for setting_camera_style_layout; the tool bar is the included header's binding.
 */
public final class SettingCameraStyleLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A binding, not a view. Use settingActivityToolBar.getRoot() to reach the header's view.
   */
  @NonNull
  public final CommonMotion10CoordinatorlayoutHeaderBinding settingActivityToolBar;

  @NonNull
  public final RecyclerView settingCameraStyleRecyclerView;

  private SettingCameraStyleLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull CommonMotion10CoordinatorlayoutHeaderBinding settingActivityToolBar, @NonNull RecyclerView settingCameraStyleRecyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.settingActivityToolBar = settingActivityToolBar;
    this.settingCameraStyleRecyclerView = settingCameraStyleRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingCameraStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingCameraStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_camera_style_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingCameraStyleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.setting_activity_tool_bar;
      // Found as a plain View because only the binding built from it below is stored.
      View settingActivityToolBar = ViewBindings.findChildViewById(rootView, id);
      if (settingActivityToolBar == null) {
        break missingId;
      }
      // Delegates to the header binding's own bind. Whatever that method checks runs here, before
      // the recycler view is looked up.
      CommonMotion10CoordinatorlayoutHeaderBinding binding_settingActivityToolBar = CommonMotion10CoordinatorlayoutHeaderBinding.bind(settingActivityToolBar);

      id = R.id.setting_camera_style_recycler_view;
      RecyclerView settingCameraStyleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (settingCameraStyleRecyclerView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout. The cast runs only after every lookup has passed.
      return new SettingCameraStyleLayoutBinding((CoordinatorLayout) rootView, appBar, binding_settingActivityToolBar, settingCameraStyleRecyclerView);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
