/*
 * Binds a layout with a ConstraintLayout root that holds one ImageView and one TextView, giving
 * callers typed fields instead of repeated lookups. Both inflate overloads end in bind. bind finds
 * each child by its id and throws if one is absent, so the private constructor runs only once both
 * children exist.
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

import com.peldebex.bebocam.module_common.ModuleResources;

public final class CommonLayoutTabLayoutCameraTypeItemBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView tabLayoutImg;

   @NonNull
   public final TextView tabLayoutTxtView;

   @NonNull
   public static CommonLayoutTabLayoutCameraTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
      // With a null parent the inflater generates no layout params for the root, and the root
      // stays detached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CommonLayoutTabLayoutCameraTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is used only to derive layout params. Attaching is done by hand below, so bind
      // receives this root either way. If attachToParent is true, parent must be non-null, because
      // addView is called on it.
      View root = inflater.inflate(ModuleResources.layout.common_layout_tab_layout_camera_type_item, parent, false);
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

   private CommonLayoutTabLayoutCameraTypeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tabLayoutImg, @NonNull TextView tabLayoutTxtView) {
      this.rootView = rootView;
      this.tabLayoutImg = tabLayoutImg;
      this.tabLayoutTxtView = tabLayoutTxtView;
   }

   @NonNull
   public static CommonLayoutTabLayoutCameraTypeItemBinding bind(@NonNull View rootView) {
      // Each lookup first stores its id in id, so the shared failure path names the first absent
      // child. For example, if the image is found but the text view is not, id still holds
      // tab_layout_txt_view and the message ends in id/tab_layout_txt_view.
      int id = ModuleResources.id.tab_layout_img;
      ImageView tabLayoutImg = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutImg != null) {
         id = ModuleResources.id.tab_layout_txt_view;
         TextView tabLayoutTxtView = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (tabLayoutTxtView != null) {
            return new CommonLayoutTabLayoutCameraTypeItemBinding((ConstraintLayout)rootView, tabLayoutImg, tabLayoutTxtView);
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
