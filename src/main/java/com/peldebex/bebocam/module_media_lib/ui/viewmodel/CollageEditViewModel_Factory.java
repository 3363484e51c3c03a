/*
 * Builds CollageEditViewModel objects for Dagger. Each view model is made with its no-argument
 * constructor, and then the database and current-user fields it inherits from the base view model
 * are filled from the two providers. Both providers are queried once per get call, so each new
 * view model receives whatever objects those providers return at that moment.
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
public final class CollageEditViewModel_Factory implements Factory<CollageEditViewModel> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CurrentUser> curUserProvider;

  @Override
  public CollageEditViewModel get() {
    CollageEditViewModel instance = newInstance();
    // Injection runs only after construction, so the view model's constructor cannot rely on
    // either field being set yet.
    BaseViewModel_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    BaseViewModel_MembersInjector.injectCurUser(instance, curUserProvider.get());
    return instance;
  }

  public CollageEditViewModel_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<CurrentUser> curUserProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.curUserProvider = curUserProvider;
  }

  public static CollageEditViewModel_Factory create(
      Provider<AppDatabase> appDatabaseProvider, Provider<CurrentUser> curUserProvider) {
    return new CollageEditViewModel_Factory(appDatabaseProvider, curUserProvider);
  }

  public static CollageEditViewModel newInstance() {
    return new CollageEditViewModel();
  }
}
