/*
 * Turns the discount dialog layout into an object holding typed references to its views. Either
 * inflate overload inflates the layout and hands its root to bind. bind looks up six child views
 * by ID in a fixed order, casts each one, and passes them with the root to the private
 * constructor. bind can also be used on its own with a root that is already inflated. The instance
 * keeps only final references and no other state, so one binding belongs to one inflated view
 * tree.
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

import com.peldebex.bebocam.module_common.customview.StrokeTextView;

import com.peldebex.bebocam.module_common.ModuleResources;

/**
 * Binds the discount dialog: background, close button, discount number, savings text and the buy button.
 */
public final class CommonDiscountsDialogLayoutBinding implements ViewBinding {
   /**
    * The layout's own root, cast in bind, so it must be a ConstraintLayout or bind throws
    * ClassCastException.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ConstraintLayout ctlDiscountsDialogBtn;

   @NonNull
   public final ImageView imgBaseDialogFragmentDismiss;

   @NonNull
   public final ImageView imgDiscountsDialogBg;

   @NonNull
   public final TextView tvDiscountsDialogBtnTxt1;

   /**
    * Declared as StrokeTextView, so the view with this ID must be that class or a subclass for the
    * cast in bind to succeed.
    */
   @NonNull
   public final StrokeTextView tvDiscountsDialogDiscountNum;

   @NonNull
   public final TextView tvDiscountsDialogSave;

   /**
    * Inflates with no parent, so the root gets no layout params from a container and is not
    * attached anywhere.
    */
   @NonNull
   public static CommonDiscountsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CommonDiscountsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Always passes false and attaches by hand below, so this returns the layout's own root
      // rather than the parent, and bind needs that root. The parent still supplies the root's
      // layout params. When attachToParent is true, parent must not be null.
      View root = inflater.inflate(ModuleResources.layout.common_discounts_dialog_layout, parent, false);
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

   private CommonDiscountsDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ctlDiscountsDialogBtn, @NonNull ImageView imgBaseDialogFragmentDismiss, @NonNull ImageView imgDiscountsDialogBg, @NonNull TextView tvDiscountsDialogBtnTxt1, @NonNull StrokeTextView tvDiscountsDialogDiscountNum, @NonNull TextView tvDiscountsDialogSave) {
      this.rootView = rootView;
      this.ctlDiscountsDialogBtn = ctlDiscountsDialogBtn;
      this.imgBaseDialogFragmentDismiss = imgBaseDialogFragmentDismiss;
      this.imgDiscountsDialogBg = imgDiscountsDialogBg;
      this.tvDiscountsDialogBtnTxt1 = tvDiscountsDialogBtnTxt1;
      this.tvDiscountsDialogDiscountNum = tvDiscountsDialogDiscountNum;
      this.tvDiscountsDialogSave = tvDiscountsDialogSave;
   }

   @NonNull
   public static CommonDiscountsDialogLayoutBinding bind(@NonNull View rootView) {
      // Each lookup sets id before searching. When a view is missing, the chain falls through with
      // id still naming that view, so only the first missing ID in this order is reported, even if
      // several are absent.
      int id = ModuleResources.id.ctl_discounts_dialog_btn;
      ConstraintLayout ctlDiscountsDialogBtn = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
      if (ctlDiscountsDialogBtn != null) {
         id = ModuleResources.id.img_base_dialog_fragment_dismiss;
         ImageView imgBaseDialogFragmentDismiss = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (imgBaseDialogFragmentDismiss != null) {
            id = ModuleResources.id.img_discounts_dialog_bg;
            ImageView imgDiscountsDialogBg = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (imgDiscountsDialogBg != null) {
               id = ModuleResources.id.tv_discounts_dialog_btn_txt1;
               TextView tvDiscountsDialogBtnTxt1 = (TextView)ViewBindings.findChildViewById(rootView, id);
               if (tvDiscountsDialogBtnTxt1 != null) {
                  id = ModuleResources.id.tv_discounts_dialog_discount_num;
                  StrokeTextView tvDiscountsDialogDiscountNum = (StrokeTextView)ViewBindings.findChildViewById(rootView, id);
                  if (tvDiscountsDialogDiscountNum != null) {
                     id = ModuleResources.id.tv_discounts_dialog_save;
                     TextView tvDiscountsDialogSave = (TextView)ViewBindings.findChildViewById(rootView, id);
                     if (tvDiscountsDialogSave != null) {
                        return new CommonDiscountsDialogLayoutBinding((ConstraintLayout)rootView, ctlDiscountsDialogBtn, imgBaseDialogFragmentDismiss, imgDiscountsDialogBg, tvDiscountsDialogBtnTxt1, tvDiscountsDialogDiscountNum, tvDiscountsDialogSave);
                     }
                  }
               }
            }
         }
      }

      // Example: if every view except tvDiscountsDialogSave is found, id here is
      // ModuleResources.id.tv_discounts_dialog_save and the message ends with its full resource
      // name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

