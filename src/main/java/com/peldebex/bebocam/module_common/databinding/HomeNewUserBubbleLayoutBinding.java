/*
 * Wraps the new user bubble layout, an image and a styled text under a ConstraintLayout root. Both
 * inflate overloads finish in bind, which looks up the image first, then the text. It throws
 * NullPointerException naming the first id it cannot find.
 */
package com.peldebex.bebocam.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLTextView;
import com.peldebex.bebocam.module_common.ModuleResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeNewUserBubbleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNewUserBubble;

  /**
   * Typed as BLTextView, so bind's cast fails with ClassCastException if the view with this id is
   * a plain TextView.
   */
  @NonNull
  public final BLTextView tvNewUserBubble;

  @NonNull
  public static HomeNewUserBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewUserBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ModuleResources.layout.home_new_user_bubble_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private HomeNewUserBubbleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNewUserBubble, @NonNull BLTextView tvNewUserBubble) {
    this.rootView = rootView;
    this.imgNewUserBubble = imgNewUserBubble;
    this.tvNewUserBubble = tvNewUserBubble;
  }

  @NonNull
  public static HomeNewUserBubbleLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently searched; if both views are absent, the image id is the one reported.
    int id;
    missingId: {
      id = ModuleResources.id.img_new_user_bubble;
      ImageView imgNewUserBubble = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNewUserBubble == null) {
        break missingId;
      }

      id = ModuleResources.id.tv_new_user_bubble;
      BLTextView tvNewUserBubble = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewUserBubble == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a missing child is reported before a wrong root
      // type.
      return new HomeNewUserBubbleLayoutBinding((ConstraintLayout) rootView, imgNewUserBubble,
          tvNewUserBubble);
    }
    // The message includes the resource name of the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
