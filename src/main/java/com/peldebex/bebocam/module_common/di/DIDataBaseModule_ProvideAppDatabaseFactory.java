/*
 * Creates the AppDatabase binding from a Context. Each get() asks contextProvider for a context
 * and passes it to the module's provideAppDatabase. The qualifier metadata records that this
 * Context is the application-context binding. The Singleton scope metadata lets the component keep
 * one database, which every DAO factory in this package takes as input.
 */
package com.peldebex.bebocam.module_common.di;

import android.content.Context;

import com.peldebex.bebocam.module_common.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DIDataBaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final DIDataBaseModule module;

  private final Provider<Context> contextProvider;

  public DIDataBaseModule_ProvideAppDatabaseFactory(DIDataBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // The context is resolved on each call, so this factory holds no Context of its own, only the
    // provider.
    return provideAppDatabase(module, contextProvider.get());
  }

  public static DIDataBaseModule_ProvideAppDatabaseFactory create(DIDataBaseModule module,
      Provider<Context> contextProvider) {
    return new DIDataBaseModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideAppDatabase(DIDataBaseModule instance, Context context) {
    // A null database from the module turns into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context));
  }
}
