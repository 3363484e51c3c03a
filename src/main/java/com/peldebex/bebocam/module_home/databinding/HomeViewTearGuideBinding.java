/*
 * Holds typed references to the twenty-two views of the tear guide layout, plus its root. inflate
 * creates the view tree and hands the root to bind. bind looks up every view by id, one after
 * another, and builds the binding only when all are found. The first missing id ends the search
 * and is reported in a NullPointerException. Each of the three guide items has a container, an
 * image, a mask and a text, each bound as a separate field.
 */
package com.peldebex.bebocam.module_home.databinding;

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

import com.peldebex.bebocam.module_common.customview.BookPageView;
import com.peldebex.bebocam.module_home.HomeResources;
import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * Typed references to the views of home_view_tear_guide, inflated into TearGuideView.
 */
public final class HomeViewTearGuideBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the view bind received, not homeTearRoot,
   * which is a separate ConstraintLayout looked up by id among its children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as BookPageView, so the lookup result is assigned to that type; this relies on the
   * layout declaring this id with that class, and a different class fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final BookPageView homeTearBookPageView;

  @NonNull
  public final ImageView homeTearGuideCloseImg;

  /**
   * A RoundRectView from the shapeofview library. Like every field here, it is final and non-null
   * once bind returns.
   */
  @NonNull
  public final RoundRectView homeTearGuideContent;

  /**
   * The item container is typed as plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View homeTearGuideItem1;

  @NonNull
  public final ImageView homeTearGuideItem1Img;

  @NonNull
  public final View homeTearGuideItem1Mask;

  @NonNull
  public final TextView homeTearGuideItem1Tv;

  @NonNull
  public final View homeTearGuideItem2;

  @NonNull
  public final ImageView homeTearGuideItem2Img;

  @NonNull
  public final View homeTearGuideItem2Mask;

  @NonNull
  public final TextView homeTearGuideItem2Tv;

  @NonNull
  public final View homeTearGuideItem3;

  @NonNull
  public final ImageView homeTearGuideItem3Img;

  @NonNull
  public final View homeTearGuideItem3Mask;

  @NonNull
  public final TextView homeTearGuideItem3Tv;

  @NonNull
  public final TextView homeTearGuideTitle;

  @NonNull
  public final TextView homeTearGuideTitleDesc;

  @NonNull
  public final ImageView homeTearGuideTopImg;

  /**
   * The tear image and its background are bound to separate fields, so each can be changed without
   * touching the other.
   */
  @NonNull
  public final ImageView homeTearImg;

  @NonNull
  public final ImageView homeTearImgBg;

  @NonNull
  public final TextView homeTearJumpBtn;

  /**
   * homeTearRoot is looked up last, so a layout missing only this view still fails after every
   * other lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout homeTearRoot;

  /**
   * The 23 arguments are positional. They must stay in the same order as the return statement in
   * bind, or fields of the same type, such as the plain View items and masks, would be swapped
   * without any error.
   */
  private HomeViewTearGuideBinding(@NonNull ConstraintLayout rootView, @NonNull BookPageView homeTearBookPageView, @NonNull ImageView homeTearGuideCloseImg, @NonNull RoundRectView homeTearGuideContent, @NonNull View homeTearGuideItem1, @NonNull ImageView homeTearGuideItem1Img, @NonNull View homeTearGuideItem1Mask, @NonNull TextView homeTearGuideItem1Tv, @NonNull View homeTearGuideItem2, @NonNull ImageView homeTearGuideItem2Img, @NonNull View homeTearGuideItem2Mask, @NonNull TextView homeTearGuideItem2Tv, @NonNull View homeTearGuideItem3, @NonNull ImageView homeTearGuideItem3Img, @NonNull View homeTearGuideItem3Mask, @NonNull TextView homeTearGuideItem3Tv, @NonNull TextView homeTearGuideTitle, @NonNull TextView homeTearGuideTitleDesc, @NonNull ImageView homeTearGuideTopImg, @NonNull ImageView homeTearImg, @NonNull ImageView homeTearImgBg, @NonNull TextView homeTearJumpBtn, @NonNull ConstraintLayout homeTearRoot) {
    this.rootView = rootView;
    this.homeTearBookPageView = homeTearBookPageView;
    this.homeTearGuideCloseImg = homeTearGuideCloseImg;
    this.homeTearGuideContent = homeTearGuideContent;
    this.homeTearGuideItem1 = homeTearGuideItem1;
    this.homeTearGuideItem1Img = homeTearGuideItem1Img;
    this.homeTearGuideItem1Mask = homeTearGuideItem1Mask;
    this.homeTearGuideItem1Tv = homeTearGuideItem1Tv;
    this.homeTearGuideItem2 = homeTearGuideItem2;
    this.homeTearGuideItem2Img = homeTearGuideItem2Img;
    this.homeTearGuideItem2Mask = homeTearGuideItem2Mask;
    this.homeTearGuideItem2Tv = homeTearGuideItem2Tv;
    this.homeTearGuideItem3 = homeTearGuideItem3;
    this.homeTearGuideItem3Img = homeTearGuideItem3Img;
    this.homeTearGuideItem3Mask = homeTearGuideItem3Mask;
    this.homeTearGuideItem3Tv = homeTearGuideItem3Tv;
    this.homeTearGuideTitle = homeTearGuideTitle;
    this.homeTearGuideTitleDesc = homeTearGuideTitleDesc;
    this.homeTearGuideTopImg = homeTearGuideTopImg;
    this.homeTearImg = homeTearImg;
    this.homeTearImgBg = homeTearImgBg;
    this.homeTearJumpBtn = homeTearJumpBtn;
    this.homeTearRoot = homeTearRoot;
  }

  /**
   * Returns the view given to bind; when the binding came from inflate, this is the inflated
   * layout root, not the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewTearGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot itself if the view is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewTearGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind always gets the layout root. parent is
    // still passed so the root receives layout params for that container.
    View root = inflater.inflate(HomeResources.layout.home_view_tear_guide, parent, false);
    if (attachToParent) {
      // Nullable holds only when attachToParent is false; with true and no parent, addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewTearGuideBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the code after the block can read which lookup
    // failed.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, and the first null breaks out. For example,
      // if the close image and the title are both absent, the error names only
      // home_tear_guide_close_img.
      id = HomeResources.id.home_tear_book_page_view;
      BookPageView homeTearBookPageView = ViewBindings.findChildViewById(rootView, id);
      if (homeTearBookPageView == null) {
        break missingId;
      }

      id = HomeResources.id.home_tear_guide_close_img;
      ImageView homeTearGuideCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (homeTearGuideCloseImg == null) {
        break missingId;
      }

      id = HomeResources.id.home_tear_guide_content;
      RoundRectView homeTearGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (homeTearGuideContent == null) {
        break missingId;
      }

      // Each guide item takes four consecutive lookups: container, image, mask, then text.
      id = HomeResources.id.home_tear_guide_item_1;
      View homeTearGuideItem1 = ViewBindings.findChildViewById(rootView, id);
      if (homeTearGuideItem1 == null) {
        break missingId;
      }

      id = HomeResources.id.home_tear_guide_item_1_img;
      ImageView homeTearGuideItem1Img = ViewBindings.findChildViewById(rootView, id);
      if (homeTearGuideItem1Img == null) {
        break missingId;
      }

      id = HomeResources.id.home_tear_guide_item_1_mask;
      View homeTearGuideItem1Mask = ViewBindings.findChildViewById(rootView, id);
      if (homeTearGuideItem1Mask == null) {
        break missingId;
      }

      id = HomeResources.id.home_tear_guide_item_1_tv;
      TextView homeTearGuideItem1Tv = ViewBindings.findChildViewById(rootView, id);
      if (homeTearGuideItem1Tv == null) {
        break missingId;
      }

      id = HomeResources.id.home_tear_guide_item_2;
      View homeTearGuideItem2 = ViewBindings.findChildViewById(rootView, id);
      if (homeTearGuideItem2 == null) {
        break missingId;
      }

      id = HomeResources.id.home_tear_guide_item_2_img;
      ImageView homeTearGuideItem2Img = ViewBindings.findChildViewById(rootView, id);
      if (homeTearGuideItem2Img == null) {
        break missingId;
      }

      id = HomeResources.id.home_tear_guide_item_2_mask;
      View homeTearGuideItem2Mask = ViewBindings.findChildViewById(rootView, id);
      if (homeTearGuideItem2Mask == null) {
        break missingId;
      }

      id = HomeResources.id.home_tear_guide_item_2_tv;
      TextView homeTearGuideItem2Tv = ViewBindings.findChildViewById(rootView, id);
      if (homeTearGuideItem2Tv == null) {
        break missingId;
      }

      // The third item follows the same four-step pattern, so a layout without it fails at
      // home_tear_guide_item_3 before any title view is checked.
      id = HomeResources.id.home_tear_guide_item_3;
      View homeTearGuideItem3 = ViewBindings.findChildViewById(rootView, id);
      if (homeTearGuideItem3 == null) {
        break missingId;
      }

      id = HomeResources.id.home_tear_guide_item_3_img;
      ImageView homeTearGuideItem3Img = ViewBindings.findChildViewById(rootView, id);
      if (homeTearGuideItem3Img == null) {
        break missingId;
      }

      id = HomeResources.id.home_tear_guide_item_3_mask;
      View homeTearGuideItem3Mask = ViewBindings.findChildViewById(rootView, id);
      if (homeTearGuideItem3Mask == null) {
        break missingId;
      }

      id = HomeResources.id.home_tear_guide_item_3_tv;
      TextView homeTearGuideItem3Tv = ViewBindings.findChildViewById(rootView, id);
      if (homeTearGuideItem3Tv == null) {
        break missingId;
      }

      id = HomeResources.id.home_tear_guide_title;
      TextView homeTearGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTearGuideTitle == null) {
        break missingId;
      }

      id = HomeResources.id.home_tear_guide_title_desc;
      TextView homeTearGuideTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (homeTearGuideTitleDesc == null) {
        break missingId;
      }

      id = HomeResources.id.home_tear_guide_top_img;
      ImageView homeTearGuideTopImg = ViewBindings.findChildViewById(rootView, id);
      if (homeTearGuideTopImg == null) {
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

      id = HomeResources.id.home_tear_jump_btn;
      TextView homeTearJumpBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeTearJumpBtn == null) {
        break missingId;
      }

      id = HomeResources.id.home_tear_root;
      ConstraintLayout homeTearRoot = ViewBindings.findChildViewById(rootView, id);
      if (homeTearRoot == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null. The cast assumes rootView is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new HomeViewTearGuideBinding((ConstraintLayout) rootView, homeTearBookPageView, homeTearGuideCloseImg, homeTearGuideContent, homeTearGuideItem1, homeTearGuideItem1Img, homeTearGuideItem1Mask, homeTearGuideItem1Tv, homeTearGuideItem2, homeTearGuideItem2Img, homeTearGuideItem2Mask, homeTearGuideItem2Tv, homeTearGuideItem3, homeTearGuideItem3Img, homeTearGuideItem3Mask, homeTearGuideItem3Tv, homeTearGuideTitle, homeTearGuideTitleDesc, homeTearGuideTopImg, homeTearImg, homeTearImgBg, homeTearJumpBtn, homeTearRoot);
    }
    // id holds the last value assigned before the break, which is the lookup that failed;
    // getResourceName gives the package-qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
