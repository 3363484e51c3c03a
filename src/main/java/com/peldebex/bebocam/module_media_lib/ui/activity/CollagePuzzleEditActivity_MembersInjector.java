/*
 * Sets the currentUser field of a CollagePuzzleEditActivity from a Provider of CurrentUser.
 * injectMembers fetches a value from the provider on every call and passes it to the static
 * injectCurrentUser, which writes the field directly.
 */
package com.peldebex.bebocam.module_media_lib.ui.activity;

import dagger.MembersInjector;

import com.camera.bebocam.lib_common.user.CurrentUser;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CollagePuzzleEditActivity_MembersInjector implements MembersInjector<CollagePuzzleEditActivity> {
  private final Provider<CurrentUser> currentUserProvider;

  public CollagePuzzleEditActivity_MembersInjector(Provider<CurrentUser> currentUserProvider) {
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<CollagePuzzleEditActivity> create(
      Provider<CurrentUser> currentUserProvider) {
    return new CollagePuzzleEditActivity_MembersInjector(currentUserProvider);
  }

  @Override
  public void injectMembers(CollagePuzzleEditActivity instance) {
    // get is called on each injection, so the instance received is whatever the provider returns
    // at that moment.
    injectCurrentUser(instance, currentUserProvider.get());
  }

  @InjectedFieldSignature("com.peldebex.bebocam.module_media_lib.ui.activity.CollagePuzzleEditActivity.currentUser")
  public static void injectCurrentUser(CollagePuzzleEditActivity instance,
      CurrentUser currentUser) {
    // A direct field write from another class means currentUser must not be private in
    // CollagePuzzleEditActivity.
    instance.currentUser = currentUser;
  }
}
