/*
 * Wraps a layout whose ConstraintLayout root holds one ImageView, exposed as
 * commonSingleImageview. inflate builds the view tree and passes it to bind, and bind also accepts
 * a view inflated elsewhere. Either way the binding is built only after the image has been found.
 */
package com.peldebex.bebocam.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldebex.bebocam.module_common.ModuleResources;

public final class CommonSingleImageviewLayoutBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ImageView commonSingleImageview;

@NonNull
public static CommonSingleImageviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

@NonNull
public static CommonSingleImageviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params; the view is added
    // afterwards on request, which needs a non-null parent.
    View view = inflater.inflate(ModuleResources.layout.common_single_imageview_layout, parent, false);
    
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
  }

private CommonSingleImageviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commonSingleImageview) {
    this.rootView = rootView;
    this.commonSingleImageview = commonSingleImageview;
  }

@NonNull
public static CommonSingleImageviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ModuleResources.id.common_single_imageview;
      ImageView commonSingleImageview = ViewBindings.findChildViewById(rootView, id);
      if (commonSingleImageview == null) {
        break missingId;
      }

      return new CommonSingleImageviewLayoutBinding((ConstraintLayout) rootView,
          commonSingleImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
