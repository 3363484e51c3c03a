/*
 * Binds the text-entry panel layout to typed fields: an EditText, a done TextView, a MotionLayout,
 * a bottom ConstraintLayout container and four BLImageView icons. The inflate overloads build the
 * view tree and pass its root to bind. bind resolves the eight ids in a fixed order and constructs
 * the binding only if all are found, otherwise throwing a NullPointerException naming the first
 * missing one. getRoot returns the ConstraintLayout root the binding was created from.
 */
package com.peldebex.bebocam.module_media_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLImageView;
import com.peldebex.bebocam.module_media_lib.MediaLibResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MedialibAddTextEditViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLImageView keyBoardIc;

  @NonNull
  public final ConstraintLayout medialibAddTextBottomContainer;

  /**
   * MotionLayout is a ConstraintLayout subclass that animates between constraint sets. The binding
   * only stores the reference and starts no transition.
   */
  @NonNull
  public final MotionLayout medialibAddTextBottomMotion;

  @NonNull
  public final EditText medialibAddTextEdit;

  @NonNull
  public final TextView medialibDone;

  @NonNull
  public final BLImageView textColorIc;

  @NonNull
  public final BLImageView textDirectionIc;

  @NonNull
  public final BLImageView textTypeFaceIc;

  /**
   * Private so that every instance comes from bind with all eight children already checked for
   * null.
   */
  private MedialibAddTextEditViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLImageView keyBoardIc, @NonNull ConstraintLayout medialibAddTextBottomContainer,
      @NonNull MotionLayout medialibAddTextBottomMotion, @NonNull EditText medialibAddTextEdit,
      @NonNull TextView medialibDone, @NonNull BLImageView textColorIc,
      @NonNull BLImageView textDirectionIc, @NonNull BLImageView textTypeFaceIc) {
    this.rootView = rootView;
    this.keyBoardIc = keyBoardIc;
    this.medialibAddTextBottomContainer = medialibAddTextBottomContainer;
    this.medialibAddTextBottomMotion = medialibAddTextBottomMotion;
    this.medialibAddTextEdit = medialibAddTextEdit;
    this.medialibDone = medialibDone;
    this.textColorIc = textColorIc;
    this.textDirectionIc = textDirectionIc;
    this.textTypeFaceIc = textTypeFaceIc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedialibAddTextEditViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root-level layout parameters are not generated and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedialibAddTextEditViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the layout's own root, which bind needs; any
    // attaching is done explicitly below.
    View root = inflater.inflate(MediaLibResources.layout.medialib_add_text_edit_view_layout, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedialibAddTextEditViewLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it names the lookup that failed.
    int id;
    missingId: {
      id = MediaLibResources.id.key_board_ic;
      BLImageView keyBoardIc = ViewBindings.findChildViewById(rootView, id);
      if (keyBoardIc == null) {
        break missingId;
      }

      id = MediaLibResources.id.medialib_add_text_bottom_container;
      // Every lookup starts from rootView and searches the whole tree below it, so nesting among
      // these views, such as the container inside the motion layout, does not matter to the
      // binding.
      ConstraintLayout medialibAddTextBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (medialibAddTextBottomContainer == null) {
        break missingId;
      }

      id = MediaLibResources.id.medialib_add_text_bottom_motion;
      MotionLayout medialibAddTextBottomMotion = ViewBindings.findChildViewById(rootView, id);
      if (medialibAddTextBottomMotion == null) {
        break missingId;
      }

      id = MediaLibResources.id.medialib_add_text_edit;
      EditText medialibAddTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (medialibAddTextEdit == null) {
        break missingId;
      }

      id = MediaLibResources.id.medialib_done;
      TextView medialibDone = ViewBindings.findChildViewById(rootView, id);
      if (medialibDone == null) {
        break missingId;
      }

      id = MediaLibResources.id.text_color_ic;
      BLImageView textColorIc = ViewBindings.findChildViewById(rootView, id);
      if (textColorIc == null) {
        break missingId;
      }

      id = MediaLibResources.id.text_direction_ic;
      BLImageView textDirectionIc = ViewBindings.findChildViewById(rootView, id);
      if (textDirectionIc == null) {
        break missingId;
      }

      id = MediaLibResources.id.text_type_face_ic;
      BLImageView textTypeFaceIc = ViewBindings.findChildViewById(rootView, id);
      if (textTypeFaceIc == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here.
      return new MedialibAddTextEditViewLayoutBinding((ConstraintLayout) rootView, keyBoardIc,
          medialibAddTextBottomContainer, medialibAddTextBottomMotion, medialibAddTextEdit,
          medialibDone, textColorIc, textDirectionIc, textTypeFaceIc);
    }
    // Resolves the id left from the failed lookup to its resource name. If key_board_ic is absent,
    // the very first lookup breaks out and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
