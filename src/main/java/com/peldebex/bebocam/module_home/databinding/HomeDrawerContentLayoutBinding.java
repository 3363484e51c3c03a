/*
 * Binds the drawer content layout, which holds two RecyclerViews, a back icon, a title and an
 * inner ConstraintLayout under a ConstraintLayout root. inflate creates the view tree, and bind
 * fills the five fields by id in order. It returns the binding only when all five are present and
 * otherwise throws with the first absent id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;

import com.peldebex.bebocam.module_home.HomeResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeDrawerContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView drawerCameraNameRecyclerView;

  /**
   * A list separate from drawerCameraNameRecyclerView, resolved by its own id. Nothing here sets
   * an adapter or layout manager on either list.
   */
  @NonNull
  public final RecyclerView drawerItemRecyclerView;

  @NonNull
  public final ImageView homeDrawerBackIc;

  /**
   * Despite its name, this is a child found by id inside the layout, a different view from the
   * rootView returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout homeDrawerRoot;

  @NonNull
  public final TextView homeDrawerTitle;

  private HomeDrawerContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView drawerCameraNameRecyclerView,
      @NonNull RecyclerView drawerItemRecyclerView, @NonNull ImageView homeDrawerBackIc,
      @NonNull ConstraintLayout homeDrawerRoot, @NonNull TextView homeDrawerTitle) {
    this.rootView = rootView;
    this.drawerCameraNameRecyclerView = drawerCameraNameRecyclerView;
    this.drawerItemRecyclerView = drawerItemRecyclerView;
    this.homeDrawerBackIc = homeDrawerBackIc;
    this.homeDrawerRoot = homeDrawerRoot;
    this.homeDrawerTitle = homeDrawerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDrawerContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDrawerContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params without attaching; the attach happens
    // below and needs a non-null parent.
    View root = inflater.inflate(HomeResources.layout.home_drawer_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDrawerContentLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it below.
    int id;
    missingId: {
      id = HomeResources.id.drawer_camera_name_recycler_view;
      RecyclerView drawerCameraNameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (drawerCameraNameRecyclerView == null) {
        break missingId;
      }

      id = HomeResources.id.drawer_item_recycler_view;
      RecyclerView drawerItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemRecyclerView == null) {
        break missingId;
      }

      id = HomeResources.id.home_drawer_back_ic;
      ImageView homeDrawerBackIc = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerBackIc == null) {
        break missingId;
      }

      // Searched for among the root's children only, so the root itself cannot satisfy
      // home_drawer_root even if it carried that id.
      id = HomeResources.id.home_drawer_root;
      ConstraintLayout homeDrawerRoot = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerRoot == null) {
        break missingId;
      }

      id = HomeResources.id.home_drawer_title;
      TextView homeDrawerTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerTitle == null) {
        break missingId;
      }

      return new HomeDrawerContentLayoutBinding((ConstraintLayout) rootView,
          drawerCameraNameRecyclerView, drawerItemRecyclerView, homeDrawerBackIc, homeDrawerRoot,
          homeDrawerTitle);
    }
    // For example, if both lists are found but home_drawer_back_ic is absent, id still holds that
    // id, and its resource name ends up in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
