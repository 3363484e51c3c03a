/*
 * Binds the Google-account dialog: an EditText for input, a confirm text, a close image and a
 * title. inflate creates the view tree and hands it to bind. bind resolves the four ids in order,
 * stops at the first missing one and throws with its resource name. Otherwise it builds a set of
 * final references rooted at the ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldebex.bebocam.module_setting.R;

/**
 * Typed view references for setting_google_account_dialog. Building one fails if any listed view is absent.
 */
public final class SettingGoogleAccountDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etGoogleAccount;

  @NonNull
  public final TextView etGoogleAccountConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  private SettingGoogleAccountDialogBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etGoogleAccount, @NonNull TextView etGoogleAccountConfirm, @NonNull ImageView ivClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etGoogleAccount = etGoogleAccount;
    this.etGoogleAccountConfirm = etGoogleAccountConfirm;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingGoogleAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the caller must add getRoot to a container or dialog
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingGoogleAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.setting_google_account_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingGoogleAccountDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first. A null result at et_google_account_confirm, for example, leaves
    // that id for the error message after the block.
    missingId: {
      id = R.id.et_google_account;
      EditText etGoogleAccount = ViewBindings.findChildViewById(rootView, id);
      if (etGoogleAccount == null) {
        break missingId;
      }

      id = R.id.et_google_account_confirm;
      TextView etGoogleAccountConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etGoogleAccountConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only when all four lookups succeed. All fields are final, so the references never
      // change afterwards.
      return new SettingGoogleAccountDialogBinding((ConstraintLayout) rootView, etGoogleAccount, etGoogleAccountConfirm, ivClose, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into a readable name for the message instead of a raw
    // number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
