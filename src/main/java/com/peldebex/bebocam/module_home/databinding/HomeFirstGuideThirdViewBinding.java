/*
 * Binds a guide screen layout: a ConstraintLayout root with two ImageViews, a ConstraintLayout, a
 * RecyclerView and a TextView, all required. inflate builds the tree and hands it to bind. bind
 * resolves the five children in a fixed order and returns them together, or throws for the first
 * id it cannot find. The public final fields then give callers direct access to each child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldebex.bebocam.module_home.HomeResources;

public final class HomeFirstGuideThirdViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeFirstGuideThirdBottomIv;

  @NonNull
  public final ConstraintLayout homeFirstGuideThirdMiddleIv;

  @NonNull
  public final RecyclerView homeFirstGuideThirdTopRv;

  @NonNull
  public final ImageView homeGuideThirdCameraIv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public static HomeFirstGuideThirdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFirstGuideThirdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached hands bind the layout root itself; addView then attaches it only on
    // request and needs a non-null parent.
    View root = inflater.inflate(HomeResources.layout.home_first_guide_third_view, parent, false);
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

  private HomeFirstGuideThirdViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeFirstGuideThirdBottomIv,
      @NonNull ConstraintLayout homeFirstGuideThirdMiddleIv,
      @NonNull RecyclerView homeFirstGuideThirdTopRv, @NonNull ImageView homeGuideThirdCameraIv,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.homeFirstGuideThirdBottomIv = homeFirstGuideThirdBottomIv;
    this.homeFirstGuideThirdMiddleIv = homeFirstGuideThirdMiddleIv;
    this.homeFirstGuideThirdTopRv = homeFirstGuideThirdTopRv;
    this.homeGuideThirdCameraIv = homeGuideThirdCameraIv;
    this.tv1 = tv1;
  }

  @NonNull
  public static HomeFirstGuideThirdViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = HomeResources.id.home_first_guide_third_bottom_iv;
      ImageView homeFirstGuideThirdBottomIv = ViewBindings.findChildViewById(rootView, id);
      if (homeFirstGuideThirdBottomIv == null) {
        break missingId;
      }

      // Despite its name, this child is resolved as a ConstraintLayout, so the layout must declare
      // it as one or the assignment throws ClassCastException.
      id = HomeResources.id.home_first_guide_third_middle_iv;
      ConstraintLayout homeFirstGuideThirdMiddleIv = ViewBindings.findChildViewById(rootView, id);
      if (homeFirstGuideThirdMiddleIv == null) {
        break missingId;
      }

      id = HomeResources.id.home_first_guide_third_top_rv;
      RecyclerView homeFirstGuideThirdTopRv = ViewBindings.findChildViewById(rootView, id);
      if (homeFirstGuideThirdTopRv == null) {
        break missingId;
      }

      id = HomeResources.id.home_guide_third_camera_iv;
      ImageView homeGuideThirdCameraIv = ViewBindings.findChildViewById(rootView, id);
      if (homeGuideThirdCameraIv == null) {
        break missingId;
      }

      // Example: every other child is present but this TextView is absent. Four lookups succeed,
      // the break fires with id at tv_1, and the exception names that resource.
      id = HomeResources.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. The bottom and camera views
      // are both ImageViews, so swapping them would still compile and would give each field the
      // wrong view.
      return new HomeFirstGuideThirdViewBinding((ConstraintLayout) rootView,
          homeFirstGuideThirdBottomIv, homeFirstGuideThirdMiddleIv, homeFirstGuideThirdTopRv,
          homeGuideThirdCameraIv, tv1);
    }
    // The message reports only the one id held in id, never the full set of missing views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
