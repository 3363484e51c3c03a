/*
 * Wraps KeyModule.provide in a stateless Factory of Boolean for the SubscribeViewModel key-set
 * entry. create returns the single INSTANCE from the nested holder instead of allocating a new
 * factory. get boxes the constant true returned by the static provide, which forwards to
 * SubscribeViewModel_HiltModules.KeyModule.
 */
package com.peldebex.bebocam.module_common.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SubscribeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing goes through Boolean.valueOf, so the primitive true becomes Boolean.TRUE and
    // every call returns the same cached object.
    return provide();
  }

  public static SubscribeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return SubscribeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final SubscribeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscribeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static SubscribeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
