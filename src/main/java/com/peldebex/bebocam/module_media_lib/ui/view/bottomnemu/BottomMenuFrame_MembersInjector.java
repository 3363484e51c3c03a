/*
 * Injects a CurrentUser into BottomMenuFrame's currentUser field. The constructor and create both
 * store the provider, and injectMembers reads one value from it each call and passes it to
 * injectCurrentUser.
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
public final class BottomMenuFrame_MembersInjector implements MembersInjector<BottomMenuFrame> {
  private final Provider<CurrentUser> currentUserProvider;

  public BottomMenuFrame_MembersInjector(Provider<CurrentUser> currentUserProvider) {
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<BottomMenuFrame> create(
      Provider<CurrentUser> currentUserProvider) {
    return new BottomMenuFrame_MembersInjector(currentUserProvider);
  }

  @Override
  public void injectMembers(BottomMenuFrame instance) {
    // One provider lookup per injected view; the value is not cached here.
    injectCurrentUser(instance, currentUserProvider.get());
  }

  @InjectedFieldSignature("com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuFrame.currentUser")
  public static void injectCurrentUser(BottomMenuFrame instance, CurrentUser currentUser) {
    // Writes whatever it is given, null included, straight into the field.
    instance.currentUser = currentUser;
  }
}
