/*
 * ConstraintLayout base for AddTextDragView that injects the view's members while it is being
 * constructed. Every constructor calls the matching super constructor and then inject, which takes
 * the view component from a lazily created ViewComponentManager and injects once, guarded by
 * injected.
 */
package com.peldebex.bebocam.module_media_lib.ui.view;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddTextDragView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  /**
   * Created on first call to componentManager without locking, so access is expected on the thread
   * that builds the view.
   */
  private ViewComponentManager componentManager;

  /**
   * False until the first inject; stops a second injection into the same view.
   */
  private boolean injected;

  public Hilt_AddTextDragView(Context context) {
    super(context);
    // Injection runs after super returns, so members are not yet set while the superclass
    // constructor is running.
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
    // The false flag tells the manager the view has no fragment bindings, so its parent component
    // is looked up through the view's context.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // Marked before the injector call so a reentrant inject does nothing.
      injected = true;
      ((AddTextDragView_GeneratedInjector) generatedComponent()).injectAddTextDragView((AddTextDragView) UnsafeCasts.unsafeCast(this));
    }
  }

  public Hilt_AddTextDragView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_AddTextDragView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  /**
   * This four-argument constructor needs API 21, where View gained the defStyleRes parameter.
   */
  @TargetApi(21)
  public Hilt_AddTextDragView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }
}
