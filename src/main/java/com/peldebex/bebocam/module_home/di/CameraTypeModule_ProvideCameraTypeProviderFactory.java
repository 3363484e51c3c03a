/*
 * Dagger factory for ICameraTypeProvider: get() and the static provideCameraTypeProvider both call
 * the module object and reject a null result. The factory holds no state, so create() returns one
 * shared instance.
 */
package com.peldebex.bebocam.module_home.di;

import com.peldebex.bebocam.module_common.vinterface.ICameraTypeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * CameraTypeModule is an object, so the provider is called on its INSTANCE and needs no module
 * argument.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CameraTypeModule_ProvideCameraTypeProviderFactory implements Factory<ICameraTypeProvider> {
  @Override
  public ICameraTypeProvider get() {
    return provideCameraTypeProvider();
  }

  public static CameraTypeModule_ProvideCameraTypeProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ICameraTypeProvider provideCameraTypeProvider() {
    // checkNotNullFromProvides throws NullPointerException if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(CameraTypeModule.INSTANCE.provideCameraTypeProvider());
  }

  /**
   * The holder class delays building the shared factory until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final CameraTypeModule_ProvideCameraTypeProviderFactory INSTANCE = new CameraTypeModule_ProvideCameraTypeProviderFactory();
  }
}
