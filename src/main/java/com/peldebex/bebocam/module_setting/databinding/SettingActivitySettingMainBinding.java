/*
 * Holds typed references to the views of the settings screen layout, so callers can reach each
 * view without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads or passes an already inflated root to bind. Both paths end in bind, which looks up
 * every child by id and stops at the first one it cannot find. The private constructor only stores
 * what bind found, so an instance exists only when every reference is non-null. The header area is
 * exposed as a nested binding rather than as a view.
 */
package com.peldebex.bebocam.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLView;
import com.peldebex.bebocam.module_common.customview.SettingItemView;
import com.peldebex.bebocam.module_common.databinding.CommonMotion10CoordinatorlayoutHeaderBinding;
import com.peldebex.bebocam.module_setting.SettingResources;

import io.github.florent37.shapeofview.shapes.RoundRectView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets code that handles bindings in general ask this one for its root
 * through getRoot; an instance can only come from the static inflate and bind factories below.
 */
public final class SettingActivitySettingMainBinding implements ViewBinding {
  /**
   * Private because getRoot exposes it with the narrower CoordinatorLayout type; bind casts the
   * supplied root to this type when it builds the instance.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The Material app bar inside the coordinator; bind looks it up first because its lookups run in
   * alphabetical order of id name.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * The banner text views are plain TextViews; like every field, each is final and assigned once
   * in the constructor.
   */
  @NonNull
  public final TextView bannerUnlockDescTv;

  @NonNull
  public final TextView bannerUnlockTv;

  @NonNull
  public final TextView bannerVipTypeTv;

  @NonNull
  public final BLView commonLoginFragmentWechatBg;

  @NonNull
  public final TextView commonLoginFragmentWechatTv;

  /**
   * Held as ConstraintLayout rather than View, so callers can use layout-specific calls on it
   * without a cast.
   */
  @NonNull
  public final ConstraintLayout contentRootCl;

  /**
   * A ConstraintLayout Group: setting its visibility sets the visibility of every view it
   * references, so that set of views can be shown or hidden with one call.
   */
  @NonNull
  public final Group gpInternalSetting;

  @NonNull
  public final ConstraintLayout internalLoginStateCl;

  @NonNull
  public final ImageView settingActivityCompanyIcon;

  @NonNull
  public final TextView settingActivityCompanyIcpNumber;

  @NonNull
  public final TextView settingActivityCompanyName;

  /**
   * A nested binding, not a view: bind finds the included header's root by id and wraps it, so the
   * header's own children are reached through this object.
   */
  @NonNull
  public final CommonMotion10CoordinatorlayoutHeaderBinding settingActivityToolBar;

  @NonNull
  public final TextView settingActivityVersion;

  /**
   * A custom SettingItemView row from the common module; if the layout declared another view class
   * under this id, the assignment in bind would fail with ClassCastException rather than breaking
   * out as missing.
   */
  @NonNull
  public final SettingItemView settingAnimationDuringShootingSv;

  @NonNull
  public final SettingItemView settingCameraStyleSv;

  @NonNull
  public final TextView settingContactUsTv;

  @NonNull
  public final TextView settingGeneralTv;

  @NonNull
  public final SettingItemView settingImageBackgroundSv;

  /**
   * The container fields are ConstraintLayouts; code that toggles one of them affects all of its
   * children at once.
   */
  @NonNull
  public final ConstraintLayout settingItemContainerCommon;

  @NonNull
  public final ConstraintLayout settingItemContainerContactUs;

  @NonNull
  public final ConstraintLayout settingItemContainerMore;

  @NonNull
  public final ConstraintLayout settingItemContainerUserGuide;

  @NonNull
  public final ConstraintLayout settingItemTheme;

  @NonNull
  public final SettingItemView settingItemUserLibaryDesc;

  @NonNull
  public final SettingItemView settingItemUserPersonalInformation;

  @NonNull
  public final SettingItemView settingItemUserPrivacyPolicy;

  @NonNull
  public final SettingItemView settingLightLeakageWhenShootingSv;

  @NonNull
  public final ConstraintLayout settingLoginUserCl;

  @NonNull
  public final TextView settingLoginUserDesc;

  /**
   * Typed as plain View, so any view class under this id is accepted, and callers get only View
   * methods on it without a cast.
   */
  @NonNull
  public final View settingLoginUserDivider;

