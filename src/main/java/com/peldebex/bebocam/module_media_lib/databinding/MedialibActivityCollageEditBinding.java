/*
 * Holds typed references to the twelve child views of the collage editing layout, along with its
 * ConstraintLayout root. A caller either inflates the layout through one of the inflate overloads,
 * which always end in bind, or passes an already inflated view straight to bind. bind looks up
 * every child by resource id in a fixed order and calls the private constructor only when all
 * twelve are present. The first absent id aborts with a NullPointerException that names it. All
 * fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.peldebex.bebocam.module_media_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldebex.bebocam.module_common.view.SaveMediaProgressView;
import com.peldebex.bebocam.module_media_lib.MediaLibResources;
import com.peldebex.bebocam.module_media_lib.ui.view.CollageBottomNavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MedialibActivityCollageEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollageBottomNavigationView collageEditBottomNav;

  @NonNull
  public final ImageView collageEditClose;

  @NonNull
  public final View collageEditGradientMask;

  @NonNull
  public final FrameLayout collageEditPlayButton;

  @NonNull
  public final ImageView collageEditPlayIcon;

  @NonNull
  public final FrameLayout collageEditRenderContainer;

  @NonNull
  public final FrameLayout collageEditRenderRoot;

  @NonNull
  public final TextView collageEditSave;

  @NonNull
  public final ImageView collageEditSaveLuckIcon;

  @NonNull
  public final SaveMediaProgressView collageEditSaveProgress;

  @NonNull
  public final ConstraintLayout collageEditSaveRoot;

  @NonNull
  public final ConstraintLayout collageEditTabContent;

  /**
   * Private so that instances come only from bind, which has already rejected every null argument;
   * the constructor itself only stores them.
   */
  private MedialibActivityCollageEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollageBottomNavigationView collageEditBottomNav, @NonNull ImageView collageEditClose,
      @NonNull View collageEditGradientMask, @NonNull FrameLayout collageEditPlayButton,
      @NonNull ImageView collageEditPlayIcon, @NonNull FrameLayout collageEditRenderContainer,
      @NonNull FrameLayout collageEditRenderRoot, @NonNull TextView collageEditSave,
      @NonNull ImageView collageEditSaveLuckIcon, @NonNull SaveMediaProgressView collageEditSaveProgress,
      @NonNull ConstraintLayout collageEditSaveRoot, @NonNull ConstraintLayout collageEditTabContent) {
    this.rootView = rootView;
    this.collageEditBottomNav = collageEditBottomNav;
    this.collageEditClose = collageEditClose;
    this.collageEditGradientMask = collageEditGradientMask;
    this.collageEditPlayButton = collageEditPlayButton;
    this.collageEditPlayIcon = collageEditPlayIcon;
    this.collageEditRenderContainer = collageEditRenderContainer;
    this.collageEditRenderRoot = collageEditRenderRoot;
    this.collageEditSave = collageEditSave;
    this.collageEditSaveLuckIcon = collageEditSaveLuckIcon;
    this.collageEditSaveProgress = collageEditSaveProgress;
    this.collageEditSaveRoot = collageEditSaveRoot;
    this.collageEditTabContent = collageEditTabContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedialibActivityCollageEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to generate layout parameters from, so those
    // declared on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedialibActivityCollageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout parameters. Attach
    // is always false, so inflate returns the layout's own root rather than the parent, which is
    // the view bind expects.
    View root = inflater.inflate(MediaLibResources.layout.medialib_activity_collage_edit, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedialibActivityCollageEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the resource id
    // whose lookup just failed and can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block. Leaving it any other way means returning a
    // complete binding.
    missingId: {
      id = MediaLibResources.id.collage_edit_bottom_nav;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // id. The result is cast to the assigned type, so a view of another class raises
      // ClassCastException here instead of yielding null.
      CollageBottomNavigationView collageEditBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (collageEditBottomNav == null) {
        break missingId;
      }

      id = MediaLibResources.id.collage_edit_close;
      ImageView collageEditClose = ViewBindings.findChildViewById(rootView, id);
      if (collageEditClose == null) {
        break missingId;
      }

      id = MediaLibResources.id.collage_edit_gradient_mask;
      View collageEditGradientMask = ViewBindings.findChildViewById(rootView, id);
      if (collageEditGradientMask == null) {
        break missingId;
      }

      id = MediaLibResources.id.collage_edit_play_button;
      FrameLayout collageEditPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (collageEditPlayButton == null) {
        break missingId;
      }

      id = MediaLibResources.id.collage_edit_play_icon;
      ImageView collageEditPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (collageEditPlayIcon == null) {
        break missingId;
      }

      id = MediaLibResources.id.collage_edit_render_container;
      FrameLayout collageEditRenderContainer = ViewBindings.findChildViewById(rootView, id);
      if (collageEditRenderContainer == null) {
        break missingId;
      }

      id = MediaLibResources.id.collage_edit_render_root;
      FrameLayout collageEditRenderRoot = ViewBindings.findChildViewById(rootView, id);
      if (collageEditRenderRoot == null) {
        break missingId;
      }

      id = MediaLibResources.id.collage_edit_save;
      TextView collageEditSave = ViewBindings.findChildViewById(rootView, id);
      if (collageEditSave == null) {
        break missingId;
      }

      id = MediaLibResources.id.collage_edit_save_luck_icon;
      ImageView collageEditSaveLuckIcon = ViewBindings.findChildViewById(rootView, id);
      if (collageEditSaveLuckIcon == null) {
        break missingId;
      }

      id = MediaLibResources.id.collage_edit_save_progress;
      SaveMediaProgressView collageEditSaveProgress = ViewBindings.findChildViewById(rootView, id);
      if (collageEditSaveProgress == null) {
        break missingId;
      }

      id = MediaLibResources.id.collage_edit_save_root;
      ConstraintLayout collageEditSaveRoot = ViewBindings.findChildViewById(rootView, id);
      if (collageEditSaveRoot == null) {
        break missingId;
      }

      id = MediaLibResources.id.collage_edit_tab_content;
      ConstraintLayout collageEditTabContent = ViewBindings.findChildViewById(rootView, id);
      if (collageEditTabContent == null) {
        break missingId;
      }

      // Assumes the layout's top element is a ConstraintLayout; any other root type throws
      // ClassCastException at this cast.
      return new MedialibActivityCollageEditBinding((ConstraintLayout) rootView, collageEditBottomNav,
          collageEditClose, collageEditGradientMask, collageEditPlayButton, collageEditPlayIcon,
          collageEditRenderContainer, collageEditRenderRoot, collageEditSave, collageEditSaveLuckIcon,
          collageEditSaveProgress, collageEditSaveRoot, collageEditTabContent);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // collage_edit_play_icon is absent, the first four lookups succeed, the fifth breaks out, and
    // id still holds that fifth id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
