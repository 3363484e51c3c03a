/*
 * Binds a dialog layout whose ConstraintLayout root holds five TextViews: a title, cancel and
 * confirm, and two description lines. Callers either inflate it, which ends in bind, or call bind
 * on a view they already have. bind requires all five children and builds the binding only when
 * each one is found.
 */
package com.peldebex.bebocam.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldebex.bebocam.module_common.ModuleResources;

public final class CommonLogoutDialogLayoutBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final TextView settingLogoutTitle;

   @NonNull
   public final TextView tvSettingLogoutCancel;

   @NonNull
   public final TextView tvSettingLogoutConfirm;

   @NonNull
   public final TextView tvSettingLogoutDes;

   @NonNull
   public final TextView tvSettingLogoutDes2;

   @NonNull
   public static CommonLogoutDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root is inflated without layout params and stays detached until the
      // caller adds it.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CommonLogoutDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
      // attachToParent is not forwarded to the inflater. Attaching happens here instead, so bind
      // always receives the layout's own root rather than the parent. A true flag with a null
      // parent throws at addView.
      View root = inflater.inflate(ModuleResources.layout.common_logout_dialog_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   private CommonLogoutDialogLayoutBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull TextView settingLogoutTitle,
                                           @NonNull TextView tvSettingLogoutCancel,
                                           @NonNull TextView tvSettingLogoutConfirm,
                                           @NonNull TextView tvSettingLogoutDes,
                                           @NonNull TextView tvSettingLogoutDes2) {
      this.rootView = rootView;
      this.settingLogoutTitle = settingLogoutTitle;
      this.tvSettingLogoutCancel = tvSettingLogoutCancel;
      this.tvSettingLogoutConfirm = tvSettingLogoutConfirm;
      this.tvSettingLogoutDes = tvSettingLogoutDes;
      this.tvSettingLogoutDes2 = tvSettingLogoutDes2;
   }

   @NonNull
   public static CommonLogoutDialogLayoutBinding bind(@NonNull View rootView) {
      // The five lookups are chained, so the first null stops the chain. id is updated before each
      // lookup, which lets the shared error path below report the exact missing child, such as
      // tv_setting_logout_des_2 when the first four exist.
      int id = ModuleResources.id.setting_logout_title;
      TextView settingLogoutTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (settingLogoutTitle != null) {
         id = ModuleResources.id.tv_setting_logout_cancel;
         TextView tvSettingLogoutCancel = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (tvSettingLogoutCancel != null) {
            id = ModuleResources.id.tv_setting_logout_confirm;
            TextView tvSettingLogoutConfirm = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvSettingLogoutConfirm != null) {
               id = ModuleResources.id.tv_setting_logout_des;
               TextView tvSettingLogoutDes = (TextView)ViewBindings.findChildViewById(rootView, id);
               if (tvSettingLogoutDes != null) {
                  id = ModuleResources.id.tv_setting_logout_des_2;
                  TextView tvSettingLogoutDes2 = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (tvSettingLogoutDes2 != null) {
                     // The root is cast here without a type check, so a root that is not a
                     // ConstraintLayout throws ClassCastException even though all five children
                     // were found.
                     return new CommonLogoutDialogLayoutBinding((ConstraintLayout)rootView, settingLogoutTitle,
                             tvSettingLogoutCancel, tvSettingLogoutConfirm, tvSettingLogoutDes, tvSettingLogoutDes2);
                  }
               }
            }
         }
      }

      // This is reached only after a failed lookup. The thrown NullPointerException carries the
      // resource name of id, not its number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
