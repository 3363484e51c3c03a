/*
 * Abstract ConstraintLayout parent of BottomMenuGraffiti that injects its FragmentManager and
 * CurrentUser fields during construction. Whichever constructor runs calls inject after the super
 * call. inject, guarded by the injected flag, takes the component from a lazily made
 * ViewComponentManager, casts it to BottomMenuGraffiti_GeneratedInjector and injects this.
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

public abstract class Hilt_BottomMenuGraffiti extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_BottomMenuGraffiti(Context context) {
    super(context);
    // When this returns, fragmentManager and currentUser are already set, so the subclass
    // constructor body can use them.
    inject();
  }

  public Hilt_BottomMenuGraffiti(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_BottomMenuGraffiti(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  @TargetApi(21)
  public Hilt_BottomMenuGraffiti(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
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
    // Subclasses may override this to supply another manager; false means the view is declared
    // without fragment bindings.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      BottomMenuGraffiti_GeneratedInjector injector = ((BottomMenuGraffiti_GeneratedInjector) generatedComponent());
      // unsafeCast only changes the static type to BottomMenuGraffiti so the injector method
      // accepts this abstract instance.
      injector.injectBottomMenuGraffiti(UnsafeCasts.<BottomMenuGraffiti>unsafeCast(this));
    }
  }
}
