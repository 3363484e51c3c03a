package com.peldebex.bebocam.module_media_lib.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MediaLibViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Always yields true, boxed to Boolean as Factory requires.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static MediaLibViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return MediaLibViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the one stateless instance. It is created when InstanceHolder is first touched, at the
   * first create() call.
   */
  public static final class InstanceHolder {
    private static final MediaLibViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaLibViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static MediaLibViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
