/*
 * Wraps the common_layout_new_negative_bubble layout. Its ConstraintLayout root holds an
 * ImageView, two TextViews and an inner ConstraintLayout with the id content_root. inflate creates
 * the tree and passes it to bind. bind checks the four ids in field order and throws an error
 * naming the first one that is missing. The image and both text ids have the same names as three
 * ids read by CommonFramesTearDescDialogLayoutBinding.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonLayoutNewNegativeBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commonLayoutNewNegativeImg;

  @NonNull
  public final TextView commonLayoutNewNegativeName;

  @NonNull
  public final TextView commonLayoutNewNegativeNewFilm;

  /**
   * Found by id as a child, so it is not the same object as rootView, unlike the root-valued
   * fields in some other bindings here.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  /**
   * Private; bind calls it only after all four lookups have succeeded.
   */
  private CommonLayoutNewNegativeBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commonLayoutNewNegativeImg, @NonNull TextView commonLayoutNewNegativeName,
      @NonNull TextView commonLayoutNewNegativeNewFilm, @NonNull ConstraintLayout contentRoot) {
    this.rootView = rootView;
    this.commonLayoutNewNegativeImg = commonLayoutNewNegativeImg;
    this.commonLayoutNewNegativeName = commonLayoutNewNegativeName;
    this.commonLayoutNewNegativeNewFilm = commonLayoutNewNegativeNewFilm;
    this.contentRoot = contentRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutNewNegativeBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout_ attributes are dropped for lack of a container
    // type.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutNewNegativeBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root for bind rather than
    // parent.
    View root = inflater.inflate(ModuleResources.layout.common_layout_new_negative_bubble, parent, false);
    // Requires a non-null parent when attachToParent is true; addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutNewNegativeBubbleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If content_root is the only absent view, the three earlier lookups succeed first, id ends as
    // content_root, and that is the name in the message.
    missingId: {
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

      id = ModuleResources.id.content_root;
      ConstraintLayout contentRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new CommonLayoutNewNegativeBubbleBinding((ConstraintLayout) rootView,
          commonLayoutNewNegativeImg, commonLayoutNewNegativeName, commonLayoutNewNegativeNewFilm,
          contentRoot);
    }
    // id is the lookup that returned null; getResourceName gives its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
