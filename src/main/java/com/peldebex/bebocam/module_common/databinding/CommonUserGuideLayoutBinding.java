/*
 * Wraps the user guide layout in typed view fields: a ConstraintLayout root holding a
 * background-styled card, several texts and a RippleView. Both inflate overloads finish in bind.
 * bind looks up each child in a fixed order and throws NullPointerException naming the first id it
 * cannot find; otherwise it returns a binding with every field set. The root is exposed twice,
 * once through getRoot and once through commonUserGuideLayout.
 */
package com.peldebex.bebocam.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLConstraintLayout;
import com.peldebex.bebocam.module_common.ModuleResources;
import com.peldebex.bebocam.module_common.customview.RippleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonUserGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout commonUserGuideCl;

  @NonNull
  public final TextView commonUserGuideContent;

  /**
   * Same object as rootView; bind fills it from the root it was given, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout commonUserGuideLayout;

  @NonNull
  public final TextView commonUserGuideNext;

  @NonNull
  public final RippleView commonUserGuideRv;

  @NonNull
  public final TextView commonUserGuideStepTv;

  @NonNull
  public final TextView commonUserGuideTitle;

  @NonNull
  public static CommonUserGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonUserGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ModuleResources.layout.common_user_guide_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The inflater never attaches the view
      // itself, because false is passed above.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private CommonUserGuideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout commonUserGuideCl, @NonNull TextView commonUserGuideContent,
      @NonNull ConstraintLayout commonUserGuideLayout, @NonNull TextView commonUserGuideNext,
      @NonNull RippleView commonUserGuideRv, @NonNull TextView commonUserGuideStepTv,
      @NonNull TextView commonUserGuideTitle) {
    this.rootView = rootView;
    this.commonUserGuideCl = commonUserGuideCl;
    this.commonUserGuideContent = commonUserGuideContent;
    this.commonUserGuideLayout = commonUserGuideLayout;
    this.commonUserGuideNext = commonUserGuideNext;
    this.commonUserGuideRv = commonUserGuideRv;
    this.commonUserGuideStepTv = commonUserGuideStepTv;
    this.commonUserGuideTitle = commonUserGuideTitle;
  }

  @NonNull
  public static CommonUserGuideLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error path after the block can report which id was missing.
    int id;
    missingId: {
      id = ModuleResources.id.common_user_guide_cl;
      // The cast assumes the view with this id is a BLConstraintLayout. A view of another type
      // throws ClassCastException here, not a missing-id error.
      BLConstraintLayout commonUserGuideCl = (BLConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (commonUserGuideCl == null) {
        break missingId;
      }

      id = ModuleResources.id.common_user_guide_content;
      TextView commonUserGuideContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commonUserGuideContent == null) {
        break missingId;
      }

      // The root is taken here, between lookups, with no lookup or null check. If rootView is not
      // a ConstraintLayout, this throws ClassCastException even though the first two lookups
      // succeeded.
      ConstraintLayout commonUserGuideLayout = (ConstraintLayout) rootView;

      id = ModuleResources.id.common_user_guide_next;
      TextView commonUserGuideNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commonUserGuideNext == null) {
        break missingId;
      }

      id = ModuleResources.id.common_user_guide_rv;
      RippleView commonUserGuideRv = (RippleView) ViewBindings.findChildViewById(rootView, id);
      if (commonUserGuideRv == null) {
        break missingId;
      }

      id = ModuleResources.id.common_user_guide_step_tv;
      TextView commonUserGuideStepTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commonUserGuideStepTv == null) {
        break missingId;
      }

      id = ModuleResources.id.common_user_guide_title;
      TextView commonUserGuideTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commonUserGuideTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new CommonUserGuideLayoutBinding((ConstraintLayout) rootView, commonUserGuideCl, commonUserGuideContent,
          commonUserGuideLayout, commonUserGuideNext, commonUserGuideRv, commonUserGuideStepTv,
          commonUserGuideTitle);
    }
    // getResourceName turns the stored int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
