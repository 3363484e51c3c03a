/*
 * Binds the common_crop_fragment_photobox layout, exposing its back, complete, rotate and two
 * ratio image views, a title text view and a FrameLayout, plus the root again as ucropPhotobox.
 * inflate creates the root and passes it to bind. bind looks up the seven children in order and
 * stops with a NullPointerException naming the first id it cannot find. Because ucropPhotobox is
 * taken from the root rather than looked up, getRoot() and ucropPhotobox return the same
 * ConstraintLayout.
 */
package com.peldebex.bebocam.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldebex.bebocam.module_common.ModuleResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonCropFragmentPhotoboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeReviewCropImBack;

  @NonNull
  public final ImageView homeReviewCropImComplete;

  @NonNull
  public final ImageView homeReviewCropImRatio43;

  @NonNull
  public final ImageView homeReviewCropImRatioZ;

  @NonNull
  public final ImageView homeReviewCropImRotate;

  @NonNull
  public final TextView homeReviewCropTvTitle;

  @NonNull
  public final FrameLayout homeReviewCropUcropFrame;

  /**
   * Same object as rootView, so changes made through either reference affect the one root layout.
   */
  @NonNull
  public final ConstraintLayout ucropPhotobox;

  @NonNull
  public static CommonCropFragmentPhotoboxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater does not turn the layout_* attributes on the root into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCropFragmentPhotoboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build matching layout params.
    // Attaching, when asked for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(ModuleResources.layout.common_crop_fragment_photobox, parent, false);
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

  private CommonCropFragmentPhotoboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeReviewCropImBack, @NonNull ImageView homeReviewCropImComplete,
      @NonNull ImageView homeReviewCropImRatio43, @NonNull ImageView homeReviewCropImRatioZ,
      @NonNull ImageView homeReviewCropImRotate, @NonNull TextView homeReviewCropTvTitle,
      @NonNull FrameLayout homeReviewCropUcropFrame,
      @NonNull ConstraintLayout ucropPhotobox) {
    this.rootView = rootView;
    this.homeReviewCropImBack = homeReviewCropImBack;
    this.homeReviewCropImComplete = homeReviewCropImComplete;
    this.homeReviewCropImRatio43 = homeReviewCropImRatio43;
    this.homeReviewCropImRatioZ = homeReviewCropImRatioZ;
    this.homeReviewCropImRotate = homeReviewCropImRotate;
    this.homeReviewCropTvTitle = homeReviewCropTvTitle;
    this.homeReviewCropUcropFrame = homeReviewCropUcropFrame;
    this.ucropPhotobox = ucropPhotobox;
  }

  @NonNull
  public static CommonCropFragmentPhotoboxBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The seven lookups run in the order listed. For example, with home_review_crop_im_back and
    // home_review_crop_im_complete present but home_review_crop_im_ratio_4_3 absent, id holds the
    // ratio_4_3 id at the break and the later views are never checked.
    missingId: {
      id = ModuleResources.id.home_review_crop_im_back;
      ImageView homeReviewCropImBack = ViewBindings.findChildViewById(rootView, id);
      if (homeReviewCropImBack == null) {
        break missingId;
      }

      id = ModuleResources.id.home_review_crop_im_complete;
      ImageView homeReviewCropImComplete = ViewBindings.findChildViewById(rootView, id);
      if (homeReviewCropImComplete == null) {
        break missingId;
      }

      id = ModuleResources.id.home_review_crop_im_ratio_4_3;
      ImageView homeReviewCropImRatio43 = ViewBindings.findChildViewById(rootView, id);
      if (homeReviewCropImRatio43 == null) {
        break missingId;
      }

      id = ModuleResources.id.home_review_crop_im_ratio_z;
      ImageView homeReviewCropImRatioZ = ViewBindings.findChildViewById(rootView, id);
      if (homeReviewCropImRatioZ == null) {
        break missingId;
      }

      id = ModuleResources.id.home_review_crop_im_rotate;
      ImageView homeReviewCropImRotate = ViewBindings.findChildViewById(rootView, id);
      if (homeReviewCropImRotate == null) {
        break missingId;
      }

      id = ModuleResources.id.home_review_crop_tv_title;
      TextView homeReviewCropTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeReviewCropTvTitle == null) {
        break missingId;
      }

      id = ModuleResources.id.home_review_crop_ucrop_frame;
      FrameLayout homeReviewCropUcropFrame = ViewBindings.findChildViewById(rootView, id);
      if (homeReviewCropUcropFrame == null) {
        break missingId;
      }

      // The root layout itself is the ucrop_photobox view.
      ConstraintLayout ucropPhotobox = (ConstraintLayout) rootView;

      // The rootView and ucropPhotobox arguments are the same root, which has already passed the
      // ConstraintLayout cast above, so a root of another type throws ClassCastException before
      // this call.
      return new CommonCropFragmentPhotoboxBinding((ConstraintLayout) rootView,
          homeReviewCropImBack, homeReviewCropImComplete, homeReviewCropImRatio43,
          homeReviewCropImRatioZ, homeReviewCropImRotate, homeReviewCropTvTitle,
          homeReviewCropUcropFrame, ucropPhotobox);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
