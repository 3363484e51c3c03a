/*
 * Binds the medialib_edit_de_camera_import_pic_view layout to typed fields. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up eleven required children by
 * resource ID and passes them, with the root cast to ConstraintLayout, to the private constructor.
 * Callers reach the root through getRoot and each child through a public final field. The class
 * keeps no static state, so each inflate or bind call yields a separate binding over the views it
 * was given.
 */
package com.peldebex.bebocam.module_media_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldebex.bebocam.module_media_lib.MediaLibResources;

public final class MedialibEditDeCameraImportPicViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private and is exposed only through getRoot, which returns
   * it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deCameraImportIcon;

  @NonNull
  public final TextView deCameraImportImportText;

  @NonNull
  public final TextView deCameraImportText;

  /**
   * ConstraintLayout Group helper: changing its visibility applies to every view it references in
   * the layout, not only to itself.
   */
  @NonNull
  public final Group deGroup;

  @NonNull
  public final View threeDDivider;

  /**
   * A second Group helper, separate from deGroup; its visibility likewise carries over to the
   * views it references.
   */
  @NonNull
  public final Group threeDGroup;

  @NonNull
  public final FrameLayout threeDPlayBtn;

  @NonNull
  public final ImageView threeDPlayIcon;

  @NonNull
  public final TextView threeDTabShake;

  @NonNull
  public final TextView threeDTabStand;

  @NonNull
  public final LinearLayout threeDTabsContainer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * each field is set once here and never reassigned.
   */
  private MedialibEditDeCameraImportPicViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deCameraImportIcon, @NonNull TextView deCameraImportImportText,
      @NonNull TextView deCameraImportText, @NonNull Group deGroup, @NonNull View threeDDivider,
      @NonNull Group threeDGroup, @NonNull FrameLayout threeDPlayBtn,
      @NonNull ImageView threeDPlayIcon, @NonNull TextView threeDTabShake,
      @NonNull TextView threeDTabStand, @NonNull LinearLayout threeDTabsContainer) {
    this.rootView = rootView;
    this.deCameraImportIcon = deCameraImportIcon;
    this.deCameraImportImportText = deCameraImportImportText;
    this.deCameraImportText = deCameraImportText;
    this.deGroup = deGroup;
    this.threeDDivider = threeDDivider;
    this.threeDGroup = threeDGroup;
    this.threeDPlayBtn = threeDPlayBtn;
    this.threeDPlayIcon = threeDPlayIcon;
    this.threeDTabShake = threeDTabShake;
    this.threeDTabStand = threeDTabStand;
    this.threeDTabsContainer = threeDTabsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no parent-derived layout
   * params and stays detached until the caller adds it.
   */
  @NonNull
  public static MedialibEditDeCameraImportPicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the root is
   * then added with parent.addView.
   */
  @NonNull
  public static MedialibEditDeCameraImportPicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because an inflater that attached would
    // return parent instead of the layout root, and bind would then search the wrong tree; parent
    // is still passed so the root gets layout params from it.
    View root = inflater.inflate(MediaLibResources.layout.medialib_edit_de_camera_import_pic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout, or the cast at the end throws
   * ClassCastException. ViewBindings.findChildViewById searches the descendants of rootView, not
   * rootView itself, and the lookups run in field order.
   */
  @NonNull
  public static MedialibEditDeCameraImportPicViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is stored before each lookup so that after a break it still names the view that failed.
      // For example, if de_group is missing, the three lookups before it succeeded and id holds
      // MediaLibResources.id.de_group.
      id = MediaLibResources.id.de_camera_import_icon;
      ImageView deCameraImportIcon = ViewBindings.findChildViewById(rootView, id);
      if (deCameraImportIcon == null) {
        break missingId;
      }

      id = MediaLibResources.id.de_camera_import_import_text;
      TextView deCameraImportImportText = ViewBindings.findChildViewById(rootView, id);
      if (deCameraImportImportText == null) {
        break missingId;
      }

      id = MediaLibResources.id.de_camera_import_text;
      TextView deCameraImportText = ViewBindings.findChildViewById(rootView, id);
      if (deCameraImportText == null) {
        break missingId;
      }

      id = MediaLibResources.id.de_group;
      Group deGroup = ViewBindings.findChildViewById(rootView, id);
      if (deGroup == null) {
        break missingId;
      }

      id = MediaLibResources.id.three_d_divider;
      View threeDDivider = ViewBindings.findChildViewById(rootView, id);
      if (threeDDivider == null) {
        break missingId;
      }

      id = MediaLibResources.id.three_d_group;
      Group threeDGroup = ViewBindings.findChildViewById(rootView, id);
      if (threeDGroup == null) {
        break missingId;
      }

      id = MediaLibResources.id.three_d_play_btn;
      FrameLayout threeDPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (threeDPlayBtn == null) {
        break missingId;
      }

      id = MediaLibResources.id.three_d_play_icon;
      ImageView threeDPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (threeDPlayIcon == null) {
        break missingId;
      }

      id = MediaLibResources.id.three_d_tab_shake;
      TextView threeDTabShake = ViewBindings.findChildViewById(rootView, id);
      if (threeDTabShake == null) {
        break missingId;
      }

      id = MediaLibResources.id.three_d_tab_stand;
      TextView threeDTabStand = ViewBindings.findChildViewById(rootView, id);
      if (threeDTabStand == null) {
        break missingId;
      }

      id = MediaLibResources.id.three_d_tabs_container;
      LinearLayout threeDTabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (threeDTabsContainer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new MedialibEditDeCameraImportPicViewBinding((ConstraintLayout) rootView,
          deCameraImportIcon, deCameraImportImportText, deCameraImportText, deGroup,
          threeDDivider, threeDGroup, threeDPlayBtn, threeDPlayIcon, threeDTabShake,
          threeDTabStand, threeDTabsContainer);
    }
    // Converts the failing integer ID into its resource name so the exception message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
