/*
 * Binds the medialib_fragment_edit_effect layout to twelve required children, among them the
 * module's EditBottomNavigationView and EditaBottomMenuManageView and the common
 * SaveMediaProgressView. inflate builds the tree from the layout and returns bind(root). bind
 * resolves each child by ID in field order and, only if all are present, passes them with the
 * ConstraintLayout root to the private constructor. If a layout edit drops one of these IDs, bind
 * fails with a NullPointerException naming it rather than leaving a field null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldebex.bebocam.module_common.view.SaveMediaProgressView;
import com.peldebex.bebocam.module_media_lib.MediaLibResources;
import com.peldebex.bebocam.module_media_lib.ui.view.EditBottomNavigationView;
import com.peldebex.bebocam.module_media_lib.ui.view.EditaBottomMenuManageView;

public final class MedialibFragmentEditEffectBinding implements ViewBinding {
  /**
   * The layout root. motionRoot, editMediaSaveRoot and the other ConstraintLayout fields are
   * different views: descendants found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dragViewGroup;

  @NonNull
  public final EditBottomNavigationView editBottomNavigationView;

  @NonNull
  public final ImageView editMediaBack;

  @NonNull
  public final TextView editMediaSave;

  @NonNull
  public final ImageView editMediaSaveLuckIcon;

  @NonNull
  public final ConstraintLayout editMediaSaveRoot;

  @NonNull
  public final ConstraintLayout editPicBitmapRenderContainer;

  @NonNull
  public final ConstraintLayout editPicBitmapRenderViewRoot;

  /**
   * Guideline is a ConstraintLayout helper that other views constrain against and that draws
   * nothing. It is still bound by ID and must exist in the layout.
   */
  @NonNull
  public final Guideline editPicBitmapRenderViewRootGuideline;

  @NonNull
  public final EditaBottomMenuManageView editPicBottomMenuView;

  /**
   * Typed as ConstraintLayout, so the view with this ID must be a ConstraintLayout or subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout motionRoot;

  @NonNull
  public final SaveMediaProgressView savePicProgressRoot;

  /**
   * Private, and called only by bind after every lookup succeeded, so no field can be null; each
   * final field is set once here.
   */
  private MedialibFragmentEditEffectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dragViewGroup,
      @NonNull EditBottomNavigationView editBottomNavigationView,
      @NonNull ImageView editMediaBack, @NonNull TextView editMediaSave,
      @NonNull ImageView editMediaSaveLuckIcon, @NonNull ConstraintLayout editMediaSaveRoot,
      @NonNull ConstraintLayout editPicBitmapRenderContainer,
      @NonNull ConstraintLayout editPicBitmapRenderViewRoot,
      @NonNull Guideline editPicBitmapRenderViewRootGuideline,
      @NonNull EditaBottomMenuManageView editPicBottomMenuView,
      @NonNull ConstraintLayout motionRoot, @NonNull SaveMediaProgressView savePicProgressRoot) {
    this.rootView = rootView;
    this.dragViewGroup = dragViewGroup;
    this.editBottomNavigationView = editBottomNavigationView;
    this.editMediaBack = editMediaBack;
    this.editMediaSave = editMediaSave;
    this.editMediaSaveLuckIcon = editMediaSaveLuckIcon;
    this.editMediaSaveRoot = editMediaSaveRoot;
    this.editPicBitmapRenderContainer = editPicBitmapRenderContainer;
    this.editPicBitmapRenderViewRoot = editPicBitmapRenderViewRoot;
    this.editPicBitmapRenderViewRootGuideline = editPicBitmapRenderViewRootGuideline;
    this.editPicBottomMenuView = editPicBottomMenuView;
    this.motionRoot = motionRoot;
    this.savePicProgressRoot = savePicProgressRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static MedialibFragmentEditEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedialibFragmentEditEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the layout root rather
    // than parent; addView below then places that root as the parent's last child.
    View root = inflater.inflate(MediaLibResources.layout.medialib_fragment_edit_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. Lookups search its descendants, not rootView itself,
   * in the order the fields are declared.
   */
  @NonNull
  public static MedialibFragmentEditEffectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the ID, looks it up and breaks on null. For example, if
      // edit_media_save_root were missing, the first five views would already be found, id would
      // hold edit_media_save_root, and that name would appear in the exception.
      id = MediaLibResources.id.drag_view_group;
      ConstraintLayout dragViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (dragViewGroup == null) {
        break missingId;
      }

      id = MediaLibResources.id.edit_bottom_navigation_view;
      EditBottomNavigationView editBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (editBottomNavigationView == null) {
        break missingId;
      }

      id = MediaLibResources.id.edit_media_back;
      ImageView editMediaBack = ViewBindings.findChildViewById(rootView, id);
      if (editMediaBack == null) {
        break missingId;
      }

      id = MediaLibResources.id.edit_media_save;
      TextView editMediaSave = ViewBindings.findChildViewById(rootView, id);
      if (editMediaSave == null) {
        break missingId;
      }

      id = MediaLibResources.id.edit_media_save_luck_icon;
      ImageView editMediaSaveLuckIcon = ViewBindings.findChildViewById(rootView, id);
      if (editMediaSaveLuckIcon == null) {
        break missingId;
      }

      id = MediaLibResources.id.edit_media_save_root;
      ConstraintLayout editMediaSaveRoot = ViewBindings.findChildViewById(rootView, id);
      if (editMediaSaveRoot == null) {
        break missingId;
      }

      id = MediaLibResources.id.edit_pic_bitmap_render_container;
      ConstraintLayout editPicBitmapRenderContainer = ViewBindings.findChildViewById(rootView, id);
      if (editPicBitmapRenderContainer == null) {
        break missingId;
      }

      id = MediaLibResources.id.edit_pic_bitmap_render_view_root;
      ConstraintLayout editPicBitmapRenderViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (editPicBitmapRenderViewRoot == null) {
        break missingId;
      }

      id = MediaLibResources.id.edit_pic_bitmap_render_view_root_guideline;
      Guideline editPicBitmapRenderViewRootGuideline = ViewBindings.findChildViewById(rootView, id);
      if (editPicBitmapRenderViewRootGuideline == null) {
        break missingId;
      }

      id = MediaLibResources.id.edit_pic_bottom_menu_view;
      EditaBottomMenuManageView editPicBottomMenuView = ViewBindings.findChildViewById(rootView, id);
      if (editPicBottomMenuView == null) {
        break missingId;
      }

      id = MediaLibResources.id.motion_root;
      ConstraintLayout motionRoot = ViewBindings.findChildViewById(rootView, id);
      if (motionRoot == null) {
        break missingId;
      }

      id = MediaLibResources.id.save_pic_progress_root;
      SaveMediaProgressView savePicProgressRoot = ViewBindings.findChildViewById(rootView, id);
      if (savePicProgressRoot == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new MedialibFragmentEditEffectBinding((ConstraintLayout) rootView, dragViewGroup,
          editBottomNavigationView, editMediaBack, editMediaSave, editMediaSaveLuckIcon,
          editMediaSaveRoot, editPicBitmapRenderContainer, editPicBitmapRenderViewRoot,
          editPicBitmapRenderViewRootGuideline, editPicBottomMenuView, motionRoot,
          savePicProgressRoot);
    }
    // getResourceName yields the package:type/entry form of the ID, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
