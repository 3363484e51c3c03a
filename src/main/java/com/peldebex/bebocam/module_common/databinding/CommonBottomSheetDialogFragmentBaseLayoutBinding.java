/*
 * Binds common_bottom_sheet_dialog_fragment_base_layout: a ConstraintLayout root with an
 * ImageView, a nested ConstraintLayout and two TextViews found by id. inflate creates the tree
 * under an optional parent and always routes it through bind. bind checks each view in turn and
 * either returns a binding holding all four or throws a NullPointerException naming the first id
 * not found.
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

import com.peldebex.bebocam.module_common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonBottomSheetDialogFragmentBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomSheetDialogCloseIm;

  /**
   * A ConstraintLayout found under bottom_sheet_dialog_content_cl among the root's descendants,
   * distinct from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout bottomSheetDialogContentCl;

  @NonNull
  public final TextView bottomSheetDialogRightTv;

  @NonNull
  public final TextView bottomSheetDialogTitleTv;

  private CommonBottomSheetDialogFragmentBaseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomSheetDialogCloseIm,
      @NonNull ConstraintLayout bottomSheetDialogContentCl,
      @NonNull TextView bottomSheetDialogRightTv, @NonNull TextView bottomSheetDialogTitleTv) {
    this.rootView = rootView;
    this.bottomSheetDialogCloseIm = bottomSheetDialogCloseIm;
    this.bottomSheetDialogContentCl = bottomSheetDialogContentCl;
    this.bottomSheetDialogRightTv = bottomSheetDialogRightTv;
    this.bottomSheetDialogTitleTv = bottomSheetDialogTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, cast to ConstraintLayout once at construction.
    return rootView;
  }

  @NonNull
  public static CommonBottomSheetDialogFragmentBaseLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomSheetDialogFragmentBaseLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its LayoutParams type to the root while attachToRoot stays false, so inflate
    // returns the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.common_bottom_sheet_dialog_fragment_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomSheetDialogFragmentBaseLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search so it is correct at any break; if
    // bottom_sheet_dialog_right_tv were missing, the two earlier views would be found and
    // discarded and the message would name that id.
    missingId: {
      id = R.id.bottom_sheet_dialog_close_im;
      ImageView bottomSheetDialogCloseIm = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDialogCloseIm == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_dialog_content_cl;
      // The returned view is cast to ConstraintLayout on assignment, so a different view class
      // under this id throws ClassCastException rather than breaking out of the block.
      ConstraintLayout bottomSheetDialogContentCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDialogContentCl == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_dialog_right_tv;
      TextView bottomSheetDialogRightTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDialogRightTv == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_dialog_title_tv;
      TextView bottomSheetDialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDialogTitleTv == null) {
        break missingId;
      }

      return new CommonBottomSheetDialogFragmentBaseLayoutBinding((ConstraintLayout) rootView,
          bottomSheetDialogCloseIm, bottomSheetDialogContentCl, bottomSheetDialogRightTv,
          bottomSheetDialogTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
