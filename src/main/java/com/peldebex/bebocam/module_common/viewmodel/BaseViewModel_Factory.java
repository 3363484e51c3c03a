package com.peldebex.bebocam.module_common.viewmodel;

import com.camera.bebocam.lib_common.user.CurrentUser;
import com.peldebex.bebocam.module_common.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BaseViewModel with its no-argument constructor, then sets its two injected fields.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CurrentUser> curUserProvider;

  public BaseViewModel_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<CurrentUser> curUserProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.curUserProvider = curUserProvider;
  }

  @Override
  public BaseViewModel get() {
    BaseViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    BaseViewModel_MembersInjector.injectCurUser(instance, curUserProvider.get());
    return instance;
  }

  public static BaseViewModel_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<CurrentUser> curUserProvider) {
    return new BaseViewModel_Factory(appDatabaseProvider, curUserProvider);
  }

  /**
   * Returns an instance with no fields set; the caller must inject it.
   */
  public static BaseViewModel newInstance() {
    return new BaseViewModel();
  }
}
