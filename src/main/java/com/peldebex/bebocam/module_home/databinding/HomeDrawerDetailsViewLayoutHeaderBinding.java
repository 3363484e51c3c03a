/*
 * Binds the drawer details header: a ConstraintLayout root that holds a description container, a
 * description text, an icon and a name text, all required. inflate creates the tree and delegates
 * to bind. bind resolves the children in order and returns a binding only when all four are
 * present, otherwise it throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldebex.bebocam.module_home.HomeResources;

public final class HomeDrawerDetailsViewLayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout drawerItemDescContainer;

  @NonNull
  public final TextView homeDrawerItemDetailsDesc;

  @NonNull
  public final ImageView homeDrawerItemDetailsIcon;

  @NonNull
  public final TextView homeDrawerItemDetailsName;

  @NonNull
  public static HomeDrawerDetailsViewLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDrawerDetailsViewLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than the parent is why false is passed; attaching happens
    // below, only with a non-null parent.
    View root = inflater.inflate(HomeResources.layout.home_drawer_details_view_layout_header, parent, false);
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

  private HomeDrawerDetailsViewLayoutHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drawerItemDescContainer, @NonNull TextView homeDrawerItemDetailsDesc,
      @NonNull ImageView homeDrawerItemDetailsIcon, @NonNull TextView homeDrawerItemDetailsName) {
    this.rootView = rootView;
    this.drawerItemDescContainer = drawerItemDescContainer;
    this.homeDrawerItemDetailsDesc = homeDrawerItemDetailsDesc;
    this.homeDrawerItemDetailsIcon = homeDrawerItemDetailsIcon;
    this.homeDrawerItemDetailsName = homeDrawerItemDetailsName;
  }

  @NonNull
  public static HomeDrawerDetailsViewLayoutHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = HomeResources.id.drawer_item_desc_container;
      // The description container is a ConstraintLayout separate from the root and is looked up
      // first. A layout missing it reports this id even if later views are also absent.
      ConstraintLayout drawerItemDescContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemDescContainer == null) {
        break missingId;
      }

      id = HomeResources.id.home_drawer_item_details_desc;
      TextView homeDrawerItemDetailsDesc = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerItemDetailsDesc == null) {
        break missingId;
      }

      id = HomeResources.id.home_drawer_item_details_icon;
      ImageView homeDrawerItemDetailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerItemDetailsIcon == null) {
        break missingId;
      }

      id = HomeResources.id.home_drawer_item_details_name;
      TextView homeDrawerItemDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerItemDetailsName == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all four lookups have succeeded.
      return new HomeDrawerDetailsViewLayoutHeaderBinding((ConstraintLayout) rootView, drawerItemDescContainer,
          homeDrawerItemDetailsDesc, homeDrawerItemDetailsIcon, homeDrawerItemDetailsName);
    }
    // This runs only after a break, so id is the first of the four lookups, in order, that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
