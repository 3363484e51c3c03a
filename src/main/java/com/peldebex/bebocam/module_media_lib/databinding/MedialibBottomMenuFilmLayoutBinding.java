/*
 * Wraps an inflated layout with ten required child views: nested ConstraintLayouts, a
 * ConstraintLayout Group, text and image views, and three custom view types from this and a common
 * module. inflate builds the tree from the layout resource and passes the root to bind. bind looks
 * up each child under the root in a fixed order, casts it to its declared type and constructs the
 * holder only once all ten are found. The first absent view ends binding with a
 * NullPointerException carrying its resource name, and getRoot returns the outer ConstraintLayout.
 */
package com.peldebex.bebocam.module_media_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.peldebex.bebocam.module_common.customview.EditEyeFilmParams;
import com.peldebex.bebocam.module_common.customview.VerticalGangedRecyclerview;
import com.peldebex.bebocam.module_media_lib.MediaLibResources;
import com.peldebex.bebocam.module_media_lib.ui.view.EditDeCameraImportPicView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for layout resource {@code medialib_bottom_menu_film_layout.xml}.
 */
public final class MedialibBottomMenuFilmLayoutBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout, distinct from the root returned by getRoot. bind requires both.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout editMediaBottomMenuManageView2;

  @androidx.annotation.NonNull
  public final ImageView filmNextIcon;

  @androidx.annotation.NonNull
  public final ImageView filmPreIcon;

  /**
   * Typed as a custom view, so the layout element with this id must be that class or a subclass.
   * Otherwise bind fails with ClassCastException rather than the missing-view error.
   */
  @androidx.annotation.NonNull
  public final VerticalGangedRecyclerview filmRecyclerViewRoot;

  /**
   * A ConstraintLayout Group is a helper that sets visibility on the views it references, so
   * toggling it affects several views together. It sits in the hierarchy as a view, which is why
   * bind can find it by id.
   */
  @androidx.annotation.NonNull
  public final Group filmTopGroup;

  @androidx.annotation.NonNull
  public final ConstraintLayout filmTopLayout;

  @androidx.annotation.NonNull
  public final TextView filmTopOn;

  @androidx.annotation.NonNull
  public final TextView filmTopTitle;

  @androidx.annotation.NonNull
  public final EditDeCameraImportPicView homeDeParamsStickerRoot;

  @androidx.annotation.NonNull
  public final EditEyeFilmParams homeEyeParamsStickerRoot;

  @androidx.annotation.NonNull
  public static MedialibBottomMenuFilmLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MedialibBottomMenuFilmLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches addView on null, so callers passing true must
    // supply a container.
    View root = inflater.inflate(MediaLibResources.layout.medialib_bottom_menu_film_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private MedialibBottomMenuFilmLayoutBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ConstraintLayout editMediaBottomMenuManageView2,
      @androidx.annotation.NonNull ImageView filmNextIcon,
      @androidx.annotation.NonNull ImageView filmPreIcon,
      @androidx.annotation.NonNull VerticalGangedRecyclerview filmRecyclerViewRoot,
      @androidx.annotation.NonNull Group filmTopGroup,
      @androidx.annotation.NonNull ConstraintLayout filmTopLayout,
      @androidx.annotation.NonNull TextView filmTopOn,
      @androidx.annotation.NonNull TextView filmTopTitle,
      @androidx.annotation.NonNull EditDeCameraImportPicView homeDeParamsStickerRoot,
      @androidx.annotation.NonNull EditEyeFilmParams homeEyeParamsStickerRoot) {
    this.rootView = rootView;
    this.editMediaBottomMenuManageView2 = editMediaBottomMenuManageView2;
    this.filmNextIcon = filmNextIcon;
    this.filmPreIcon = filmPreIcon;
    this.filmRecyclerViewRoot = filmRecyclerViewRoot;
    this.filmTopGroup = filmTopGroup;
    this.filmTopLayout = filmTopLayout;
    this.filmTopOn = filmTopOn;
    this.filmTopTitle = filmTopTitle;
    this.homeDeParamsStickerRoot = homeDeParamsStickerRoot;
    this.homeEyeParamsStickerRoot = homeEyeParamsStickerRoot;
  }

  /**
   * Lookups follow the field order, from the manage view through the two custom parameter views,
   * and the first miss wins.
   */
  @androidx.annotation.NonNull
  public static MedialibBottomMenuFilmLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
    // Holds the id of the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      id = MediaLibResources.id.edit_media_bottom_menu_manage_view2;
      ConstraintLayout editMediaBottomMenuManageView2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (editMediaBottomMenuManageView2 == null) {
        break missingId;
      }

      id = MediaLibResources.id.film_next_icon;
      ImageView filmNextIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (filmNextIcon == null) {
        break missingId;
      }

      id = MediaLibResources.id.film_pre_icon;
      ImageView filmPreIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (filmPreIcon == null) {
        break missingId;
      }

      id = MediaLibResources.id.film_recycler_view_root;
      VerticalGangedRecyclerview filmRecyclerViewRoot = (VerticalGangedRecyclerview) ViewBindings.findChildViewById(rootView, id);
      if (filmRecyclerViewRoot == null) {
        break missingId;
      }

      // The Group is looked up like any other view. If the layout omits it, binding fails here
      // even though the group draws nothing itself.
      id = MediaLibResources.id.film_top_group;
      Group filmTopGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (filmTopGroup == null) {
        break missingId;
      }

      id = MediaLibResources.id.film_top_layout;
      ConstraintLayout filmTopLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (filmTopLayout == null) {
        break missingId;
      }

      id = MediaLibResources.id.film_top_on;
      TextView filmTopOn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filmTopOn == null) {
        break missingId;
      }

      id = MediaLibResources.id.film_top_title;
      TextView filmTopTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filmTopTitle == null) {
        break missingId;
      }

      id = MediaLibResources.id.home_de_params_sticker_root;
      EditDeCameraImportPicView homeDeParamsStickerRoot = (EditDeCameraImportPicView) ViewBindings.findChildViewById(rootView, id);
      if (homeDeParamsStickerRoot == null) {
        break missingId;
      }

      // This is the last lookup. When all nine earlier views exist but this one does not, id still
      // holds this value at the break, so the message ends with id/home_eye_params_sticker_root.
      id = MediaLibResources.id.home_eye_params_sticker_root;
      EditEyeFilmParams homeEyeParamsStickerRoot = (EditEyeFilmParams) ViewBindings.findChildViewById(rootView, id);
      if (homeEyeParamsStickerRoot == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is why each public field can be
      // marked NonNull. The root cast still requires a ConstraintLayout.
      return new MedialibBottomMenuFilmLayoutBinding((ConstraintLayout) rootView,
          editMediaBottomMenuManageView2, filmNextIcon, filmPreIcon, filmRecyclerViewRoot,
          filmTopGroup, filmTopLayout, filmTopOn, filmTopTitle, homeDeParamsStickerRoot,
          homeEyeParamsStickerRoot);
    }
    // getResourceName turns the int id into a package:type/entry string. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
