/*
 * Binds the home page settings layout: a ConstraintLayout root with six SettingItemView rows, a
 * title TextView and an inner ConstraintLayout container. inflate builds the tree from the layout
 * resource, and bind finds each of the eight children by id in a fixed order, building the binding
 * only if none is missing and otherwise throwing with the first missing id's resource name.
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

public final class SettingActivityHomePageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingItemView settingBgColorSvBlur;

  @NonNull
  public final SettingItemView settingBgColorSvImage;

  @NonNull
  public final SettingItemView settingBgColorSvRed;

  @NonNull
  public final TextView settingBgTitleTv;

  @NonNull
  public final ConstraintLayout settingItemContainerCommon;

  @NonNull
  public final SettingItemView settingMedialibMediaLibSv;

  @NonNull
  public final SettingItemView settingStartPageCameraListSv;

  @NonNull
  public final SettingItemView settingStartPageCameraSv;

  /**
   * Private, so instances come only from bind, which has already checked every field for null.
   */
  private SettingActivityHomePageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingItemView settingBgColorSvBlur,
      @NonNull SettingItemView settingBgColorSvImage, @NonNull SettingItemView settingBgColorSvRed,
      @NonNull TextView settingBgTitleTv, @NonNull ConstraintLayout settingItemContainerCommon,
      @NonNull SettingItemView settingMedialibMediaLibSv,
      @NonNull SettingItemView settingStartPageCameraListSv,
      @NonNull SettingItemView settingStartPageCameraSv) {
    this.rootView = rootView;
    this.settingBgColorSvBlur = settingBgColorSvBlur;
    this.settingBgColorSvImage = settingBgColorSvImage;
    this.settingBgColorSvRed = settingBgColorSvRed;
    this.settingBgTitleTv = settingBgTitleTv;
    this.settingItemContainerCommon = settingItemContainerCommon;
    this.settingMedialibMediaLibSv = settingMedialibMediaLibSv;
    this.settingStartPageCameraListSv = settingStartPageCameraListSv;
    this.settingStartPageCameraSv = settingStartPageCameraSv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityHomePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; layout parameters declared on the root are
    // not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityHomePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always the layout root that bind expects;
    // addView below does the attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_activity_home_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityHomePageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks run in the order the fields are declared; for example, if the three
      // setting_bg_color_sv rows and the title are found but setting_item_container_common is not,
      // id still holds that id after the break and the message names it.
      id = R.id.setting_bg_color_sv_blur;
      SettingItemView settingBgColorSvBlur = ViewBindings.findChildViewById(rootView, id);
      if (settingBgColorSvBlur == null) {
        break missingId;
      }

      id = R.id.setting_bg_color_sv_image;
      SettingItemView settingBgColorSvImage = ViewBindings.findChildViewById(rootView, id);
      if (settingBgColorSvImage == null) {
        break missingId;
      }

      id = R.id.setting_bg_color_sv_red;
      SettingItemView settingBgColorSvRed = ViewBindings.findChildViewById(rootView, id);
      if (settingBgColorSvRed == null) {
        break missingId;
      }

      id = R.id.setting_bg_title_tv;
      TextView settingBgTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (settingBgTitleTv == null) {
        break missingId;
      }

      id = R.id.setting_item_container_common;
      // findChildViewById is generic, so the type is not checked inside it; a view of another
      // class under this id fails at this assignment with ClassCastException rather than reaching
      // the break.
      ConstraintLayout settingItemContainerCommon = ViewBindings.findChildViewById(rootView, id);
      if (settingItemContainerCommon == null) {
        break missingId;
      }

      id = R.id.setting_medialib_media_lib_sv;
      SettingItemView settingMedialibMediaLibSv = ViewBindings.findChildViewById(rootView, id);
      if (settingMedialibMediaLibSv == null) {
        break missingId;
      }

      id = R.id.setting_start_page_camera_list_sv;
      SettingItemView settingStartPageCameraListSv = ViewBindings.findChildViewById(rootView, id);
      if (settingStartPageCameraListSv == null) {
        break missingId;
      }

      id = R.id.setting_start_page_camera_sv;
      SettingItemView settingStartPageCameraSv = ViewBindings.findChildViewById(rootView, id);
      if (settingStartPageCameraSv == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; other root types throw ClassCastException
      // here.
      return new SettingActivityHomePageLayoutBinding((ConstraintLayout) rootView,
          settingBgColorSvBlur, settingBgColorSvImage, settingBgColorSvRed, settingBgTitleTv,
          settingItemContainerCommon, settingMedialibMediaLibSv, settingStartPageCameraListSv,
          settingStartPageCameraSv);
    }
    // Reached only via break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
