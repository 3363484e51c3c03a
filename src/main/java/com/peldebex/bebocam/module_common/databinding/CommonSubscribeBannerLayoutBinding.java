/*
 * Binds a banner layout made of a ConstraintLayout root with one ImageView and one TextView.
 * inflate creates the tree and calls bind. bind finds both children, the image first, and only
 * then calls the private constructor, so both public fields are non-null on any instance.
 */
package com.peldebex.bebocam.module_common.databinding;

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

import com.peldebex.bebocam.module_common.ModuleResources;

public final class CommonSubscribeBannerLayoutBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ImageView homeDrawerBannerImg;

@NonNull
public final TextView homeDrawerBannerTv;

@NonNull
public static CommonSubscribeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

@NonNull
public static CommonSubscribeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view; the parent only shapes layout params, and
    // addView below attaches it when requested.
    View view = inflater.inflate(ModuleResources.layout.common_subscribe_banner_layout, parent, false);
    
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

private CommonSubscribeBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeDrawerBannerImg, @NonNull TextView homeDrawerBannerTv) {
    this.rootView = rootView;
    this.homeDrawerBannerImg = homeDrawerBannerImg;
    this.homeDrawerBannerTv = homeDrawerBannerTv;
  }

@NonNull
public static CommonSubscribeBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ModuleResources.id.home_drawer_banner_img;
      ImageView homeDrawerBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerBannerImg == null) {
        break missingId;
      }

      id = ModuleResources.id.home_drawer_banner_tv;
      TextView homeDrawerBannerTv = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerBannerTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view type throws
      // ClassCastException here, after both lookups succeeded.
      return new CommonSubscribeBannerLayoutBinding((ConstraintLayout) rootView,
          homeDrawerBannerImg, homeDrawerBannerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
