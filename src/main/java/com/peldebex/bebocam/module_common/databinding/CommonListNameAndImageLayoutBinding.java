/*
 * Binds a list row layout that has an image and a title under a ConstraintLayout root. The inflate
 * overloads pass the inflated root to bind. bind looks up the two children by id, reuses the root
 * as a third field and throws if a lookup fails, so only a complete set reaches the private
 * constructor.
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

public final class CommonListNameAndImageLayoutBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView itemImage;

   /**
    * This is the same object as rootView, because bind assigns the root itself here instead of
    * searching for it.
    */
   @NonNull
   public final ConstraintLayout settingFramesItemRoot;

   @NonNull
   public final TextView settingFramesItemTitle;

   @NonNull
   public static CommonListNameAndImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CommonListNameAndImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent only supplies layout params. Attaching happens below when it is asked for, and
      // then parent must be non-null.
      View root = inflater.inflate(ModuleResources.layout.common_list_name_and_image_layout, parent, false);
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

   private CommonListNameAndImageLayoutBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ImageView itemImage, @NonNull ConstraintLayout settingFramesItemRoot,
                                               @NonNull TextView settingFramesItemTitle) {
      this.rootView = rootView;
      this.itemImage = itemImage;
      this.settingFramesItemRoot = settingFramesItemRoot;
      this.settingFramesItemTitle = settingFramesItemTitle;
   }

   @NonNull
   public static CommonListNameAndImageLayoutBinding bind(@NonNull View rootView) {

      int id = ModuleResources.id.item_image;
      ImageView itemImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (itemImage != null) {
         // The root is cast rather than searched for, so this field can never be the missing view.
         // A root of any other type fails here with ClassCastException before the title is looked
         // up.
         ConstraintLayout settingFramesItemRoot = (ConstraintLayout) rootView;
         id = ModuleResources.id.setting_frames_item_title;
         TextView settingFramesItemTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (settingFramesItemTitle != null) {
            return new CommonListNameAndImageLayoutBinding((ConstraintLayout)rootView, itemImage, settingFramesItemRoot, settingFramesItemTitle);
         }
      }

      // id holds whichever lookup ran last, so the message names the first child that was not
      // found. For example, it names setting_frames_item_title when only the image exists.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
