/*
 * Wraps the centered toast preview layout, whose root is itself a TextView, so the only bound view
 * and the root are the same object; inflate always finishes in bind, which just checks for null
 * and casts.
 */
package com.peldebex.bebocam.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldebex.bebocam.module_common.ModuleResources;

import androidx.viewbinding.ViewBinding;

public final class CommonToastCenterViewPreviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView toastMessage;

  @NonNull
  public static CommonToastCenterViewPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToastCenterViewPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ModuleResources.layout.common_toast_center_view_preview, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  private CommonToastCenterViewPreviewBinding(@NonNull TextView rootView,
      @NonNull TextView toastMessage) {
    this.rootView = rootView;
    this.toastMessage = toastMessage;
  }

  @NonNull
  public static CommonToastCenterViewPreviewBinding bind(@NonNull View rootView) {
    // No child lookup happens here to fail on a null view, so null is rejected directly with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the view is a TextView; toastMessage and getRoot then
    // return the same view.
    TextView toastMessage = (TextView) rootView;

    return new CommonToastCenterViewPreviewBinding((TextView) rootView, toastMessage);
  }
}
