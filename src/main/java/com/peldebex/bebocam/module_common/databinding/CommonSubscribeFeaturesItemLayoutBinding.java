/*
 * Binds a feature item made of three images and two text views inside a ConstraintLayout root.
 * inflate produces the view tree and feeds it to bind. bind resolves the five children in a fixed
 * order and calls the private constructor only when all are present, so callers can read the
 * public fields without null checks.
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

public final class CommonSubscribeFeaturesItemLayoutBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

/**
 * The public final fields are assigned once in the constructor and point at views inside rootView.
 */
@NonNull
public final ImageView imgFeatureBgImage;

@NonNull
public final ImageView imgFeatureIcon;

@NonNull
public final ImageView imgFeatureTitleIcon;

@NonNull
public final TextView tvFeatureContent;

@NonNull
public final TextView tvFeatureTitle;

/**
 * Shortcut for the three-argument inflate with no parent and no attaching.
 */
@NonNull
public static CommonSubscribeFeaturesItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

@NonNull
public static CommonSubscribeFeaturesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from adding the view, so the parent only shapes the layout params.
    // addView below attaches it when attachToParent is true, and a null parent there throws
    // NullPointerException.
    View view = inflater.inflate(ModuleResources.layout.common_subscribe_features_item_layout, parent, false);
    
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

private CommonSubscribeFeaturesItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFeatureBgImage, @NonNull ImageView imgFeatureIcon,
      @NonNull ImageView imgFeatureTitleIcon, @NonNull TextView tvFeatureContent,
      @NonNull TextView tvFeatureTitle) {
    this.rootView = rootView;
    this.imgFeatureBgImage = imgFeatureBgImage;
    this.imgFeatureIcon = imgFeatureIcon;
    this.imgFeatureTitleIcon = imgFeatureTitleIcon;
    this.tvFeatureContent = tvFeatureContent;
    this.tvFeatureTitle = tvFeatureTitle;
  }

@NonNull
public static CommonSubscribeFeaturesItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ModuleResources.id.img_feature_bg_image;
      ImageView imgFeatureBgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgFeatureBgImage == null) {
        break missingId;
      }

      id = ModuleResources.id.img_feature_icon;
      ImageView imgFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFeatureIcon == null) {
        break missingId;
      }

      id = ModuleResources.id.img_feature_title_icon;
      ImageView imgFeatureTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFeatureTitleIcon == null) {
        break missingId;
      }

      id = ModuleResources.id.tv_feature_content;
      TextView tvFeatureContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureContent == null) {
        break missingId;
      }

      id = ModuleResources.id.tv_feature_title;
      TextView tvFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new CommonSubscribeFeaturesItemLayoutBinding((ConstraintLayout) rootView,
          imgFeatureBgImage, imgFeatureIcon, imgFeatureTitleIcon, tvFeatureContent, tvFeatureTitle);
    }
    // The numeric id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
