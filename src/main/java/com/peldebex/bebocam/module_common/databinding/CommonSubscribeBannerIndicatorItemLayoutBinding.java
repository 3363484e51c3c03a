/*
 * Binds the banner indicator item layout: a ConstraintLayout root and one ImageView. The image is
 * found by the id common_single_imageview, the same id name the single image layout uses. The
 * search is limited to this root's descendants, so the two layouts' lookups stay apart. inflate
 * leads into bind, which builds the instance.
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

public final class CommonSubscribeBannerIndicatorItemLayoutBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

/**
 * Public and final: callers read it directly, and it is set once in the constructor.
 */
@NonNull
public final ImageView commonSingleImageview;

@NonNull
public static CommonSubscribeBannerIndicatorItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

@NonNull
public static CommonSubscribeBannerIndicatorItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; it only decides whether addView runs, and
    // when it is true the parent must not be null.
    View view = inflater.inflate(ModuleResources.layout.common_subscribe_banner_indicator_item_layout, parent, false);
    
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

private CommonSubscribeBannerIndicatorItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commonSingleImageview) {
    this.rootView = rootView;
    this.commonSingleImageview = commonSingleImageview;
  }

@NonNull
public static CommonSubscribeBannerIndicatorItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ModuleResources.id.common_single_imageview;
      ImageView commonSingleImageview = ViewBindings.findChildViewById(rootView, id);
      if (commonSingleImageview == null) {
        break missingId;
      }

      return new CommonSubscribeBannerIndicatorItemLayoutBinding((ConstraintLayout) rootView,
          commonSingleImageview);
    }
    // Only reached when the image lookup failed; id then holds the image's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
