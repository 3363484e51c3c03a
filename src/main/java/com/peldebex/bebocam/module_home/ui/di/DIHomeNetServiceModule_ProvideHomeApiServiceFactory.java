/*
 * Supplies HomeApiService to the dependency graph. get() takes a Retrofit from its provider on
 * each call and passes it, with the module instance, to the static provideHomeApiService, which
 * calls the module method and rejects a null result.
 */
package com.peldebex.bebocam.module_home.ui.di;

import com.peldebex.bebocam.module_common.network.HomeApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for HomeApiService, built by DIHomeNetServiceModule.provideHomeApiService. It never
 * caches; the component keeps the singleton.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DIHomeNetServiceModule_ProvideHomeApiServiceFactory implements Factory<HomeApiService> {
  private final DIHomeNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DIHomeNetServiceModule_ProvideHomeApiServiceFactory(DIHomeNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeApiService get() {
    // Retrofit is fetched at get() time, not when the factory is created.
    return provideHomeApiService(module, retrofitProvider.get());
  }

  public static DIHomeNetServiceModule_ProvideHomeApiServiceFactory create(
      DIHomeNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIHomeNetServiceModule_ProvideHomeApiServiceFactory(module, retrofitProvider);
  }

  public static HomeApiService provideHomeApiService(DIHomeNetServiceModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because the provider method is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeApiService(retrofit));
  }
}
