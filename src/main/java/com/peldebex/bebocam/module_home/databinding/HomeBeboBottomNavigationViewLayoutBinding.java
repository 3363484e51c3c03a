/*
 * Holds typed references to the views of one inflated bottom-navigation layout, so callers do not
 * have to repeat findViewById lookups. Both inflate overloads lead into bind. bind looks up each
 * required child by resource ID beneath the root and then either builds the binding through the
 * private constructor or throws, naming the first ID it could not find. The root must be a
 * ConstraintLayout, and it is also stored as the homeBottomNavigationView field. Every field is
 * final and assigned once, so a binding keeps exactly the views found at bind time; a fresh
 * inflation needs a new binding.
 */
package com.peldebex.bebocam.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.peldebex.bebocam.module_common.customview.RoundedBarView;
import com.peldebex.bebocam.module_home.HomeResources;
import com.peldebex.bebocam.module_home.customview.Camera3DModeView;

/**
 * Instances can only come from bind, because the constructor is private; both inflate methods
 * reach bind after inflating the layout.
 */
public final class HomeBeboBottomNavigationViewLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; bind stores this same object in
   * homeBottomNavigationView as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is guaranteed non-null once bind returns, because bind
   * throws rather than pass a null view to the constructor.
   */
  @NonNull
  public final View homeBottomNavigationSaveMask;

  /**
   * Not found by an ID lookup: bind assigns the root view itself here, so this field and getRoot()
   * refer to one object, and changing either changes the whole layout.
   */
  @NonNull
  public final ConstraintLayout homeBottomNavigationView;

  @NonNull
  public final ConstraintLayout homeBottomNavigationViewRoot;

  /**
   * Typed as the module's Camera3DModeView. bind assigns the generic lookup result to this type,
   * so a layout that declares another view class under this ID fails with ClassCastException
   * inside bind, not later at use.
   */
  @NonNull
  public final Camera3DModeView homeBottomView3dModeView;

  @NonNull
  public final ConstraintLayout homeBottomViewSaveMediaView;

  @NonNull
  public final View homeUserGuideCloseMask;

  @NonNull
  public final View homeUserGuideMainMask;

  @NonNull
  public final ImageView imgBottomMediaLibBg;

  @NonNull
  public final ImageView imgBottomNavigationCamera;

  /**
   * Declared as the module's RoundedBarView, not an ImageView, so the layout must define that
   * class (or a subclass) under this ID, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedBarView imgBottomNavigationCameraClose;

  /**
   * Declared as BLImageView, so the layout entry for this ID must be of that class, and the same
   * cast rule as the other typed fields applies.
   */
  @NonNull
  public final BLImageView imgBottomNavigationJigsaw;

  @NonNull
  public final BLImageView imgBottomNavigationMediaLib;

  @NonNull
  public final ImageView imgBottomNavigationMediaLibBg;

  @NonNull
  public final ImageView imgBottomNavigationMediaLibPreview;

  @NonNull
  public final ImageView imgBottomNavigationSaveMediaFrame;

  @NonNull
  public final ImageView imgBottomNavigationSaveMediaFrameEnter;

  @NonNull
  public final BLImageView imgBottomNavigationSetting;

  @NonNull
  public final BLImageView imgBottomNavigationWatermark;

  @NonNull
  public final ConstraintLayout itemBottomNavigationSaveMediaFrame;

  /**
   * Found by ID like any other child; it is not the binding's root, which is held in rootView.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ConstraintLayout rootBottomNavigationCamera;

  /**
   * Unlike the sibling root containers, this one is a LinearLayout, so layout params given to its
   * children must be LinearLayout.LayoutParams.
   */
  @NonNull
  public final LinearLayout rootBottomNavigationJigsaw;

  @NonNull
  public final ConstraintLayout rootBottomNavigationMediaLib;

  @NonNull
  public final ConstraintLayout rootBottomNavigationSetting;

  @NonNull
  public final ConstraintLayout rootBottomNavigationWatermark;

  /**
   * The tv fields are plain TextViews, so the layout may define a TextView or any subclass under
   * these IDs.
   */
  @NonNull
  public final TextView tvBottomNavigationCamera;

  @NonNull
  public final TextView tvBottomNavigationJigsaw;

  @NonNull
  public final TextView tvBottomNavigationMediaLib;

  @NonNull
  public final TextView tvBottomNavigationSaveMedia;

  @NonNull
  public final TextView tvBottomNavigationSaveMediaFrameEnter;

  @NonNull
  public final TextView tvBottomNavigationSaveMediaFrameName;

  @NonNull
  public final TextView tvBottomNavigationSaveMediaFrameTitle;

  @NonNull
  public final TextView tvBottomNavigationSetting;

  @NonNull
  public final TextView tvBottomNavigationWatermark;

  /**
   * Declared as a TextView, so the layout must define a TextView (or a subclass) under this ID, or
   * bind fails at the cast.
   */
  @NonNull
  public final TextView viewBottomNavigationCamera;

  /**
   * Stores the views that bind collected. The parameter order mirrors the call in bind, and
   * several neighbouring parameters share a type (runs of ConstraintLayout, ImageView and
   * TextView). Swapping two of them would still compile but would wire views to the wrong fields.
   */
  private HomeBeboBottomNavigationViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View homeBottomNavigationSaveMask, @NonNull ConstraintLayout homeBottomNavigationView,
      @NonNull ConstraintLayout homeBottomNavigationViewRoot,
      @NonNull Camera3DModeView homeBottomView3dModeView,
      @NonNull ConstraintLayout homeBottomViewSaveMediaView, @NonNull View homeUserGuideCloseMask,
      @NonNull View homeUserGuideMainMask, @NonNull ImageView imgBottomMediaLibBg,
      @NonNull ImageView imgBottomNavigationCamera,
      @NonNull RoundedBarView imgBottomNavigationCameraClose,
      @NonNull BLImageView imgBottomNavigationJigsaw,
      @NonNull BLImageView imgBottomNavigationMediaLib,
      @NonNull ImageView imgBottomNavigationMediaLibBg,
      @NonNull ImageView imgBottomNavigationMediaLibPreview,
      @NonNull ImageView imgBottomNavigationSaveMediaFrame,
      @NonNull ImageView imgBottomNavigationSaveMediaFrameEnter,
      @NonNull BLImageView imgBottomNavigationSetting,
      @NonNull BLImageView imgBottomNavigationWatermark,
      @NonNull ConstraintLayout itemBottomNavigationSaveMediaFrame, @NonNull ConstraintLayout itemRoot,
      @NonNull ConstraintLayout rootBottomNavigationCamera, @NonNull LinearLayout rootBottomNavigationJigsaw,
      @NonNull ConstraintLayout rootBottomNavigationMediaLib,
      @NonNull ConstraintLayout rootBottomNavigationSetting,
      @NonNull ConstraintLayout rootBottomNavigationWatermark,
      @NonNull TextView tvBottomNavigationCamera, @NonNull TextView tvBottomNavigationJigsaw,
      @NonNull TextView tvBottomNavigationMediaLib,
      @NonNull TextView tvBottomNavigationSaveMedia,
      @NonNull TextView tvBottomNavigationSaveMediaFrameEnter,
      @NonNull TextView tvBottomNavigationSaveMediaFrameName,
      @NonNull TextView tvBottomNavigationSaveMediaFrameTitle,
      @NonNull TextView tvBottomNavigationSetting,
      @NonNull TextView tvBottomNavigationWatermark,
      @NonNull TextView viewBottomNavigationCamera) {
    this.rootView = rootView;
    this.homeBottomNavigationSaveMask = homeBottomNavigationSaveMask;
    // Receives the same object as rootView, because bind passes the root cast to ConstraintLayout
    // for this parameter.
    this.homeBottomNavigationView = homeBottomNavigationView;
    this.homeBottomNavigationViewRoot = homeBottomNavigationViewRoot;
    this.homeBottomView3dModeView = homeBottomView3dModeView;
    this.homeBottomViewSaveMediaView = homeBottomViewSaveMediaView;
    this.homeUserGuideCloseMask = homeUserGuideCloseMask;
    this.homeUserGuideMainMask = homeUserGuideMainMask;
    this.imgBottomMediaLibBg = imgBottomMediaLibBg;
    this.imgBottomNavigationCamera = imgBottomNavigationCamera;
    this.imgBottomNavigationCameraClose = imgBottomNavigationCameraClose;
    this.imgBottomNavigationJigsaw = imgBottomNavigationJigsaw;
    this.imgBottomNavigationMediaLib = imgBottomNavigationMediaLib;
    this.imgBottomNavigationMediaLibBg = imgBottomNavigationMediaLibBg;
    this.imgBottomNavigationMediaLibPreview = imgBottomNavigationMediaLibPreview;
    this.imgBottomNavigationSaveMediaFrame = imgBottomNavigationSaveMediaFrame;
    this.imgBottomNavigationSaveMediaFrameEnter = imgBottomNavigationSaveMediaFrameEnter;
    this.imgBottomNavigationSetting = imgBottomNavigationSetting;
    this.imgBottomNavigationWatermark = imgBottomNavigationWatermark;
    this.itemBottomNavigationSaveMediaFrame = itemBottomNavigationSaveMediaFrame;
    this.itemRoot = itemRoot;
    this.rootBottomNavigationCamera = rootBottomNavigationCamera;
    this.rootBottomNavigationJigsaw = rootBottomNavigationJigsaw;
    this.rootBottomNavigationMediaLib = rootBottomNavigationMediaLib;
    this.rootBottomNavigationSetting = rootBottomNavigationSetting;
    this.rootBottomNavigationWatermark = rootBottomNavigationWatermark;
    this.tvBottomNavigationCamera = tvBottomNavigationCamera;
    this.tvBottomNavigationJigsaw = tvBottomNavigationJigsaw;
    this.tvBottomNavigationMediaLib = tvBottomNavigationMediaLib;
    this.tvBottomNavigationSaveMedia = tvBottomNavigationSaveMedia;
    this.tvBottomNavigationSaveMediaFrameEnter = tvBottomNavigationSaveMediaFrameEnter;
    this.tvBottomNavigationSaveMediaFrameName = tvBottomNavigationSaveMediaFrameName;
    this.tvBottomNavigationSaveMediaFrameTitle = tvBottomNavigationSaveMediaFrameTitle;
    this.tvBottomNavigationSetting = tvBottomNavigationSetting;
    this.tvBottomNavigationWatermark = tvBottomNavigationWatermark;
    this.viewBottomNavigationCamera = viewBottomNavigationCamera;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use the root as a
   * ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. With no parent, the layout_ attributes on the
   * root's XML are not resolved, so the caller must give layout params when adding the root
   * somewhere.
   */
  @NonNull
  public static HomeBeboBottomNavigationViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only so the root's layout params can be generated.
   * attachToRoot is always false there, so the returned binding's root is the inflated view, never
   * the parent.
   */
  @NonNull
  public static HomeBeboBottomNavigationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(HomeResources.layout.home_bebo_bottom_navigation_view_layout, parent, false);
    // Attaching is done here with addView, not by the inflater. parent is dereferenced, so it must
    // be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere and resolves every child in a fixed order. The first absent
   * ID ends the search, so only that ID is reported, even if several views are missing.
   */
  @NonNull
  public static HomeBeboBottomNavigationViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported after the block.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and reach the shared
    // error path with a single break. The block itself ends in a return, so the code after it runs
    // only after a break.
    missingId: {
      id = HomeResources.id.home_bottom_navigation_save_mask;
      // ViewBindings.findChildViewById searches the views under rootView but does not match
      // rootView itself, and it returns null rather than throwing when nothing matches.
      View homeBottomNavigationSaveMask = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomNavigationSaveMask == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child search never matches the root. A
      // root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups run.
      ConstraintLayout homeBottomNavigationView = (ConstraintLayout) rootView;

      id = HomeResources.id.home_bottom_navigation_view_root;
      ConstraintLayout homeBottomNavigationViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomNavigationViewRoot == null) {
        break missingId;
      }

      // Example: if the layout lacks this view, the earlier lookups succeed and id is left holding
      // home_bottom_view_3d_mode_view. The break then jumps past every later lookup to the throw,
      // and the exception names that ID.
      id = HomeResources.id.home_bottom_view_3d_mode_view;
      // The generic result is cast to Camera3DModeView on assignment, so a wrong view class raises
      // ClassCastException before the null check below can run.
      Camera3DModeView homeBottomView3dModeView = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomView3dModeView == null) {
        break missingId;
      }

      id = HomeResources.id.home_bottom_view_save_media_view;
      ConstraintLayout homeBottomViewSaveMediaView = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomViewSaveMediaView == null) {
        break missingId;
      }

      id = HomeResources.id.home_user_guide_closeMask;
      View homeUserGuideCloseMask = ViewBindings.findChildViewById(rootView, id);
      if (homeUserGuideCloseMask == null) {
        break missingId;
      }

      id = HomeResources.id.home_user_guide_mainMask;
      View homeUserGuideMainMask = ViewBindings.findChildViewById(rootView, id);
      if (homeUserGuideMainMask == null) {
        break missingId;
      }

      id = HomeResources.id.img_bottom_media_lib_bg;
      ImageView imgBottomMediaLibBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomMediaLibBg == null) {
        break missingId;
      }

      id = HomeResources.id.img_bottom_navigation_camera;
      ImageView imgBottomNavigationCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomNavigationCamera == null) {
        break missingId;
      }

      id = HomeResources.id.img_bottom_navigation_camera_close;
      RoundedBarView imgBottomNavigationCameraClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomNavigationCameraClose == null) {
        break missingId;
      }

      id = HomeResources.id.img_bottom_navigation_jigsaw;
      BLImageView imgBottomNavigationJigsaw = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomNavigationJigsaw == null) {
        break missingId;
      }

      id = HomeResources.id.img_bottom_navigation_media_lib;
      BLImageView imgBottomNavigationMediaLib = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomNavigationMediaLib == null) {
        break missingId;
      }

      id = HomeResources.id.img_bottom_navigation_media_lib_bg;
      ImageView imgBottomNavigationMediaLibBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomNavigationMediaLibBg == null) {
        break missingId;
      }

      id = HomeResources.id.img_bottom_navigation_media_lib_preview;
      ImageView imgBottomNavigationMediaLibPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomNavigationMediaLibPreview == null) {
        break missingId;
      }

      id = HomeResources.id.img_bottom_navigation_save_media_frame;
      ImageView imgBottomNavigationSaveMediaFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomNavigationSaveMediaFrame == null) {
        break missingId;
      }

      id = HomeResources.id.img_bottom_navigation_save_media_frame_enter;
      ImageView imgBottomNavigationSaveMediaFrameEnter = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomNavigationSaveMediaFrameEnter == null) {
        break missingId;
      }

      id = HomeResources.id.img_bottom_navigation_setting;
      BLImageView imgBottomNavigationSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomNavigationSetting == null) {
        break missingId;
      }

      id = HomeResources.id.img_bottom_navigation_watermark;
      BLImageView imgBottomNavigationWatermark = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomNavigationWatermark == null) {
        break missingId;
      }

      id = HomeResources.id.item_bottom_navigation_save_media_frame;
      ConstraintLayout itemBottomNavigationSaveMediaFrame = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomNavigationSaveMediaFrame == null) {
        break missingId;
      }

      // The same name-based lookup; the view found here is a child of the root, distinct from the
      // binding's root.
      id = HomeResources.id.item_root;
      ConstraintLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = HomeResources.id.root_bottom_navigation_camera;
      ConstraintLayout rootBottomNavigationCamera = ViewBindings.findChildViewById(rootView, id);
      if (rootBottomNavigationCamera == null) {
        break missingId;
      }

      id = HomeResources.id.root_bottom_navigation_jigsaw;
      LinearLayout rootBottomNavigationJigsaw = ViewBindings.findChildViewById(rootView, id);
      if (rootBottomNavigationJigsaw == null) {
        break missingId;
      }

      id = HomeResources.id.root_bottom_navigation_media_lib;
      ConstraintLayout rootBottomNavigationMediaLib = ViewBindings.findChildViewById(rootView, id);
      if (rootBottomNavigationMediaLib == null) {
        break missingId;
      }

      id = HomeResources.id.root_bottom_navigation_setting;
      ConstraintLayout rootBottomNavigationSetting = ViewBindings.findChildViewById(rootView, id);
      if (rootBottomNavigationSetting == null) {
        break missingId;
      }

      id = HomeResources.id.root_bottom_navigation_watermark;
      ConstraintLayout rootBottomNavigationWatermark = ViewBindings.findChildViewById(rootView, id);
      if (rootBottomNavigationWatermark == null) {
        break missingId;
      }

      id = HomeResources.id.tv_bottom_navigation_camera;
      TextView tvBottomNavigationCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomNavigationCamera == null) {
        break missingId;
      }

      id = HomeResources.id.tv_bottom_navigation_jigsaw;
      TextView tvBottomNavigationJigsaw = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomNavigationJigsaw == null) {
        break missingId;
      }

      id = HomeResources.id.tv_bottom_navigation_media_lib;
      TextView tvBottomNavigationMediaLib = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomNavigationMediaLib == null) {
        break missingId;
      }

      id = HomeResources.id.tv_bottom_navigation_save_media;
      TextView tvBottomNavigationSaveMedia = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomNavigationSaveMedia == null) {
        break missingId;
      }

      id = HomeResources.id.tv_bottom_navigation_save_media_frame_enter;
      TextView tvBottomNavigationSaveMediaFrameEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomNavigationSaveMediaFrameEnter == null) {
        break missingId;
      }

      id = HomeResources.id.tv_bottom_navigation_save_media_frame_name;
      TextView tvBottomNavigationSaveMediaFrameName = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomNavigationSaveMediaFrameName == null) {
        break missingId;
      }

      id = HomeResources.id.tv_bottom_navigation_save_media_frame_title;
      TextView tvBottomNavigationSaveMediaFrameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomNavigationSaveMediaFrameTitle == null) {
        break missingId;
      }

      id = HomeResources.id.tv_bottom_navigation_setting;
      TextView tvBottomNavigationSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomNavigationSetting == null) {
        break missingId;
      }

      id = HomeResources.id.tv_bottom_navigation_watermark;
      TextView tvBottomNavigationWatermark = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomNavigationWatermark == null) {
        break missingId;
      }

      // Last lookup. Control reaches the constructor call only if this one also succeeds, so a
      // returned binding never holds a null field.
      id = HomeResources.id.view_bottom_navigation_camera;
      TextView viewBottomNavigationCamera = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomNavigationCamera == null) {
        break missingId;
      }

      // The cast of rootView cannot fail at this point, because the same cast already succeeded
      // before the lookups. The arguments must stay in the constructor's parameter order.
      return new HomeBeboBottomNavigationViewLayoutBinding((ConstraintLayout) rootView,
          homeBottomNavigationSaveMask, homeBottomNavigationView, homeBottomNavigationViewRoot,
          homeBottomView3dModeView, homeBottomViewSaveMediaView, homeUserGuideCloseMask,
          homeUserGuideMainMask, imgBottomMediaLibBg, imgBottomNavigationCamera,
          imgBottomNavigationCameraClose, imgBottomNavigationJigsaw, imgBottomNavigationMediaLib,
          imgBottomNavigationMediaLibBg, imgBottomNavigationMediaLibPreview,
          imgBottomNavigationSaveMediaFrame, imgBottomNavigationSaveMediaFrameEnter,
          imgBottomNavigationSetting, imgBottomNavigationWatermark,
          itemBottomNavigationSaveMediaFrame, itemRoot, rootBottomNavigationCamera,
          rootBottomNavigationJigsaw, rootBottomNavigationMediaLib, rootBottomNavigationSetting,
          rootBottomNavigationWatermark, tvBottomNavigationCamera, tvBottomNavigationJigsaw,
          tvBottomNavigationMediaLib, tvBottomNavigationSaveMedia, tvBottomNavigationSaveMediaFrameEnter,
          tvBottomNavigationSaveMediaFrameName, tvBottomNavigationSaveMediaFrameTitle,
          tvBottomNavigationSetting, tvBottomNavigationWatermark, viewBottomNavigationCamera);
    }
    // Reached only through a break, with id still holding the failing lookup's ID. getResourceName
    // returns the qualified package:type/entry form of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets a NullPointerException whose message is the fixed prefix followed by that
    // qualified name; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
