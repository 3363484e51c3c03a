/*
 * Base ConstraintLayout for BottomRotateAndCropView that runs Hilt injection from every
 * constructor. The componentManager field starts null and is filled on the first componentManager
 * call, which inject reaches through generatedComponent. The resulting component is cast to
 * BottomRotateAndCropView_GeneratedInjector, whose method receives this view, and the injected
 * flag keeps the sequence from running more than once.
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

public abstract class Hilt_BottomRotateAndCropView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  /**
   * Each of the four constructors calls inject after super, whichever one layout inflation or code
   * picks, so injection always happens during construction.
   */
  public Hilt_BottomRotateAndCropView(Context context) {
    super(context);
    inject();
  }

  public Hilt_BottomRotateAndCropView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_BottomRotateAndCropView(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  @TargetApi(21)
  public Hilt_BottomRotateAndCropView(Context context, @Nullable AttributeSet attrs,
      int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Null until first asked; after that the same ViewComponentManager is returned every time.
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
    if (!injected) {
      injected = true;
      // The cast succeeds only because the view component is installed with this entry point
      // through @InstallIn(ViewComponent.class) on the interface.
      BottomRotateAndCropView_GeneratedInjector injector = ((BottomRotateAndCropView_GeneratedInjector) generatedComponent());
      injector.injectBottomRotateAndCropView(UnsafeCasts.<BottomRotateAndCropView>unsafeCast(this));
    }
  }
}
