/*
 * Wraps the camera eye-film chooser layout in typed references to its six child views. inflate
 * creates the tree and calls bind. bind tries the no-sticker box, size box, size text, sticker
 * box, sticker image and sticker root in that order and stops at the first one that is absent.
 * When all are found, the private constructor stores them with the root. The fields are final and
 * set once, so a binding refers only to the tree it was built from, and a newly inflated tree
 * needs its own bind.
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

import com.peldebex.bebocam.module_common.R;

/**
 * Binds the camera eye-film chooser: the sticker and size boxes inside their root, and the no-sticker box.
 */
public final class CommonEyeFilmParamsViewBinding implements ViewBinding {
  /**
   * The root passed to bind, kept for getRoot. The cast in bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout homeEyeParamsNoStickerBg;

  @NonNull
  public final ConstraintLayout homeEyeParamsSizeBg;

  @NonNull
  public final TextView homeEyeParamsSizeTv;

  @NonNull
  public final ConstraintLayout homeEyeParamsStickerBg;

  @NonNull
  public final ImageView homeEyeParamsStickerIv;

  /**
   * Looked up like the others, through a search of the whole subtree below the root, so views
   * nested inside it are still found by bind.
   */
  @NonNull
  public final ConstraintLayout homeEyeParamsStickerRoot;

  private CommonEyeFilmParamsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeEyeParamsNoStickerBg,
      @NonNull ConstraintLayout homeEyeParamsSizeBg,
      @NonNull TextView homeEyeParamsSizeTv,
      @NonNull ConstraintLayout homeEyeParamsStickerBg,
      @NonNull ImageView homeEyeParamsStickerIv,
      @NonNull ConstraintLayout homeEyeParamsStickerRoot) {
    this.rootView = rootView;
    this.homeEyeParamsNoStickerBg = homeEyeParamsNoStickerBg;
    this.homeEyeParamsSizeBg = homeEyeParamsSizeBg;
    this.homeEyeParamsSizeTv = homeEyeParamsSizeTv;
    this.homeEyeParamsStickerBg = homeEyeParamsStickerBg;
    this.homeEyeParamsStickerIv = homeEyeParamsStickerIv;
    this.homeEyeParamsStickerRoot = homeEyeParamsStickerRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEyeFilmParamsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEyeFilmParamsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the layout's own root even when a parent is given. The
    // parent then only supplies layout params, and attaching happens on the next line if
    // requested.
    View root = inflater.inflate(R.layout.common_eye_film_params_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEyeFilmParamsViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block to the exception, so construction happens only when
    // all six views exist.
    missingId: {
      // This ID is checked first, so if it is missing the error names it even when later views are
      // also missing.
      id = R.id.home_eye_params_no_sticker_bg;
      ConstraintLayout homeEyeParamsNoStickerBg = ViewBindings.findChildViewById(rootView, id);
      if (homeEyeParamsNoStickerBg == null) {
        break missingId;
      }

      id = R.id.home_eye_params_size_bg;
      ConstraintLayout homeEyeParamsSizeBg = ViewBindings.findChildViewById(rootView, id);
      if (homeEyeParamsSizeBg == null) {
        break missingId;
      }

      id = R.id.home_eye_params_size_tv;
      TextView homeEyeParamsSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeEyeParamsSizeTv == null) {
        break missingId;
      }

      id = R.id.home_eye_params_sticker_bg;
      ConstraintLayout homeEyeParamsStickerBg = ViewBindings.findChildViewById(rootView, id);
      if (homeEyeParamsStickerBg == null) {
        break missingId;
      }

      id = R.id.home_eye_params_sticker_iv;
      ImageView homeEyeParamsStickerIv = ViewBindings.findChildViewById(rootView, id);
      if (homeEyeParamsStickerIv == null) {
        break missingId;
      }

      id = R.id.home_eye_params_sticker_root;
      ConstraintLayout homeEyeParamsStickerRoot = ViewBindings.findChildViewById(rootView, id);
      if (homeEyeParamsStickerRoot == null) {
        break missingId;
      }

      return new CommonEyeFilmParamsViewBinding((ConstraintLayout) rootView, homeEyeParamsNoStickerBg, homeEyeParamsSizeBg, homeEyeParamsSizeTv, homeEyeParamsStickerBg, homeEyeParamsStickerIv, homeEyeParamsStickerRoot);
    }
    // id still holds the ID of the lookup that failed. For example, a missing sticker root leaves
    // R.id.home_eye_params_sticker_root here, and getResourceName turns it into the full name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
