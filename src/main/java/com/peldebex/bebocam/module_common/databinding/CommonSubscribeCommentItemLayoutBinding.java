/*
 * Binds a comment item with a star image and three text views, all inside a ConstraintLayout root.
 * Both inflate overloads end in bind, which checks the four children in turn. The binding is built
 * only when none is missing, so every public field is non-null once an instance exists.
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

public final class CommonSubscribeCommentItemLayoutBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ImageView imgSubscribeCommentStar;

@NonNull
public final TextView tvSubscribeCommentContent;

@NonNull
public final TextView tvSubscribeCommentFrom;

@NonNull
public final TextView tvSubscribeCommentTitle;

/**
 * Passes a null parent and false, so no layout params come from a container and the view stays
 * detached.
 */
@NonNull
public static CommonSubscribeCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

@NonNull
public static CommonSubscribeCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does it only when attachToParent
    // is true, which then needs a non-null parent or a NullPointerException follows.
    View view = inflater.inflate(ModuleResources.layout.common_subscribe_comment_item_layout, parent, false);
    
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

private CommonSubscribeCommentItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSubscribeCommentStar, @NonNull TextView tvSubscribeCommentContent,
      @NonNull TextView tvSubscribeCommentFrom, @NonNull TextView tvSubscribeCommentTitle) {
    this.rootView = rootView;
    this.imgSubscribeCommentStar = imgSubscribeCommentStar;
    this.tvSubscribeCommentContent = tvSubscribeCommentContent;
    this.tvSubscribeCommentFrom = tvSubscribeCommentFrom;
    this.tvSubscribeCommentTitle = tvSubscribeCommentTitle;
  }

@NonNull
public static CommonSubscribeCommentItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ModuleResources.id.img_subscribe_comment_star;
      ImageView imgSubscribeCommentStar = ViewBindings.findChildViewById(rootView, id);
      if (imgSubscribeCommentStar == null) {
        break missingId;
      }

      id = ModuleResources.id.tv_subscribe_comment_content;
      TextView tvSubscribeCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeCommentContent == null) {
        break missingId;
      }

      id = ModuleResources.id.tv_subscribe_comment_from;
      TextView tvSubscribeCommentFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeCommentFrom == null) {
        break missingId;
      }

      id = ModuleResources.id.tv_subscribe_comment_title;
      TextView tvSubscribeCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeCommentTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CommonSubscribeCommentItemLayoutBinding((ConstraintLayout) rootView,
          imgSubscribeCommentStar, tvSubscribeCommentContent, tvSubscribeCommentFrom,
          tvSubscribeCommentTitle);
    }
    // getResourceName resolves the failing id against the root's resources, and concat appends
    // that name to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
