/*
 * Supplies KeyModule's true flag to Dagger as a Factory, and create hands back one shared
 * instance.
 */
package com.peldebex.bebocam.module_home.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class CameraViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   public static CameraViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return InstanceHolder.getInstance();
   }

   public static boolean provide() {
      return CameraViewModel_HiltModules.KeyModule.provide();
   }

   @Override
   public Boolean get() {
      return provide();
   }

   // Holder idiom: INSTANCE is built when this nested class is first loaded, on the first
   // getInstance call.
   public static final class InstanceHolder {
      private static final CameraViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CameraViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }

      public static CameraViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
         return INSTANCE;
      }
   }
}
