/*
 * Wraps the root of common_color_picker_item_layout as a plain View with no child views bound, so
 * the binding exposes only getRoot. Both inflate overloads end in bind, which wraps whatever view
 * it is given without checking its type or its children.
 */
package com.peldebex.bebocam.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldebex.bebocam.module_common.ModuleResources;

import androidx.viewbinding.ViewBinding;

public final class CommonColorPickerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public static CommonColorPickerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonColorPickerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ModuleResources.layout.common_color_picker_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CommonColorPickerItemLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonColorPickerItemLayoutBinding bind(@NonNull View rootView) {
    // Only a null root is rejected, with a NullPointerException whose message is rootView. Any
    // non-null view of any type is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonColorPickerItemLayoutBinding(rootView);
  }
}
