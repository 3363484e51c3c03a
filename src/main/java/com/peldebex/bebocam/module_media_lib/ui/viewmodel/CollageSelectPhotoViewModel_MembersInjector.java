/*
 * Sets the injected fields of a CollageSelectPhotoViewModel that already exists. These are the
 * same database and current-user fields that CollageSelectPhotoViewModel_Factory assigns after
 * construction. Both belong to the base view model and are set through
 * BaseViewModel_MembersInjector, and this injector sets nothing else.
 */
package com.peldebex.bebocam.module_media_lib.ui.viewmodel;

import dagger.MembersInjector;

import com.camera.bebocam.lib_common.user.CurrentUser;
import com.peldebex.bebocam.module_common.database.AppDatabase;
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CollageSelectPhotoViewModel_MembersInjector implements MembersInjector<CollageSelectPhotoViewModel> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CurrentUser> curUserProvider;

  @Override
  public void injectMembers(CollageSelectPhotoViewModel instance) {
    BaseViewModel_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    BaseViewModel_MembersInjector.injectCurUser(instance, curUserProvider.get());
  }

  public CollageSelectPhotoViewModel_MembersInjector(Provider<AppDatabase> appDatabaseProvider,
      Provider<CurrentUser> curUserProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.curUserProvider = curUserProvider;
  }

  /**
   * The return type is the MembersInjector interface, so callers rely only on injectMembers and
   * not on this class.
   */
  public static MembersInjector<CollageSelectPhotoViewModel> create(
      Provider<AppDatabase> appDatabaseProvider, Provider<CurrentUser> curUserProvider) {
    return new CollageSelectPhotoViewModel_MembersInjector(appDatabaseProvider, curUserProvider);
  }
}
