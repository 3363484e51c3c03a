/*
 * Hilt base class for BottomMenuFrame, a ConstraintLayout that gets its currentUser field injected
 * when constructed. The four constructors mirror ConstraintLayout's and each ends with inject.
 * inject lazily obtains the ViewComponentManager, casts its component to
 * BottomMenuFrame_GeneratedInjector, and passes this view, which must really be a BottomMenuFrame.
 */
package com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BottomMenuFrame extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_BottomMenuFrame(Context context) {
    super(context);
    inject();
  }

  public Hilt_BottomMenuFrame(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_BottomMenuFrame(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  @TargetApi(21)
  public Hilt_BottomMenuFrame(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    // Calling this first creates the manager if needed; GeneratedComponentManagerHolder exposes
    // the component to Hilt through this method.
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // Set first so that later calls, from any constructor or a subclass, skip injection.
      injected = true;
      BottomMenuFrame_GeneratedInjector injector = ((BottomMenuFrame_GeneratedInjector) generatedComponent());
      injector.injectBottomMenuFrame(UnsafeCasts.<BottomMenuFrame>unsafeCast(this));
    }
  }
}
