/*
 * Provides Hilt injection for CollagePuzzleEditActivity directly on AppCompatActivity. Both
 * constructors register a context-available listener that runs inject once, early in onCreate. A
 * lazily built ActivityComponentManager supplies the component, which inject casts to
 * CollagePuzzleEditActivity_GeneratedInjector, and the SavedStateHandleHolder that onCreate sets
 * up and onDestroy clears. getDefaultViewModelProviderFactory wraps the inherited factory so
 * ViewModels can come from Hilt.
 */
package com.peldebex.bebocam.module_media_lib.ui.activity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_CollagePuzzleEditActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The lock is taken only while the manager is still null; afterwards the volatile read alone
      // returns it, and the inner check prevents a second manager being created.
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
  public Hilt_CollagePuzzleEditActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_CollagePuzzleEditActivity(int contentLayoutId) {
    // Passes the layout id to AppCompatActivity, which sets it as the content view during
    // onCreate. Injection is registered the same way as in the no-argument constructor.
    super(contentLayoutId);
    _initHiltInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Non-Hilt ViewModels still go through the superclass factory, which the Hilt factory receives
    // as its delegate.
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
    // The holder is set up only when the Application is a GeneratedComponentManager. Otherwise the
    // field stays null.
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
    // Placed after super.onCreate so that injection and the base activity setup are done before
    // the holder is fetched.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // Null-checked because initSavedStateHandleHolder may have left the field unset.
      savedStateHandleHolder.clear();
    }
  }

  public void inject() {
    if (!injected) {
      // Marking injected first means a second context-available event, or a nested call, does not
      // inject the fields twice.
      injected = true;
      ((CollagePuzzleEditActivity_GeneratedInjector) generatedComponent())
      .injectCollagePuzzleEditActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
