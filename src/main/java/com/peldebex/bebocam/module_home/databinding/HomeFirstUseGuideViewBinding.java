/*
 * Binds the first-use guide layout: a ConstraintLayout root with three ConstraintLayout sections
 * plus the images and texts found below the root, twelve required children in all. inflate hands
 * the new tree to bind, which checks each child in declaration order. bind then returns a binding
 * that holds all twelve, or throws for the first absent id. Callers reach every child through
 * public final fields that stay fixed for the life of the binding.
 */
package com.peldebex.bebocam.module_home.databinding;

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

import com.peldebex.bebocam.module_home.HomeResources;

public final class HomeFirstUseGuideViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout guideFirstCl;

  @NonNull
  public final ConstraintLayout guideSecondCl;

  @NonNull
  public final ConstraintLayout guideThirdCl;

  @NonNull
  public final ImageView ivGuideFirst;

  @NonNull
  public final ImageView ivGuideFirstBeboLogo;

  /**
   * This field is bound as a TextView despite its prefix, so callers get text methods on it rather
   * than image methods.
   */
  @NonNull
  public final TextView ivGuideFirstNext;

  @NonNull
  public final ImageView ivGuideFirstNextIcon;

  @NonNull
  public final TextView tvGuideFirst;

  @NonNull
  public final TextView tvGuideSecondDesc;

  @NonNull
  public final TextView tvGuideSecondTitle;

  @NonNull
  public final TextView tvGuideThirdDesc;

  @NonNull
  public final TextView tvGuideThirdTitle;

  @NonNull
  public static HomeFirstUseGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFirstUseGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the guide root that bind needs. Attaching is done below and only
    // then requires parent to be non-null.
    View root = inflater.inflate(HomeResources.layout.home_first_use_guide_view, parent, false);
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

  private HomeFirstUseGuideViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout guideFirstCl, @NonNull ConstraintLayout guideSecondCl,
      @NonNull ConstraintLayout guideThirdCl, @NonNull ImageView ivGuideFirst,
      @NonNull ImageView ivGuideFirstBeboLogo, @NonNull TextView ivGuideFirstNext,
      @NonNull ImageView ivGuideFirstNextIcon, @NonNull TextView tvGuideFirst,
      @NonNull TextView tvGuideSecondDesc, @NonNull TextView tvGuideSecondTitle,
      @NonNull TextView tvGuideThirdDesc, @NonNull TextView tvGuideThirdTitle) {
    // Each field is assigned once here. Because the constructor is private, bind is the only way
    // to get an instance, and it passes in only views it has checked for null.
    this.rootView = rootView;
    this.guideFirstCl = guideFirstCl;
    this.guideSecondCl = guideSecondCl;
    this.guideThirdCl = guideThirdCl;
    this.ivGuideFirst = ivGuideFirst;
    this.ivGuideFirstBeboLogo = ivGuideFirstBeboLogo;
    this.ivGuideFirstNext = ivGuideFirstNext;
    this.ivGuideFirstNextIcon = ivGuideFirstNextIcon;
    this.tvGuideFirst = tvGuideFirst;
    this.tvGuideSecondDesc = tvGuideSecondDesc;
    this.tvGuideSecondTitle = tvGuideSecondTitle;
    this.tvGuideThirdDesc = tvGuideThirdDesc;
    this.tvGuideThirdTitle = tvGuideThirdTitle;
  }

  @NonNull
  public static HomeFirstUseGuideViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it searches, so when a break jumps out, id names the child
    // that was just not found.
    missingId: {
      id = HomeResources.id.guide_first_cl;
      ConstraintLayout guideFirstCl = ViewBindings.findChildViewById(rootView, id);
      if (guideFirstCl == null) {
        break missingId;
      }

      id = HomeResources.id.guide_second_cl;
      ConstraintLayout guideSecondCl = ViewBindings.findChildViewById(rootView, id);
      if (guideSecondCl == null) {
        break missingId;
      }

      id = HomeResources.id.guide_third_cl;
      ConstraintLayout guideThirdCl = ViewBindings.findChildViewById(rootView, id);
      if (guideThirdCl == null) {
        break missingId;
      }

      id = HomeResources.id.iv_guide_first;
      ImageView ivGuideFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideFirst == null) {
        break missingId;
      }

      id = HomeResources.id.iv_guide_first_bebo_logo;
      ImageView ivGuideFirstBeboLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideFirstBeboLogo == null) {
        break missingId;
      }

      id = HomeResources.id.iv_guide_first_next;
      // The declared type decides the cast. If the layout gives this id to an ImageView, the
      // generic result throws ClassCastException rather than returning null.
      TextView ivGuideFirstNext = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideFirstNext == null) {
        break missingId;
      }

      id = HomeResources.id.iv_guide_first_next_icon;
      ImageView ivGuideFirstNextIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideFirstNextIcon == null) {
        break missingId;
      }

      id = HomeResources.id.tv_guide_first;
      TextView tvGuideFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideFirst == null) {
        break missingId;
      }

      id = HomeResources.id.tv_guide_second_desc;
      TextView tvGuideSecondDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideSecondDesc == null) {
        break missingId;
      }

      // Example: a layout that lacks both tvGuideSecondTitle and tvGuideThirdTitle fails at the
      // tenth lookup. id holds tv_guide_second_title, the last two checks never run, and only that
      // name appears in the message.
      id = HomeResources.id.tv_guide_second_title;
      TextView tvGuideSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideSecondTitle == null) {
        break missingId;
      }

      id = HomeResources.id.tv_guide_third_desc;
      TextView tvGuideThirdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideThirdDesc == null) {
        break missingId;
      }

      id = HomeResources.id.tv_guide_third_title;
      TextView tvGuideThirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideThirdTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Six are TextViews, three are
      // ImageViews and three are ConstraintLayouts, so a swap between two of the same type would
      // compile and leave those fields holding each other's views.
      return new HomeFirstUseGuideViewBinding((ConstraintLayout) rootView, guideFirstCl,
          guideSecondCl, guideThirdCl, ivGuideFirst, ivGuideFirstBeboLogo, ivGuideFirstNext,
          ivGuideFirstNextIcon, tvGuideFirst, tvGuideSecondDesc, tvGuideSecondTitle,
          tvGuideThirdDesc, tvGuideThirdTitle);
    }
    // Only the first missing id is reported; a layout with several absent children needs repeated
    // runs to find them all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
