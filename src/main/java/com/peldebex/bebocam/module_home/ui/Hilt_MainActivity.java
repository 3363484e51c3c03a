/*
 * Hooks Hilt dependency injection into MainActivity's base class. A listener registered in the
 * constructor calls inject when the activity's context becomes available. inject builds the
 * activity component through a lazily created ActivityComponentManager and fills MainActivity's
 * members once. After onCreate the manager's SavedStateHandleHolder is set up, and onDestroy
 * clears it.
 */
package com.peldebex.bebocam.module_home.ui;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.peldebex.bebocam.module_common.ui.BaseActivity;
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_MainActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
   /**
    * Created on first use by componentManager; volatile so a manager set by one thread is seen
    * fully built by others.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Set before the injector runs, so later inject calls do nothing and members are filled only
    * once.
    */
   private boolean injected = false;
   private SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_MainActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      // Registered in the constructor so inject runs during activity creation without any subclass
      // having to call it.
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_MainActivity.this.inject();
         }
      });
   }

   // Only applications that manage a Hilt component provide a saved state holder.
   private void initSavedStateHandleHolder() {
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked locking: the outer test skips the lock once a manager exists, and the inner
      // test stops two racing threads from each creating one.
      if (this.componentManager == null) {
         ActivityComponentManager manager;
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

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the platform factory so view models bound through Hilt come from this activity's
      // component, with the passed-in factory used as the delegate.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((MainActivity_GeneratedInjector)this.generatedComponent()).injectMainActivity((MainActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   @CallSuper
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initSavedStateHandleHolder();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // The holder stays null when the application is not a component manager, so the null check
      // skips clearing in that case.
      SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.clear();
      }

   }
}