  @NonNull
  public final TextView settingLoginUserNickname;

  @NonNull
  public final ConstraintLayout settingLoginUserSyncCl;

  @NonNull
  public final TextView settingLoginUserSyncTv;

  @NonNull
  public final TextView settingLoginUserSyncTvDesc;

  @NonNull
  public final SettingItemView settingMirrorFront;

  @NonNull
  public final TextView settingMoreTv;

  @NonNull
  public final SettingItemView settingSaveToAlbumSv;

  @NonNull
  public final TextView settingThemeTv;

  @NonNull
  public final SettingItemView settingUserContactUsSv;

  @NonNull
  public final SettingItemView settingUserGuideSv;

  @NonNull
  public final TextView settingUserGuideTv;

  /**
   * BLImageView comes from the noober background library; it is still an ImageView, so image calls
   * work on it directly.
   */
  @NonNull
  public final BLImageView settingUserProfileIc;

  @NonNull
  public final View settingVipBg;

  @NonNull
  public final ImageView settingVipLoginHintClose;

  @NonNull
  public final TextView settingVipLoginHintDesc;

  @NonNull
  public final ConstraintLayout settingVipLoginHintRoot;

  @NonNull
  public final TextView settingVipLoginHintTitle;

  @NonNull
  public final TextView settingVipStateDiscountCountdownTv;

  @NonNull
  public final ImageView settingVipStateIv;

  @NonNull
  public final ConstraintLayout settingVipStateIvRoot;

  /**
   * RoundRectView from the shapeofview library clips its content to a rounded rectangle; it is
   * looked up here like any other child.
   */
  @NonNull
  public final RoundRectView settingVipStateIvRootRound;

  @NonNull
  public final ConstraintLayout settingVipStateRoot;

  @NonNull
  public final TextView settingVipStateTv;

  @NonNull
  public final ImageView settingsLoginUserSyncIc;

