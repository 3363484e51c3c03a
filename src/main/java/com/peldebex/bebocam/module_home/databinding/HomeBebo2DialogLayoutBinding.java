/*
 * View binding for the home_bebo_2_dialog_layout layout. inflate creates the view tree and hands
 * it to bind, which looks up eight required children by ID. It returns an immutable holder of
 * those views plus the root ConstraintLayout. If any child is missing, bind stops at the first
 * absent ID and throws with that ID's resource name.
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
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeBebo2DialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner homeBebo2Banner;

  @NonNull
  public final TextView homeBebo2BtnTv;

  @NonNull
  public final View homeBebo2BtnView;

  @NonNull
  public final ImageView homeBebo2CloseIv;

  @NonNull
  public final ConstraintLayout homeBebo2Container;

  @NonNull
  public final TextView homeBebo2DescTitleTv;

  @NonNull
  public final TextView homeBebo2DescTv;

  @NonNull
  public final TextView homeBebo2TitleTv;

  private HomeBebo2DialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner homeBebo2Banner, @NonNull TextView homeBebo2BtnTv,
      @NonNull View homeBebo2BtnView, @NonNull ImageView homeBebo2CloseIv,
      @NonNull ConstraintLayout homeBebo2Container, @NonNull TextView homeBebo2DescTitleTv,
      @NonNull TextView homeBebo2DescTv, @NonNull TextView homeBebo2TitleTv) {
    this.rootView = rootView;
    this.homeBebo2Banner = homeBebo2Banner;
    this.homeBebo2BtnTv = homeBebo2BtnTv;
    this.homeBebo2BtnView = homeBebo2BtnView;
    this.homeBebo2CloseIv = homeBebo2CloseIv;
    this.homeBebo2Container = homeBebo2Container;
    this.homeBebo2DescTitleTv = homeBebo2DescTitleTv;
    this.homeBebo2DescTv = homeBebo2DescTv;
    this.homeBebo2TitleTv = homeBebo2TitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBebo2DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBebo2DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, so inflate returns the layout's own root (not the
    // parent) and that root is what bind receives.
    View root = inflater.inflate(HomeResources.layout.home_bebo_2_dialog_layout, parent, false);
    // Attaching is done by hand after inflation; with true, parent must be non-null or addView
    // fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBebo2DialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking, so a break leaves id holding the first
    // missing view's ID for the error message below.
    missingId: {
      id = HomeResources.id.home_bebo_2_banner;
      // ViewBindings.findChildViewById searches the children of rootView, so the root itself never
      // matches these IDs.
      Banner homeBebo2Banner = ViewBindings.findChildViewById(rootView, id);
      if (homeBebo2Banner == null) {
        break missingId;
      }

      id = HomeResources.id.home_bebo_2_btn_tv;
      TextView homeBebo2BtnTv = ViewBindings.findChildViewById(rootView, id);
      if (homeBebo2BtnTv == null) {
        break missingId;
      }

      id = HomeResources.id.home_bebo_2_btn_view;
      View homeBebo2BtnView = ViewBindings.findChildViewById(rootView, id);
      if (homeBebo2BtnView == null) {
        break missingId;
      }

      id = HomeResources.id.home_bebo_2_close_iv;
      ImageView homeBebo2CloseIv = ViewBindings.findChildViewById(rootView, id);
      if (homeBebo2CloseIv == null) {
        break missingId;
      }

      id = HomeResources.id.home_bebo_2_container;
      ConstraintLayout homeBebo2Container = ViewBindings.findChildViewById(rootView, id);
      if (homeBebo2Container == null) {
        break missingId;
      }

      id = HomeResources.id.home_bebo_2_desc_title_tv;
      TextView homeBebo2DescTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (homeBebo2DescTitleTv == null) {
        break missingId;
      }

      id = HomeResources.id.home_bebo_2_desc_tv;
      TextView homeBebo2DescTv = ViewBindings.findChildViewById(rootView, id);
      if (homeBebo2DescTv == null) {
        break missingId;
      }

      id = HomeResources.id.home_bebo_2_title_tv;
      TextView homeBebo2TitleTv = ViewBindings.findChildViewById(rootView, id);
      if (homeBebo2TitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even when
      // every child was found.
      return new HomeBebo2DialogLayoutBinding((ConstraintLayout) rootView, homeBebo2Banner,
          homeBebo2BtnTv, homeBebo2BtnView, homeBebo2CloseIv, homeBebo2Container,
          homeBebo2DescTitleTv, homeBebo2DescTv, homeBebo2TitleTv);
    }
    // Runs only after a break. For example, if home_bebo_2_btn_view is absent, the first three
    // lookups pass and id is still that view's ID here. The message then reads "Missing required
    // view with ID: " plus a name in package:id/home_bebo_2_btn_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
