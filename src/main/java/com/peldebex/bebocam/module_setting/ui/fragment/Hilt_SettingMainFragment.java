/*
 * Hooks a fragment into Hilt injection: on attach it wraps the host context in a component
 * context, then injects the concrete SettingMainFragment at most once through its component's
 * injector. The lazily built component manager backs both generatedComponent and inject, so inject
 * needs an attached fragment. getContext and onGetLayoutInflater expose the wrapped context, and
 * the default view model factory is wrapped so Hilt view models resolve.
 */
package com.peldebex.bebocam.module_setting.ui.fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.peldebex.bebocam.base_lib.mvvm.v.BaseFrameFragment;
import com.peldebex.bebocam.base_lib.mvvm.vm.BaseUIStateViewModel;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base class that SettingMainFragment extends to get its dependencies injected. */
public abstract class Hilt_SettingMainFragment<VB extends ViewBinding, VM extends BaseUIStateViewModel>
    extends BaseFrameFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach or getContext call, then reused; onAttach(Activity) checks its
   * activity against the new one.
   */
  private ContextWrapper componentContext;

  /**
   * False until initialization reads it; while false, a fragment without a host makes getContext
   * return null.
   */
  private boolean disableGetContextFix;

  /**
   * volatile so a thread reading it outside the lock sees a fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against the two onAttach overrides both injecting during one attach.
   */
  private boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * The second null test inside the lock keeps concurrent first calls from building two managers.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Fails only when a wrapper already exists and its activity differs from the new one, meaning
    // the fragment moved to another activity.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null host context means detached; with the fix active this returns null rather than the old
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Flag set before injecting, so a failure is not retried; the cast assumes the instance is a
      // SettingMainFragment.
      injected = true;
      ((SettingMainFragment_GeneratedInjector) generatedComponent())
          .injectSettingMainFragment((SettingMainFragment) UnsafeCasts.<SettingMainFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries the fragment's component context into every view it inflates.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
