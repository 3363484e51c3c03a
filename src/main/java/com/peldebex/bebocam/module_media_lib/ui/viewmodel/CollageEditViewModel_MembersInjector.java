/*
 * Fills the injected fields of a CollageEditViewModel that already exists. These are the same two
 * fields, database and current user, that CollageEditViewModel_Factory sets after construction.
 * Both go through BaseViewModel_MembersInjector because the fields belong to the base view model,
 * and this injector sets no other field.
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
public final class CollageEditViewModel_MembersInjector implements MembersInjector<CollageEditViewModel> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CurrentUser> curUserProvider;

  @Override
  public void injectMembers(CollageEditViewModel instance) {
    BaseViewModel_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    BaseViewModel_MembersInjector.injectCurUser(instance, curUserProvider.get());
  }

  public CollageEditViewModel_MembersInjector(Provider<AppDatabase> appDatabaseProvider,
      Provider<CurrentUser> curUserProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.curUserProvider = curUserProvider;
  }

  /**
   * The return type is the MembersInjector interface, so callers depend only on injectMembers and
   * not on this class.
   */
  public static MembersInjector<CollageEditViewModel> create(
      Provider<AppDatabase> appDatabaseProvider, Provider<CurrentUser> curUserProvider) {
    return new CollageEditViewModel_MembersInjector(appDatabaseProvider, curUserProvider);
  }
}
