/*
 * Inflates or wraps the save-progress layout and exposes its root ConstraintLayout, seek bar and
 * text view as typed fields. Both inflate overloads end in bind, which checks each child ID once
 * and throws if one is absent, so code holding a binding can use its fields without null checks.
 */
package com.peldebex.bebocam.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldebex.bebocam.module_common.R;

public final class MedialibSaveMediaProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout savePicProgressRoot;

  @NonNull
  public final SeekBar seekbarEditEffectSave;

  @NonNull
  public final TextView tvEditEffectSave;

  private MedialibSaveMediaProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout savePicProgressRoot, @NonNull SeekBar seekbarEditEffectSave,
      @NonNull TextView tvEditEffectSave) {
    this.rootView = rootView;
    this.savePicProgressRoot = savePicProgressRoot;
    this.seekbarEditEffectSave = seekbarEditEffectSave;
    this.tvEditEffectSave = tvEditEffectSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedialibSaveMediaProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedialibSaveMediaProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here, with attach set to false, lets the inflater build layout params from
    // the parent; attaching happens through addView below, and only when asked.
    View root = inflater.inflate(R.layout.medialib_save_media_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedialibSaveMediaProgressLayoutBinding bind(@NonNull View rootView) {
    // The root is also the savePicProgressRoot field, so both refer to one object; a root that is
    // not a ConstraintLayout throws ClassCastException here, before any child lookup.
    ConstraintLayout savePicProgressRoot = (ConstraintLayout) rootView;
    int id;
    // id always holds the ID being tried, so a break leaves it naming the first missing view,
    // which the code after the block reports.
    missingId: {
      id = R.id.seekbar_edit_effect_save;
      SeekBar seekbarEditEffectSave = ViewBindings.findChildViewById(rootView, id);
      if (seekbarEditEffectSave == null) {
        break missingId;
      }

      id = R.id.tv_edit_effect_save;
      TextView tvEditEffectSave = ViewBindings.findChildViewById(rootView, id);
      if (tvEditEffectSave == null) {
        break missingId;
      }

      return new MedialibSaveMediaProgressLayoutBinding((ConstraintLayout) rootView,
          savePicProgressRoot, seekbarEditEffectSave, tvEditEffectSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
