/*
 * Binds the common_color_picker_layout layout, giving typed access to a SeekBar, an ImageView, a
 * RecyclerView and a RoundRectView from the shapeofview library. Callers inflate through either
 * overload or call bind on an existing root. bind resolves the four children in declared order and
 * passes them with the root to the private constructor, so every field of a returned binding
 * refers to a view that was found.
 */
package com.peldebex.bebocam.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.peldebex.bebocam.module_common.ModuleResources;

import io.github.florent37.shapeofview.shapes.RoundRectView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonColorPickerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar bottomGraffitiColorSeekProgress;

  @NonNull
  public final ImageView commonColorAlphaBarBg;

  @NonNull
  public final RecyclerView commonColorPickerRecycler;

  @NonNull
  public final RoundRectView commonColorPickerRecyclerRoot;

  @NonNull
  public static CommonColorPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonColorPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout params. When attachToParent is true the
    // root is added to parent below, and parent then must not be null.
    View root = inflater.inflate(ModuleResources.layout.common_color_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private CommonColorPickerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar bottomGraffitiColorSeekProgress, @NonNull ImageView commonColorAlphaBarBg,
      @NonNull RecyclerView commonColorPickerRecycler,
      @NonNull RoundRectView commonColorPickerRecyclerRoot) {
    this.rootView = rootView;
    this.bottomGraffitiColorSeekProgress = bottomGraffitiColorSeekProgress;
    this.commonColorAlphaBarBg = commonColorAlphaBarBg;
    this.commonColorPickerRecycler = commonColorPickerRecycler;
    this.commonColorPickerRecyclerRoot = commonColorPickerRecyclerRoot;
  }

  @NonNull
  public static CommonColorPickerLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // id tracks the current lookup. If bottom_graffiti_color_seek_progress is found but
    // common_color_alpha_bar_bg is not, control leaves the block at the second check and the
    // message names common_color_alpha_bar_bg, whether or not the recycler views exist.
    missingId: {
      id = ModuleResources.id.bottom_graffiti_color_seek_progress;
      SeekBar bottomGraffitiColorSeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomGraffitiColorSeekProgress == null) {
        break missingId;
      }

      id = ModuleResources.id.common_color_alpha_bar_bg;
      ImageView commonColorAlphaBarBg = ViewBindings.findChildViewById(rootView, id);
      if (commonColorAlphaBarBg == null) {
        break missingId;
      }

      id = ModuleResources.id.common_color_picker_recycler;
      RecyclerView commonColorPickerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commonColorPickerRecycler == null) {
        break missingId;
      }

      id = ModuleResources.id.common_color_picker_recycler_root;
      RoundRectView commonColorPickerRecyclerRoot = ViewBindings.findChildViewById(rootView, id);
      if (commonColorPickerRecyclerRoot == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout fails
      // the cast here with ClassCastException.
      return new CommonColorPickerLayoutBinding((ConstraintLayout) rootView,
          bottomGraffitiColorSeekProgress, commonColorAlphaBarBg, commonColorPickerRecycler,
          commonColorPickerRecyclerRoot);
    }
    // getResourceName gives the readable package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
