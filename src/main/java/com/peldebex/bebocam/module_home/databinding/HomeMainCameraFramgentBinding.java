/*
 * Binds the home camera fragment layout, whose root is a MotionLayout, to typed references to its
 * descendant views. inflate loads the layout and hands the root to bind, which searches for each
 * required id in turn. The search stops at the first id it cannot find and throws a
 * NullPointerException that names it. When every lookup succeeds, bind passes the views to the
 * private constructor, so each instance holds all of them. The drawer root is not looked up: it is
 * the layout root itself, shared with getRoot.
 */
package com.peldebex.bebocam.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldebex.bebocam.module_common.customview.CameraBgImageView;
import com.peldebex.bebocam.module_common.view.SaveMediaProgressView;
import com.peldebex.bebocam.module_home.HomeResources;
import com.peldebex.bebocam.module_home.customview.BarSizeView;
import com.peldebex.bebocam.module_home.customview.DrawerContentView;
import com.peldebex.bebocam.module_home.customview.TearOutView;

public final class HomeMainCameraFramgentBinding implements ViewBinding {
  /**
   * Same object as drawerRoot, since bind passes the one cast root for both.
   */
  @NonNull
  private final MotionLayout rootView;

  /**
   * cameraRoot is the first id bind searches for, so it is the one reported when the layout has
   * none of the expected children.
   */
  @NonNull
  public final ConstraintLayout cameraRoot;

  /**
   * Assigned from the root view rather than found by id, so it and getRoot always return the same
   * MotionLayout.
   */
  @NonNull
  public final MotionLayout drawerRoot;

  @NonNull
  public final ImageView gradientView;

  @NonNull
  public final ConstraintLayout homeCameraFragmentTopRoot;

  @NonNull
  public final TextView homeCameraPermissionTv;

  @NonNull
  public final DrawerContentView homeDcvDrawerContent;

  /**
   * homeMainCameraBg and homeMainCameraBottomImg share one class but come from different ids, so
   * they are separate views.
   */
  @NonNull
  public final CameraBgImageView homeMainCameraBg;

  @NonNull
  public final CameraBgImageView homeMainCameraBottomImg;

  @NonNull
  public final ImageView homeMainCameraCountdown;

  @NonNull
  public final TextView homeMainCameraCtTv;

  @NonNull
  public final FrameLayout homeMainCameraEffectPreview;

  @NonNull
  public final ImageView homeMainCameraFlash;

  @NonNull
  public final TearOutView homeMainCameraPreview;

  @NonNull
  public final ConstraintLayout homeMainCameraPreviewRoot;

  @NonNull
  public final ImageView homeMainCameraShutter;

  @NonNull
  public final ImageView homeMainCameraShutterBg;

  @NonNull
  public final ImageView homeMainCameraSwitch;

  @NonNull
  public final ImageView homeProIc;

  @NonNull
  public final SaveMediaProgressView homeSaveMediaProgress;

  @NonNull
  public final BarSizeView homeSpBarSize;

  @NonNull
  public final ImageView homeSpBgImg;

  @NonNull
  public final ConstraintLayout homeSpMotionRoot;

  @NonNull
  public final View homeUserBottomOpenDrawerV;

  @NonNull
  public final View homeUserGuideMainMask;

  @NonNull
  public final View homeUserGuideTopMask;

  @NonNull
  public final ConstraintLayout mainCameraRoot;

