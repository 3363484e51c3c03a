/*
 * Abstract base that gives DrawerContentView Hilt field injection. Each constructor calls the
 * matching ConstraintLayout constructor, then inject(), which lazily creates a
 * ViewComponentManager for this view. It then casts the generated component to
 * DrawerContentView_GeneratedInjector, which in turn uses the members injector to set currentUser.
 * The injected fields are ready before DrawerContentView's own constructor body executes.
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

public abstract class Hilt_DrawerContentView extends ConstraintLayout implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;

    /**
     * Ensures injection happens at most once per instance even if inject() is invoked again.
     */
    private boolean injected = false;

    public Hilt_DrawerContentView(Context context) {
        super(context);
        inject();
    }

    @Override
  public final ViewComponentManager componentManager() {
    // Lazily built since inject() is called from constructors, ahead of any field initialiser that
    // could create it.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public ViewComponentManager createComponentManager() {
    // false means no fragment bindings; the component is resolved from the view's context.
    return new ViewComponentManager(this, false);
  }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public Hilt_DrawerContentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public Hilt_DrawerContentView(Context context, @Nullable AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        inject();
    }

    @TargetApi(21)
    public Hilt_DrawerContentView(Context context, @Nullable AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inject();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            DrawerContentView_GeneratedInjector injector = ((DrawerContentView_GeneratedInjector) generatedComponent());
            // Valid because the runtime object is always the DrawerContentView subclass of this
            // abstract class.
            DrawerContentView UnsafeCasts_this = UnsafeCasts.unsafeCast(this);
            injector.injectDrawerContentView(UnsafeCasts_this);
        }
    }
}
