/*
 * Wraps the drawer banner layout, a ConstraintLayout root with one required ImageView. Both
 * inflate overloads build the view tree and pass it to bind. bind finds the image by id and
 * returns a holder for it, and it can also be called directly on a root inflated elsewhere.
 */
package com.peldebex.bebocam.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldebex.bebocam.module_home.HomeResources;

public final class HomeDrawerDetailsBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeDrawerBannerImg;

  @NonNull
  public static HomeDrawerDetailsBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDrawerDetailsBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of the parent, so bind gets the
    // layout's own root; the parent still supplies layout params. If attachToParent is true,
    // parent must not be null, because addView is then called on it.
    View root = inflater.inflate(HomeResources.layout.home_drawer_details_banner_layout, parent, false);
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

  private HomeDrawerDetailsBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeDrawerBannerImg) {
    this.rootView = rootView;
    this.homeDrawerBannerImg = homeDrawerBannerImg;
  }

  @NonNull
  public static HomeDrawerDetailsBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = HomeResources.id.home_drawer_banner_img;
      ImageView homeDrawerBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerBannerImg == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new HomeDrawerDetailsBannerLayoutBinding((ConstraintLayout) rootView, homeDrawerBannerImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only through the break, so id names the image that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
