/*
 * Binds the tear-out view layout to typed references for a BookPageView and two ImageViews.
 * inflate loads the layout and passes the root to bind, which finds the three views by id in
 * order. When all exist, bind returns a holder whose getRoot is the root ConstraintLayout. The
 * first absent id ends bind with a NullPointerException naming it.
 */
package com.peldebex.bebocam.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldebex.bebocam.module_common.customview.BookPageView;
import com.peldebex.bebocam.module_home.HomeResources;

public final class HomeTearOutViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookPageView homeTearBookPageView;

  @NonNull
  public final ImageView homeTearImg;

  @NonNull
  public final ImageView homeTearImgBg;

  private HomeTearOutViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookPageView homeTearBookPageView, @NonNull ImageView homeTearImg,
      @NonNull ImageView homeTearImgBg) {
    this.rootView = rootView;
    this.homeTearBookPageView = homeTearBookPageView;
    this.homeTearImg = homeTearImg;
    this.homeTearImgBg = homeTearImgBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTearOutViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTearOutViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; addView attaches instead, so parent must be non-null when
    // it is true.
    View root = inflater.inflate(HomeResources.layout.home_tear_out_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTearOutViewLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // home_tear_img is searched before home_tear_img_bg, so when both are missing only
    // home_tear_img is named.
    missingId: {
      id = HomeResources.id.home_tear_book_page_view;
      BookPageView homeTearBookPageView = ViewBindings.findChildViewById(rootView, id);
      if (homeTearBookPageView == null) {
        break missingId;
      }

      id = HomeResources.id.home_tear_img;
      ImageView homeTearImg = ViewBindings.findChildViewById(rootView, id);
      if (homeTearImg == null) {
        break missingId;
      }

      id = HomeResources.id.home_tear_img_bg;
      ImageView homeTearImgBg = ViewBindings.findChildViewById(rootView, id);
      if (homeTearImgBg == null) {
        break missingId;
      }

      // The root cast is last, so a root of another class throws ClassCastException only after all
      // three views were found.
      return new HomeTearOutViewLayoutBinding((ConstraintLayout) rootView, homeTearBookPageView,
          homeTearImg, homeTearImgBg);
    }
    // getResourceName turns the integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
