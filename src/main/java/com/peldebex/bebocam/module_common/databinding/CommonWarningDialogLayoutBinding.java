/*
 * Wraps the warning dialog layout, with its title, description and OK texts under a
 * ConstraintLayout root. The inflate overloads build the view and then call bind. bind fails fast
 * with a NullPointerException naming the first missing id, checking in the order description,
 * title, OK.
 */
package com.peldebex.bebocam.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldebex.bebocam.module_common.ModuleResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonWarningDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView copyEmailDialogDesc;

  @NonNull
  public final TextView copyEmailDialogTitle;

  @NonNull
  public final TextView tvCopyEmailDialogOk;

  @NonNull
  public static CommonWarningDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWarningDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ModuleResources.layout.common_warning_dialog_layout, parent, false);
    // parent must be non-null when attachToParent is true. The inflater was told not to attach, so
    // this add is the only one.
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

  private CommonWarningDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView copyEmailDialogDesc, @NonNull TextView copyEmailDialogTitle,
      @NonNull TextView tvCopyEmailDialogOk) {
    this.rootView = rootView;
    this.copyEmailDialogDesc = copyEmailDialogDesc;
    this.copyEmailDialogTitle = copyEmailDialogTitle;
    this.tvCopyEmailDialogOk = tvCopyEmailDialogOk;
  }

  @NonNull
  public static CommonWarningDialogLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on failure it still names the child that was not found.
    int id;
    missingId: {
      id = ModuleResources.id.copy_email_dialog_desc;
      // The search covers the root's descendants, and the cast assumes any view found with this id
      // is a TextView.
      TextView copyEmailDialogDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (copyEmailDialogDesc == null) {
        break missingId;
      }

      id = ModuleResources.id.copy_email_dialog_title;
      TextView copyEmailDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (copyEmailDialogTitle == null) {
        break missingId;
      }

      id = ModuleResources.id.tv_copy_email_dialog_ok;
      TextView tvCopyEmailDialogOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopyEmailDialogOk == null) {
        break missingId;
      }

      // Runs only once all three texts were found; the root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CommonWarningDialogLayoutBinding((ConstraintLayout) rootView, copyEmailDialogDesc,
          copyEmailDialogTitle, tvCopyEmailDialogOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without the OK text breaks at the third check, and the message ends
    // with the resource name for tv_copy_email_dialog_ok.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
