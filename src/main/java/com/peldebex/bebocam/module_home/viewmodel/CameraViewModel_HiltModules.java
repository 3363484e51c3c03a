/*
 * Registers CameraViewModel with Hilt's view-model support. BindsModule puts the model into the
 * view-model component's map under its class key. KeyModule adds the same key to a key set in the
 * activity-retained component, marking the class as a Hilt view model.
 */
package com.peldebex.bebocam.module_home.viewmodel;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
   topLevelClass = CameraViewModel.class
)
public final class CameraViewModel_HiltModules {
   private CameraViewModel_HiltModules() {
   }

   @dagger.Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {
      private BindsModule() {
      }

      // Binds the class itself under its class key; the instance comes from
      // CameraViewModel_Factory.
      @Binds
      @IntoMap
      @LazyClassKey(CameraViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel binds(CameraViewModel viewModel);
   }

   @dagger.Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {
      private KeyModule() {
      }

      @Provides
      @IntoMap
      @LazyClassKey(CameraViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provide() {
         return true;
      }
   }
}
