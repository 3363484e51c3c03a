/*
 * Supplies UserInfoDao by handing an AppDatabase from its provider to the module's
 * provideUserInfoDao. The empty scope metadata marks the binding as unscoped. Each get() therefore
 * repeats the provider lookup and the module call. The Singleton scope on the AppDatabase binding
 * is what lets all DAOs come from one database.
 */
package com.peldebex.bebocam.module_common.di;

import com.peldebex.bebocam.module_common.database.AppDatabase;
import com.peldebex.bebocam.module_common.database.dao.dao.UserInfoDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DIDataBaseModule_ProvideUserInfoDaoFactory implements Factory<UserInfoDao> {
  private final DIDataBaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DIDataBaseModule_ProvideUserInfoDaoFactory(DIDataBaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserInfoDao get() {
    // Nothing is cached here, so two calls to get() make two calls to the module.
    return provideUserInfoDao(module, appDatabaseProvider.get());
  }

  public static DIDataBaseModule_ProvideUserInfoDaoFactory create(DIDataBaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DIDataBaseModule_ProvideUserInfoDaoFactory(module, appDatabaseProvider);
  }

  public static UserInfoDao provideUserInfoDao(DIDataBaseModule instance, AppDatabase appDatabase) {
    // Throws NullPointerException rather than letting the module inject a null UserInfoDao.
    return Preconditions.checkNotNullFromProvides(instance.provideUserInfoDao(appDatabase));
  }
}
