/*
 * Binds the common_activity_subscrib layout by looking up twenty-five child views by id and
 * holding them, with the ConstraintLayout root, in public final fields that callers use instead of
 * repeated findViewById calls. Both inflate forms build the tree from the layout resource and hand
 * its root to bind. bind runs every lookup in a fixed order inside one labeled block. The first id
 * that finds nothing ends the block and is reported by name in a NullPointerException, so a
 * binding object exists only when every listed view is present.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLImageView;
import com.peldebex.bebocam.module_common.R;
import com.peldebex.bebocam.module_common.customview.SubscribePriceItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonActivitySubscribBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it is the exact view passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under cl_subscribe_root among the root's descendants, so it is a separate view from
   * rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clSubscribeRoot;

  @NonNull
  public final ImageView commonBeboProSubscribeImg;

  /**
   * Typed as BLImageView from the com.noober.background library, so the element under
   * home_subscribe_close must be that class or its assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final BLImageView homeSubscribeClose;

  @NonNull
  public final NestedScrollView nsvSubscribeRoot;

  /**
   * One of the two RecyclerViews held here; the binding only stores it, and adapters and layout
   * managers must be set by the caller.
   */
  @NonNull
  public final RecyclerView rcyHomeSubscribeComment;

  @NonNull
  public final TextView rcyHomeSubscribeCommentTitle;

  @NonNull
  public final RecyclerView rcySubscribeFeatures;

  /**
   * settingSavePicStyle0, 1 and 2 are three distinct SubscribePriceItemView instances, found under
   * the ids ending in _0, _1 and _2; the digit in each field name matches its id.
   */
  @NonNull
  public final SubscribePriceItemView settingSavePicStyle0;

  @NonNull
  public final SubscribePriceItemView settingSavePicStyle1;

  @NonNull
  public final SubscribePriceItemView settingSavePicStyle2;

  @NonNull
  public final ImageView subscribeBannerImg;

  @NonNull
  public final ImageView subscribeBannerImgBg;

  @NonNull
  public final ConstraintLayout subscribeBannerRoot;

  @NonNull
  public final TextView subscribeBigText;

  @NonNull
  public final ConstraintLayout subscribePriceMotionRoot;

  @NonNull
  public final TextView tvHomePrivacyPolicy;

  @NonNull
  public final TextView tvHomeSubscribeNow;

  @NonNull
  public final TextView tvHomeSubscribeNowPrice;

  @NonNull
  public final TextView tvHomeUserAgreement;

  @NonNull
  public final TextView tvHomeVipAgreement;

  @NonNull
  public final TextView tvSubscribeDesc;

  @NonNull
  public final TextView tvSubscribeFeaturesTitle;

  @NonNull
  public final TextView tvSubscribeVivoDesc;

  @NonNull
  public final ConstraintLayout vHomeSubscribeNowBg;

  /**
   * Held as a plain View, so any view class placed under view_vip_agreement satisfies this lookup
   * without a cast failure.
   */
  @NonNull
  public final View viewVipAgreement;

  /**
   * Private, so instances come only from bind, which reaches this call only after all twenty-five
   * lookups succeed; the constructor just stores each argument.
   */
  private CommonActivitySubscribBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSubscribeRoot, @NonNull ImageView commonBeboProSubscribeImg,
      @NonNull BLImageView homeSubscribeClose, @NonNull NestedScrollView nsvSubscribeRoot,
      @NonNull RecyclerView rcyHomeSubscribeComment,
      @NonNull TextView rcyHomeSubscribeCommentTitle, @NonNull RecyclerView rcySubscribeFeatures,
      @NonNull SubscribePriceItemView settingSavePicStyle0,
      @NonNull SubscribePriceItemView settingSavePicStyle1,
      @NonNull SubscribePriceItemView settingSavePicStyle2, @NonNull ImageView subscribeBannerImg,
      @NonNull ImageView subscribeBannerImgBg, @NonNull ConstraintLayout subscribeBannerRoot,
      @NonNull TextView subscribeBigText, @NonNull ConstraintLayout subscribePriceMotionRoot,
      @NonNull TextView tvHomePrivacyPolicy, @NonNull TextView tvHomeSubscribeNow,
      @NonNull TextView tvHomeSubscribeNowPrice, @NonNull TextView tvHomeUserAgreement,
      @NonNull TextView tvHomeVipAgreement, @NonNull TextView tvSubscribeDesc,
      @NonNull TextView tvSubscribeFeaturesTitle, @NonNull TextView tvSubscribeVivoDesc,
      @NonNull ConstraintLayout vHomeSubscribeNowBg, @NonNull View viewVipAgreement) {
    this.rootView = rootView;
    this.clSubscribeRoot = clSubscribeRoot;
    this.commonBeboProSubscribeImg = commonBeboProSubscribeImg;
    this.homeSubscribeClose = homeSubscribeClose;
    this.nsvSubscribeRoot = nsvSubscribeRoot;
    this.rcyHomeSubscribeComment = rcyHomeSubscribeComment;
    this.rcyHomeSubscribeCommentTitle = rcyHomeSubscribeCommentTitle;
    this.rcySubscribeFeatures = rcySubscribeFeatures;
    this.settingSavePicStyle0 = settingSavePicStyle0;
    this.settingSavePicStyle1 = settingSavePicStyle1;
    this.settingSavePicStyle2 = settingSavePicStyle2;
    this.subscribeBannerImg = subscribeBannerImg;
    this.subscribeBannerImgBg = subscribeBannerImgBg;
    this.subscribeBannerRoot = subscribeBannerRoot;
    this.subscribeBigText = subscribeBigText;
    this.subscribePriceMotionRoot = subscribePriceMotionRoot;
    this.tvHomePrivacyPolicy = tvHomePrivacyPolicy;
    this.tvHomeSubscribeNow = tvHomeSubscribeNow;
    this.tvHomeSubscribeNowPrice = tvHomeSubscribeNowPrice;
    this.tvHomeUserAgreement = tvHomeUserAgreement;
    this.tvHomeVipAgreement = tvHomeVipAgreement;
    this.tvSubscribeDesc = tvSubscribeDesc;
    this.tvSubscribeFeaturesTitle = tvSubscribeFeaturesTitle;
    this.tvSubscribeVivoDesc = tvSubscribeVivoDesc;
    this.vHomeSubscribeNowBg = vHomeSubscribeNowBg;
    this.viewVipAgreement = viewVipAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivitySubscribBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes get no LayoutParams from a
    // container and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivitySubscribBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build LayoutParams for the root
    // from the parent's type without adding it; with true it would return the parent, and bind
    // would then be handed the wrong view.
    View root = inflater.inflate(R.layout.common_activity_subscrib, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivitySubscribBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so when a lookup returns null and breaks out, id
    // still holds the view that was missing; with several missing, only the first in this order is
    // reported.
    missingId: {
      id = R.id.cl_subscribe_root;
      // findChildViewById returns null when no descendant has this id; the result is cast to the
      // declared type on assignment, so a view of another class throws ClassCastException instead
      // of reaching the null check.
      ConstraintLayout clSubscribeRoot = ViewBindings.findChildViewById(rootView, id);
      if (clSubscribeRoot == null) {
        break missingId;
      }

      id = R.id.common_bebo_pro_subscribe_img;
      ImageView commonBeboProSubscribeImg = ViewBindings.findChildViewById(rootView, id);
      if (commonBeboProSubscribeImg == null) {
        break missingId;
      }

      id = R.id.home_subscribe_close;
      BLImageView homeSubscribeClose = ViewBindings.findChildViewById(rootView, id);
      if (homeSubscribeClose == null) {
        break missingId;
      }

      id = R.id.nsv_subscribe_root;
      NestedScrollView nsvSubscribeRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvSubscribeRoot == null) {
        break missingId;
      }

      id = R.id.rcy_home_subscribe_comment;
      RecyclerView rcyHomeSubscribeComment = ViewBindings.findChildViewById(rootView, id);
      if (rcyHomeSubscribeComment == null) {
        break missingId;
      }

      id = R.id.rcy_home_subscribe_comment_title;
      TextView rcyHomeSubscribeCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (rcyHomeSubscribeCommentTitle == null) {
        break missingId;
      }

      id = R.id.rcy_subscribe_features;
      RecyclerView rcySubscribeFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rcySubscribeFeatures == null) {
        break missingId;
      }

      id = R.id.setting_save_pic_style_0;
      // The three price item lookups run in index order, so a missing setting_save_pic_style_1 is
      // reported only once style_0 has been found.
      SubscribePriceItemView settingSavePicStyle0 = ViewBindings.findChildViewById(rootView, id);
      if (settingSavePicStyle0 == null) {
        break missingId;
      }

      id = R.id.setting_save_pic_style_1;
      SubscribePriceItemView settingSavePicStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (settingSavePicStyle1 == null) {
        break missingId;
      }

      id = R.id.setting_save_pic_style_2;
      SubscribePriceItemView settingSavePicStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (settingSavePicStyle2 == null) {
        break missingId;
      }

      id = R.id.subscribe_banner_img;
      ImageView subscribeBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBannerImg == null) {
        break missingId;
      }

      id = R.id.subscribe_banner_img_bg;
      ImageView subscribeBannerImgBg = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBannerImgBg == null) {
        break missingId;
      }

      id = R.id.subscribe_banner_root;
      ConstraintLayout subscribeBannerRoot = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBannerRoot == null) {
        break missingId;
      }

      id = R.id.subscribe_big_text;
      TextView subscribeBigText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBigText == null) {
        break missingId;
      }

      id = R.id.subscribe_price_motion_root;
      ConstraintLayout subscribePriceMotionRoot = ViewBindings.findChildViewById(rootView, id);
      if (subscribePriceMotionRoot == null) {
        break missingId;
      }

      id = R.id.tv_home_privacy_policy;
      TextView tvHomePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_home_subscribe_now;
      TextView tvHomeSubscribeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSubscribeNow == null) {
        break missingId;
      }

      id = R.id.tv_home_subscribe_now_price;
      TextView tvHomeSubscribeNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSubscribeNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_home_user_agreement;
      TextView tvHomeUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_home_vip_agreement;
      TextView tvHomeVipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeVipAgreement == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_desc;
      TextView tvSubscribeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeDesc == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_features_title;
      TextView tvSubscribeFeaturesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeFeaturesTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_vivo_desc;
      TextView tvSubscribeVivoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeVivoDesc == null) {
        break missingId;
      }

      id = R.id.v_home_subscribe_now_bg;
      ConstraintLayout vHomeSubscribeNowBg = ViewBindings.findChildViewById(rootView, id);
      if (vHomeSubscribeNowBg == null) {
        break missingId;
      }

      id = R.id.view_vip_agreement;
      // Last lookup in the chain; reaching the return below means all twenty-five views were
      // found.
      View viewVipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (viewVipAgreement == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so bind must receive the layout's top-level
      // view, not one of its children or a container holding it.
      return new CommonActivitySubscribBinding((ConstraintLayout) rootView, clSubscribeRoot,
          commonBeboProSubscribeImg, homeSubscribeClose, nsvSubscribeRoot, rcyHomeSubscribeComment,
          rcyHomeSubscribeCommentTitle, rcySubscribeFeatures, settingSavePicStyle0,
          settingSavePicStyle1, settingSavePicStyle2, subscribeBannerImg, subscribeBannerImgBg,
          subscribeBannerRoot, subscribeBigText, subscribePriceMotionRoot, tvHomePrivacyPolicy,
          tvHomeSubscribeNow, tvHomeSubscribeNowPrice, tvHomeUserAgreement, tvHomeVipAgreement,
          tvSubscribeDesc, tvSubscribeFeaturesTitle, tvSubscribeVivoDesc, vHomeSubscribeNowBg,
          viewVipAgreement);
    }
    // Turns the numeric id left by the failed step into its resource name; a missing
    // tv_home_subscribe_now gives a message ending in id/tv_home_subscribe_now.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout edit that drops or renames any listed id surfaces here
    // rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
