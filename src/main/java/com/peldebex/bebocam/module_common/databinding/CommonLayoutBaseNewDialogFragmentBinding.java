/*
 * Binds the common_layout_base_new_dialog_fragment layout. Its root is a ConstraintLayout holding
 * a content ConstraintLayout, an ImageView, a LinearLayout and a title TextView. The four ids have
 * the same names as those read by CommonLayoutBaseDialogFragmentBinding, but here they are looked
 * up in this layout's own tree. inflate produces the tree and bind checks the four children in
 * order. bind either returns the filled binding or throws, naming the first id it could not find.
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

public final class CommonLayoutBaseNewDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root, so it is a different view from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout ctlBaseDialogFragmentContent;

  @NonNull
  public final ImageView imgBaseDialogFragmentDismiss;

  @NonNull
  public final LinearLayout llBaseDialogFragmentDismiss;

  @NonNull
  public final TextView tvBaseDialogFragmentTitle;

  private CommonLayoutBaseNewDialogFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static CommonLayoutBaseNewDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no XML layout_ attributes until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutBaseNewDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate hand back the layout root for bind. A non-null parent is still used to
    // build LayoutParams of its own type.
    View root = inflater.inflate(ModuleResources.layout.common_layout_base_new_dialog_fragment, parent, false);
    // The direct addView call requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutBaseNewDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookup order fixes which id is reported. If ctl_base_dialog_fragment_content and
    // ll_base_dialog_fragment_dismiss are both absent, only the content id is named.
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

      // The root is cast only here, so a root of the wrong class fails with ClassCastException
      // after the lookups succeed.
      return new CommonLayoutBaseNewDialogFragmentBinding((ConstraintLayout) rootView,
          ctlBaseDialogFragmentContent, imgBaseDialogFragmentDismiss, llBaseDialogFragmentDismiss,
          tvBaseDialogFragmentTitle);
    }
    // Turns the last id tried into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
