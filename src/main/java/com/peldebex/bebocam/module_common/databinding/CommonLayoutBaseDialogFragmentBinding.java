/*
 * Gives typed access to the common_layout_base_dialog_fragment layout. It has a ConstraintLayout
 * root holding a content ConstraintLayout, a title TextView, a LinearLayout and an ImageView.
 * inflate creates the tree and defers to bind. bind finds the four children in field order and
 * throws a NullPointerException naming the first missing id. Each field is final and assigned
 * once, so an instance stays tied to the tree it was bound from.
 */
package com.peldebex.bebocam.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldebex.bebocam.module_common.ModuleResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonLayoutBaseDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by id, separate from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout ctlBaseDialogFragmentContent;

  @NonNull
  public final ImageView imgBaseDialogFragmentDismiss;

  @NonNull
  public final LinearLayout llBaseDialogFragmentDismiss;

  @NonNull
  public final TextView tvBaseDialogFragmentTitle;

  /**
   * Private; instances come only from bind, after all four lookups have returned non-null views.
   */
  private CommonLayoutBaseDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlBaseDialogFragmentContent,
      @NonNull ImageView imgBaseDialogFragmentDismiss,
      @NonNull LinearLayout llBaseDialogFragmentDismiss,
      @NonNull TextView tvBaseDialogFragmentTitle) {
    this.rootView = rootView;
    this.ctlBaseDialogFragmentContent = ctlBaseDialogFragmentContent;
    this.imgBaseDialogFragmentDismiss = imgBaseDialogFragmentDismiss;
    this.llBaseDialogFragmentDismiss = llBaseDialogFragmentDismiss;
    this.tvBaseDialogFragmentTitle = tvBaseDialogFragmentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutBaseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the layout_ attributes on the XML root have no container type to
    // become LayoutParams and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutBaseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. Passing true would
    // return parent, which bind would then try to use as the root.
    View root = inflater.inflate(ModuleResources.layout.common_layout_base_dialog_fragment, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutBaseDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // For example, if only tv_base_dialog_fragment_title is missing, the first three lookups
    // succeed and id ends as the title id. The message then names that id.
    missingId: {
      id = ModuleResources.id.ctl_base_dialog_fragment_content;
      ConstraintLayout ctlBaseDialogFragmentContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctlBaseDialogFragmentContent == null) {
        break missingId;
      }

      id = ModuleResources.id.img_base_dialog_fragment_dismiss;
      ImageView imgBaseDialogFragmentDismiss = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBaseDialogFragmentDismiss == null) {
        break missingId;
      }

      id = ModuleResources.id.ll_base_dialog_fragment_dismiss;
      LinearLayout llBaseDialogFragmentDismiss = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBaseDialogFragmentDismiss == null) {
        break missingId;
      }

      id = ModuleResources.id.tv_base_dialog_fragment_title;
      TextView tvBaseDialogFragmentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBaseDialogFragmentTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, after all
      // four lookups have already succeeded.
      return new CommonLayoutBaseDialogFragmentBinding((ConstraintLayout) rootView,
          ctlBaseDialogFragmentContent, imgBaseDialogFragmentDismiss, llBaseDialogFragmentDismiss,
          tvBaseDialogFragmentTitle);
    }
    // id holds the failing lookup; getResourceName turns it into a readable package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
