/*
 * Fills the injectable fields of an existing MediaBaseViewModel. The two providers are stored at
 * construction. Each injectMembers call then pulls one AppDatabase and one CurrentUser from them
 * and hands both to the setters on BaseViewModel_MembersInjector, so the fields written are those
 * declared on the base class rather than on MediaBaseViewModel itself.
 */
package com.peldebex.bebocam.module_common.viewmodel;

import dagger.MembersInjector;

import com.camera.bebocam.lib_common.user.CurrentUser;
import com.peldebex.bebocam.module_common.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MediaBaseViewModel_MembersInjector implements MembersInjector<MediaBaseViewModel> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CurrentUser> curUserProvider;

  public MediaBaseViewModel_MembersInjector(Provider<AppDatabase> appDatabaseProvider,
      Provider<CurrentUser> curUserProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.curUserProvider = curUserProvider;
  }

  public static MembersInjector<MediaBaseViewModel> create(
      Provider<AppDatabase> appDatabaseProvider, Provider<CurrentUser> curUserProvider) {
    return new MediaBaseViewModel_MembersInjector(appDatabaseProvider, curUserProvider);
  }

  @Override
  public void injectMembers(MediaBaseViewModel instance) {
    // get() runs once per injectMembers call, so whether this instance shares its database and
    // user with others depends on how the providers are scoped, not on this class.
    BaseViewModel_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    BaseViewModel_MembersInjector.injectCurUser(instance, curUserProvider.get());
  }
}
