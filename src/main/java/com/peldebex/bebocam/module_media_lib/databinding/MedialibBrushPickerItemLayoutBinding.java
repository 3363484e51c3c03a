/*
 * Binds the brush picker item layout and exposes its two ImageViews, common_brush_picker_item_iv
 * and edit_brush_pro_ic, under a ConstraintLayout root. inflate turns the item layout into views
 * and bind finds both children by id, failing on the first one absent, so a returned binding never
 * holds a null view.
 */
package com.peldebex.bebocam.module_media_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldebex.bebocam.module_media_lib.MediaLibResources;

public final class MedialibBrushPickerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commonBrushPickerItemIv;

  @NonNull
  public final ImageView editBrushProIc;

  private MedialibBrushPickerItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commonBrushPickerItemIv, @NonNull ImageView editBrushProIc) {
    this.rootView = rootView;
    this.commonBrushPickerItemIv = commonBrushPickerItemIv;
    this.editBrushProIc = editBrushProIc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedialibBrushPickerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedialibBrushPickerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to the parent itself only when asked; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(MediaLibResources.layout.medialib_brush_picker_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedialibBrushPickerItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = MediaLibResources.id.common_brush_picker_item_iv;
      ImageView commonBrushPickerItemIv = ViewBindings.findChildViewById(rootView, id);
      if (commonBrushPickerItemIv == null) {
        break missingId;
      }

      // Checked only after common_brush_picker_item_iv was found; if both are missing, the error
      // names common_brush_picker_item_iv.
      id = MediaLibResources.id.edit_brush_pro_ic;
      ImageView editBrushProIc = ViewBindings.findChildViewById(rootView, id);
      if (editBrushProIc == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or the cast throws.
      return new MedialibBrushPickerItemLayoutBinding((ConstraintLayout) rootView,
          commonBrushPickerItemIv, editBrushProIc);
    }
    // Resolves the missing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
