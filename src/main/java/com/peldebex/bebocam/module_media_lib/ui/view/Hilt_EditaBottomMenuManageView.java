package com.peldebex.bebocam.module_media_lib.ui.view;

import X5.p_2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;

import d6.c_2;
import d6.g_2;

/**
 * Every constructor calls inject(), so the subclass can use injected fields in its own
 * constructor.
 */
public abstract class Hilt_EditaBottomMenuManageView extends MotionLayout implements c_2 {
  private p_2 componentManager;

  private boolean injected;

  public Hilt_EditaBottomMenuManageView(Context context) {
    super(context);
    inject();
  }

  @Override
  public final p_2 componentManager() {
    // This is created on first use with no locking.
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

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so later calls to inject() return at once.
      injected = true;
      ((EditaBottomMenuManageView_GeneratedInjector) generatedComponent()).injectEditaBottomMenuManageView((EditaBottomMenuManageView) g_2.a(this));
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
