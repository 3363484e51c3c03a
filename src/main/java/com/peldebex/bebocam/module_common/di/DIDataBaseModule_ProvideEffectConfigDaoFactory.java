/*
 * Supplies EffectConfigDao by passing an AppDatabase to the module's provideEffectConfigDao. get()
 * obtains the database from appDatabaseProvider, then uses the static helper, which other
 * generated code can also call directly. The empty scope metadata leaves the binding unscoped, so
 * nothing here limits how many times the module method is called.
 */
package com.peldebex.bebocam.module_common.di;

import com.peldebex.bebocam.module_common.database.AppDatabase;
import com.peldebex.bebocam.module_common.database.dao.dao.EffectConfigDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DIDataBaseModule_ProvideEffectConfigDaoFactory implements Factory<EffectConfigDao> {
  private final DIDataBaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DIDataBaseModule_ProvideEffectConfigDaoFactory(DIDataBaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public EffectConfigDao get() {
    // The database is resolved lazily at each call, so this factory can be created before any
    // database exists.
    return provideEffectConfigDao(module, appDatabaseProvider.get());
  }

  public static DIDataBaseModule_ProvideEffectConfigDaoFactory create(DIDataBaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DIDataBaseModule_ProvideEffectConfigDaoFactory(module, appDatabaseProvider);
  }

  public static EffectConfigDao provideEffectConfigDao(DIDataBaseModule instance,
      AppDatabase appDatabase) {
    // Throws NullPointerException when the module's DAO method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEffectConfigDao(appDatabase));
  }
}
