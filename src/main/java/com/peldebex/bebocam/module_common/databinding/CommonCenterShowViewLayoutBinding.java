/*
 * Binds the common_center_show_view_layout layout, whose only bound child is the show_tv text view
 * under a ConstraintLayout root. inflate produces the root and bind looks up show_tv. When the
 * view exists, bind builds the binding; when it does not, bind throws a NullPointerException that
 * names the id.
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

public final class CommonCenterShowViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView showTv;

  @NonNull
  public static CommonCenterShowViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCenterShowViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attaching happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(ModuleResources.layout.common_center_show_view_layout, parent, false);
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

  private CommonCenterShowViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView showTv) {
    this.rootView = rootView;
    this.showTv = showTv;
  }

  @NonNull
  public static CommonCenterShowViewLayoutBinding bind(@NonNull View rootView) {
    // Reports the id of the required child view if it is missing.
    int id;
    // With one view there is one way out of the labelled block, and id already holds show_tv when
    // the message below is built.
    missingId: {
      id = ModuleResources.id.show_tv;
      TextView showTv = ViewBindings.findChildViewById(rootView, id);
      if (showTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new CommonCenterShowViewLayoutBinding((ConstraintLayout) rootView, showTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
