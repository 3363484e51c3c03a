/*
 * Binds the change-frame guide layout under a ConstraintLayout root: a close icon, a container,
 * title, description and shooting-set text views, a Switch and a VIP icon. inflate produces the
 * tree, and bind resolves the seven children in declaration order. It stops at the first absent id
 * and throws a NullPointerException that names it. The binding holds no state beyond these final
 * references, so one instance stays tied to the view tree it was built from.
 */
package com.peldebex.bebocam.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldebex.bebocam.module_home.HomeResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeChangeFrameGuideViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView guideViewCloseIv;

  /**
   * A nested ConstraintLayout found among the root's children, separate from the rootView returned
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout guideViewContainer;

  @NonNull
  public final TextView guideViewDescTv;

  @NonNull
  public final TextView guideViewShootingSetTv;

  @NonNull
  public final TextView guideViewTitleTv;

  /**
   * The framework android.widget.Switch. bind assigns the view found under
   * setting_function_item_function_value_switch to this type, so a view of another class under
   * that id fails with ClassCastException at the assignment.
   */
  @NonNull
  public final Switch settingFunctionItemFunctionValueSwitch;

  @NonNull
  public final ImageView settingFunctionItemVipIcon;

  private HomeChangeFrameGuideViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView guideViewCloseIv, @NonNull ConstraintLayout guideViewContainer,
      @NonNull TextView guideViewDescTv, @NonNull TextView guideViewShootingSetTv,
      @NonNull TextView guideViewTitleTv, @NonNull Switch settingFunctionItemFunctionValueSwitch,
      @NonNull ImageView settingFunctionItemVipIcon) {
    this.rootView = rootView;
    this.guideViewCloseIv = guideViewCloseIv;
    this.guideViewContainer = guideViewContainer;
    this.guideViewDescTv = guideViewDescTv;
    this.guideViewShootingSetTv = guideViewShootingSetTv;
    this.guideViewTitleTv = guideViewTitleTv;
    this.settingFunctionItemFunctionValueSwitch = settingFunctionItemFunctionValueSwitch;
    this.settingFunctionItemVipIcon = settingFunctionItemVipIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeChangeFrameGuideViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from. The
    // root's layout_ attributes therefore take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeChangeFrameGuideViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, when given, only shapes the layout params, and the
    // addView call below does the attach.
    View root = inflater.inflate(HomeResources.layout.home_change_frame_guide_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeChangeFrameGuideViewLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it below.
    int id;
    // Lookups run in the order below. Because the block is left at the first null, later ids are
    // not checked, so the error names only one id even if several views are missing.
    missingId: {
      id = HomeResources.id.guide_view_close_iv;
      ImageView guideViewCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (guideViewCloseIv == null) {
        break missingId;
      }

      id = HomeResources.id.guide_view_container;
      ConstraintLayout guideViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideViewContainer == null) {
        break missingId;
      }

      id = HomeResources.id.guide_view_desc_tv;
      TextView guideViewDescTv = ViewBindings.findChildViewById(rootView, id);
      if (guideViewDescTv == null) {
        break missingId;
      }

      id = HomeResources.id.guide_view_shooting_set_tv;
      TextView guideViewShootingSetTv = ViewBindings.findChildViewById(rootView, id);
      if (guideViewShootingSetTv == null) {
        break missingId;
      }

      id = HomeResources.id.guide_view_title_tv;
      TextView guideViewTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (guideViewTitleTv == null) {
        break missingId;
      }

      id = HomeResources.id.setting_function_item_function_value_switch;
      Switch settingFunctionItemFunctionValueSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingFunctionItemFunctionValueSwitch == null) {
        break missingId;
      }

      id = HomeResources.id.setting_function_item_vip_icon;
      ImageView settingFunctionItemVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingFunctionItemVipIcon == null) {
        break missingId;
      }

      return new HomeChangeFrameGuideViewLayoutBinding((ConstraintLayout) rootView,
          guideViewCloseIv, guideViewContainer, guideViewDescTv, guideViewShootingSetTv,
          guideViewTitleTv, settingFunctionItemFunctionValueSwitch, settingFunctionItemVipIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
