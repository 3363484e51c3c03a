/*
 * Base for MediaLibFragment that ties Hilt member injection to the fragment's attach step. Each
 * onAttach overload wraps the host context once in a component-aware ContextWrapper and then calls
 * inject, which gets the fragment component from a lazily built FragmentComponentManager and
 * injects members once. getContext and onGetLayoutInflater expose wrapped contexts so lookups and
 * inflated views see this fragment's component. getDefaultViewModelProviderFactory sends ViewModel
 * creation through Hilt's fragment factory.
 */
package com.peldebex.bebocam.module_media_lib.ui.fragment;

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

public abstract class Hilt_MediaLibFragment<VB extends ViewBinding, VM extends BaseUIStateViewModel> extends BaseFrameFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Set once by initializeComponentContext and kept afterwards; onAttach(Activity) checks it
   * against the newly attached activity.
   */
  private ContextWrapper componentContext;

  /**
   * Captured from the host context when the wrapper is built; when true, getContext keeps
   * returning the wrapper after detach.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so the unlocked null check in componentManager never sees a half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures inject runs the injector at most once even though both onAttach overloads call it.
   */
  private boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Calling super first makes super.getContext() available for building the wrapper.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // inner check prevents a second instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedContext = componentContext;

    // Throws if an existing wrapper belongs to a different activity, because it would keep
    // pointing at the old one.
    Preconditions.checkState(
        wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Idempotent: later calls leave both the wrapper and the flag unchanged.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
    // Example: detached fragment, super.getContext() null; flag false gives null as a plain
    // fragment would, flag true returns the stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Lets getContext build the wrapper on demand when a host context exists before onAttach set
    // it.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Flag is set ahead of the injector call so a reentrant inject is skipped.
      injected = true;
      ((MediaLibFragment_GeneratedInjector) generatedComponent()).injectMediaLibFragment((MediaLibFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper so inflated views can reach this fragment's component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
