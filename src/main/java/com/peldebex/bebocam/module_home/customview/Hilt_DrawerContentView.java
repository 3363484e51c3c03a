package com.peldebex.bebocam.module_home.customview;

import X5.p_2;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import d6.c_2;
import d6.g_2;

public abstract class Hilt_DrawerContentView extends ConstraintLayout implements c_2 {
    private p_2 componentManager;

    /**
     * Every constructor calls inject(). This flag makes later calls no-ops.
     */
    private boolean injected = false;

    public Hilt_DrawerContentView(Context context) {
        super(context);
        inject();
    }

    @Override
  public final p_2 componentManager() {
    // Made once, on first use, so every later call returns the same manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public p_2 createComponentManager() {
    return new p_2(this, false);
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

    /**
     * Runs inside the constructors before subclass field initializers. Fields that get injected,
     * such as currentUser, must not be given an initial value, or it would replace the injected
     * one.
     */
    public void inject() {
        if (!injected) {
            // Flipped before injecting, so a nested call during injection is skipped.
            injected = true;
            DrawerContentView_GeneratedInjector injector = ((DrawerContentView_GeneratedInjector) generatedComponent());
            DrawerContentView UnsafeCasts_this = g_2.a(this);
            injector.injectDrawerContentView(UnsafeCasts_this);
        }
    }
}
