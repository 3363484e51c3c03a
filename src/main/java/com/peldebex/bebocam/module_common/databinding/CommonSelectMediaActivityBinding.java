/*
 * Wraps an inflated layout whose only bound view is its root ConstraintLayout; inflate passes the
 * new root straight to bind, and bind does no id lookups.
 */
package com.peldebex.bebocam.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldebex.bebocam.module_common.ModuleResources;

/**
 * Binds the album picker activity: a root with no child views.
 */
public final class CommonSelectMediaActivityBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public static CommonSelectMediaActivityBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CommonSelectMediaActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent only supplies layout params here; attaching happens in the step below.
      View root = inflater.inflate(ModuleResources.layout.common_select_media_activity, parent, false);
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

   private CommonSelectMediaActivityBinding(@NonNull ConstraintLayout rootView) {
      this.rootView = rootView;
   }

   @NonNull
   public static CommonSelectMediaActivityBinding bind(@NonNull View rootView) {
      // With no child lookups, this check is what rejects a null root before the cast; a non-null
      // root of another view type fails the cast with ClassCastException.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }
      return new CommonSelectMediaActivityBinding((ConstraintLayout)rootView);
   }
}
