/*
 * Dagger members injector for GooglePayManager. It holds a provider of CurrentUser and, in
 * injectMembers, fetches one from it and writes it into the manager's mCurrentUser field. The
 * constructor and create only store the provider. The static injectCurrentUser does the actual
 * assignment and can be called directly with a ready value.
 */
package app.payment;

import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class GooglePayManager_MembersInjector implements MembersInjector<GooglePayManager> {
  public final javax.inject.Provider<com.camera.bebocam.lib_common.user.CurrentUser> currentUserProvider;

  public GooglePayManager_MembersInjector(
      javax.inject.Provider<com.camera.bebocam.lib_common.user.CurrentUser> currentUserProvider) {
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<GooglePayManager> create(
      javax.inject.Provider<com.camera.bebocam.lib_common.user.CurrentUser> currentUserProvider) {
    return new GooglePayManager_MembersInjector(currentUserProvider);
  }

  @Override
  public void injectMembers(GooglePayManager instance) {
    // get() is called on each injection, so whether managers share one CurrentUser depends on the
    // provider's binding.
    injectCurrentUser(instance, currentUserProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("app.payment.GooglePayManager.mCurrentUser")
  public static void injectCurrentUser(
      GooglePayManager instance,
      com.camera.bebocam.lib_common.user.CurrentUser mCurrentUser) {
    instance.mCurrentUser = mCurrentUser;
  }
}
