/*
 * Binds a layout with a ConstraintLayout root and one FrameLayout child. inflate passes the
 * inflated root to bind. bind looks up that child and throws if it is absent.
 */
package com.peldebex.bebocam.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldebex.bebocam.module_common.ModuleResources;

public final class CommonMyNewCropActivityLayoutBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * This is the only child bind requires, and no binding is created without it.
    */
   @NonNull
   public final FrameLayout container;

   @NonNull
   public static CommonMyNewCropActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CommonMyNewCropActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent supplies layout params only. Attaching happens below, so bind works on the
      // layout's own root. A true flag needs a non-null parent.
      View root = inflater.inflate(ModuleResources.layout.common_my_new_crop_activity_layout, parent, false);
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

   private CommonMyNewCropActivityLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container) {
      this.rootView = rootView;
      this.container = container;
   }

   @NonNull
   public static CommonMyNewCropActivityLayoutBinding bind(@NonNull View rootView) {

      int id = ModuleResources.id.container;
      FrameLayout container = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
      // With a single child there is nothing to chain, so the check throws at once. The message
      // then ends in id/container.
      if (container == null) {
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // The root cast is unchecked, so a root of another type throws ClassCastException after the
      // container has been found.
      return new CommonMyNewCropActivityLayoutBinding((ConstraintLayout) rootView, container);
   }
}
