/*
 * Builds CollageSelectPhotoViewModel objects for Dagger. Each one is created through its
 * no-argument constructor, and then the base view model's database and current-user fields are set
 * from the two providers. Each get call queries both providers again, so every new view model
 * receives the objects those providers return at that moment.
 */
package com.peldebex.bebocam.module_media_lib.ui.viewmodel;

import com.camera.bebocam.lib_common.user.CurrentUser;
import com.peldebex.bebocam.module_common.database.AppDatabase;
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollageSelectPhotoViewModel_Factory implements Factory<CollageSelectPhotoViewModel> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CurrentUser> curUserProvider;

  @Override
  public CollageSelectPhotoViewModel get() {
    CollageSelectPhotoViewModel instance = newInstance();
    // Fields are assigned after the constructor has run, so constructor code cannot depend on the
    // database or current user being present.
    BaseViewModel_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    BaseViewModel_MembersInjector.injectCurUser(instance, curUserProvider.get());
    return instance;
  }

  public CollageSelectPhotoViewModel_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<CurrentUser> curUserProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.curUserProvider = curUserProvider;
  }

  public static CollageSelectPhotoViewModel_Factory create(
      Provider<AppDatabase> appDatabaseProvider, Provider<CurrentUser> curUserProvider) {
    return new CollageSelectPhotoViewModel_Factory(appDatabaseProvider, curUserProvider);
  }

  public static CollageSelectPhotoViewModel newInstance() {
    return new CollageSelectPhotoViewModel();
  }
}
