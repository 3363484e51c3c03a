/*
 * Base for CollageFragment that ties Hilt into the fragment lifecycle. On attach it wraps the host
 * context in a component-aware ContextWrapper, then injects the fragment once through its fragment
 * component. The lazily created component manager is shared by generatedComponent and inject.
 * getContext and onGetLayoutInflater hand out the wrapped context so views and lookups reach the
 * fragment's component. Attaching again to a different activity fails a precondition, because the
 * wrapper is kept for the fragment's whole life.
 */
package com.peldebex.bebocam.module_home.ui.collage;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CollageFragment extends Fragment implements GeneratedComponentManagerHolder {
   /**
    * Built once, on the first attach or getContext call, and never replaced afterwards.
    */
   private ContextWrapper componentContext;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Read from the host context together with the wrapper; it decides whether getContext still
    * answers after detach.
    */
   private boolean disableGetContextFix;
   private boolean injected = false;

   public Hilt_CollageFragment() {
   }

   public Hilt_CollageFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   private void initializeComponentContext() {
      // The null guard makes repeat calls from both onAttach overloads and getContext do nothing
      // after the first.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the inner test stops two threads that both saw null from each
      // creating a manager.
      if (this.componentManager == null) {
         FragmentComponentManager manager;
         synchronized (this.componentManagerLock) {
            manager = this.componentManager;
            if (manager == null) {
               manager = this.createComponentManager();
               this.componentManager = manager;
            }
         }
      }

      return this.componentManager;
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper currentContext = this.componentContext;
      boolean sameActivity;
      // The first attach counts as the same activity because no wrapper exists yet; a later attach
      // passes only when the kept wrapper resolves to this activity.
      if (currentContext != null && FragmentComponentManager.findActivity(currentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      // When both onAttach overloads run for one attach, the null check and the injected flag make
      // the second pass a no-op.
      this.initializeComponentContext();
      this.inject();
   }

   // Once detached, no context is handed out unless the get-context fix is disabled.
   @Override
   public Context getContext() {
      Context context;
      if (super.getContext() != null || this.disableGetContextFix) {
         this.initializeComponentContext();
         // For example, if the fix is disabled and the fragment is detached, this still returns
         // the wrapper from the earlier attach.
         context = this.componentContext;
      } else {
         context = null;
      }

      return context;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so Hilt view models are created from the fragment's component,
      // with the framework factory passed in as the delegate.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // Flag set first so a repeat attach does not inject the fields a second time.
         this.injected = true;
         ((CollageFragment_GeneratedInjector)this.generatedComponent()).injectCollageFragment((CollageFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone carries a context wrapper bound to this fragment, so views inflated through it
      // can reach the fragment component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
