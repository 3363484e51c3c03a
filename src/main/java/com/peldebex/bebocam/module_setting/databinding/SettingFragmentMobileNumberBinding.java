/*
 * Binds setting_fragment_mobile_number under a ConstraintLayout root: one EditText, two
 * Guidelines, three ImageViews and six TextViews. The inflate overloads produce the root view and
 * hand it to bind. bind looks up all twelve ids in a fixed order, building the binding only when
 * each is found; otherwise it throws, naming the first missing id. Every public field is therefore
 * non-null once a binding exists.
 */
package com.peldebex.bebocam.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldebex.bebocam.module_setting.R;

/**
 * Typed view references for setting_fragment_mobile_number. Building one fails if any listed view is absent.
 */
public final class SettingFragmentMobileNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable view in this layout.
   */
  @NonNull
  public final EditText etSettingMobileNumberLogin;

  /**
   * A Guideline is a ConstraintLayout helper that does not draw. Holding it lets code move the
   * constraint anchor at run time, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imgLoginReadProtocol;

  /**
   * An ImageView, so any click handling goes through a plain OnClickListener on it.
   */
  @NonNull
  public final ImageView loginBackImg;

  /**
   * Also a plain ImageView. Nothing in this binding animates it or changes its visibility.
   */
  @NonNull
  public final ImageView mobileNumberLoading;

  /**
   * Typed as TextView, not Button; clicks work through a listener set on it.
   */
  @NonNull
  public final TextView tvLoginNextBtn;

  @NonNull
  public final TextView tvLoginReadProtocol;

  @NonNull
  public final TextView tvProtocolItem;

  @NonNull
  public final TextView tvSettingMobileNumberLogin;

  /**
   * The name stands as given. It is one of six TextViews and is found right after
   * tv_setting_mobile_number_login.
   */
  @NonNull
  public final TextView tvSettingMobileNumberLogin86;

  @NonNull
  public final TextView tvSettingMobileNumberLoginDes;

  /**
   * Private and called only from bind, after every lookup has succeeded.
   */
  private SettingFragmentMobileNumberBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSettingMobileNumberLogin, @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight, @NonNull ImageView imgLoginReadProtocol, @NonNull ImageView loginBackImg, @NonNull ImageView mobileNumberLoading, @NonNull TextView tvLoginNextBtn, @NonNull TextView tvLoginReadProtocol, @NonNull TextView tvProtocolItem, @NonNull TextView tvSettingMobileNumberLogin, @NonNull TextView tvSettingMobileNumberLogin86, @NonNull TextView tvSettingMobileNumberLoginDes) {
    this.rootView = rootView;
    this.etSettingMobileNumberLogin = etSettingMobileNumberLogin;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imgLoginReadProtocol = imgLoginReadProtocol;
    this.loginBackImg = loginBackImg;
    this.mobileNumberLoading = mobileNumberLoading;
    this.tvLoginNextBtn = tvLoginNextBtn;
    this.tvLoginReadProtocol = tvLoginReadProtocol;
    this.tvProtocolItem = tvProtocolItem;
    this.tvSettingMobileNumberLogin = tvSettingMobileNumberLogin;
    this.tvSettingMobileNumberLogin86 = tvSettingMobileNumberLogin86;
    this.tvSettingMobileNumberLoginDes = tvSettingMobileNumberLoginDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFragmentMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no layout params from a parent and must be
    // added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFragmentMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root that bind expects.
    // Attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.setting_fragment_mobile_number, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFragmentMobileNumberBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still names the view that was not found.
    int id;
    // A break from any lookup skips the return and falls to the throw after the block.
    missingId: {
      id = R.id.et_setting_mobile_number_login;
      // The generic lookup casts at this assignment, so a view of the wrong class under this id
      // throws ClassCastException, not the missing-view error.
      EditText etSettingMobileNumberLogin = ViewBindings.findChildViewById(rootView, id);
      if (etSettingMobileNumberLogin == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      // Guidelines are looked up like any other child and are just as required; a layout without
      // guideline_left fails here.
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.img_login_read_protocol;
      ImageView imgLoginReadProtocol = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReadProtocol == null) {
        break missingId;
      }

      id = R.id.login_back_img;
      ImageView loginBackImg = ViewBindings.findChildViewById(rootView, id);
      if (loginBackImg == null) {
        break missingId;
      }

      id = R.id.mobile_number_loading;
      ImageView mobileNumberLoading = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberLoading == null) {
        break missingId;
      }

      id = R.id.tv_login_next_btn;
      TextView tvLoginNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginNextBtn == null) {
        break missingId;
      }

      id = R.id.tv_login_read_protocol;
      TextView tvLoginReadProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginReadProtocol == null) {
        break missingId;
      }

      id = R.id.tv_protocol_item;
      TextView tvProtocolItem = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolItem == null) {
        break missingId;
      }

      id = R.id.tv_setting_mobile_number_login;
      TextView tvSettingMobileNumberLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingMobileNumberLogin == null) {
        break missingId;
      }

      // The order decides which id is reported: if both this view and
      // tv_setting_mobile_number_login_des are missing, this one is named.
      id = R.id.tv_setting_mobile_number_login_86;
      TextView tvSettingMobileNumberLogin86 = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingMobileNumberLogin86 == null) {
        break missingId;
      }

      id = R.id.tv_setting_mobile_number_login_des;
      TextView tvSettingMobileNumberLoginDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingMobileNumberLoginDes == null) {
        break missingId;
      }

      // Built only when all twelve views exist. The root is cast to ConstraintLayout last.
      return new SettingFragmentMobileNumberBinding((ConstraintLayout) rootView, etSettingMobileNumberLogin, guidelineLeft, guidelineRight, imgLoginReadProtocol, loginBackImg, mobileNumberLoading, tvLoginNextBtn, tvLoginReadProtocol, tvProtocolItem, tvSettingMobileNumberLogin, tvSettingMobileNumberLogin86, tvSettingMobileNumberLoginDes);
    }
    // Turns the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, the same type every binding in these files throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
