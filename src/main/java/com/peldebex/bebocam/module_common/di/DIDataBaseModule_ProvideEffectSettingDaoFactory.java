/*
 * Supplies EffectSettingDao from an AppDatabase through the module's provideEffectSettingDao. Each
 * get() fetches the database from its provider and passes it to the static helper. The binding has
 * no scope, so no DAO is kept between requests. Whether callers share a DAO object depends on the
 * module and database, not on this class.
 */
package com.peldebex.bebocam.module_common.di;

import com.peldebex.bebocam.module_common.database.AppDatabase;
import com.peldebex.bebocam.module_common.database.dao.dao.EffectSettingDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DIDataBaseModule_ProvideEffectSettingDaoFactory implements Factory<EffectSettingDao> {
  private final DIDataBaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DIDataBaseModule_ProvideEffectSettingDaoFactory(DIDataBaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public EffectSettingDao get() {
    // Delegates to the static method so that direct static calls and provider calls run the same
    // null check.
    return provideEffectSettingDao(module, appDatabaseProvider.get());
  }

  public static DIDataBaseModule_ProvideEffectSettingDaoFactory create(DIDataBaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DIDataBaseModule_ProvideEffectSettingDaoFactory(module, appDatabaseProvider);
  }

  public static EffectSettingDao provideEffectSettingDao(DIDataBaseModule instance,
      AppDatabase appDatabase) {
    // A null DAO from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideEffectSettingDao(appDatabase));
  }
}
