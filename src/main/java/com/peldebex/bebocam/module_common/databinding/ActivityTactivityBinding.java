/*
 * Wraps the activity_tactivity layout, whose root is a ConstraintLayout with no child views looked
 * up, so the binding holds only that root. Either inflate form builds the view tree and passes its
 * root to bind, which can also wrap a tree inflated elsewhere.
 */
package com.peldebex.bebocam.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldebex.bebocam.module_common.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityTactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityTactivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTactivityBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below, since casting null never fails,
    // and the result would be a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTactivityBinding((ConstraintLayout) rootView);
  }
}
