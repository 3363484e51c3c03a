/*
 * Binds the copy-email dialog layout: a ConstraintLayout root with title and description texts, an
 * email address row whose background view is a BLView, a copy text and a BLTextView confirm
 * button. inflate creates the tree and hands its root to bind, which requires all six children and
 * returns a binding holding them as final fields.
 */
package com.peldebex.bebocam.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.peldebex.bebocam.module_setting.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingActivityCopyEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView copyEmailDialogDesc;

  @NonNull
  public final BLView copyEmailDialogEmailAddressRoot;

  @NonNull
  public final TextView copyEmailDialogTitle;

  @NonNull
  public final TextView tvCopyEmailDialogCopy;

  @NonNull
  public final TextView tvCopyEmailDialogEmailAddress;

  @NonNull
  public final BLTextView tvCopyEmailDialogOk;

  private SettingActivityCopyEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView copyEmailDialogDesc,
      @NonNull BLView copyEmailDialogEmailAddressRoot, @NonNull TextView copyEmailDialogTitle,
      @NonNull TextView tvCopyEmailDialogCopy, @NonNull TextView tvCopyEmailDialogEmailAddress,
      @NonNull BLTextView tvCopyEmailDialogOk) {
    this.rootView = rootView;
    this.copyEmailDialogDesc = copyEmailDialogDesc;
    this.copyEmailDialogEmailAddressRoot = copyEmailDialogEmailAddressRoot;
    this.copyEmailDialogTitle = copyEmailDialogTitle;
    this.tvCopyEmailDialogCopy = tvCopyEmailDialogCopy;
    this.tvCopyEmailDialogEmailAddress = tvCopyEmailDialogEmailAddress;
    this.tvCopyEmailDialogOk = tvCopyEmailDialogOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityCopyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout parameters from XML are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityCopyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, which would then return the parent instead of the
    // layout root; the root is added afterwards, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.setting_activity_copy_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityCopyEmailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Six lookups in a fixed order; the first null breaks out, so only one missing view is
      // reported even if several are absent. If the description, address root and title are found
      // but tv_copy_email_dialog_copy is not, the message names that id.
      id = R.id.copy_email_dialog_desc;
      TextView copyEmailDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (copyEmailDialogDesc == null) {
        break missingId;
      }

      id = R.id.copy_email_dialog_email_address_root;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at the assignment rather than breaking out.
      BLView copyEmailDialogEmailAddressRoot = ViewBindings.findChildViewById(rootView, id);
      if (copyEmailDialogEmailAddressRoot == null) {
        break missingId;
      }

      id = R.id.copy_email_dialog_title;
      TextView copyEmailDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (copyEmailDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_copy_email_dialog_copy;
      TextView tvCopyEmailDialogCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyEmailDialogCopy == null) {
        break missingId;
      }

      id = R.id.tv_copy_email_dialog_email_address;
      TextView tvCopyEmailDialogEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyEmailDialogEmailAddress == null) {
        break missingId;
      }

      id = R.id.tv_copy_email_dialog_ok;
      BLTextView tvCopyEmailDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyEmailDialogOk == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout layout root, otherwise ClassCastException is
      // thrown.
      return new SettingActivityCopyEmailBinding((ConstraintLayout) rootView, copyEmailDialogDesc,
          copyEmailDialogEmailAddressRoot, copyEmailDialogTitle, tvCopyEmailDialogCopy,
          tvCopyEmailDialogEmailAddress, tvCopyEmailDialogOk);
    }
    // Only reached after a break; the exception carries the full resource name of the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
