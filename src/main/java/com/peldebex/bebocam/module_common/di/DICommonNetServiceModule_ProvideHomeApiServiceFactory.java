/*
 * Builds the CommonApiService binding for the dependency graph from a Retrofit instance. Each
 * get() asks the Retrofit provider for an instance, then passes it to the module's
 * provideHomeApiService through the static helper. This factory stores no result. The Singleton
 * scope recorded on the class tells the wrapping component to keep one instance.
 */
package com.peldebex.bebocam.module_common.di;

import com.peldebex.bebocam.module_common.viewmodel.CommonApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DICommonNetServiceModule_ProvideHomeApiServiceFactory implements Factory<CommonApiService> {
  private final DICommonNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DICommonNetServiceModule_ProvideHomeApiServiceFactory(DICommonNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonApiService get() {
    // Retrofit is fetched at call time, not construction time, so the provider it comes from
    // decides whether one shared Retrofit or a fresh one is used.
    return provideHomeApiService(module, retrofitProvider.get());
  }

  public static DICommonNetServiceModule_ProvideHomeApiServiceFactory create(
      DICommonNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DICommonNetServiceModule_ProvideHomeApiServiceFactory(module, retrofitProvider);
  }

  public static CommonApiService provideHomeApiService(DICommonNetServiceModule instance,
      Retrofit retrofit) {
    // A null result from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeApiService(retrofit));
  }
}
