/*
 * Binds the base_top_and_bottom layout, a LinearLayout root holding a top FrameLayout and a
 * content FrameLayout. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up the two children by id and throws if either is absent, so a binding it returns holds both
 * frames. The one-argument inflate leaves the root unattached. The three-argument form can add it
 * to a parent.
 */
package com.peldebex.bebocam.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldebex.bebocam.R;

public final class BaseTopAndBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutContentView;

  @NonNull
  public final FrameLayout layoutTop;

  private BaseTopAndBottomBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutContentView, @NonNull FrameLayout layoutTop) {
    this.rootView = rootView;
    this.layoutContentView = layoutContentView;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTopAndBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTopAndBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the root view, not the parent, comes back.
    // It is added by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.base_top_and_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTopAndBottomBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends each failed lookup to one error path, with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.layout_content_view;
      FrameLayout layoutContentView = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentView == null) {
        break missingId;
      }

      id = R.id.layout_top;
      FrameLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout.
      return new BaseTopAndBottomBinding((LinearLayout) rootView, layoutContentView, layoutTop);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
