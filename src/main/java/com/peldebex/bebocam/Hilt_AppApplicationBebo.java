package com.peldebex.bebocam;

import androidx.annotation.CallSuper;

import com.peldebex.bebocam.base_lib.BeboBaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for AppApplicationBebo that holds the singleton component. Only AppApplicationBebo may
 * extend it, since hiltInternalInject() casts this to AppApplicationBebo.
 */
public abstract class Hilt_AppApplicationBebo extends BeboBaseApplication implements GeneratedComponentManagerHolder {
   private boolean injected = false;

   // The component is built on the first generatedComponent() call, from this application as its
   // context.
   private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public Object get() {
         return DaggerAppApplicationBebo_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(Hilt_AppApplicationBebo.this)).build();
      }
   });

   @Override
   public final ApplicationComponentManager componentManager() {
      return this.componentManager;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @CallSuper
   @Override
   public void onCreate() {
      // Injection runs before BeboBaseApplication.onCreate.
      this.hiltInternalInject();
      super.onCreate();
   }

   protected void hiltInternalInject() {
      if (!this.injected) {
         this.injected = true;
         ((AppApplicationBebo_GeneratedInjector)this.generatedComponent()).injectAppApplicationBebo((AppApplicationBebo)UnsafeCasts.unsafeCast(this));
      }

   }
}
