/*
 * Writes the CurrentUser and AppDatabase fields of an existing MediaStoreViewModel. The instance
 * route, injectMembers, pulls one value from each stored provider and passes it to the matching
 * static setter. MediaStoreViewModel_Factory calls the same static setters directly after
 * construction, so both routes assign the same two fields in the same order.
 */
package com.peldebex.bebocam.module_common.viewmodel;

import dagger.MembersInjector;

import com.camera.bebocam.lib_common.user.CurrentUser;
import com.peldebex.bebocam.module_common.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MediaStoreViewModel_MembersInjector implements MembersInjector<MediaStoreViewModel> {
  private final Provider<CurrentUser> currentUserProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MediaStoreViewModel_MembersInjector(Provider<CurrentUser> currentUserProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.currentUserProvider = currentUserProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<MediaStoreViewModel> create(
      Provider<CurrentUser> currentUserProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new MediaStoreViewModel_MembersInjector(currentUserProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(MediaStoreViewModel instance) {
    // The setters assign by plain field writes with no null check, so a null from a provider is
    // stored as null, and the target fields must be visible from this package.
    injectCurrentUser(instance, currentUserProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes, so renaming or moving the
   * field in MediaStoreViewModel has to be reflected both here and in the assignment below.
   */
  @InjectedFieldSignature("com.peldebex.bebocam.module_common.viewmodel.MediaStoreViewModel.currentUser")
  public static void injectCurrentUser(MediaStoreViewModel instance, CurrentUser currentUser) {
    instance.currentUser = currentUser;
  }

  /**
   * Only the reference is assigned, and a later call replaces the database held by the instance.
   */
  @InjectedFieldSignature("com.peldebex.bebocam.module_common.viewmodel.MediaStoreViewModel.appDatabase")
  public static void injectAppDatabase(MediaStoreViewModel instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
