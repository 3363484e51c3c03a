/*
 * Gives a DialogFragment dependency injection through a fragment-scoped component. On attach it
 * wraps the host context once, then asks the lazily built component manager's component to inject
 * the dialog. getContext and the cloned layout inflater hand out that wrapper, so lookups made
 * through them reach the fragment component. A flag keeps injection to one pass, and re-attaching
 * to a different activity fails a state check.
 */
package com.peldebex.bebocam.module_setting.customview;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_GoogleTestAccountDialog extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Creates a new {@link FragmentComponentManager} instance. Override to return a different instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  public Hilt_GoogleTestAccountDialog() {
    super();
  }

  public Hilt_GoogleTestAccountDialog(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Lazily creates the component manager for this fragment.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // second check under the lock stops two threads from each creating a manager.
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
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment re-attached to a new activity would keep a wrapper around the old one,
    // so a non-null wrapper must belong to this activity or the state check throws.
    ContextWrapper wrappedActivity = componentContext;
    Preconditions.checkState(
        wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Wraps only the first time; later calls keep both the wrapper and the flag read from the
    // first attached context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When the fragment is detached, super.getContext() is null and this returns null, unless the
    // flag disables that, in which case the wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory hiltViewModelFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this, hiltViewModelFactory);
  }

  public void inject() {
    // Both onAttach overloads can run for one attach, so the flag keeps injection to a single
    // pass.
    if (!injected) {
      injected = true;
      ((GoogleTestAccountDialog_GeneratedInjector) generatedComponent()).injectGoogleTestAccountDialog(UnsafeCasts.<GoogleTestAccountDialog>unsafeCast(this));
    }
  }
}
