/*
 * Holds typed references to the views of the common_frames_tear_desc_dialog_layout layout, so
 * callers need no lookups of their own. Either inflate method builds the view tree and passes its
 * root to bind. bind looks up twelve child ids in a fixed order and either returns a filled
 * instance or throws an error naming the first id it could not find. The root must be a
 * RoundRectView, and it fills both rootView and settingFramesItemRoot. Every field is final and
 * set once in the private constructor, so a binding always refers to the one tree it was built
 * from.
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

import com.peldebex.bebocam.module_common.ModuleResources;

import io.github.florent37.shapeofview.shapes.RoundRectView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonFramesTearDescDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundRectView rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView commonLayoutNewNegativeImg;

  @NonNull
  public final TextView commonLayoutNewNegativeName;

  @NonNull
  public final TextView commonLayoutNewNegativeNewFilm;

  @NonNull
  public final ImageView endTearIv;

  @NonNull
  public final TextView framesTearItem34;

  @NonNull
  public final ImageView framesTearItemBg;

  @NonNull
  public final TextView framesTearItemDesc;

  @NonNull
  public final TextView framesTearItemTitle;

  @NonNull
  public final TextView gotItTv;

  @NonNull
  public final TextView settingFramesDesc;

  /**
   * Not found by id: bind assigns the root view itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final RoundRectView settingFramesItemRoot;

  @NonNull
  public final ConstraintLayout tearDescFp1Root;

  /**
   * Private so that instances come only from bind, which has already checked every reference for
   * null.
   */
  private CommonFramesTearDescDialogLayoutBinding(@NonNull RoundRectView rootView,
      @NonNull ImageView closeIv, @NonNull ImageView commonLayoutNewNegativeImg,
      @NonNull TextView commonLayoutNewNegativeName, @NonNull TextView commonLayoutNewNegativeNewFilm,
      @NonNull ImageView endTearIv, @NonNull TextView framesTearItem34,
      @NonNull ImageView framesTearItemBg, @NonNull TextView framesTearItemDesc,
      @NonNull TextView framesTearItemTitle, @NonNull TextView gotItTv,
      @NonNull TextView settingFramesDesc, @NonNull RoundRectView settingFramesItemRoot,
      @NonNull ConstraintLayout tearDescFp1Root) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.commonLayoutNewNegativeImg = commonLayoutNewNegativeImg;
    this.commonLayoutNewNegativeName = commonLayoutNewNegativeName;
    this.commonLayoutNewNegativeNewFilm = commonLayoutNewNegativeNewFilm;
    this.endTearIv = endTearIv;
    this.framesTearItem34 = framesTearItem34;
    this.framesTearItemBg = framesTearItemBg;
    this.framesTearItemDesc = framesTearItemDesc;
    this.framesTearItemTitle = framesTearItemTitle;
    this.gotItTv = gotItTv;
    this.settingFramesDesc = settingFramesDesc;
    this.settingFramesItemRoot = settingFramesItemRoot;
    this.tearDescFp1Root = tearDescFp1Root;
  }

  @Override
  @NonNull
  public RoundRectView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFramesTearDescDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container type to build LayoutParams from, so the
    // layout_ attributes on the XML root are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFramesTearDescDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind needs. With
    // true it would return parent instead. A non-null parent still supplies matching LayoutParams.
    View root = inflater.inflate(ModuleResources.layout.common_frames_tear_desc_dialog_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFramesTearDescDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first null. For example, if both close_iv and
    // got_it_tv are absent, the message names only close_iv, because the later lookups never run.
    missingId: {
      id = ModuleResources.id.close_iv;
      ImageView closeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = ModuleResources.id.common_layout_new_negative_img;
      ImageView commonLayoutNewNegativeImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (commonLayoutNewNegativeImg == null) {
        break missingId;
      }

      id = ModuleResources.id.common_layout_new_negative_name;
      TextView commonLayoutNewNegativeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commonLayoutNewNegativeName == null) {
        break missingId;
      }

      id = ModuleResources.id.common_layout_new_negative_new_film;
      TextView commonLayoutNewNegativeNewFilm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commonLayoutNewNegativeNewFilm == null) {
        break missingId;
      }

      id = ModuleResources.id.end_tear_iv;
      ImageView endTearIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (endTearIv == null) {
        break missingId;
      }

      id = ModuleResources.id.frames_tear_item_3_4;
      TextView framesTearItem34 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (framesTearItem34 == null) {
        break missingId;
      }

      id = ModuleResources.id.frames_tear_item_bg;
      ImageView framesTearItemBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (framesTearItemBg == null) {
        break missingId;
      }

      id = ModuleResources.id.frames_tear_item_desc;
      TextView framesTearItemDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (framesTearItemDesc == null) {
        break missingId;
      }

      id = ModuleResources.id.frames_tear_item_title;
      TextView framesTearItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (framesTearItemTitle == null) {
        break missingId;
      }

      id = ModuleResources.id.got_it_tv;
      TextView gotItTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gotItTv == null) {
        break missingId;
      }

      id = ModuleResources.id.setting_frames_desc;
      TextView settingFramesDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingFramesDesc == null) {
        break missingId;
      }

      // The root is reused here instead of being looked up, so id is not updated. A root that is
      // not a RoundRectView throws ClassCastException at this cast.
      RoundRectView settingFramesItemRoot = (RoundRectView) rootView;

      id = ModuleResources.id.tear_desc_fp1_root;
      ConstraintLayout tearDescFp1Root = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tearDescFp1Root == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view, so every @NonNull field really holds
      // one.
      return new CommonFramesTearDescDialogLayoutBinding((RoundRectView) rootView, closeIv,
          commonLayoutNewNegativeImg, commonLayoutNewNegativeName, commonLayoutNewNegativeNewFilm,
          endTearIv, framesTearItem34, framesTearItemBg, framesTearItemDesc, framesTearItemTitle,
          gotItTv, settingFramesDesc, settingFramesItemRoot, tearDescFp1Root);
    }
    // id still holds the lookup that failed. getResourceName turns it into the package:type/entry
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
