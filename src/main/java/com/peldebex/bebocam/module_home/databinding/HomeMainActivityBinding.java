/*
 * Binds the home main activity layout to typed view references. inflate loads the layout and
 * passes its root to bind. bind looks up a BeboBottomNavigationView, a ViewPager2, a
 * ConstraintLayout and a plain View by id, then hands them to the private constructor. Only bind
 * calls the constructor, so every instance has every field set. A missing view ends bind with a
 * NullPointerException naming its id, and a root that is not a ConstraintLayout fails on the final
 * cast.
 */
package com.peldebex.bebocam.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.peldebex.bebocam.module_home.HomeResources;
import com.peldebex.bebocam.module_home.customview.BeboBottomNavigationView;

public final class HomeMainActivityBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BeboBottomNavigationView homeBottomNavigationView;

  @NonNull
  public final ViewPager2 homeCameraFragmentViewpager;

  @NonNull
  public final ConstraintLayout homeCameraFragmentViewpagerRoot;

  @NonNull
  public final View homeMainViewExposure;

  private HomeMainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BeboBottomNavigationView homeBottomNavigationView,
      @NonNull ViewPager2 homeCameraFragmentViewpager,
      @NonNull ConstraintLayout homeCameraFragmentViewpagerRoot, @NonNull View homeMainViewExposure) {
    this.rootView = rootView;
    this.homeBottomNavigationView = homeBottomNavigationView;
    this.homeCameraFragmentViewpager = homeCameraFragmentViewpager;
    this.homeCameraFragmentViewpagerRoot = homeCameraFragmentViewpagerRoot;
    this.homeMainViewExposure = homeMainViewExposure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater: the parent only supplies layout params, and
    // the view is attached by addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(HomeResources.layout.home_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null breaks out, so when several views are
    // missing only the earliest id is reported.
    missingId: {
      id = HomeResources.id.home_bottom_navigation_view;
      BeboBottomNavigationView homeBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomNavigationView == null) {
        break missingId;
      }

      id = HomeResources.id.home_camera_fragment_viewpager;
      ViewPager2 homeCameraFragmentViewpager = ViewBindings.findChildViewById(rootView, id);
      if (homeCameraFragmentViewpager == null) {
        break missingId;
      }

      id = HomeResources.id.home_camera_fragment_viewpager_root;
      ConstraintLayout homeCameraFragmentViewpagerRoot = ViewBindings.findChildViewById(rootView, id);
      if (homeCameraFragmentViewpagerRoot == null) {
        break missingId;
      }

      id = HomeResources.id.home_main_view_exposure;
      View homeMainViewExposure = ViewBindings.findChildViewById(rootView, id);
      if (homeMainViewExposure == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root of the wrong class throws
      // ClassCastException only once every child was found.
      return new HomeMainActivityBinding((ConstraintLayout) rootView, homeBottomNavigationView,
          homeCameraFragmentViewpager, homeCameraFragmentViewpagerRoot, homeMainViewExposure);
    }
    // Reached only through a break; getResourceName expands the numeric id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
