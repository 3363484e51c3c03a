/*
 * Binds a drawer content list item under a ConstraintLayout root: a description container,
 * background and icon images, new, name, status and to-use text views, and a pro status image.
 * Either inflate overload ends in bind. bind resolves the eight children in declaration order and
 * either returns a binding holding all of them or throws for the first missing one. Every field is
 * final and non-null, so once a binding is built its fields need no null checks before use.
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

import com.peldebex.bebocam.module_home.HomeResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeDrawerContentItemListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found among the root's children; it is a nested layout, not the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout drawerItemDescContainer;

  @NonNull
  public final ImageView drawerItemImgBg;

  @NonNull
  public final ImageView drawerItemImgIcon;

  @NonNull
  public final TextView drawerItemIsNew;

  @NonNull
  public final TextView drawerItemName;

  @NonNull
  public final TextView drawerItemStatus;

  @NonNull
  public final ImageView drawerItemStatusPro;

  @NonNull
  public final TextView drawerItemStatusToUse;

  private HomeDrawerContentItemListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drawerItemDescContainer, @NonNull ImageView drawerItemImgBg,
      @NonNull ImageView drawerItemImgIcon, @NonNull TextView drawerItemIsNew,
      @NonNull TextView drawerItemName, @NonNull TextView drawerItemStatus,
      @NonNull ImageView drawerItemStatusPro, @NonNull TextView drawerItemStatusToUse) {
    this.rootView = rootView;
    this.drawerItemDescContainer = drawerItemDescContainer;
    this.drawerItemImgBg = drawerItemImgBg;
    this.drawerItemImgIcon = drawerItemImgIcon;
    this.drawerItemIsNew = drawerItemIsNew;
    this.drawerItemName = drawerItemName;
    this.drawerItemStatus = drawerItemStatus;
    this.drawerItemStatusPro = drawerItemStatusPro;
    this.drawerItemStatusToUse = drawerItemStatusToUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDrawerContentItemListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unparented root: same as the three-argument overload with a null parent and
    // no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDrawerContentItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent, when given, only supplies layout params. The
    // explicit addView below does the attach, and it needs a non-null parent.
    View root = inflater.inflate(HomeResources.layout.home_drawer_content_item_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDrawerContentItemListLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it below.
    int id;
    // Each lookup stores its id before searching, so the code after the block can always report
    // which view was absent. For example, if drawer_item_is_new and drawer_item_name are both
    // missing, the block exits at drawer_item_is_new and only that id is named.
    missingId: {
      id = HomeResources.id.drawer_item_desc_container;
      ConstraintLayout drawerItemDescContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemDescContainer == null) {
        break missingId;
      }

      id = HomeResources.id.drawer_item_img_bg;
      ImageView drawerItemImgBg = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemImgBg == null) {
        break missingId;
      }

      id = HomeResources.id.drawer_item_img_icon;
      ImageView drawerItemImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemImgIcon == null) {
        break missingId;
      }

      id = HomeResources.id.drawer_item_is_new;
      TextView drawerItemIsNew = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemIsNew == null) {
        break missingId;
      }

      id = HomeResources.id.drawer_item_name;
      TextView drawerItemName = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemName == null) {
        break missingId;
      }

      id = HomeResources.id.drawer_item_status;
      TextView drawerItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemStatus == null) {
        break missingId;
      }

      id = HomeResources.id.drawer_item_status_pro;
      ImageView drawerItemStatusPro = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemStatusPro == null) {
        break missingId;
      }

      id = HomeResources.id.drawer_item_status_to_use;
      TextView drawerItemStatusToUse = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemStatusToUse == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast then requires the layout root to be
      // a ConstraintLayout.
      return new HomeDrawerContentItemListLayoutBinding((ConstraintLayout) rootView,
          drawerItemDescContainer, drawerItemImgBg, drawerItemImgIcon, drawerItemIsNew,
          drawerItemName, drawerItemStatus, drawerItemStatusPro, drawerItemStatusToUse);
    }
    // getResourceName turns the numeric id into its full package, type and entry name for the
    // message. It throws its own exception if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
