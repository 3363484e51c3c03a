/*
 * Fills the cameraTypeProvider field of a BottomMenuFilm. The create method wraps a Provider of
 * ICameraTypeProvider, and injectMembers asks it for one instance per call and passes that to the
 * static injectCameraTypeProvider, which can also be called on its own.
 */
package com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu;

import dagger.MembersInjector;

import com.peldebex.bebocam.module_common.vinterface.ICameraTypeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BottomMenuFilm_MembersInjector implements MembersInjector<BottomMenuFilm> {
  private final Provider<ICameraTypeProvider> cameraTypeProvider;

  public BottomMenuFilm_MembersInjector(Provider<ICameraTypeProvider> cameraTypeProvider) {
    this.cameraTypeProvider = cameraTypeProvider;
  }

  public static MembersInjector<BottomMenuFilm> create(
      Provider<ICameraTypeProvider> cameraTypeProvider) {
    return new BottomMenuFilm_MembersInjector(cameraTypeProvider);
  }

  @Override
  public void injectMembers(BottomMenuFilm instance) {
    // The provider is queried each time a view is injected, not once when this injector is built.
    injectCameraTypeProvider(instance, cameraTypeProvider.get());
  }

  @InjectedFieldSignature("com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuFilm.cameraTypeProvider")
  public static void injectCameraTypeProvider(BottomMenuFilm instance,
      ICameraTypeProvider cameraTypeProvider) {
    // Direct field write; making the field private or renaming it breaks this assignment.
    instance.cameraTypeProvider = cameraTypeProvider;
  }
}
