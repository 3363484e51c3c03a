/*
 * Supplies CameraTypeDao, from a package outside this module, out of the shared AppDatabase. Each
 * get() resolves the database through its provider and then calls the module's
 * provideCameraTypeDao. The empty scope metadata marks the binding as unscoped. The module method
 * therefore runs again on each request.
 */
package com.peldebex.bebocam.module_common.di;

import com.peldebex.bebocam.module_common.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.camera.db.CameraTypeDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DIDataBaseModule_ProvideCameraTypeDaoFactory implements Factory<CameraTypeDao> {
  private final DIDataBaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DIDataBaseModule_ProvideCameraTypeDaoFactory(DIDataBaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CameraTypeDao get() {
    // The database provider is queried each time, so this factory never keeps a database or DAO
    // reference.
    return provideCameraTypeDao(module, appDatabaseProvider.get());
  }

  public static DIDataBaseModule_ProvideCameraTypeDaoFactory create(DIDataBaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DIDataBaseModule_ProvideCameraTypeDaoFactory(module, appDatabaseProvider);
  }

  public static CameraTypeDao provideCameraTypeDao(DIDataBaseModule instance,
      AppDatabase appDatabase) {
    // A null from the module is rejected with NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCameraTypeDao(appDatabase));
  }
}
