/*
 * Exposes KeyModule.provide as a Factory of Boolean, so the key-set entry can be supplied like any
 * other binding. The factory holds no state, so create hands out one shared instance kept in
 * InstanceHolder. Both get and the static provide delegate to KeyModule and always yield true.
 */
package com.peldebex.bebocam.module_common.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MediaStoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MediaStoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return MediaStoreViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building INSTANCE until getInstance is first called, and JVM class
   * initialization runs only once, so every caller receives the same object.
   */
  public static final class InstanceHolder {
    private static final MediaStoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaStoreViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static MediaStoreViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
