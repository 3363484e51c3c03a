/*
 * Wraps the web page layout, which has a top bar holding a title and close icon above a WebView,
 * all under a ConstraintLayout root. Both inflate overloads finish in bind, which looks up each of
 * the four views by id. It throws NullPointerException naming the first id it cannot find, and
 * otherwise returns a binding whose fields are all set.
 */
package com.peldebex.bebocam.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldebex.bebocam.module_common.ModuleResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commonWebViewClose;

  @NonNull
  public final WebView commonWebview;

  @NonNull
  public final TextView tvWebviewTitle;

  @NonNull
  public final ConstraintLayout webviewTopLayout;

  @NonNull
  public static CommonWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ModuleResources.layout.common_webview_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private CommonWebviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commonWebViewClose, @NonNull WebView commonWebview,
      @NonNull TextView tvWebviewTitle, @NonNull ConstraintLayout webviewTopLayout) {
    this.rootView = rootView;
    this.commonWebViewClose = commonWebViewClose;
    this.commonWebview = commonWebview;
    this.tvWebviewTitle = tvWebviewTitle;
    this.webviewTopLayout = webviewTopLayout;
  }

  @NonNull
  public static CommonWebviewLayoutBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that the error message after the block reports the missing
    // child.
    int id;
    missingId: {
      id = ModuleResources.id.common_web_view_close;
      ImageView commonWebViewClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (commonWebViewClose == null) {
        break missingId;
      }

      id = ModuleResources.id.common_webview;
      // The cast assumes the view with this id is a WebView; any other type throws
      // ClassCastException rather than the missing-id error.
      WebView commonWebview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (commonWebview == null) {
        break missingId;
      }

      id = ModuleResources.id.tv_webview_title;
      TextView tvWebviewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWebviewTitle == null) {
        break missingId;
      }

      id = ModuleResources.id.webview_top_layout;
      // Unlike the root, the top bar is found by lookup, so it must be a ConstraintLayout nested
      // below the root.
      ConstraintLayout webviewTopLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (webviewTopLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root itself is cast only at this point.
      return new CommonWebviewLayoutBinding((ConstraintLayout) rootView, commonWebViewClose,
          commonWebview, tvWebviewTitle, webviewTopLayout);
    }
    // getResourceName converts the last assigned id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
