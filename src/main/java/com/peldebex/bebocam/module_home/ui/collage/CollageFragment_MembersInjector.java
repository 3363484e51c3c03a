/*
 * Fills CollageFragment's currentUser field. injectMembers takes one CurrentUser from the provider
 * per call and passes it to the static setter, which writes the field directly.
 */
package com.peldebex.bebocam.module_home.ui.collage;

import dagger.MembersInjector;

import com.camera.bebocam.lib_common.user.CurrentUser;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CollageFragment_MembersInjector implements MembersInjector<CollageFragment> {
   private final Provider<CurrentUser> currentUserProvider;

   public CollageFragment_MembersInjector(Provider<CurrentUser> currentUserProvider) {
      this.currentUserProvider = currentUserProvider;
   }

   public static MembersInjector<CollageFragment> create(Provider<CurrentUser> currentUserProvider) {
      return new CollageFragment_MembersInjector(currentUserProvider);
   }

   @InjectedFieldSignature("com.peldebex.bebocam.module_home.ui.collage.CollageFragment.currentUser")
   public static void injectCurrentUser(CollageFragment instance, CurrentUser currentUser) {
      // Writes the field directly, so currentUser must be accessible from this package.
      instance.currentUser = currentUser;
   }

   @Override
   public void injectMembers(CollageFragment instance) {
      // Calls get on the provider for every fragment injected; whether the same CurrentUser comes
      // back depends on how its binding is scoped.
      injectCurrentUser(instance, this.currentUserProvider.get());
   }
}
