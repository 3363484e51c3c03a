/*
 * Wraps the collage bottom-navigation layout and holds typed references to its nine child views:
 * three LinearLayout containers, each with an icon and a TextView label. Both inflate overloads
 * inflate the layout and pass the root to bind. bind finds every child in a fixed order and calls
 * the private constructor only when all are present. The binding holds nothing but these final
 * references, so bind can also be called on a view that was already inflated from the same layout.
 */
package com.peldebex.bebocam.module_media_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLImageView;
import com.peldebex.bebocam.module_media_lib.MediaLibResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MedialibCollageBottomNavigationLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and returned by getRoot, which narrows the ViewBinding
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout collageNavBackground;

  @NonNull
  public final ImageView collageNavBackgroundIcon;

  @NonNull
  public final TextView collageNavBackgroundText;

  @NonNull
  public final LinearLayout collageNavGraffiti;

  /**
   * Declared as BLImageView, unlike the other two icons, so the layout must use that class for
   * this view or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final BLImageView collageNavGraffitiIcon;

  @NonNull
  public final TextView collageNavGraffitiText;

  @NonNull
  public final LinearLayout collageNavStyle;

  @NonNull
  public final ImageView collageNavStyleIcon;

  @NonNull
  public final TextView collageNavStyleText;

  @NonNull
  public static MedialibCollageBottomNavigationLayoutBinding inflate(@NonNull
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedialibCollageBottomNavigationLayoutBinding inflate(@NonNull
      LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand below. Passing parent still lets the
    // inflater build layout params from it, and the returned view stays the layout's own root
    // rather than parent, which is what bind needs.
    View root = inflater.inflate(MediaLibResources.layout.medialib_collage_bottom_navigation_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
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

  private MedialibCollageBottomNavigationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout collageNavBackground, @NonNull ImageView collageNavBackgroundIcon,
      @NonNull TextView collageNavBackgroundText, @NonNull LinearLayout collageNavGraffiti,
      @NonNull BLImageView collageNavGraffitiIcon, @NonNull TextView collageNavGraffitiText,
      @NonNull LinearLayout collageNavStyle, @NonNull ImageView collageNavStyleIcon,
      @NonNull TextView collageNavStyleText) {
    this.rootView = rootView;
    this.collageNavBackground = collageNavBackground;
    this.collageNavBackgroundIcon = collageNavBackgroundIcon;
    this.collageNavBackgroundText = collageNavBackgroundText;
    this.collageNavGraffiti = collageNavGraffiti;
    this.collageNavGraffitiIcon = collageNavGraffitiIcon;
    this.collageNavGraffitiText = collageNavGraffitiText;
    this.collageNavStyle = collageNavStyle;
    this.collageNavStyleIcon = collageNavStyleIcon;
    this.collageNavStyleText = collageNavStyleText;
  }

  @NonNull
  public static MedialibCollageBottomNavigationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view that
    // was not found. ViewBindings.findChildViewById searches only the root's descendants, never
    // the root itself.
    missingId: {
      id = MediaLibResources.id.collage_nav_background;
      LinearLayout collageNavBackground = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (collageNavBackground == null) {
        break missingId;
      }

      id = MediaLibResources.id.collage_nav_background_icon;
      ImageView collageNavBackgroundIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (collageNavBackgroundIcon == null) {
        break missingId;
      }

      id = MediaLibResources.id.collage_nav_background_text;
      TextView collageNavBackgroundText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collageNavBackgroundText == null) {
        break missingId;
      }

      id = MediaLibResources.id.collage_nav_graffiti;
      LinearLayout collageNavGraffiti = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (collageNavGraffiti == null) {
        break missingId;
      }

      id = MediaLibResources.id.collage_nav_graffiti_icon;
      BLImageView collageNavGraffitiIcon = (BLImageView) ViewBindings.findChildViewById(rootView, id);
      if (collageNavGraffitiIcon == null) {
        break missingId;
      }

      id = MediaLibResources.id.collage_nav_graffiti_text;
      TextView collageNavGraffitiText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collageNavGraffitiText == null) {
        break missingId;
      }

      id = MediaLibResources.id.collage_nav_style;
      LinearLayout collageNavStyle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (collageNavStyle == null) {
        break missingId;
      }

      id = MediaLibResources.id.collage_nav_style_icon;
      ImageView collageNavStyleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (collageNavStyleIcon == null) {
        break missingId;
      }

      id = MediaLibResources.id.collage_nav_style_text;
      TextView collageNavStyleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collageNavStyleText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new MedialibCollageBottomNavigationLayoutBinding((ConstraintLayout) rootView,
          collageNavBackground, collageNavBackgroundIcon, collageNavBackgroundText,
          collageNavGraffiti, collageNavGraffitiIcon, collageNavGraffitiText, collageNavStyle,
          collageNavStyleIcon, collageNavStyleText);
    }
    // Example: if collage_nav_graffiti_icon is absent, the four earlier lookups succeed and the
    // fifth breaks. The message ends with that id's resource name in
    // package:id/collage_nav_graffiti_icon form, and the later four ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
