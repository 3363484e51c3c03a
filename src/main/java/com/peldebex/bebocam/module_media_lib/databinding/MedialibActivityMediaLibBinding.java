/*
 * Binds the media library layout, whose root is a CoordinatorLayout, to typed fields for its app
 * bar, media list, empty-state views, save-progress view and an included header. The inflate
 * overloads build the view tree and defer to bind, which resolves each id in turn and creates the
 * binding only when none is missing. The header is the one child kept as a nested
 * CommonMotion10CoordinatorlayoutHeaderBinding, made by that class's own bind from the view found
 * here, rather than as a raw view. A missing id stops binding with a NullPointerException naming
 * it.
 */
package com.peldebex.bebocam.module_media_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.peldebex.bebocam.module_common.databinding.CommonMotion10CoordinatorlayoutHeaderBinding;
import com.peldebex.bebocam.module_common.view.SaveMediaProgressView;
import com.peldebex.bebocam.module_media_lib.MediaLibResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MedialibActivityMediaLibBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView medialibMediaList;

  @NonNull
  public final SaveMediaProgressView previewSaveMediaRoot;

  @NonNull
  public final CommonMotion10CoordinatorlayoutHeaderBinding settingActivityToolBar;

  @NonNull
  public final TextView tvEmpty;

  private MedialibActivityMediaLibBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Group emptyGroup, @NonNull ImageView imgEmpty, @NonNull ConstraintLayout layoutRoot,
      @NonNull RecyclerView medialibMediaList, @NonNull SaveMediaProgressView previewSaveMediaRoot,
      @NonNull CommonMotion10CoordinatorlayoutHeaderBinding settingActivityToolBar,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.emptyGroup = emptyGroup;
    this.imgEmpty = imgEmpty;
    this.layoutRoot = layoutRoot;
    this.medialibMediaList = medialibMediaList;
    this.previewSaveMediaRoot = previewSaveMediaRoot;
    this.settingActivityToolBar = settingActivityToolBar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedialibActivityMediaLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedialibActivityMediaLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so inflate returns the layout root itself, which is what bind must
    // receive; the parent is passed only for layout parameters.
    View root = inflater.inflate(MediaLibResources.layout.medialib_activity_media_lib, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedialibActivityMediaLibBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so it still names the failed one when control leaves the
    // block.
    int id;
    missingId: {
      // Lookups run in this fixed order, and only the first absent id is reported, even when later
      // ones are also absent.
      id = MediaLibResources.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = MediaLibResources.id.empty_group;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = MediaLibResources.id.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = MediaLibResources.id.layout_root;
      ConstraintLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = MediaLibResources.id.medialib_media_list;
      RecyclerView medialibMediaList = ViewBindings.findChildViewById(rootView, id);
      if (medialibMediaList == null) {
        break missingId;
      }

      id = MediaLibResources.id.preview_save_media_root;
      SaveMediaProgressView previewSaveMediaRoot = ViewBindings.findChildViewById(rootView, id);
      if (previewSaveMediaRoot == null) {
        break missingId;
      }

      id = MediaLibResources.id.setting_activity_tool_bar;
      // Looked up as a plain View because the header's concrete type belongs to the other binding
      // class. The view is handed to that class only after this null check.
      View settingActivityToolBar = ViewBindings.findChildViewById(rootView, id);
      if (settingActivityToolBar == null) {
        break missingId;
      }
      // Runs between lookups, so the nested binding is created before tv_empty has been checked;
      // if tv_empty is then missing, it is simply discarded.
      CommonMotion10CoordinatorlayoutHeaderBinding binding_settingActivityToolBar = CommonMotion10CoordinatorlayoutHeaderBinding.bind(settingActivityToolBar);

      id = MediaLibResources.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Assumes the layout root is a CoordinatorLayout; another root type throws
      // ClassCastException here.
      return new MedialibActivityMediaLibBinding((CoordinatorLayout) rootView, appBar, emptyGroup,
          imgEmpty, layoutRoot, medialibMediaList, previewSaveMediaRoot, binding_settingActivityToolBar,
          tvEmpty);
    }
    // Converts the numeric id left in id into its resource name, so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
