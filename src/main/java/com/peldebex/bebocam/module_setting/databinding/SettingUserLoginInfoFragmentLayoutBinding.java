/*
 * Binds the login-info settings screen's layout to typed view fields. inflate builds the view tree
 * from the layout resource and hands it to bind. bind looks up thirteen child views by id under
 * the root and passes them to the private constructor. The root must be a ConstraintLayout,
 * because bind casts it. The finished object only holds references: getRoot gives the root to the
 * caller to show, and the public fields let the caller fill in or wire up each row.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldebex.bebocam.module_setting.R;

public final class SettingUserLoginInfoFragmentLayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; every public field below is a view that
   * bind found underneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSettingLoginPhoneArrow;

  @NonNull
  public final ImageView ivSettingLoginWechatArrow;

  @NonNull
  public final ImageView ivSettingLoginWechatHead;

  @NonNull
  public final ImageView settingLoginInfoCloseIm;

  @NonNull
  public final TextView tvSettingCloseAnAccountTitle;

  @NonNull
  public final TextView tvSettingLoginInfoTitle;

  @NonNull
  public final TextView tvSettingLoginNicknameTitle;

  @NonNull
  public final TextView tvSettingLoginPhone;

  @NonNull
  public final TextView tvSettingLoginPhoneTitle;

  @NonNull
  public final TextView tvSettingLoginWechat;

  @NonNull
  public final TextView tvSettingLogoutTitle;

  @NonNull
  public final TextView tvSettingProState;

  @NonNull
  public final TextView tvSettingProTitle;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup has succeeded,
   * which keeps each field non-null.
   */
  private SettingUserLoginInfoFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSettingLoginPhoneArrow, @NonNull ImageView ivSettingLoginWechatArrow,
      @NonNull ImageView ivSettingLoginWechatHead, @NonNull ImageView settingLoginInfoCloseIm,
      @NonNull TextView tvSettingCloseAnAccountTitle, @NonNull TextView tvSettingLoginInfoTitle,
      @NonNull TextView tvSettingLoginNicknameTitle, @NonNull TextView tvSettingLoginPhone,
      @NonNull TextView tvSettingLoginPhoneTitle, @NonNull TextView tvSettingLoginWechat,
      @NonNull TextView tvSettingLogoutTitle, @NonNull TextView tvSettingProState,
      @NonNull TextView tvSettingProTitle) {
    this.rootView = rootView;
    this.ivSettingLoginPhoneArrow = ivSettingLoginPhoneArrow;
    this.ivSettingLoginWechatArrow = ivSettingLoginWechatArrow;
    this.ivSettingLoginWechatHead = ivSettingLoginWechatHead;
    this.settingLoginInfoCloseIm = settingLoginInfoCloseIm;
    this.tvSettingCloseAnAccountTitle = tvSettingCloseAnAccountTitle;
    this.tvSettingLoginInfoTitle = tvSettingLoginInfoTitle;
    this.tvSettingLoginNicknameTitle = tvSettingLoginNicknameTitle;
    this.tvSettingLoginPhone = tvSettingLoginPhone;
    this.tvSettingLoginPhoneTitle = tvSettingLoginPhoneTitle;
    this.tvSettingLoginWechat = tvSettingLoginWechat;
    this.tvSettingLogoutTitle = tvSettingLogoutTitle;
    this.tvSettingProState = tvSettingProState;
    this.tvSettingProTitle = tvSettingProTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; the binding never re-inflates.
    return rootView;
  }

  @NonNull
  public static SettingUserLoginInfoFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingUserLoginInfoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params, and attaching
    // is done by the explicit addView below.
    View root = inflater.inflate(R.layout.setting_user_login_info_fragment_layout, parent, false);
    // parent may be null only when attachToParent is false; with true and a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding share one path, so a layout missing any required id fails here the
    // same way as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static SettingUserLoginInfoFragmentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the error names the first
      // one in this sequence, not all of them.
      id = R.id.iv_setting_login_phone_arrow;
      ImageView ivSettingLoginPhoneArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingLoginPhoneArrow == null) {
        break missingId;
      }

      id = R.id.iv_setting_login_wechat_arrow;
      ImageView ivSettingLoginWechatArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingLoginWechatArrow == null) {
        break missingId;
      }

      id = R.id.iv_setting_login_wechat_head;
      ImageView ivSettingLoginWechatHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingLoginWechatHead == null) {
        break missingId;
      }

      id = R.id.setting_login_info_close_im;
      ImageView settingLoginInfoCloseIm = ViewBindings.findChildViewById(rootView, id);
      if (settingLoginInfoCloseIm == null) {
        break missingId;
      }

      id = R.id.tv_setting_close_an_account_title;
      TextView tvSettingCloseAnAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingCloseAnAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting_login_info_title;
      TextView tvSettingLoginInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingLoginInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting_login_nickname_title;
      TextView tvSettingLoginNicknameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingLoginNicknameTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting_login_phone;
      TextView tvSettingLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingLoginPhone == null) {
        break missingId;
      }

      id = R.id.tv_setting_login_phone_title;
      TextView tvSettingLoginPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingLoginPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting_login_wechat;
      TextView tvSettingLoginWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingLoginWechat == null) {
        break missingId;
      }

      id = R.id.tv_setting_logout_title;
      TextView tvSettingLogoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingLogoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting_pro_state;
      TextView tvSettingProState = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingProState == null) {
        break missingId;
      }

      id = R.id.tv_setting_pro_title;
      TextView tvSettingProTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingProTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when every child id was found.
      return new SettingUserLoginInfoFragmentLayoutBinding((ConstraintLayout) rootView,
          ivSettingLoginPhoneArrow, ivSettingLoginWechatArrow, ivSettingLoginWechatHead,
          settingLoginInfoCloseIm, tvSettingCloseAnAccountTitle, tvSettingLoginInfoTitle,
          tvSettingLoginNicknameTitle, tvSettingLoginPhone, tvSettingLoginPhoneTitle,
          tvSettingLoginWechat, tvSettingLogoutTitle, tvSettingProState, tvSettingProTitle);
    }
    // Converts the numeric id into its package:type/name form so the message says which view is
    // missing; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
