/*
 * Binds a header layout whose root is a CollapsibleToolbar holding a ConstraintLayout, an
 * ImageView and two TextViews. inflate passes the inflated root to bind. bind finds the four
 * children by id in order, reuses the root as the motionLayout field and throws on the first child
 * it cannot find. getRoot returns the root typed as CollapsibleToolbar, so callers need no cast.
 */
package com.peldebex.bebocam.module_common.databinding;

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

import com.peldebex.bebocam.base_lib.ui.CollapsibleToolbar;
import com.peldebex.bebocam.module_common.ModuleResources;

public final class CommonMotion10CoordinatorlayoutHeaderBinding implements ViewBinding {
   @NonNull
   private final CollapsibleToolbar rootView;

   @NonNull
   public final ConstraintLayout appBarRightTopRoot;

   @NonNull
   public final ImageView appbarLeftTopImage;

   /**
    * This holds the same object as rootView. It is not looked up, so it can never cause the
    * missing-view error.
    */
   @NonNull
   public final CollapsibleToolbar motionLayout;

   @NonNull
   public final TextView settingActivitySettingTitleTv;

   @NonNull
   public final TextView settingActivitySettingVersionTv;

   @NonNull
   public static CommonMotion10CoordinatorlayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CommonMotion10CoordinatorlayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent,
                                                                      boolean attachToParent) {
      // The parent supplies layout params, but attaching is left to the next step, so bind is
      // always given the header root itself. A true flag needs a non-null parent.
      View root = inflater.inflate(ModuleResources.layout.common_motion_10_coordinatorlayout_header, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   @Override
   public CollapsibleToolbar getRoot() {
      return this.rootView;
   }

   private CommonMotion10CoordinatorlayoutHeaderBinding(@NonNull CollapsibleToolbar rootView,
                                                        @NonNull ConstraintLayout appBarRightTopRoot,
                                                        @NonNull ImageView appbarLeftTopImage,
                                                        @NonNull CollapsibleToolbar motionLayout,
                                                        @NonNull TextView settingActivitySettingTitleTv,
                                                        @NonNull TextView settingActivitySettingVersionTv) {
      this.rootView = rootView;
      this.appBarRightTopRoot = appBarRightTopRoot;
      this.appbarLeftTopImage = appbarLeftTopImage;
      this.motionLayout = motionLayout;
      this.settingActivitySettingTitleTv = settingActivitySettingTitleTv;
      this.settingActivitySettingVersionTv = settingActivitySettingVersionTv;
   }

   @NonNull
   public static CommonMotion10CoordinatorlayoutHeaderBinding bind(@NonNull View rootView) {
      // Each lookup sets id first. If the right-top root and left image are found but the title is
      // missing, the chain stops and id still holds setting_activity_setting_title_tv for the
      // message below.
      int id = ModuleResources.id.app_bar_right_top_root;
      ConstraintLayout appBarRightTopRoot = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
      if (appBarRightTopRoot != null) {
         id = ModuleResources.id.appbar_left_top_image;
         ImageView appbarLeftTopImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (appbarLeftTopImage != null) {
            // The root doubles as this field. The cast is unchecked, so a root that is not a
            // CollapsibleToolbar throws ClassCastException here, after the first two lookups and
            // before the title lookup.
            CollapsibleToolbar motionLayout = (CollapsibleToolbar) rootView;
            id = ModuleResources.id.setting_activity_setting_title_tv;
            TextView settingActivitySettingTitleTv = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (settingActivitySettingTitleTv != null) {
               id = ModuleResources.id.setting_activity_setting_version_tv;
               TextView settingActivitySettingVersionTv = (TextView)ViewBindings.findChildViewById(rootView, id);
               if (settingActivitySettingVersionTv != null) {
                  return new CommonMotion10CoordinatorlayoutHeaderBinding((CollapsibleToolbar)rootView, appBarRightTopRoot, appbarLeftTopImage, motionLayout, settingActivitySettingTitleTv, settingActivitySettingVersionTv);
               }
            }
         }
      }

      // On this shared failure path, id names the first missing child, and its resource name goes
      // into the exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
