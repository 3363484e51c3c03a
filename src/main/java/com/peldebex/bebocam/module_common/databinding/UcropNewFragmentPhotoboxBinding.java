/*
 * Inflates or wraps the photo crop screen layout and exposes its crop view, its six image buttons,
 * its progress view, title, inner frame and root as typed fields. Both inflate overloads pass the
 * inflated view to bind. bind finds ten children by ID in a fixed order. If one is missing, it
 * throws an exception that names the first missing one. Otherwise it builds the binding through
 * the private constructor. A binding that exists therefore holds all eleven views non-null, and
 * the root appears twice, as getRoot's value and as ucropPhotobox.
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

import com.canhub.cropper.CropImageView;
import com.peldebex.bebocam.module_common.R;
import com.peldebex.bebocam.module_common.view.SaveMediaProgressView;

public final class UcropNewFragmentPhotoboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView homeReviewCropImBack;

  @NonNull
  public final ImageView homeReviewCropImComplete;

  @NonNull
  public final ImageView homeReviewCropImCross;

  @NonNull
  public final ImageView homeReviewCropImRatio43;

  @NonNull
  public final ImageView homeReviewCropImRatioZ;

  @NonNull
  public final ImageView homeReviewCropImRotate;

  /**
   * Project view type; bind casts whatever view carries this ID to it, so a layout that puts
   * another view class under the ID fails in bind, not later.
   */
  @NonNull
  public final SaveMediaProgressView homeReviewCropProgress;

  @NonNull
  public final TextView homeReviewCropTvTitle;

  @NonNull
  public final ConstraintLayout homeReviewCropUcropFrame;

  @NonNull
  public final ConstraintLayout ucropPhotobox;

  private UcropNewFragmentPhotoboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CropImageView cropImageView, @NonNull ImageView homeReviewCropImBack,
      @NonNull ImageView homeReviewCropImComplete, @NonNull ImageView homeReviewCropImCross,
      @NonNull ImageView homeReviewCropImRatio43, @NonNull ImageView homeReviewCropImRatioZ,
      @NonNull ImageView homeReviewCropImRotate, @NonNull SaveMediaProgressView homeReviewCropProgress,
      @NonNull TextView homeReviewCropTvTitle, @NonNull ConstraintLayout homeReviewCropUcropFrame,
      @NonNull ConstraintLayout ucropPhotobox) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.homeReviewCropImBack = homeReviewCropImBack;
    this.homeReviewCropImComplete = homeReviewCropImComplete;
    this.homeReviewCropImCross = homeReviewCropImCross;
    this.homeReviewCropImRatio43 = homeReviewCropImRatio43;
    this.homeReviewCropImRatioZ = homeReviewCropImRatioZ;
    this.homeReviewCropImRotate = homeReviewCropImRotate;
    this.homeReviewCropProgress = homeReviewCropProgress;
    this.homeReviewCropTvTitle = homeReviewCropTvTitle;
    this.homeReviewCropUcropFrame = homeReviewCropUcropFrame;
    this.ucropPhotobox = ucropPhotobox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcropNewFragmentPhotoboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcropNewFragmentPhotoboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, since attach is false; the view is added to
    // the parent below and only when attachToParent is true, so the layout is inflated once either
    // way.
    View root = inflater.inflate(R.layout.ucrop_new_fragment_photobox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcropNewFragmentPhotoboxBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that was
    // missing, which the exception message below needs.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first null. For example, if both the back
      // and rotate buttons are absent, the message names only home_review_crop_im_back.
      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.home_review_crop_im_back;
      ImageView homeReviewCropImBack = ViewBindings.findChildViewById(rootView, id);
      if (homeReviewCropImBack == null) {
        break missingId;
      }

      id = R.id.home_review_crop_im_complete;
      ImageView homeReviewCropImComplete = ViewBindings.findChildViewById(rootView, id);
      if (homeReviewCropImComplete == null) {
        break missingId;
      }

      id = R.id.home_review_crop_im_cross;
      ImageView homeReviewCropImCross = ViewBindings.findChildViewById(rootView, id);
      if (homeReviewCropImCross == null) {
        break missingId;
      }

      id = R.id.home_review_crop_im_ratio_4_3;
      ImageView homeReviewCropImRatio43 = ViewBindings.findChildViewById(rootView, id);
      if (homeReviewCropImRatio43 == null) {
        break missingId;
      }

      id = R.id.home_review_crop_im_ratio_z;
      ImageView homeReviewCropImRatioZ = ViewBindings.findChildViewById(rootView, id);
      if (homeReviewCropImRatioZ == null) {
        break missingId;
      }

      id = R.id.home_review_crop_im_rotate;
      ImageView homeReviewCropImRotate = ViewBindings.findChildViewById(rootView, id);
      if (homeReviewCropImRotate == null) {
        break missingId;
      }

      id = R.id.home_review_crop_progress;
      // findChildViewById is generic, so the assignment type sets the cast: a view under this ID
      // that is not a SaveMediaProgressView throws ClassCastException rather than returning null.
      SaveMediaProgressView homeReviewCropProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeReviewCropProgress == null) {
        break missingId;
      }

      id = R.id.home_review_crop_tv_title;
      TextView homeReviewCropTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeReviewCropTvTitle == null) {
        break missingId;
      }

      id = R.id.home_review_crop_ucrop_frame;
      ConstraintLayout homeReviewCropUcropFrame = ViewBindings.findChildViewById(rootView, id);
      if (homeReviewCropUcropFrame == null) {
        break missingId;
      }

      // The cast comes after every child lookup, so a root that is not a ConstraintLayout is
      // reported as ClassCastException only when all ten children were found.
      ConstraintLayout ucropPhotobox = (ConstraintLayout) rootView;

      // rootView fills two arguments: the private root returned by getRoot and the public
      // ucropPhotobox field, which are therefore the same view.
      return new UcropNewFragmentPhotoboxBinding((ConstraintLayout) rootView, cropImageView,
          homeReviewCropImBack, homeReviewCropImComplete, homeReviewCropImCross,
          homeReviewCropImRatio43, homeReviewCropImRatioZ, homeReviewCropImRotate,
          homeReviewCropProgress, homeReviewCropTvTitle, homeReviewCropUcropFrame, ucropPhotobox);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
