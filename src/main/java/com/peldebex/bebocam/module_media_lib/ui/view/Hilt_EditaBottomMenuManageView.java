/*
 * MotionLayout base for EditaBottomMenuManageView that injects the view's members during
 * construction. Each of the three constructors calls its super counterpart and then inject, which
 * takes the component from a lazily built ViewComponentManager and injects only once, guarded by
 * injected.
 */
package com.peldebex.bebocam.module_media_lib.ui.view;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EditaBottomMenuManageView extends MotionLayout implements GeneratedComponentManagerHolder {
  /**
   * Built on first componentManager call with no synchronisation, so it belongs to the
   * constructing thread.
   */
  private ViewComponentManager componentManager;

  private boolean injected;

  public Hilt_EditaBottomMenuManageView(Context context) {
    super(context);
    // Injected fields, such as those EditaBottomMenuManageView_MembersInjector writes, are still
    // unset while MotionLayout's constructor runs.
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
    // false means no fragment bindings, so the parent component is found through the view's
    // context.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // Set first so any repeat or reentrant call skips the injector.
    if (!injected) {
      injected = true;
      ((EditaBottomMenuManageView_GeneratedInjector) generatedComponent()).injectEditaBottomMenuManageView((EditaBottomMenuManageView) UnsafeCasts.unsafeCast(this));
    }
  }

  public Hilt_EditaBottomMenuManageView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_EditaBottomMenuManageView(Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }
}
