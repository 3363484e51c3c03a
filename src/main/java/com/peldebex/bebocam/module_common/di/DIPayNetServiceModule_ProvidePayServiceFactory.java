/*
 * Supplies PayApiService to Dagger by feeding a Retrofit instance into
 * DIPayNetServiceModule.providePayService. get() first pulls Retrofit from its provider, then
 * passes module and Retrofit to the static providePayService, which rejects a null result. The
 * factory caches nothing, so the service is shared only if the component applies the singleton
 * scope.
 */
package com.peldebex.bebocam.module_common.di;

import com.peldebex.bebocam.module_common.viewmodel.PayApiService;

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
public final class DIPayNetServiceModule_ProvidePayServiceFactory implements Factory<PayApiService> {
  private final DIPayNetServiceModule module;

  /**
   * Resolved on each get(), so the Retrofit binding is not built until the service is first
   * requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DIPayNetServiceModule_ProvidePayServiceFactory(DIPayNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PayApiService get() {
    return providePayService(module, retrofitProvider.get());
  }

  public static DIPayNetServiceModule_ProvidePayServiceFactory create(DIPayNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DIPayNetServiceModule_ProvidePayServiceFactory(module, retrofitProvider);
  }

  public static PayApiService providePayService(DIPayNetServiceModule instance,
      Retrofit retrofit) {
    // A null service from the module throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePayService(retrofit));
  }
}
