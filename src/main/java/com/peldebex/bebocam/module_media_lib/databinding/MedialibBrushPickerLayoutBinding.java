/*
 * Binds the brush picker layout, a ConstraintLayout root around one RecyclerView that callers fill
 * through commonBrushPickerRecycler. inflate creates the views from medialib_brush_picker_layout
 * and bind checks that the recycler exists before building the wrapper.
 */
package com.peldebex.bebocam.module_media_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldebex.bebocam.module_media_lib.MediaLibResources;

public final class MedialibBrushPickerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView commonBrushPickerRecycler;

  private MedialibBrushPickerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView commonBrushPickerRecycler) {
    this.rootView = rootView;
    this.commonBrushPickerRecycler = commonBrushPickerRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedialibBrushPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedialibBrushPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation; adding to it happens next and only
    // on request, and needs a non-null parent.
    View root = inflater.inflate(MediaLibResources.layout.medialib_brush_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedialibBrushPickerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = MediaLibResources.id.common_brush_picker_recycler;
      // Searches below rootView, so the root itself never counts as the recycler.
      RecyclerView commonBrushPickerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commonBrushPickerRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new MedialibBrushPickerLayoutBinding((ConstraintLayout) rootView,
          commonBrushPickerRecycler);
    }
    // Only the recycler can be missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
