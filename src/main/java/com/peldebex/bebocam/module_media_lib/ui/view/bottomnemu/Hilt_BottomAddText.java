/*
 * Abstract ConstraintLayout base that wires Hilt field injection into BottomAddText. Every
 * constructor calls inject once the superclass constructor returns. inject gets the component
 * through componentManager, which creates a ViewComponentManager lazily. It casts the component to
 * BottomAddText_GeneratedInjector and passes this, cast to BottomAddText, so the concrete view
 * must be a BottomAddText.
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

public abstract class Hilt_BottomAddText extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Guards inject so fields are set at most once per view, even if a subclass calls inject again.
   */
  private boolean injected = false;

  public Hilt_BottomAddText(Context context) {
    super(context);
    inject();
  }

  public Hilt_BottomAddText(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_BottomAddText(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  @TargetApi(21)
  public Hilt_BottomAddText(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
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
    // The false flag tells ViewComponentManager that the view has no fragment bindings, so its
    // component is built at activity level.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      BottomAddText_GeneratedInjector injector = ((BottomAddText_GeneratedInjector) generatedComponent());
      injector.injectBottomAddText(UnsafeCasts.<BottomAddText>unsafeCast(this));
    }
  }
}
