/*
 * Binds the draggable text-view layout and exposes seven descendant views as final fields: two
 * nested ConstraintLayouts, three ImageViews and two TextViews. The inflate overloads inflate the
 * layout and pass the root to bind. bind resolves the views in declaration order and throws a
 * NullPointerException naming the first one that is absent. Instances come only from bind, so
 * every field is non-null once construction succeeds.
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

import com.peldebex.bebocam.module_media_lib.MediaLibResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MedialibDragableTextviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout, distinct from rootView. findChildViewById never matches the root,
   * so drag_able_root must sit below it in the layout.
   */
  @NonNull
  public final ConstraintLayout dragAbleRoot;

  @NonNull
  public final ConstraintLayout editMediaBottomMenuManageViewDrag;

  @NonNull
  public final ImageView editMediaBottomMenuManageViewDragImg;

  @NonNull
  public final TextView medialibDragHereToDelete;

  @NonNull
  public final ImageView medialibDragableIc;

  @NonNull
  public final TextView medialibDragableText;

  @NonNull
  public final ImageView medialibEditIc;

  @NonNull
  public static MedialibDragableTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedialibDragableTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout's root for bind. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(MediaLibResources.layout.medialib_dragable_textview, parent, false);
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

  private MedialibDragableTextviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dragAbleRoot,
      @NonNull ConstraintLayout editMediaBottomMenuManageViewDrag,
      @NonNull ImageView editMediaBottomMenuManageViewDragImg,
      @NonNull TextView medialibDragHereToDelete, @NonNull ImageView medialibDragableIc,
      @NonNull TextView medialibDragableText, @NonNull ImageView medialibEditIc) {
    this.rootView = rootView;
    this.dragAbleRoot = dragAbleRoot;
    this.editMediaBottomMenuManageViewDrag = editMediaBottomMenuManageViewDrag;
    this.editMediaBottomMenuManageViewDragImg = editMediaBottomMenuManageViewDragImg;
    this.medialibDragHereToDelete = medialibDragHereToDelete;
    this.medialibDragableIc = medialibDragableIc;
    this.medialibDragableText = medialibDragableText;
    this.medialibEditIc = medialibEditIc;
  }

  @NonNull
  public static MedialibDragableTextviewBinding bind(@NonNull View rootView) {
    int id;
    // The id stored before each lookup is what the failure path reports, so the lookup order
    // decides which view is named when several are missing.
    missingId: {
      id = MediaLibResources.id.drag_able_root;
      ConstraintLayout dragAbleRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dragAbleRoot == null) {
        break missingId;
      }

      id = MediaLibResources.id.edit_media_bottom_menu_manage_view_drag;
      ConstraintLayout editMediaBottomMenuManageViewDrag = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (editMediaBottomMenuManageViewDrag == null) {
        break missingId;
      }

      id = MediaLibResources.id.edit_media_bottom_menu_manage_view_drag_img;
      ImageView editMediaBottomMenuManageViewDragImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editMediaBottomMenuManageViewDragImg == null) {
        break missingId;
      }

      id = MediaLibResources.id.medialib_drag_here_to_delete;
      TextView medialibDragHereToDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (medialibDragHereToDelete == null) {
        break missingId;
      }

      id = MediaLibResources.id.medialib_dragable_ic;
      ImageView medialibDragableIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (medialibDragableIc == null) {
        break missingId;
      }

      id = MediaLibResources.id.medialib_dragable_text;
      TextView medialibDragableText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (medialibDragableText == null) {
        break missingId;
      }

      id = MediaLibResources.id.medialib_edit_ic;
      ImageView medialibEditIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (medialibEditIc == null) {
        break missingId;
      }

      // The root cast requires medialib_dragable_textview to have a ConstraintLayout as its top
      // element.
      return new MedialibDragableTextviewBinding((ConstraintLayout) rootView, dragAbleRoot,
          editMediaBottomMenuManageViewDrag, editMediaBottomMenuManageViewDragImg,
          medialibDragHereToDelete, medialibDragableIc, medialibDragableText, medialibEditIc);
    }
    // Example: if medialib_dragable_ic is missing, the first four lookups succeed, the fifth
    // breaks, and the thrown message ends in id/medialib_dragable_ic. The last two views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
