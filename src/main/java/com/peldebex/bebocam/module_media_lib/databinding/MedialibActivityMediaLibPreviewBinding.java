/*
 * Binds the media preview layout to typed fields: a Guideline, three TextViews whose ids mention
 * film, frame and time, a RecyclerView, and three TextViews for delete, edit and save. The inflate
 * overloads create the view tree and hand its root to bind. bind checks each of the eight ids in a
 * fixed order and either constructs the binding or throws a NullPointerException naming the first
 * missing id. The ConstraintLayout root is kept privately and returned by getRoot.
 */
package com.peldebex.bebocam.module_media_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.peldebex.bebocam.module_media_lib.MediaLibResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MedialibActivityMediaLibPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView medialibPreviewTakePicFilmTv;

  @NonNull
  public final TextView medialibPreviewTakePicFrameTv;

  @NonNull
  public final TextView medialibPreviewTakePicTimeTv;

  @NonNull
  public final RecyclerView medialibPreviewViewpager;

  @NonNull
  public final TextView medialibSelectMediaDialogDeleteTv;

  @NonNull
  public final TextView medialibSelectMediaDialogEditTv;

  @NonNull
  public final TextView medialibSelectMediaDialogSaveTv;

  /**
   * Private: only bind calls it, after confirming that all eight child views exist.
   */
  private MedialibActivityMediaLibPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView medialibPreviewTakePicFilmTv,
      @NonNull TextView medialibPreviewTakePicFrameTv, @NonNull TextView medialibPreviewTakePicTimeTv,
      @NonNull RecyclerView medialibPreviewViewpager,
      @NonNull TextView medialibSelectMediaDialogDeleteTv,
      @NonNull TextView medialibSelectMediaDialogEditTv,
      @NonNull TextView medialibSelectMediaDialogSaveTv) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.medialibPreviewTakePicFilmTv = medialibPreviewTakePicFilmTv;
    this.medialibPreviewTakePicFrameTv = medialibPreviewTakePicFrameTv;
    this.medialibPreviewTakePicTimeTv = medialibPreviewTakePicTimeTv;
    this.medialibPreviewViewpager = medialibPreviewViewpager;
    this.medialibSelectMediaDialogDeleteTv = medialibSelectMediaDialogDeleteTv;
    this.medialibSelectMediaDialogEditTv = medialibSelectMediaDialogEditTv;
    this.medialibSelectMediaDialogSaveTv = medialibSelectMediaDialogSaveTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedialibActivityMediaLibPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the layout's root element are not
    // generated; the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedialibActivityMediaLibPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout's own root and not the
    // parent, which is what bind requires.
    View root = inflater.inflate(MediaLibResources.layout.medialib_activity_media_lib_preview, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedialibActivityMediaLibPreviewBinding bind(@NonNull View rootView) {
    // Survives the labeled block so that the id of the failed lookup is still known afterwards.
    int id;
    missingId: {
      id = MediaLibResources.id.guideline;
      // findChildViewById returns null when no view below rootView has the id, which triggers the
      // break.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = MediaLibResources.id.medialib_preview_take_pic_film_tv;
      TextView medialibPreviewTakePicFilmTv = ViewBindings.findChildViewById(rootView, id);
      if (medialibPreviewTakePicFilmTv == null) {
        break missingId;
      }

      id = MediaLibResources.id.medialib_preview_take_pic_frame_tv;
      TextView medialibPreviewTakePicFrameTv = ViewBindings.findChildViewById(rootView, id);
      if (medialibPreviewTakePicFrameTv == null) {
        break missingId;
      }

      id = MediaLibResources.id.medialib_preview_take_pic_time_tv;
      TextView medialibPreviewTakePicTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (medialibPreviewTakePicTimeTv == null) {
        break missingId;
      }

      id = MediaLibResources.id.medialib_preview_viewpager;
      // The result is cast to RecyclerView on assignment, so a view of another class with this id
      // raises ClassCastException rather than a null.
      RecyclerView medialibPreviewViewpager = ViewBindings.findChildViewById(rootView, id);
      if (medialibPreviewViewpager == null) {
        break missingId;
      }

      id = MediaLibResources.id.medialib_select_media_dialog_delete_tv;
      TextView medialibSelectMediaDialogDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (medialibSelectMediaDialogDeleteTv == null) {
        break missingId;
      }

      id = MediaLibResources.id.medialib_select_media_dialog_edit_tv;
      TextView medialibSelectMediaDialogEditTv = ViewBindings.findChildViewById(rootView, id);
      if (medialibSelectMediaDialogEditTv == null) {
        break missingId;
      }

      id = MediaLibResources.id.medialib_select_media_dialog_save_tv;
      TextView medialibSelectMediaDialogSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (medialibSelectMediaDialogSaveTv == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast requires the layout root to
      // be a ConstraintLayout.
      return new MedialibActivityMediaLibPreviewBinding((ConstraintLayout) rootView, guideline,
          medialibPreviewTakePicFilmTv, medialibPreviewTakePicFrameTv, medialibPreviewTakePicTimeTv,
          medialibPreviewViewpager, medialibSelectMediaDialogDeleteTv, medialibSelectMediaDialogEditTv,
          medialibSelectMediaDialogSaveTv);
    }
    // For example, if only medialib_select_media_dialog_edit_tv is missing, the seventh lookup
    // breaks out and its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