  /**
   * Private so that only bind can call it, after every reference has been checked. The parameter
   * order must match the argument list at the end of bind. Many neighbouring parameters share a
   * type, so swapping two of them would still compile and would point a field at the wrong view.
   */
  private SettingActivitySettingMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView bannerUnlockDescTv,
      @NonNull TextView bannerUnlockTv, @NonNull TextView bannerVipTypeTv,
      @NonNull BLView commonLoginFragmentWechatBg, @NonNull TextView commonLoginFragmentWechatTv,
      @NonNull ConstraintLayout contentRootCl, @NonNull Group gpInternalSetting,
      @NonNull ConstraintLayout internalLoginStateCl, @NonNull ImageView settingActivityCompanyIcon,
      @NonNull TextView settingActivityCompanyIcpNumber,
      @NonNull TextView settingActivityCompanyName,
      @NonNull CommonMotion10CoordinatorlayoutHeaderBinding settingActivityToolBar,
      @NonNull TextView settingActivityVersion,
      @NonNull SettingItemView settingAnimationDuringShootingSv,
      @NonNull SettingItemView settingCameraStyleSv, @NonNull TextView settingContactUsTv,
      @NonNull TextView settingGeneralTv, @NonNull SettingItemView settingImageBackgroundSv,
      @NonNull ConstraintLayout settingItemContainerCommon,
      @NonNull ConstraintLayout settingItemContainerContactUs,
      @NonNull ConstraintLayout settingItemContainerMore,
      @NonNull ConstraintLayout settingItemContainerUserGuide, @NonNull ConstraintLayout settingItemTheme,
      @NonNull SettingItemView settingItemUserLibaryDesc,
      @NonNull SettingItemView settingItemUserPersonalInformation,
      @NonNull SettingItemView settingItemUserPrivacyPolicy,
      @NonNull SettingItemView settingLightLeakageWhenShootingSv,
      @NonNull ConstraintLayout settingLoginUserCl, @NonNull TextView settingLoginUserDesc,
      @NonNull View settingLoginUserDivider, @NonNull TextView settingLoginUserNickname,
      @NonNull ConstraintLayout settingLoginUserSyncCl, @NonNull TextView settingLoginUserSyncTv,
      @NonNull TextView settingLoginUserSyncTvDesc,
      @NonNull SettingItemView settingMirrorFront, @NonNull TextView settingMoreTv,
      @NonNull SettingItemView settingSaveToAlbumSv, @NonNull TextView settingThemeTv,
      @NonNull SettingItemView settingUserContactUsSv,
      @NonNull SettingItemView settingUserGuideSv, @NonNull TextView settingUserGuideTv,
      @NonNull BLImageView settingUserProfileIc, @NonNull View settingVipBg,
      @NonNull ImageView settingVipLoginHintClose, @NonNull TextView settingVipLoginHintDesc,
      @NonNull ConstraintLayout settingVipLoginHintRoot, @NonNull TextView settingVipLoginHintTitle,
      @NonNull TextView settingVipStateDiscountCountdownTv, @NonNull ImageView settingVipStateIv,
      @NonNull ConstraintLayout settingVipStateIvRoot,
      @NonNull RoundRectView settingVipStateIvRootRound,
      @NonNull ConstraintLayout settingVipStateRoot, @NonNull TextView settingVipStateTv,
      @NonNull ImageView settingsLoginUserSyncIc) {
    // Plain stores with no checks; the non-null guarantee rests entirely on bind having already
    // rejected any missing view.
    this.rootView = rootView;
    this.appBar = appBar;
    this.bannerUnlockDescTv = bannerUnlockDescTv;
    this.bannerUnlockTv = bannerUnlockTv;
    this.bannerVipTypeTv = bannerVipTypeTv;
    this.commonLoginFragmentWechatBg = commonLoginFragmentWechatBg;
    this.commonLoginFragmentWechatTv = commonLoginFragmentWechatTv;
    this.contentRootCl = contentRootCl;
    this.gpInternalSetting = gpInternalSetting;
    this.internalLoginStateCl = internalLoginStateCl;
    this.settingActivityCompanyIcon = settingActivityCompanyIcon;
    this.settingActivityCompanyIcpNumber = settingActivityCompanyIcpNumber;
    this.settingActivityCompanyName = settingActivityCompanyName;
    // Stores the nested binding built in bind, not the raw header view it wraps.
    this.settingActivityToolBar = settingActivityToolBar;
    this.settingActivityVersion = settingActivityVersion;
    this.settingAnimationDuringShootingSv = settingAnimationDuringShootingSv;
    this.settingCameraStyleSv = settingCameraStyleSv;
    this.settingContactUsTv = settingContactUsTv;
    this.settingGeneralTv = settingGeneralTv;
    this.settingImageBackgroundSv = settingImageBackgroundSv;
    this.settingItemContainerCommon = settingItemContainerCommon;
    this.settingItemContainerContactUs = settingItemContainerContactUs;
    this.settingItemContainerMore = settingItemContainerMore;
    this.settingItemContainerUserGuide = settingItemContainerUserGuide;
    this.settingItemTheme = settingItemTheme;
    this.settingItemUserLibaryDesc = settingItemUserLibaryDesc;
    this.settingItemUserPersonalInformation = settingItemUserPersonalInformation;
    this.settingItemUserPrivacyPolicy = settingItemUserPrivacyPolicy;
    this.settingLightLeakageWhenShootingSv = settingLightLeakageWhenShootingSv;
    this.settingLoginUserCl = settingLoginUserCl;
    this.settingLoginUserDesc = settingLoginUserDesc;
    this.settingLoginUserDivider = settingLoginUserDivider;
    this.settingLoginUserNickname = settingLoginUserNickname;
    this.settingLoginUserSyncCl = settingLoginUserSyncCl;
    this.settingLoginUserSyncTv = settingLoginUserSyncTv;
    this.settingLoginUserSyncTvDesc = settingLoginUserSyncTvDesc;
    this.settingMirrorFront = settingMirrorFront;
    this.settingMoreTv = settingMoreTv;
    this.settingSaveToAlbumSv = settingSaveToAlbumSv;
    this.settingThemeTv = settingThemeTv;
    this.settingUserContactUsSv = settingUserContactUsSv;
    this.settingUserGuideSv = settingUserGuideSv;
    this.settingUserGuideTv = settingUserGuideTv;
    this.settingUserProfileIc = settingUserProfileIc;
    this.settingVipBg = settingVipBg;
    this.settingVipLoginHintClose = settingVipLoginHintClose;
    this.settingVipLoginHintDesc = settingVipLoginHintDesc;
    this.settingVipLoginHintRoot = settingVipLoginHintRoot;
    this.settingVipLoginHintTitle = settingVipLoginHintTitle;
    this.settingVipStateDiscountCountdownTv = settingVipStateDiscountCountdownTv;
    this.settingVipStateIv = settingVipStateIv;
    this.settingVipStateIvRoot = settingVipStateIvRoot;
    this.settingVipStateIvRootRound = settingVipStateIvRootRound;
    this.settingVipStateRoot = settingVipStateRoot;
    this.settingVipStateTv = settingVipStateTv;
    this.settingsLoginUserSyncIc = settingsLoginUserSyncIc;
  }

  /**
   * Returns the root passed to bind, narrowed to CoordinatorLayout; every other field refers to a
   * view inside this tree, so this is the view to attach or set as content.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a root that will be placed on its own, with no parent supplied and no attachment.
   */
  @NonNull
  public static SettingActivitySettingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no LayoutParams for the root from its layout_
    // attributes; whatever container later receives the view supplies them instead.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null because the root is added
   * to it directly; when it is false, parent may be null and only serves as a source of
   * LayoutParams.
   */
  @NonNull
  public static SettingActivitySettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so that it
    // returns the layout root itself. If it attached, inflate would return parent instead, and
    // bind would search the wrong view and cast it.
    View root = inflater.inflate(SettingResources.layout.setting_activity_setting_main, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the parent a root that carries the LayoutParams
      // the inflater generated from that same parent.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks any id fails in the same way as a direct
    // call to bind.
    return bind(root);
  }

  /**
   * Takes a root already inflated from this layout; rootView must be a CoordinatorLayout,
   * otherwise the cast in the final constructor call throws ClassCastException, and only after all
   * lookups have passed.
   */
  @NonNull
  public static SettingActivitySettingMainBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // A labeled block used as a single exit: a failed lookup breaks to just past the block and
    // skips the constructor call, while the variable id still holds the id that failed.
    missingId: {
      // id is assigned before each lookup rather than after it, so at any break it names the
      // lookup that just returned null; the reporting code after the block depends on this order.
      id = SettingResources.id.app_bar;
      // findChildViewById searches below rootView, and its generic return type means the result is
      // cast to the declared variable type; a null result means the id was not found under the
      // root.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = SettingResources.id.banner_unlock_desc_tv;
      TextView bannerUnlockDescTv = ViewBindings.findChildViewById(rootView, id);
      if (bannerUnlockDescTv == null) {
        break missingId;
      }

      // Example: if the layout lacks banner_unlock_tv, the two earlier lookups succeed, id is set
      // to that id, this lookup returns null and control leaves the block; the message then ends
      // in id/banner_unlock_tv, and the two views already found are dropped.
      id = SettingResources.id.banner_unlock_tv;
      TextView bannerUnlockTv = ViewBindings.findChildViewById(rootView, id);
      if (bannerUnlockTv == null) {
        break missingId;
      }

      // Because lookups run in alphabetical order of id name, only the alphabetically first
      // missing id is reported when several are missing; restoring it may expose the next one on a
      // later run.
      id = SettingResources.id.banner_vip_type_tv;
      TextView bannerVipTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (bannerVipTypeTv == null) {
        break missingId;
      }

      id = SettingResources.id.common_login_fragment_wechat_bg;
      BLView commonLoginFragmentWechatBg = ViewBindings.findChildViewById(rootView, id);
      if (commonLoginFragmentWechatBg == null) {
        break missingId;
      }

      id = SettingResources.id.common_login_fragment_wechat_tv;
      TextView commonLoginFragmentWechatTv = ViewBindings.findChildViewById(rootView, id);
      if (commonLoginFragmentWechatTv == null) {
        break missingId;
      }

      id = SettingResources.id.content_root_cl;
      ConstraintLayout contentRootCl = ViewBindings.findChildViewById(rootView, id);
      if (contentRootCl == null) {
        break missingId;
      }

      // A Group is found like any other view because it sits in the view tree, even though it
      // draws nothing itself.
      id = SettingResources.id.gp_internal_setting;
      Group gpInternalSetting = ViewBindings.findChildViewById(rootView, id);
      if (gpInternalSetting == null) {
        break missingId;
      }

      id = SettingResources.id.internal_login_state_cl;
      ConstraintLayout internalLoginStateCl = ViewBindings.findChildViewById(rootView, id);
      if (internalLoginStateCl == null) {
        break missingId;
      }

      id = SettingResources.id.setting_activity_company_icon;
      ImageView settingActivityCompanyIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingActivityCompanyIcon == null) {
        break missingId;
      }

      id = SettingResources.id.setting_activity_company_icp_number;
      TextView settingActivityCompanyIcpNumber = ViewBindings.findChildViewById(rootView, id);
      if (settingActivityCompanyIcpNumber == null) {
        break missingId;
      }

      id = SettingResources.id.setting_activity_company_name;
      TextView settingActivityCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (settingActivityCompanyName == null) {
        break missingId;
      }

      // The header root is found as a plain View because its class does not matter here; the
      // nested binding built next takes over its children.
      id = SettingResources.id.setting_activity_tool_bar;
      View settingActivityToolBar = ViewBindings.findChildViewById(rootView, id);
      if (settingActivityToolBar == null) {
        break missingId;
      }
      // Hands the header's child lookups to that binding's own bind, which runs before any later
      // lookup here, so anything it raises surfaces from this line and the remaining lookups do
      // not run.
      CommonMotion10CoordinatorlayoutHeaderBinding binding_settingActivityToolBar = CommonMotion10CoordinatorlayoutHeaderBinding.bind(settingActivityToolBar);

      id = SettingResources.id.setting_activity_version;
      TextView settingActivityVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingActivityVersion == null) {
        break missingId;
      }

      // From here on, rows of type SettingItemView alternate with text and container views; each
      // follows the same pattern of setting id, looking up, and breaking out on null.
      id = SettingResources.id.setting_animation_during_shooting_sv;
      SettingItemView settingAnimationDuringShootingSv = ViewBindings.findChildViewById(rootView, id);
      if (settingAnimationDuringShootingSv == null) {
        break missingId;
      }

      id = SettingResources.id.setting_camera_style_sv;
      SettingItemView settingCameraStyleSv = ViewBindings.findChildViewById(rootView, id);
      if (settingCameraStyleSv == null) {
        break missingId;
      }

      id = SettingResources.id.setting_contact_us_tv;
      TextView settingContactUsTv = ViewBindings.findChildViewById(rootView, id);
      if (settingContactUsTv == null) {
        break missingId;
      }

      id = SettingResources.id.setting_general_tv;
      TextView settingGeneralTv = ViewBindings.findChildViewById(rootView, id);
      if (settingGeneralTv == null) {
        break missingId;
      }

      id = SettingResources.id.setting_image_background_sv;
      SettingItemView settingImageBackgroundSv = ViewBindings.findChildViewById(rootView, id);
      if (settingImageBackgroundSv == null) {
        break missingId;
      }

      id = SettingResources.id.setting_item_container_common;
      ConstraintLayout settingItemContainerCommon = ViewBindings.findChildViewById(rootView, id);
      if (settingItemContainerCommon == null) {
        break missingId;
      }

      id = SettingResources.id.setting_item_container_contact_us;
      ConstraintLayout settingItemContainerContactUs = ViewBindings.findChildViewById(rootView, id);
      if (settingItemContainerContactUs == null) {
        break missingId;
      }

      id = SettingResources.id.setting_item_container_more;
      ConstraintLayout settingItemContainerMore = ViewBindings.findChildViewById(rootView, id);
      if (settingItemContainerMore == null) {
        break missingId;
      }

      id = SettingResources.id.setting_item_container_user_guide;
      ConstraintLayout settingItemContainerUserGuide = ViewBindings.findChildViewById(rootView, id);
      if (settingItemContainerUserGuide == null) {
        break missingId;
      }

      id = SettingResources.id.setting_item_theme;
      ConstraintLayout settingItemTheme = ViewBindings.findChildViewById(rootView, id);
      if (settingItemTheme == null) {
        break missingId;
      }

      // The id name is used exactly as the layout spells it; renaming it in the layout alone would
      // make this lookup return null and break out.
      id = SettingResources.id.setting_item_user_libary_desc;
      SettingItemView settingItemUserLibaryDesc = ViewBindings.findChildViewById(rootView, id);
      if (settingItemUserLibaryDesc == null) {
        break missingId;
      }

      id = SettingResources.id.setting_item_user_personal_information;
      SettingItemView settingItemUserPersonalInformation = ViewBindings.findChildViewById(rootView, id);
      if (settingItemUserPersonalInformation == null) {
        break missingId;
      }

      id = SettingResources.id.setting_item_user_privacy_policy;
      SettingItemView settingItemUserPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (settingItemUserPrivacyPolicy == null) {
        break missingId;
      }

      id = SettingResources.id.setting_light_leakage_when_shooting_sv;
      SettingItemView settingLightLeakageWhenShootingSv = ViewBindings.findChildViewById(rootView, id);
      if (settingLightLeakageWhenShootingSv == null) {
        break missingId;
      }

      id = SettingResources.id.setting_login_user_cl;
      ConstraintLayout settingLoginUserCl = ViewBindings.findChildViewById(rootView, id);
      if (settingLoginUserCl == null) {
        break missingId;
      }

      id = SettingResources.id.setting_login_user_desc;
      TextView settingLoginUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (settingLoginUserDesc == null) {
        break missingId;
      }

      // Looked up as plain View, so any view class under this id passes; only its presence is
      // checked.
      id = SettingResources.id.setting_login_user_divider;
      View settingLoginUserDivider = ViewBindings.findChildViewById(rootView, id);
      if (settingLoginUserDivider == null) {
        break missingId;
      }

      id = SettingResources.id.setting_login_user_nickname;
      TextView settingLoginUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (settingLoginUserNickname == null) {
        break missingId;
      }

      id = SettingResources.id.setting_login_user_sync_cl;
      ConstraintLayout settingLoginUserSyncCl = ViewBindings.findChildViewById(rootView, id);
      if (settingLoginUserSyncCl == null) {
        break missingId;
      }

      id = SettingResources.id.setting_login_user_sync_tv;
      TextView settingLoginUserSyncTv = ViewBindings.findChildViewById(rootView, id);
      if (settingLoginUserSyncTv == null) {
        break missingId;
      }

      id = SettingResources.id.setting_login_user_sync_tv_desc;
      TextView settingLoginUserSyncTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (settingLoginUserSyncTvDesc == null) {
        break missingId;
      }

      id = SettingResources.id.setting_mirror_front;
      SettingItemView settingMirrorFront = ViewBindings.findChildViewById(rootView, id);
      if (settingMirrorFront == null) {
        break missingId;
      }

      id = SettingResources.id.setting_more_tv;
      TextView settingMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (settingMoreTv == null) {
        break missingId;
      }

      id = SettingResources.id.setting_save_to_album_sv;
      SettingItemView settingSaveToAlbumSv = ViewBindings.findChildViewById(rootView, id);
      if (settingSaveToAlbumSv == null) {
        break missingId;
      }

      id = SettingResources.id.setting_theme_tv;
      TextView settingThemeTv = ViewBindings.findChildViewById(rootView, id);
      if (settingThemeTv == null) {
        break missingId;
      }

      id = SettingResources.id.setting_user_contact_us_sv;
      SettingItemView settingUserContactUsSv = ViewBindings.findChildViewById(rootView, id);
      if (settingUserContactUsSv == null) {
        break missingId;
      }

      id = SettingResources.id.setting_user_guide_sv;
      SettingItemView settingUserGuideSv = ViewBindings.findChildViewById(rootView, id);
      if (settingUserGuideSv == null) {
        break missingId;
      }

      id = SettingResources.id.setting_user_guide_tv;
      TextView settingUserGuideTv = ViewBindings.findChildViewById(rootView, id);
      if (settingUserGuideTv == null) {
        break missingId;
      }

      id = SettingResources.id.setting_user_profile_ic;
      BLImageView settingUserProfileIc = ViewBindings.findChildViewById(rootView, id);
      if (settingUserProfileIc == null) {
        break missingId;
      }

      // Also a plain View lookup, so only presence under this id is required, not a particular
      // class.
      id = SettingResources.id.setting_vip_bg;
      View settingVipBg = ViewBindings.findChildViewById(rootView, id);
      if (settingVipBg == null) {
        break missingId;
      }

      id = SettingResources.id.setting_vip_login_hint_close;
      ImageView settingVipLoginHintClose = ViewBindings.findChildViewById(rootView, id);
      if (settingVipLoginHintClose == null) {
        break missingId;
      }

      id = SettingResources.id.setting_vip_login_hint_desc;
      TextView settingVipLoginHintDesc = ViewBindings.findChildViewById(rootView, id);
      if (settingVipLoginHintDesc == null) {
        break missingId;
      }

      id = SettingResources.id.setting_vip_login_hint_root;
      ConstraintLayout settingVipLoginHintRoot = ViewBindings.findChildViewById(rootView, id);
      if (settingVipLoginHintRoot == null) {
        break missingId;
      }

      id = SettingResources.id.setting_vip_login_hint_title;
      TextView settingVipLoginHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingVipLoginHintTitle == null) {
        break missingId;
      }

      id = SettingResources.id.setting_vip_state_discount_countdown_tv;
      TextView settingVipStateDiscountCountdownTv = ViewBindings.findChildViewById(rootView, id);
      if (settingVipStateDiscountCountdownTv == null) {
        break missingId;
      }

      id = SettingResources.id.setting_vip_state_iv;
      ImageView settingVipStateIv = ViewBindings.findChildViewById(rootView, id);
      if (settingVipStateIv == null) {
        break missingId;
      }

      id = SettingResources.id.setting_vip_state_iv_root;
      ConstraintLayout settingVipStateIvRoot = ViewBindings.findChildViewById(rootView, id);
      if (settingVipStateIvRoot == null) {
        break missingId;
      }

      // The rounded container and the views around it are each looked up on their own, so each
      // needs its own id in the layout even though they are nested.
      id = SettingResources.id.setting_vip_state_iv_root_round;
      RoundRectView settingVipStateIvRootRound = ViewBindings.findChildViewById(rootView, id);
      if (settingVipStateIvRootRound == null) {
        break missingId;
      }

      id = SettingResources.id.setting_vip_state_root;
      ConstraintLayout settingVipStateRoot = ViewBindings.findChildViewById(rootView, id);
      if (settingVipStateRoot == null) {
        break missingId;
      }

      id = SettingResources.id.setting_vip_state_tv;
      TextView settingVipStateTv = ViewBindings.findChildViewById(rootView, id);
      if (settingVipStateTv == null) {
        break missingId;
      }

      // Last lookup: settings_ sorts after every setting_ id because the underscore comes before
      // letters in character order, which is why this check is made last.
      id = SettingResources.id.settings_login_user_sync_ic;
      ImageView settingsLoginUserSyncIc = ViewBindings.findChildViewById(rootView, id);
      if (settingsLoginUserSyncIc == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The arguments follow the constructor's
      // parameter order, with the header binding in place of the raw header view, and the cast of
      // rootView is the last point where this call can fail.
      return new SettingActivitySettingMainBinding((CoordinatorLayout) rootView, appBar,
          bannerUnlockDescTv, bannerUnlockTv, bannerVipTypeTv, commonLoginFragmentWechatBg,
          commonLoginFragmentWechatTv, contentRootCl, gpInternalSetting, internalLoginStateCl,
          settingActivityCompanyIcon, settingActivityCompanyIcpNumber, settingActivityCompanyName,
          binding_settingActivityToolBar, settingActivityVersion, settingAnimationDuringShootingSv,
          settingCameraStyleSv, settingContactUsTv, settingGeneralTv, settingImageBackgroundSv,
          settingItemContainerCommon, settingItemContainerContactUs, settingItemContainerMore,
          settingItemContainerUserGuide, settingItemTheme, settingItemUserLibaryDesc,
          settingItemUserPersonalInformation, settingItemUserPrivacyPolicy,
          settingLightLeakageWhenShootingSv, settingLoginUserCl, settingLoginUserDesc,
          settingLoginUserDivider, settingLoginUserNickname, settingLoginUserSyncCl,
          settingLoginUserSyncTv, settingLoginUserSyncTvDesc, settingMirrorFront, settingMoreTv,
          settingSaveToAlbumSv, settingThemeTv, settingUserContactUsSv, settingUserGuideSv,
          settingUserGuideTv, settingUserProfileIc, settingVipBg, settingVipLoginHintClose,
          settingVipLoginHintDesc, settingVipLoginHintRoot, settingVipLoginHintTitle,
          settingVipStateDiscountCountdownTv, settingVipStateIv, settingVipStateIvRoot,
          settingVipStateIvRootRound, settingVipStateRoot, settingVipStateTv,
          settingsLoginUserSyncIc);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // string, so the message names the view rather than a bare number; if the root's resources do
    // not know the id, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never receive a partly filled
    // binding; concat joins the fixed prefix with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