  /**
   * Only bind calls this, after every lookup returned a view, which is what makes the NonNull
   * field annotations hold. Eight parameters are ImageView, so swapping two of those arguments in
   * bind would still compile; keep the call's order matched to this list.
   */
  private HomeMainCameraFramgentBinding(@NonNull MotionLayout rootView,
      @NonNull ConstraintLayout cameraRoot, @NonNull MotionLayout drawerRoot,
      @NonNull ImageView gradientView, @NonNull ConstraintLayout homeCameraFragmentTopRoot,
      @NonNull TextView homeCameraPermissionTv, @NonNull DrawerContentView homeDcvDrawerContent,
      @NonNull CameraBgImageView homeMainCameraBg,
      @NonNull CameraBgImageView homeMainCameraBottomImg,
      @NonNull ImageView homeMainCameraCountdown, @NonNull TextView homeMainCameraCtTv,
      @NonNull FrameLayout homeMainCameraEffectPreview, @NonNull ImageView homeMainCameraFlash,
      @NonNull TearOutView homeMainCameraPreview,
      @NonNull ConstraintLayout homeMainCameraPreviewRoot,
      @NonNull ImageView homeMainCameraShutter, @NonNull ImageView homeMainCameraShutterBg,
      @NonNull ImageView homeMainCameraSwitch, @NonNull ImageView homeProIc,
      @NonNull SaveMediaProgressView homeSaveMediaProgress,
      @NonNull BarSizeView homeSpBarSize, @NonNull ImageView homeSpBgImg,
      @NonNull ConstraintLayout homeSpMotionRoot, @NonNull View homeUserBottomOpenDrawerV,
      @NonNull View homeUserGuideMainMask, @NonNull View homeUserGuideTopMask,
      @NonNull ConstraintLayout mainCameraRoot) {
    this.rootView = rootView;
    this.cameraRoot = cameraRoot;
    this.drawerRoot = drawerRoot;
    this.gradientView = gradientView;
    this.homeCameraFragmentTopRoot = homeCameraFragmentTopRoot;
    this.homeCameraPermissionTv = homeCameraPermissionTv;
    this.homeDcvDrawerContent = homeDcvDrawerContent;
    this.homeMainCameraBg = homeMainCameraBg;
    this.homeMainCameraBottomImg = homeMainCameraBottomImg;
    this.homeMainCameraCountdown = homeMainCameraCountdown;
    this.homeMainCameraCtTv = homeMainCameraCtTv;
    this.homeMainCameraEffectPreview = homeMainCameraEffectPreview;
    this.homeMainCameraFlash = homeMainCameraFlash;
    this.homeMainCameraPreview = homeMainCameraPreview;
    this.homeMainCameraPreviewRoot = homeMainCameraPreviewRoot;
    this.homeMainCameraShutter = homeMainCameraShutter;
    this.homeMainCameraShutterBg = homeMainCameraShutterBg;
    this.homeMainCameraSwitch = homeMainCameraSwitch;
    this.homeProIc = homeProIc;
    this.homeSaveMediaProgress = homeSaveMediaProgress;
    this.homeSpBarSize = homeSpBarSize;
    this.homeSpBgImg = homeSpBgImg;
    this.homeSpMotionRoot = homeSpMotionRoot;
    this.homeUserBottomOpenDrawerV = homeUserBottomOpenDrawerV;
    this.homeUserGuideMainMask = homeUserGuideMainMask;
    this.homeUserGuideTopMask = homeUserGuideTopMask;
    this.mainCameraRoot = mainCameraRoot;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainCameraFramgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainCameraFramgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only provides layout params and
    // addView attaches below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(HomeResources.layout.home_main_camera_framgent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainCameraFramgentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in the order written and the first null breaks out, so only one missing id is
    // reported. If gradient_view and home_pro_ic were both absent, the break after gradient_view
    // fires first, id still holds gradient_view, and home_pro_ic is never searched for.
    missingId: {
      id = HomeResources.id.camera_root;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      // Its result is cast to the declared local type, so a view of another class under this id
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout cameraRoot = ViewBindings.findChildViewById(rootView, id);
      if (cameraRoot == null) {
        break missingId;
      }

      // This cast runs after the camera_root lookup but before the rest. A missing camera_root is
      // reported even for a wrong root class, while for any later missing id a root that is not a
      // MotionLayout throws ClassCastException first.
      MotionLayout drawerRoot = (MotionLayout) rootView;

      id = HomeResources.id.gradient_view;
      ImageView gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = HomeResources.id.home_camera_fragment_top_root;
      ConstraintLayout homeCameraFragmentTopRoot = ViewBindings.findChildViewById(rootView, id);
      if (homeCameraFragmentTopRoot == null) {
        break missingId;
      }

      id = HomeResources.id.home_camera_permission_tv;
      TextView homeCameraPermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (homeCameraPermissionTv == null) {
        break missingId;
      }

      id = HomeResources.id.home_dcv_drawer_content;
      DrawerContentView homeDcvDrawerContent = ViewBindings.findChildViewById(rootView, id);
      if (homeDcvDrawerContent == null) {
        break missingId;
      }

      id = HomeResources.id.home_main_camera_bg;
      CameraBgImageView homeMainCameraBg = ViewBindings.findChildViewById(rootView, id);
      if (homeMainCameraBg == null) {
        break missingId;
      }

      id = HomeResources.id.home_main_camera_bottom_img;
      CameraBgImageView homeMainCameraBottomImg = ViewBindings.findChildViewById(rootView, id);
      if (homeMainCameraBottomImg == null) {
        break missingId;
      }

      id = HomeResources.id.home_main_camera_countdown;
      ImageView homeMainCameraCountdown = ViewBindings.findChildViewById(rootView, id);
      if (homeMainCameraCountdown == null) {
        break missingId;
      }

      id = HomeResources.id.home_main_camera_ct_tv;
      TextView homeMainCameraCtTv = ViewBindings.findChildViewById(rootView, id);
      if (homeMainCameraCtTv == null) {
        break missingId;
      }

      id = HomeResources.id.home_main_camera_effect_preview;
      FrameLayout homeMainCameraEffectPreview = ViewBindings.findChildViewById(rootView, id);
      if (homeMainCameraEffectPreview == null) {
        break missingId;
      }

      id = HomeResources.id.home_main_camera_flash;
      ImageView homeMainCameraFlash = ViewBindings.findChildViewById(rootView, id);
      if (homeMainCameraFlash == null) {
        break missingId;
      }

      id = HomeResources.id.home_main_camera_preview;
      TearOutView homeMainCameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (homeMainCameraPreview == null) {
        break missingId;
      }

      id = HomeResources.id.home_main_camera_preview_root;
      ConstraintLayout homeMainCameraPreviewRoot = ViewBindings.findChildViewById(rootView, id);
      if (homeMainCameraPreviewRoot == null) {
        break missingId;
      }

      id = HomeResources.id.home_main_camera_shutter;
      ImageView homeMainCameraShutter = ViewBindings.findChildViewById(rootView, id);
      if (homeMainCameraShutter == null) {
        break missingId;
      }

      id = HomeResources.id.home_main_camera_shutter_bg;
      ImageView homeMainCameraShutterBg = ViewBindings.findChildViewById(rootView, id);
      if (homeMainCameraShutterBg == null) {
        break missingId;
      }

      id = HomeResources.id.home_main_camera_switch;
      ImageView homeMainCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (homeMainCameraSwitch == null) {
        break missingId;
      }

      id = HomeResources.id.home_pro_ic;
      ImageView homeProIc = ViewBindings.findChildViewById(rootView, id);
      if (homeProIc == null) {
        break missingId;
      }

      // homeSaveMediaProgress and the two CameraBgImageView fields use classes from module_common,
      // so this layout depends on that module's views as well as module_home's.
      id = HomeResources.id.home_save_media_progress;
      SaveMediaProgressView homeSaveMediaProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeSaveMediaProgress == null) {
        break missingId;
      }

      id = HomeResources.id.home_sp_bar_size;
      BarSizeView homeSpBarSize = ViewBindings.findChildViewById(rootView, id);
      if (homeSpBarSize == null) {
        break missingId;
      }

      id = HomeResources.id.home_sp_bg_img;
      ImageView homeSpBgImg = ViewBindings.findChildViewById(rootView, id);
      if (homeSpBgImg == null) {
        break missingId;
      }

      id = HomeResources.id.home_sp_motion_root;
      ConstraintLayout homeSpMotionRoot = ViewBindings.findChildViewById(rootView, id);
      if (homeSpMotionRoot == null) {
        break missingId;
      }

      id = HomeResources.id.home_user_bottom_open_drawer_v;
      View homeUserBottomOpenDrawerV = ViewBindings.findChildViewById(rootView, id);
      if (homeUserBottomOpenDrawerV == null) {
        break missingId;
      }

      id = HomeResources.id.home_user_guide_mainMask;
      View homeUserGuideMainMask = ViewBindings.findChildViewById(rootView, id);
      if (homeUserGuideMainMask == null) {
        break missingId;
      }

      id = HomeResources.id.home_user_guide_topMask;
      View homeUserGuideTopMask = ViewBindings.findChildViewById(rootView, id);
      if (homeUserGuideTopMask == null) {
        break missingId;
      }

      // main_camera_root is searched last, so its absence is reported only when every earlier
      // view, including the two guide masks, was found.
      id = HomeResources.id.main_camera_root;
      ConstraintLayout mainCameraRoot = ViewBindings.findChildViewById(rootView, id);
      if (mainCameraRoot == null) {
        break missingId;
      }

      // The root already passed the same cast when drawerRoot was set, so this cast cannot fail
      // here; the same object fills both the root and drawerRoot slots.
      return new HomeMainCameraFramgentBinding((MotionLayout) rootView, cameraRoot, drawerRoot,
          gradientView, homeCameraFragmentTopRoot, homeCameraPermissionTv, homeDcvDrawerContent,
          homeMainCameraBg, homeMainCameraBottomImg, homeMainCameraCountdown, homeMainCameraCtTv,
          homeMainCameraEffectPreview, homeMainCameraFlash, homeMainCameraPreview,
          homeMainCameraPreviewRoot, homeMainCameraShutter, homeMainCameraShutterBg,
          homeMainCameraSwitch, homeProIc, homeSaveMediaProgress, homeSpBarSize, homeSpBgImg,
          homeSpMotionRoot, homeUserBottomOpenDrawerV, homeUserGuideMainMask, homeUserGuideTopMask,
          mainCameraRoot);
    }
    // Reached only through a break; getResourceName turns the id into its full resource name, with
    // package, type and entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
