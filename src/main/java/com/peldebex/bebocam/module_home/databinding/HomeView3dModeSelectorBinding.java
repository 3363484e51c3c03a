/*
 * Holds typed references to the 3D mode selector views. inflate builds the view tree and passes
 * its root to bind. bind looks up the five child views by id, in a fixed order. It builds the
 * binding only when every lookup succeeds; otherwise it throws, naming the first id it could not
 * find.
 */
package com.peldebex.bebocam.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldebex.bebocam.module_home.HomeResources;

/**
 * Typed references to the views of home_view_3d_mode_selector, bound into Camera3DModeView.
 */
public final class HomeView3dModeSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View home3dModeMask;

  @NonNull
  public final LinearLayout home3dModeTabContainer;

  @NonNull
  public final TextView home3dModeTabPopup;

  @NonNull
  public final TextView home3dModeTabStand;

  @NonNull
  public final TextView tv3dModeSave;

  private HomeView3dModeSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull View home3dModeMask, @NonNull LinearLayout home3dModeTabContainer, @NonNull TextView home3dModeTabPopup, @NonNull TextView home3dModeTabStand, @NonNull TextView tv3dModeSave) {
    this.rootView = rootView;
    this.home3dModeMask = home3dModeMask;
    this.home3dModeTabContainer = home3dModeTabContainer;
    this.home3dModeTabPopup = home3dModeTabPopup;
    this.home3dModeTabStand = home3dModeTabStand;
    this.tv3dModeSave = tv3dModeSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeView3dModeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached; the
    // caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeView3dModeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so bind receives the
    // layout's own root rather than the parent. When attachToParent is true, parent must not be
    // null or addView throws NullPointerException.
    View root = inflater.inflate(HomeResources.layout.home_view_3d_mode_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeView3dModeSelectorBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labelled block with id still holding the id that failed.
    // For example, a missing tv_3d_mode_save leaves id set to that resource, and the message names
    // it.
    missingId: {
      id = HomeResources.id.home_3d_mode_mask;
      View home3dModeMask = ViewBindings.findChildViewById(rootView, id);
      if (home3dModeMask == null) {
        break missingId;
      }

      id = HomeResources.id.home_3d_mode_tab_container;
      LinearLayout home3dModeTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (home3dModeTabContainer == null) {
        break missingId;
      }

      id = HomeResources.id.home_3d_mode_tab_popup;
      TextView home3dModeTabPopup = ViewBindings.findChildViewById(rootView, id);
      if (home3dModeTabPopup == null) {
        break missingId;
      }

      id = HomeResources.id.home_3d_mode_tab_stand;
      TextView home3dModeTabStand = ViewBindings.findChildViewById(rootView, id);
      if (home3dModeTabStand == null) {
        break missingId;
      }

      id = HomeResources.id.tv_3d_mode_save;
      TextView tv3dModeSave = ViewBindings.findChildViewById(rootView, id);
      if (tv3dModeSave == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; calling bind on any other kind of
      // view that has these ids throws ClassCastException here.
      return new HomeView3dModeSelectorBinding((ConstraintLayout) rootView, home3dModeMask, home3dModeTabContainer, home3dModeTabPopup, home3dModeTabStand, tv3dModeSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
