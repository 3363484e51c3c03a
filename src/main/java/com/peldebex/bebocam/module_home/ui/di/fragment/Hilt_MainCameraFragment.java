/*
 * Base for MainCameraFragment on top of BaseFrameFragment that injects the fragment through Hilt.
 * Attaching wraps the host context in a component-aware ContextWrapper and then runs inject once
 * via a lazily built FragmentComponentManager. The wrapped context is what getContext and the
 * layout inflater expose. A check in onAttach rejects reattaching to a different activity, because
 * the wrapper and component are tied to the first host.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment;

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
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_MainCameraFragment<VB extends ViewBinding, VM extends BaseUIStateViewModel> extends BaseFrameFragment<VB, VM> implements GeneratedComponentManagerHolder {
   /**
    * Created once and kept; its host activity is what the onAttach check compares against.
    */
   private ContextWrapper componentContext;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Taken from the first host context; when true, getContext keeps returning the wrapper after
    * detach.
    */
   private boolean disableGetContextFix;
   private boolean injected = false;

   private void initializeComponentContext() {
      // The guard means only the first caller among attach and getContext builds the wrapper.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final FragmentComponentManager componentManager() {
      // The lock is taken only while no manager exists; the second null test inside it keeps
      // creation to a single instance.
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
      // A null wrapper means a first attach, so it passes; otherwise the wrapper's activity must
      // match the new one.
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
      // Same steps as the Activity overload but without the check; the guards make a repeat call
      // do nothing.
      this.initializeComponentContext();
      this.inject();
   }

   // Once detached, no context is handed out unless the get-context fix is disabled.
   @Override
   public Context getContext() {
      Context context;
      if (super.getContext() != null || this.disableGetContextFix) {
         this.initializeComponentContext();
         // For example, once detached with the fix active, super.getContext() is null and this
         // branch is skipped, so null is returned.
         context = this.componentContext;
      } else {
         context = null;
      }

      return context;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Delegates to the framework factory for view models that Hilt does not bind.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // Marking first keeps injection to a single pass even if several attach paths reach here.
         this.injected = true;
         ((MainCameraFragment_GeneratedInjector)this.generatedComponent()).injectMainCameraFragment((MainCameraFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning with a fragment-bound wrapper lets inflated views reach this fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
