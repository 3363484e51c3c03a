/*
 * Holds typed references to the root ConstraintLayout and three TextViews of the
 * medialib_select_media_dialog_layout layout, so callers need no repeated view lookups. Both
 * inflate overloads build the view tree from that layout and pass its root to bind. bind finds
 * each child by id and creates the instance through the private constructor. If any of the three
 * ids is absent, bind throws a NullPointerException naming it, so a layout edit that drops or
 * renames one of these views fails when the view is bound rather than later.
 */
package com.peldebex.bebocam.module_media_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldebex.bebocam.module_media_lib.MediaLibResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@code MediaLibResources.layout.medialib_select_media_dialog_layout}
 */
public final class MedialibSelectMediaDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView medialibSelectMediaDialogDeleteTv;

  @NonNull
  public final TextView medialibSelectMediaDialogSaveCountTv;

  @NonNull
  public final TextView medialibSelectMediaDialogSaveTv;

  @NonNull
  public static MedialibSelectMediaDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater
  ) {
    // Passes a null parent, so the root is inflated without parent layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedialibSelectMediaDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // The inflater is always told not to attach. Attaching by hand below lets bind still receive
    // the layout's own root, because inflating with attach set to true would return the parent
    // instead.
    View root = inflater.inflate(MediaLibResources.layout.medialib_select_media_dialog_layout, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, otherwise this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private MedialibSelectMediaDialogLayoutBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView medialibSelectMediaDialogDeleteTv,
      @NonNull TextView medialibSelectMediaDialogSaveCountTv,
      @NonNull TextView medialibSelectMediaDialogSaveTv
  ) {
    this.rootView = rootView;
    this.medialibSelectMediaDialogDeleteTv = medialibSelectMediaDialogDeleteTv;
    this.medialibSelectMediaDialogSaveCountTv = medialibSelectMediaDialogSaveCountTv;
    this.medialibSelectMediaDialogSaveTv = medialibSelectMediaDialogSaveTv;
  }

  @NonNull
  public static MedialibSelectMediaDialogLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that was not
    // found. The block's only normal exit is the return, so the code after it runs only on a
    // missing view.
    missingId: {
      id = MediaLibResources.id.medialib_select_media_dialog_delete_tv;
      TextView medialibSelectMediaDialogDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (medialibSelectMediaDialogDeleteTv == null) {
        break missingId;
      }

      id = MediaLibResources.id.medialib_select_media_dialog_save_count_tv;
      TextView medialibSelectMediaDialogSaveCountTv = ViewBindings.findChildViewById(rootView, id);
      if (medialibSelectMediaDialogSaveCountTv == null) {
        break missingId;
      }

      id = MediaLibResources.id.medialib_select_media_dialog_save_tv;
      TextView medialibSelectMediaDialogSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (medialibSelectMediaDialogSaveTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MedialibSelectMediaDialogLayoutBinding((ConstraintLayout) rootView,
          medialibSelectMediaDialogDeleteTv, medialibSelectMediaDialogSaveCountTv,
          medialibSelectMediaDialogSaveTv);
    }
    // Turns the numeric id into its full resource name, for example
    // package:id/medialib_select_media_dialog_save_tv, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
