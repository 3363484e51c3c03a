/*
 * Base ConstraintLayout for BottomMenuBackground that asks for field injection as soon as it is
 * built, whichever of the four constructors is used. componentManager builds a
 * ViewComponentManager on first use and caches it. generatedComponent returns that manager's
 * component, and inject casts it to BottomMenuBackground_GeneratedInjector to fill members such as
 * currentUser.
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

public abstract class Hilt_BottomMenuBackground extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_BottomMenuBackground(Context context) {
    super(context);
    // Injection finishes before the subclass constructor body runs, so BottomMenuBackground can
    // read currentUser in its constructor, but a subclass initializer on that field would
    // overwrite the injected value.
    inject();
  }

  public Hilt_BottomMenuBackground(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_BottomMenuBackground(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  @TargetApi(21)
  public Hilt_BottomMenuBackground(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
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
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      BottomMenuBackground_GeneratedInjector injector = ((BottomMenuBackground_GeneratedInjector) generatedComponent());
      injector.injectBottomMenuBackground(UnsafeCasts.<BottomMenuBackground>unsafeCast(this));
    }
  }
}
