/*
 * Dagger members injector for DrawerContentView that assigns its currentUser field. It pulls a
 * fresh value from the stored Provider on each injectMembers call and writes it straight into the
 * field, which must be visible to this package.
 */
package com.peldebex.bebocam.module_home.customview;

import dagger.MembersInjector;

import com.camera.bebocam.lib_common.user.CurrentUser;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DrawerContentView_MembersInjector implements MembersInjector<DrawerContentView> {
  private final Provider<CurrentUser> currentUserProvider;

  public DrawerContentView_MembersInjector(Provider<CurrentUser> currentUserProvider) {
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<DrawerContentView> create(
      Provider<CurrentUser> currentUserProvider) {
    return new DrawerContentView_MembersInjector(currentUserProvider);
  }

  @Override
  public void injectMembers(DrawerContentView instance) {
    // The provider is asked at injection time rather than construction time, so its scoping
    // decides whether views share one CurrentUser.
    injectCurrentUser(instance, currentUserProvider.get());
  }

  @InjectedFieldSignature("com.peldebex.bebocam.module_home.customview.DrawerContentView.currentUser")
  public static void injectCurrentUser(DrawerContentView instance, CurrentUser currentUser) {
    // A direct field write, so the field cannot be private; reassigning replaces any earlier
    // value.
    instance.currentUser = currentUser;
  }
}
