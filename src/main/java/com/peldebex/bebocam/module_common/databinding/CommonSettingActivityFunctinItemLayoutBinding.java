/*
 * Holds typed references to the views of one settings row: a switch, two text views, four images,
 * a divider view and the ConstraintLayout root. Callers either inflate the layout through inflate,
 * which then calls bind, or pass an already inflated view straight to bind. Both paths end in the
 * private constructor, so an instance exists only once every listed child has been found, and
 * callers can read the public fields without null checks.
 */
package com.peldebex.bebocam.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldebex.bebocam.module_common.ModuleResources;

public final class CommonSettingActivityFunctinItemLayoutBinding implements ViewBinding {
/**
 * Root of the inflated row, returned by getRoot; it is the same object as
 * settingFunctionItemRootLayout, because bind casts the one root view for both.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final Switch settingFunctionItemFunctionValueSwitch;

@NonNull
public final TextView settingFunctionItemFunctionValueTv;

@NonNull
public final ImageView settingFunctionItemIconImg;

@NonNull
public final ImageView settingFunctionItemInterImg;

@NonNull
public final View settingFunctionItemLineView;

@NonNull
public final TextView settingFunctionItemName;

@NonNull
public final ImageView settingFunctionItemProImg;

@NonNull
public final ConstraintLayout settingFunctionItemRootLayout;

@NonNull
public final ImageView settingFunctionItemSelectableImg;

/**
 * Inflates without a parent, so the root gets no layout params from a container and is not
 * attached anywhere.
 */
@NonNull
public static CommonSettingActivityFunctinItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

@NonNull
public static CommonSettingActivityFunctinItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so it can build layout params for the root; false
    // keeps the inflater from attaching it, so attaching happens once, below, and only when asked.
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    View view = inflater.inflate(ModuleResources.layout.common_setting_activity_functin_item_layout, parent, false);
    
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
  }

private CommonSettingActivityFunctinItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch settingFunctionItemFunctionValueSwitch,
      @NonNull TextView settingFunctionItemFunctionValueTv,
      @NonNull ImageView settingFunctionItemIconImg,
      @NonNull ImageView settingFunctionItemInterImg, @NonNull View settingFunctionItemLineView,
      @NonNull TextView settingFunctionItemName, @NonNull ImageView settingFunctionItemProImg,
      @NonNull ConstraintLayout settingFunctionItemRootLayout,
      @NonNull ImageView settingFunctionItemSelectableImg) {
    this.rootView = rootView;
    this.settingFunctionItemFunctionValueSwitch = settingFunctionItemFunctionValueSwitch;
    this.settingFunctionItemFunctionValueTv = settingFunctionItemFunctionValueTv;
    this.settingFunctionItemIconImg = settingFunctionItemIconImg;
    this.settingFunctionItemInterImg = settingFunctionItemInterImg;
    this.settingFunctionItemLineView = settingFunctionItemLineView;
    this.settingFunctionItemName = settingFunctionItemName;
    this.settingFunctionItemProImg = settingFunctionItemProImg;
    this.settingFunctionItemRootLayout = settingFunctionItemRootLayout;
    this.settingFunctionItemSelectableImg = settingFunctionItemSelectableImg;
  }

/**
 * Looks up each required child under rootView in a fixed order, keeping the id being tried in id.
 * The first lookup that returns null leaves the labeled block, so the exception names that id and
 * the later ones are not checked. For example, if both the name text and the pro image are
 * missing, the name id is tried first and is the one reported.
 */
@NonNull
public static CommonSettingActivityFunctinItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ModuleResources.id.setting_function_item_function_value_switch;
      Switch settingFunctionItemFunctionValueSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingFunctionItemFunctionValueSwitch == null) {
        break missingId;
      }

      id = ModuleResources.id.setting_function_item_function_value_tv;
      TextView settingFunctionItemFunctionValueTv = ViewBindings.findChildViewById(rootView, id);
      if (settingFunctionItemFunctionValueTv == null) {
        break missingId;
      }

      id = ModuleResources.id.setting_function_item_icon_img;
      ImageView settingFunctionItemIconImg = ViewBindings.findChildViewById(rootView, id);
      if (settingFunctionItemIconImg == null) {
        break missingId;
      }

      id = ModuleResources.id.setting_function_item_inter_img;
      ImageView settingFunctionItemInterImg = ViewBindings.findChildViewById(rootView, id);
      if (settingFunctionItemInterImg == null) {
        break missingId;
      }

      id = ModuleResources.id.setting_function_item_line_view;
      View settingFunctionItemLineView = ViewBindings.findChildViewById(rootView, id);
      if (settingFunctionItemLineView == null) {
        break missingId;
      }

      id = ModuleResources.id.setting_function_item_name;
      TextView settingFunctionItemName = ViewBindings.findChildViewById(rootView, id);
      if (settingFunctionItemName == null) {
        break missingId;
      }

      id = ModuleResources.id.setting_function_item_pro_img;
      ImageView settingFunctionItemProImg = ViewBindings.findChildViewById(rootView, id);
      if (settingFunctionItemProImg == null) {
        break missingId;
      }

      // The root itself fills this field, so the cast runs here; a root of another type throws
      // ClassCastException before the selectable image is looked up.
      ConstraintLayout settingFunctionItemRootLayout = (ConstraintLayout) rootView;

      id = ModuleResources.id.setting_function_item_selectable_img;
      ImageView settingFunctionItemSelectableImg = ViewBindings.findChildViewById(rootView, id);
      if (settingFunctionItemSelectableImg == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is cast a second time for
      // rootView.
      return new CommonSettingActivityFunctinItemLayoutBinding((ConstraintLayout) rootView,
          settingFunctionItemFunctionValueSwitch, settingFunctionItemFunctionValueTv,
          settingFunctionItemIconImg, settingFunctionItemInterImg, settingFunctionItemLineView,
          settingFunctionItemName, settingFunctionItemProImg, settingFunctionItemRootLayout,
          settingFunctionItemSelectableImg);
    }
    // id still holds the value whose lookup failed; getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
