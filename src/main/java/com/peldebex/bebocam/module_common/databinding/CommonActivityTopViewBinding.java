/*
 * Binds common_activity_top_view, a ConstraintLayout root holding an ImageView under
 * img_activity_top_back and a TextView under tv_activity_top_title. inflate builds the tree and
 * passes its root to bind, which looks up both views and throws a NullPointerException naming the
 * first id it cannot find.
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

public final class CommonActivityTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgActivityTopBack;

  @NonNull
  public final TextView tvActivityTopTitle;

  private CommonActivityTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgActivityTopBack, @NonNull TextView tvActivityTopTitle) {
    this.rootView = rootView;
    this.imgActivityTopBack = imgActivityTopBack;
    this.tvActivityTopTitle = tvActivityTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps bind working on this layout's own root;
    // attachment follows only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.common_activity_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityTopViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If only tv_activity_top_title is missing, id has already been set to it when the break
    // happens, so the error message names that id.
    missingId: {
      id = R.id.img_activity_top_back;
      ImageView imgActivityTopBack = ViewBindings.findChildViewById(rootView, id);
      if (imgActivityTopBack == null) {
        break missingId;
      }

      id = R.id.tv_activity_top_title;
      TextView tvActivityTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTopTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind is handed a
      // different view type.
      return new CommonActivityTopViewBinding((ConstraintLayout) rootView, imgActivityTopBack,
          tvActivityTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
