/*
 * Binds the medialib_edit_effect_setting_bottom_view_layout layout. inflate creates the view tree
 * and passes its root to bind. bind resolves four required children by ID, including the module's
 * HorizontalRangeProgressBar, and wraps them with the ConstraintLayout root in a binding whose
 * fields never change. If a child is missing, binding stops with a NullPointerException that names
 * that child's resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldebex.bebocam.module_media_lib.MediaLibResources;
import com.peldebex.bebocam.module_media_lib.ui.view.HorizontalRangeProgressBar;

public final class MedialibEditEffectSettingBottomViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView effectName;

  /**
   * Typed as the module's HorizontalRangeProgressBar, so the view with this ID must be that class
   * or a subclass; otherwise the assignment from findChildViewById in bind throws
   * ClassCastException.
   */
  @NonNull
  public final HorizontalRangeProgressBar progressBar;

  @NonNull
  public final ImageView sureIv;

  private MedialibEditEffectSettingBottomViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView effectName,
      @NonNull HorizontalRangeProgressBar progressBar, @NonNull ImageView sureIv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.effectName = effectName;
    this.progressBar = progressBar;
    this.sureIv = sureIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedialibEditEffectSettingBottomViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true, and
   * parent must be non-null in that case. bind always receives the layout root, never the parent.
   */
  @NonNull
  public static MedialibEditEffectSettingBottomViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(MediaLibResources.layout.medialib_edit_effect_setting_bottom_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedialibEditEffectSettingBottomViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order close_iv, effect_name, progress_bar, sure_iv, and id always holds
      // the last one tried. After a break, the exception therefore reports the first absent view,
      // and views after it are not checked.
      id = MediaLibResources.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = MediaLibResources.id.effect_name;
      TextView effectName = ViewBindings.findChildViewById(rootView, id);
      if (effectName == null) {
        break missingId;
      }

      id = MediaLibResources.id.progress_bar;
      HorizontalRangeProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = MediaLibResources.id.sure_iv;
      ImageView sureIv = ViewBindings.findChildViewById(rootView, id);
      if (sureIv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new MedialibEditEffectSettingBottomViewLayoutBinding((ConstraintLayout) rootView,
          closeIv, effectName, progressBar, sureIv);
    }
    // The resource name, not the raw integer, goes into the message, so the missing view is
    // identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
