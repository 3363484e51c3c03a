/*
 * Wraps the inflated verifiable-code layout so callers reach its eight child views through final
 * fields instead of repeated lookups. Both inflate overloads end in bind, which looks up each id
 * in turn and returns an instance only when every one is found. getRoot then hands back the
 * ConstraintLayout that bind was given, and no field changes after construction.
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
import com.peldebex.bebocam.module_setting.customview.CodeEditText;

/**
 * Typed view references for setting_fragment_verifiable_code. Building one fails if any listed view is absent.
 */
public final class SettingFragmentVerifiableCodeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CodeEditText codeEdit;

  @NonNull
  public final ImageView loginBackImg;

  @NonNull
  public final TextView tvCodeError;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvLoginNextBtn;

  @NonNull
  public final TextView tvSettingMobileNumberLogin;

  @NonNull
  public final TextView tvSettingMobileNumberMsgDes;

  @NonNull
  public final ImageView verifiableCodeLoading;

  /**
   * Private, so bind is the only way to build one, and bind passes only non-null views.
   */
  private SettingFragmentVerifiableCodeBinding(@NonNull ConstraintLayout rootView, @NonNull CodeEditText codeEdit, @NonNull ImageView loginBackImg, @NonNull TextView tvCodeError, @NonNull TextView tvCountdown, @NonNull TextView tvLoginNextBtn, @NonNull TextView tvSettingMobileNumberLogin, @NonNull TextView tvSettingMobileNumberMsgDes, @NonNull ImageView verifiableCodeLoading) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.loginBackImg = loginBackImg;
    this.tvCodeError = tvCodeError;
    this.tvCountdown = tvCountdown;
    this.tvLoginNextBtn = tvLoginNextBtn;
    this.tvSettingMobileNumberLogin = tvSettingMobileNumberLogin;
    this.tvSettingMobileNumberMsgDes = tvSettingMobileNumberMsgDes;
    this.verifiableCodeLoading = verifiableCodeLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFragmentVerifiableCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFragmentVerifiableCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is this layout's
    // root rather than the parent. The parent only supplies layout params here, and addView below
    // does the attaching. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.setting_fragment_verifiable_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFragmentVerifiableCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so on break the id still names the view that was
    // not found, for example code_edit if the first lookup returns null. The throw after the block
    // reports that name.
    missingId: {
      id = R.id.code_edit;
      // findChildViewById searches the root's descendants, so the root's own id is never matched
      // here.
      CodeEditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.login_back_img;
      ImageView loginBackImg = ViewBindings.findChildViewById(rootView, id);
      if (loginBackImg == null) {
        break missingId;
      }

      id = R.id.tv_code_error;
      TextView tvCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeError == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_login_next_btn;
      TextView tvLoginNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginNextBtn == null) {
        break missingId;
      }

      id = R.id.tv_setting_mobile_number_login;
      TextView tvSettingMobileNumberLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingMobileNumberLogin == null) {
        break missingId;
      }

      id = R.id.tv_setting_mobile_number_msg_des;
      TextView tvSettingMobileNumberMsgDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingMobileNumberMsgDes == null) {
        break missingId;
      }

      id = R.id.verifiable_code_loading;
      ImageView verifiableCodeLoading = ViewBindings.findChildViewById(rootView, id);
      if (verifiableCodeLoading == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if a root
      // that is not a ConstraintLayout is passed.
      return new SettingFragmentVerifiableCodeBinding((ConstraintLayout) rootView, codeEdit, loginBackImg, tvCodeError, tvCountdown, tvLoginNextBtn, tvSettingMobileNumberLogin, tvSettingMobileNumberMsgDes, verifiableCodeLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the numeric id into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
