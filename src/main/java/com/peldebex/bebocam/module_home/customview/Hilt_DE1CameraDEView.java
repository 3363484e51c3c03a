/*
 * Abstract base that gives DE1CameraDEView Hilt field injection. Each of the four constructors
 * runs the matching ConstraintLayout constructor and then inject(), which lazily builds a
 * ViewComponentManager bound to this view. It then casts the generated component to
 * DE1CameraDEView_GeneratedInjector and injects the subclass. Fields are therefore filled before
 * the subclass constructor body runs.
 */
package com.peldebex.bebocam.module_home.customview;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DE1CameraDEView extends ConstraintLayout implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;

    /**
     * Guards inject() so a second call, from a subclass or another path, does not inject twice.
     */
    private boolean injected = false;

    public Hilt_DE1CameraDEView(Context context) {
        super(context);
        inject();
    }

    @Override
  public final ViewComponentManager componentManager() {
    // Created on first use because inject() runs inside the superclass chain, before field
    // initialisers could build it.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public ViewComponentManager createComponentManager() {
    // false tells Hilt this view does not use fragment bindings, so the component comes from the
    // context's component.
    return new ViewComponentManager(this, false);
  }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public Hilt_DE1CameraDEView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public Hilt_DE1CameraDEView(Context context, @Nullable AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        inject();
    }

    @TargetApi(21)
    public Hilt_DE1CameraDEView(Context context, @Nullable AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inject();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            DE1CameraDEView_GeneratedInjector injector = ((DE1CameraDEView_GeneratedInjector) generatedComponent());
            // Safe at runtime only because the concrete instance is a DE1CameraDEView subclass of
            // this abstract type.
            DE1CameraDEView UnsafeCasts_this = UnsafeCasts.unsafeCast(this);
            injector.injectDE1CameraDEView(UnsafeCasts_this);
        }
    }
}
