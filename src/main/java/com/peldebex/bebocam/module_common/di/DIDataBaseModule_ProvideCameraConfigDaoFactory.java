/*
 * Supplies CameraConfigDao by asking the module to extract it from an AppDatabase. get() fetches
 * the database from appDatabaseProvider and hands it to the static provideCameraConfigDao. The
 * scope metadata is empty, so the binding is unscoped. The module method then runs on every
 * injection, and sharing the DAO depends on what that method returns.
 */
package com.peldebex.bebocam.module_common.di;

import com.peldebex.bebocam.module_common.database.AppDatabase;
import com.peldebex.bebocam.module_common.database.dao.dao.CameraConfigDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DIDataBaseModule_ProvideCameraConfigDaoFactory implements Factory<CameraConfigDao> {
  private final DIDataBaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DIDataBaseModule_ProvideCameraConfigDaoFactory(DIDataBaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CameraConfigDao get() {
    // Getting the database through its provider means that whether the database is shared is
    // decided by the database binding's Singleton scope, not by this factory.
    return provideCameraConfigDao(module, appDatabaseProvider.get());
  }

  public static DIDataBaseModule_ProvideCameraConfigDaoFactory create(DIDataBaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DIDataBaseModule_ProvideCameraConfigDaoFactory(module, appDatabaseProvider);
  }

  public static CameraConfigDao provideCameraConfigDao(DIDataBaseModule instance,
      AppDatabase appDatabase) {
    // Throws NullPointerException if the module yields a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideCameraConfigDao(appDatabase));
  }
}
