/*
 * Wraps a ConstraintLayout root that holds two RecyclerViews, one at the top and one at the
 * bottom. Both inflate overloads finish in bind. bind requires both lists, looking up the bottom
 * one first, and throws NullPointerException naming the first one it cannot find.
 */
package com.peldebex.bebocam.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.peldebex.bebocam.module_common.ModuleResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonVerticalGangedRecyclerviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewBottom;

  @NonNull
  public final RecyclerView recyclerViewTop;

  @NonNull
  public static CommonVerticalGangedRecyclerviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonVerticalGangedRecyclerviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ModuleResources.layout.common_vertical_ganged_recyclerview_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private CommonVerticalGangedRecyclerviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewBottom, @NonNull RecyclerView recyclerViewTop) {
    this.rootView = rootView;
    this.recyclerViewBottom = recyclerViewBottom;
    this.recyclerViewTop = recyclerViewTop;
  }

  @NonNull
  public static CommonVerticalGangedRecyclerviewLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being searched. Because the bottom list is looked up first, a layout that lacks
    // both lists reports recycler_view_bottom.
    int id;
    missingId: {
      id = ModuleResources.id.recycler_view_bottom;
      RecyclerView recyclerViewBottom = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBottom == null) {
        break missingId;
      }

      id = ModuleResources.id.recycler_view_top;
      RecyclerView recyclerViewTop = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTop == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type could raise ClassCastException.
      return new CommonVerticalGangedRecyclerviewLayoutBinding((ConstraintLayout) rootView,
          recyclerViewBottom, recyclerViewTop);
    }
    // The message carries the resource name of whichever id was stored last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
