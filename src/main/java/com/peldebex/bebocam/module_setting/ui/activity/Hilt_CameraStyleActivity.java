/*
 * Wires CameraStyleActivity into Hilt on top of BaseActivity, passing its binding and view-model
 * types through. The constructor registers a listener whose callback calls inject. inject takes
 * the activity component from the lazily built ActivityComponentManager and hands this activity to
 * CameraStyleActivity_GeneratedInjector. onCreate primes the SavedStateHandleHolder, onDestroy
 * clears it, and the view-model factory is wrapped so Hilt can supply view models.
 */
package com.peldebex.bebocam.module_setting.ui.activity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.peldebex.bebocam.module_common.ui.BaseActivity;
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.viewbinding.ViewBinding;

/**
 * Hilt base for CameraStyleActivity. Fields are injected once, when the activity's context first
 * becomes available.
 */
public abstract class Hilt_CameraStyleActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManager(). It is volatile so that a thread which skips the
   * lock still sees a fully set reference.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  /**
   * Double-checked creation. The unlocked null test keeps later calls cheap, and the second test
   * under componentManagerLock stops two first callers from each building a manager.
   */
  @Override
  public final ActivityComponentManager componentManager() {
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
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Below are boilerplate to make Hilt work
  public Hilt_CameraStyleActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Hilt's activity factory wraps the superclass factory. View models that Hilt knows come from
   * the activity component, and the rest go to the wrapped default.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Only a Hilt application has a component to ask. Otherwise the holder stays null, which
    // onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (this.savedStateHandleHolder.isInvalid()) {
        this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public void inject() {
    if (!injected) {
      // Set before the injector call, so a second inject, even one made during injection, returns
      // at once.
      injected = true;
      ((CameraStyleActivity_GeneratedInjector) generatedComponent())
      .injectCameraStyleActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
