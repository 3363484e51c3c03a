/*
 * Binds a dialog layout with a ConstraintLayout root, two ImageViews and four TextViews. Both
 * inflate overloads end in bind. bind looks up the six children by id in a fixed order and stops
 * at the first missing one, throwing with its resource name. Otherwise it passes all six to the
 * private constructor, and getRoot returns the root to the caller.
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

public final class CommonNewNegativeDialogLayoutBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView imgDialogFragmentClose;

   @NonNull
   public final ImageView imgDialogFragmentTopImg;

   @NonNull
   public final TextView tvDialogFragmentNew;

   @NonNull
   public final TextView tvDialogFragmentNewDesc;

   @NonNull
   public final TextView tvDialogFragmentNewGo;

   @NonNull
   public final TextView tvDialogFragmentNewTitle;

   @NonNull
   public static CommonNewNegativeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent and no attaching, the root gets no layout params until a container adds it.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CommonNewNegativeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Attaching is never handed to the inflater, because with a true flag it would return the
      // parent instead of this root. The manual addView keeps bind on the right view, and it needs
      // a non-null parent.
      View root = inflater.inflate(ModuleResources.layout.common_new_negative_dialog_layout, parent, false);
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

   private CommonNewNegativeDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgDialogFragmentClose, @NonNull ImageView imgDialogFragmentTopImg, @NonNull TextView tvDialogFragmentNew, @NonNull TextView tvDialogFragmentNewDesc, @NonNull TextView tvDialogFragmentNewGo, @NonNull TextView tvDialogFragmentNewTitle) {
      this.rootView = rootView;
      this.imgDialogFragmentClose = imgDialogFragmentClose;
      this.imgDialogFragmentTopImg = imgDialogFragmentTopImg;
      this.tvDialogFragmentNew = tvDialogFragmentNew;
      this.tvDialogFragmentNewDesc = tvDialogFragmentNewDesc;
      this.tvDialogFragmentNewGo = tvDialogFragmentNewGo;
      this.tvDialogFragmentNewTitle = tvDialogFragmentNewTitle;
   }

   @NonNull
   public static CommonNewNegativeDialogLayoutBinding bind(@NonNull View rootView) {
      // The order matters only for the error text. id is overwritten just before each lookup, so
      // if both images are found but tv_dialog_fragment_new is not, the chain stops and id names
      // that view.
      int id = ModuleResources.id.img_dialog_fragment_close;
      ImageView imgDialogFragmentClose = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (imgDialogFragmentClose != null) {
         id = ModuleResources.id.img_dialog_fragment_top_img;
         ImageView imgDialogFragmentTopImg = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (imgDialogFragmentTopImg != null) {
            id = ModuleResources.id.tv_dialog_fragment_new;
            TextView tvDialogFragmentNew = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvDialogFragmentNew != null) {
               id = ModuleResources.id.tv_dialog_fragment_new_desc;
               TextView tvDialogFragmentNewDesc = (TextView)ViewBindings.findChildViewById(rootView, id);
               if (tvDialogFragmentNewDesc != null) {
                  id = ModuleResources.id.tv_dialog_fragment_new_go;
                  TextView tvDialogFragmentNewGo = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (tvDialogFragmentNewGo != null) {
                     id = ModuleResources.id.tv_dialog_fragment_new_title;
                     TextView tvDialogFragmentNewTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                     if (tvDialogFragmentNewTitle != null) {
                        // This is reached only when all six lookups returned a view. The root cast
                        // is unchecked and throws ClassCastException for any root that is not a
                        // ConstraintLayout.
                        return new CommonNewNegativeDialogLayoutBinding((ConstraintLayout)rootView, imgDialogFragmentClose, imgDialogFragmentTopImg, tvDialogFragmentNew, tvDialogFragmentNewDesc, tvDialogFragmentNewGo, tvDialogFragmentNewTitle);
                     }
                  }
               }
            }
         }
      }

      // getResourceName renders id as a package:type/entry name. A missing
      // tv_dialog_fragment_new_go therefore yields Missing required view with ID:
      // <package>:id/tv_dialog_fragment_new_go.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
