/*
 * Caches the four text views of the common_center_confirm_dialog_layout layout, one of them a
 * BLTextView, giving callers typed references to its title, content, agree and disagree views. The
 * inflate overloads inflate the layout and delegate to bind. bind finds each child by id and
 * checks each in turn, and only then calls the private constructor with the root cast to
 * ConstraintLayout. A missing child ends in a NullPointerException that names its resource.
 */
package com.peldebex.bebocam.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLTextView;
import com.peldebex.bebocam.module_common.ModuleResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonCenterConfirmDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView commonPrivacyPolicyTvAgree;

  @NonNull
  public final TextView commonPrivacyPolicyTvContent;

  @NonNull
  public final TextView commonPrivacyPolicyTvDisagree;

  @NonNull
  public final TextView commonPrivacyPolicyTvTitle;

  @NonNull
  public static CommonCenterConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCenterConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the explicit addView below rather than by the inflater, and it
    // needs a non-null parent.
    View root = inflater.inflate(ModuleResources.layout.common_center_confirm_dialog_layout, parent, false);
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

  private CommonCenterConfirmDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView commonPrivacyPolicyTvAgree,
      @NonNull TextView commonPrivacyPolicyTvContent,
      @NonNull TextView commonPrivacyPolicyTvDisagree, @NonNull TextView commonPrivacyPolicyTvTitle) {
    this.rootView = rootView;
    this.commonPrivacyPolicyTvAgree = commonPrivacyPolicyTvAgree;
    this.commonPrivacyPolicyTvContent = commonPrivacyPolicyTvContent;
    this.commonPrivacyPolicyTvDisagree = commonPrivacyPolicyTvDisagree;
    this.commonPrivacyPolicyTvTitle = commonPrivacyPolicyTvTitle;
  }

  @NonNull
  public static CommonCenterConfirmDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each lookup stores its id first, so the exception after the block names the view that
    // failed. With the title missing and the other three present, the first three checks pass and
    // the fourth breaks out holding common_privacy_policy_tv_title.
    missingId: {
      id = ModuleResources.id.common_privacy_policy_tv_agree;
      BLTextView commonPrivacyPolicyTvAgree = ViewBindings.findChildViewById(rootView, id);
      if (commonPrivacyPolicyTvAgree == null) {
        break missingId;
      }

      id = ModuleResources.id.common_privacy_policy_tv_content;
      TextView commonPrivacyPolicyTvContent = ViewBindings.findChildViewById(rootView, id);
      if (commonPrivacyPolicyTvContent == null) {
        break missingId;
      }

      id = ModuleResources.id.common_privacy_policy_tv_disagree;
      TextView commonPrivacyPolicyTvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (commonPrivacyPolicyTvDisagree == null) {
        break missingId;
      }

      id = ModuleResources.id.common_privacy_policy_tv_title;
      TextView commonPrivacyPolicyTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonPrivacyPolicyTvTitle == null) {
        break missingId;
      }

      // All four lookups succeeded by this point; the cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new CommonCenterConfirmDialogLayoutBinding((ConstraintLayout) rootView,
          commonPrivacyPolicyTvAgree, commonPrivacyPolicyTvContent, commonPrivacyPolicyTvDisagree,
          commonPrivacyPolicyTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
