/*
 * Base for EditMediaFragment that hooks Hilt member injection into the fragment's attach step.
 * Both onAttach overloads first build a component-aware ContextWrapper around the host context,
 * then call inject, which obtains the fragment component from a lazily created
 * FragmentComponentManager and injects the fragment's members once. getContext and
 * onGetLayoutInflater hand out wrapped contexts so lookups and inflated views can reach this
 * fragment's component. getDefaultViewModelProviderFactory sends ViewModel creation through Hilt's
 * fragment factory.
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

public abstract class Hilt_EditMediaFragment<VB extends ViewBinding, VM extends BaseUIStateViewModel> extends BaseFrameFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built once by initializeComponentContext and never cleared; onAttach(Activity) uses it to
   * detect a reattach to another activity.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context together with componentContext; when true, getContext keeps
   * returning the wrapper after the host context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so a thread that sees a non-null value also sees the fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so repeated attach calls inject members only once; it is never reset.
   */
  private boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // super.onAttach must run first so super.getContext() is non-null when the wrapper is built.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked read skips the lock once the manager exists, and the
    // second check under componentManagerLock stops two threads each creating one.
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

    // Fails when a wrapper already exists for a different activity, since that wrapper would keep
    // serving the old activity's context.
    Preconditions.checkState(
        wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call does work, so the wrapper and the flag stay fixed for the fragment's
    // life.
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
    // Example: after detach super.getContext() is null; with the flag false this returns null like
    // a plain fragment, with it true the stale wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the wrapper lazily if a host context exists but onAttach has not set it yet.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a reentrant call during injection does not inject twice.
      injected = true;
      ((EditMediaFragment_GeneratedInjector) generatedComponent()).injectEditMediaFragment((EditMediaFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a component-aware wrapper so views inflated for this fragment can
    // reach its component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
