package com.peldebex.bebocam.module_media_lib.ui.activity;

import X5.l_2;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.peldebex.bebocam.module_common.ui.BaseActivityWithTop;
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel;

import d6.b_2;
import d6.c_2;
import d6.g_2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for MediaLibPreviewActivity on BaseActivityWithTop. Fields are injected once, when the
 * context first becomes available.
 */
public abstract class Hilt_MediaLibPreviewActivity<VB extends z3.a_2, VM extends BaseViewModel> extends BaseActivityWithTop<VB, VM> implements c_2 {
  /**
   * Volatile so threads that skip the lock see a fully built manager. The second check under the
   * lock keeps two racing threads from creating two managers.
   */
  private volatile X5.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private l_2 savedStateHandleHolder;

  private boolean injected = false;

  @Override
  public final X5.a_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * This returns the component manager to use for this class. You can override this if you need a custom implementation
   */
  public X5.a_2 createComponentManager() {
    return new X5.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Below are boilerplate to make Hilt work
  public Hilt_MediaLibPreviewActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models resolve, and other view models fall through to
    // it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void _initHiltInternal() {
    // Fires inside super.onCreate, so injection precedes subclass onCreate code.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof b_2) {
      this.savedStateHandleHolder = componentManager().c();
      if (this.savedStateHandleHolder.c()) {
        this.savedStateHandleHolder.d(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate. Subclasses overriding onCreate must call super or the holder is
    // never set.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  public void inject() {
    // The flag stops a second injection from the listener or a direct call.
    if (!injected) {
      injected = true;
      ((MediaLibPreviewActivity_GeneratedInjector) generatedComponent())
      .injectMediaLibPreviewActivity(g_2.a(this));
    }
  }
}
