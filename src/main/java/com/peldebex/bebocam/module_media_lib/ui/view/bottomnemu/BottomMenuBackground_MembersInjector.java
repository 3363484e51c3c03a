/*
 * Sets the currentUser field of a BottomMenuBackground from a CurrentUser provider. The create
 * method wraps the provider in an injector, and injectMembers takes one value from it per call and
 * hands it to the static setter.
 */
package com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu;

import dagger.MembersInjector;

import com.camera.bebocam.lib_common.user.CurrentUser;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BottomMenuBackground_MembersInjector implements MembersInjector<BottomMenuBackground> {
  private final Provider<CurrentUser> currentUserProvider;

  public BottomMenuBackground_MembersInjector(Provider<CurrentUser> currentUserProvider) {
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<BottomMenuBackground> create(
      Provider<CurrentUser> currentUserProvider) {
    return new BottomMenuBackground_MembersInjector(currentUserProvider);
  }

  @Override
  public void injectMembers(BottomMenuBackground instance) {
    // get runs on every injection, so whether separate views share one CurrentUser depends on how
    // that provider is bound.
    injectCurrentUser(instance, currentUserProvider.get());
  }

  @InjectedFieldSignature("com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuBackground.currentUser")
  public static void injectCurrentUser(BottomMenuBackground instance, CurrentUser currentUser) {
    // Assigns the field directly, so currentUser must not become private or leave this package.
    instance.currentUser = currentUser;
  }
}
