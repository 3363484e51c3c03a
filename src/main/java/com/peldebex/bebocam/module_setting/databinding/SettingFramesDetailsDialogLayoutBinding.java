/*
 * Holds the nine child views of the frames-details dialog layout, including a Banner and two
 * nested ConstraintLayouts, so dialog code can fill them without searching the tree. inflate
 * builds the view tree and delegates to bind. bind resolves the ids one at a time and either
 * constructs the binding or throws.
 */
package com.peldebex.bebocam.module_setting.databinding;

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
import com.peldebex.bebocam.module_setting.R;
import com.youth.banner.Banner;

/**
 * Typed view references for setting_frames_details_dialog_layout. Building one fails if any listed view is absent.
 */
public final class SettingFramesDetailsDialogLayoutBinding implements ViewBinding {
  /**
   * The outer layout, reached only through getRoot. Nested layouts such as framesDetailsContent
   * are separate public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView framesDetailsBack;

  /**
   * The generic lookup in bind is assigned to Banner, so a view with this id but of another class
   * fails there with ClassCastException.
   */
  @NonNull
  public final Banner framesDetailsBanner;

  @NonNull
  public final ConstraintLayout framesDetailsContent;

  @NonNull
  public final TextView framesDetailsDescription;

  @NonNull
  public final ConstraintLayout framesDetailsStatus;

  @NonNull
  public final TextView framesDetailsStatusTv;

  @NonNull
  public final TextView framesDetailsTitle;

  @NonNull
  public final TextView framesDetailsType;

  @NonNull
  public final ImageView framesDetailsTypePro;

  /**
   * Parameter order matches the lookup order in bind, and code outside the class cannot call it.
   */
  private SettingFramesDetailsDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView framesDetailsBack, @NonNull Banner framesDetailsBanner, @NonNull ConstraintLayout framesDetailsContent, @NonNull TextView framesDetailsDescription, @NonNull ConstraintLayout framesDetailsStatus, @NonNull TextView framesDetailsStatusTv, @NonNull TextView framesDetailsTitle, @NonNull TextView framesDetailsType, @NonNull ImageView framesDetailsTypePro) {
    this.rootView = rootView;
    this.framesDetailsBack = framesDetailsBack;
    this.framesDetailsBanner = framesDetailsBanner;
    this.framesDetailsContent = framesDetailsContent;
    this.framesDetailsDescription = framesDetailsDescription;
    this.framesDetailsStatus = framesDetailsStatus;
    this.framesDetailsStatusTv = framesDetailsStatusTv;
    this.framesDetailsTitle = framesDetailsTitle;
    this.framesDetailsType = framesDetailsType;
    this.framesDetailsTypePro = framesDetailsTypePro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFramesDetailsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // For detached use: no parent and no attachment, so the caller adds getRoot to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFramesDetailsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params for the root.
    // Attachment is left to addView, so the inflated view, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.setting_frames_details_dialog_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFramesDetailsDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this block skips the constructor and falls through to the throw, with id set
    // to the last id tried.
    missingId: {
      id = R.id.frames_details_back;
      ImageView framesDetailsBack = ViewBindings.findChildViewById(rootView, id);
      if (framesDetailsBack == null) {
        break missingId;
      }

      id = R.id.frames_details_banner;
      Banner framesDetailsBanner = ViewBindings.findChildViewById(rootView, id);
      if (framesDetailsBanner == null) {
        break missingId;
      }

      id = R.id.frames_details_content;
      ConstraintLayout framesDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (framesDetailsContent == null) {
        break missingId;
      }

      id = R.id.frames_details_description;
      TextView framesDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (framesDetailsDescription == null) {
        break missingId;
      }

      id = R.id.frames_details_status;
      ConstraintLayout framesDetailsStatus = ViewBindings.findChildViewById(rootView, id);
      if (framesDetailsStatus == null) {
        break missingId;
      }

      id = R.id.frames_details_status_tv;
      TextView framesDetailsStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (framesDetailsStatusTv == null) {
        break missingId;
      }

      id = R.id.frames_details_title;
      TextView framesDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (framesDetailsTitle == null) {
        break missingId;
      }

      id = R.id.frames_details_type;
      TextView framesDetailsType = ViewBindings.findChildViewById(rootView, id);
      if (framesDetailsType == null) {
        break missingId;
      }

      id = R.id.frames_details_type_pro;
      ImageView framesDetailsTypePro = ViewBindings.findChildViewById(rootView, id);
      if (framesDetailsTypePro == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null views. rootView itself is cast, so a
      // root of another class throws ClassCastException.
      return new SettingFramesDetailsDialogLayoutBinding((ConstraintLayout) rootView, framesDetailsBack, framesDetailsBanner, framesDetailsContent, framesDetailsDescription, framesDetailsStatus, framesDetailsStatusTv, framesDetailsTitle, framesDetailsType, framesDetailsTypePro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so a missing frames_details_type_pro gives a message
    // ending in id/frames_details_type_pro.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
