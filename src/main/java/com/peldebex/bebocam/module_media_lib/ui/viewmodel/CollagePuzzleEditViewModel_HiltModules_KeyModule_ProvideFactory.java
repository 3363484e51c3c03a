/*
 * A Dagger factory that returns CollagePuzzleEditViewModel's key-set entry by calling
 * KeyModule.provide. Because the factory is stateless, create hands back one shared instance kept
 * in InstanceHolder.
 */
package com.peldebex.bebocam.module_media_lib.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class CollagePuzzleEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CollagePuzzleEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CollagePuzzleEditViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Loading of the nested holder class is deferred to the first getInstance call, which gives
     * lazy creation without explicit locking.
     */
    private static final CollagePuzzleEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollagePuzzleEditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CollagePuzzleEditViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
