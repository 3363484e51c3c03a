/*
 * Binds the animation settings layout: a ConstraintLayout root with two SettingItemView rows, a
 * title TextView and an inner ConstraintLayout container, exposed as final fields. inflate builds
 * the tree from the layout resource and passes its root to bind, which looks up each child in a
 * fixed order and constructs the binding only when all four are found.
 */
package com.peldebex.bebocam.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldebex.bebocam.module_common.customview.SettingItemView;
import com.peldebex.bebocam.module_setting.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingActivityAnimationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingItemView settingAnimationAfterAutoSaveSv;

  @NonNull
  public final SettingItemView settingAnimationDuringShootingSv;

  @NonNull
  public final TextView settingBgTitleTv;

  @NonNull
  public final ConstraintLayout settingItemContainerCommon;

  private SettingActivityAnimationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingItemView settingAnimationAfterAutoSaveSv,
      @NonNull SettingItemView settingAnimationDuringShootingSv, @NonNull TextView settingBgTitleTv,
      @NonNull ConstraintLayout settingItemContainerCommon) {
    this.rootView = rootView;
    this.settingAnimationAfterAutoSaveSv = settingAnimationAfterAutoSaveSv;
    this.settingAnimationDuringShootingSv = settingAnimationDuringShootingSv;
    this.settingBgTitleTv = settingBgTitleTv;
    this.settingItemContainerCommon = settingItemContainerCommon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent for layout parameters and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done separately below so bind
    // gets the layout root rather than the parent. attachToParent true needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.setting_activity_animation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityAnimationLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first null; for example, if both item
      // rows exist but setting_bg_title_tv does not, id holds that id when the block is left and
      // the error names it.
      id = R.id.setting_animation_after_auto_save_sv;
      SettingItemView settingAnimationAfterAutoSaveSv = ViewBindings.findChildViewById(rootView, id);
      if (settingAnimationAfterAutoSaveSv == null) {
        break missingId;
      }

      id = R.id.setting_animation_during_shooting_sv;
      SettingItemView settingAnimationDuringShootingSv = ViewBindings.findChildViewById(rootView, id);
      if (settingAnimationDuringShootingSv == null) {
        break missingId;
      }

      id = R.id.setting_bg_title_tv;
      TextView settingBgTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (settingBgTitleTv == null) {
        break missingId;
      }

      id = R.id.setting_item_container_common;
      ConstraintLayout settingItemContainerCommon = ViewBindings.findChildViewById(rootView, id);
      if (settingItemContainerCommon == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root has
      // another type.
      return new SettingActivityAnimationLayoutBinding((ConstraintLayout) rootView,
          settingAnimationAfterAutoSaveSv, settingAnimationDuringShootingSv, settingBgTitleTv,
          settingItemContainerCommon);
    }
    // Reached only after a break: turns the failing id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
