/*
 * Abstract ConstraintLayout that BottomMenuFilm extends to get Hilt injection, including its
 * cameraTypeProvider, at construction time. Each constructor forwards to ConstraintLayout and then
 * calls inject. inject runs only once per instance, gets the view component through the cached
 * ViewComponentManager, and calls injectBottomMenuFilm on it with this view.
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

public abstract class Hilt_BottomMenuFilm extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_BottomMenuFilm(Context context) {
    super(context);
    inject();
  }

  public Hilt_BottomMenuFilm(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_BottomMenuFilm(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  @TargetApi(21)
  public Hilt_BottomMenuFilm(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Built on first request and reused, so repeated generatedComponent calls go to the same
    // manager and component.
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
    return componentManager().generatedComponent();
  }

  public void inject() {
    // The flag is set before injection starts, so a nested call made during injection returns at
    // once instead of injecting twice.
    if (!injected) {
      injected = true;
      BottomMenuFilm_GeneratedInjector injector = ((BottomMenuFilm_GeneratedInjector) generatedComponent());
      injector.injectBottomMenuFilm(UnsafeCasts.<BottomMenuFilm>unsafeCast(this));
    }
  }
}
