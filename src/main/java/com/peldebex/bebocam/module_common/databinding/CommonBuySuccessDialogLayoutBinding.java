/*
 * Holds typed references to the views of the common_buy_success_dialog_layout layout, so callers
 * reach its title, description, image and other text views without looking them up again. Either
 * inflate overload inflates the layout and hands the root to bind. bind can also be called on a
 * root that was inflated elsewhere. It resolves each required child by id and passes all of them
 * to the private constructor, so a returned binding always has every field set.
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

import com.noober.background.view.BLView;
import com.peldebex.bebocam.module_common.ModuleResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonBuySuccessDialogLayoutBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to ConstraintLayout, so a root of another type fails
   * with ClassCastException once every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commonBuySuccessDesc;

  @NonNull
  public final ImageView commonBuySuccessImge;

  @NonNull
  public final TextView commonBuySuccessLater;

  @NonNull
  public final TextView commonBuySuccessTitle;

  @NonNull
  public final TextView commonDoubleBtnDesc;

  @NonNull
  public final TextView commonLoginChoosePhone;

  @NonNull
  public final BLView commonLoginFragmentWechatBg;

  @NonNull
  public final TextView commonLoginFragmentWechatTv;

  @NonNull
  public static CommonBuySuccessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the layout_*
    // attributes on the root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBuySuccessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that fit the
    // parent, while the attaching is done below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(ModuleResources.layout.common_buy_success_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private CommonBuySuccessDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commonBuySuccessDesc, @NonNull ImageView commonBuySuccessImge,
      @NonNull TextView commonBuySuccessLater, @NonNull TextView commonBuySuccessTitle,
      @NonNull TextView commonDoubleBtnDesc, @NonNull TextView commonLoginChoosePhone,
      @NonNull BLView commonLoginFragmentWechatBg, @NonNull TextView commonLoginFragmentWechatTv) {
    this.rootView = rootView;
    this.commonBuySuccessDesc = commonBuySuccessDesc;
    this.commonBuySuccessImge = commonBuySuccessImge;
    this.commonBuySuccessLater = commonBuySuccessLater;
    this.commonBuySuccessTitle = commonBuySuccessTitle;
    this.commonDoubleBtnDesc = commonDoubleBtnDesc;
    this.commonLoginChoosePhone = commonLoginChoosePhone;
    this.commonLoginFragmentWechatBg = commonLoginFragmentWechatBg;
    this.commonLoginFragmentWechatTv = commonLoginFragmentWechatTv;
  }

  @NonNull
  public static CommonBuySuccessDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // id is reassigned before every lookup, so when a check breaks out of the labelled block it
    // still holds the id that failed. If common_buy_success_desc is found but
    // common_buy_success_imge is not, the block exits at the second check and the message names
    // the imge id, whether or not later views exist.
    missingId: {
      id = ModuleResources.id.common_buy_success_desc;
      TextView commonBuySuccessDesc = ViewBindings.findChildViewById(rootView, id);
      if (commonBuySuccessDesc == null) {
        break missingId;
      }

      id = ModuleResources.id.common_buy_success_imge;
      ImageView commonBuySuccessImge = ViewBindings.findChildViewById(rootView, id);
      if (commonBuySuccessImge == null) {
        break missingId;
      }

      id = ModuleResources.id.common_buy_success_later;
      TextView commonBuySuccessLater = ViewBindings.findChildViewById(rootView, id);
      if (commonBuySuccessLater == null) {
        break missingId;
      }

      id = ModuleResources.id.common_buy_success_title;
      TextView commonBuySuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonBuySuccessTitle == null) {
        break missingId;
      }

      id = ModuleResources.id.common_double_btn_desc;
      TextView commonDoubleBtnDesc = ViewBindings.findChildViewById(rootView, id);
      if (commonDoubleBtnDesc == null) {
        break missingId;
      }

      id = ModuleResources.id.common_login_choose_phone;
      TextView commonLoginChoosePhone = ViewBindings.findChildViewById(rootView, id);
      if (commonLoginChoosePhone == null) {
        break missingId;
      }

      id = ModuleResources.id.common_login_fragment_wechat_bg;
      BLView commonLoginFragmentWechatBg = ViewBindings.findChildViewById(rootView, id);
      if (commonLoginFragmentWechatBg == null) {
        break missingId;
      }

      id = ModuleResources.id.common_login_fragment_wechat_tv;
      TextView commonLoginFragmentWechatTv = ViewBindings.findChildViewById(rootView, id);
      if (commonLoginFragmentWechatTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new CommonBuySuccessDialogLayoutBinding((ConstraintLayout) rootView,
          commonBuySuccessDesc, commonBuySuccessImge, commonBuySuccessLater, commonBuySuccessTitle,
          commonDoubleBtnDesc, commonLoginChoosePhone, commonLoginFragmentWechatBg,
          commonLoginFragmentWechatTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
