/*
 * Builds the main Retrofit binding from an OkHttpClient. get() resolves the client through
 * okHttpClientProvider and passes it to the module's provideMainRetrofit. The Singleton scope
 * metadata tells the component to keep one Retrofit. The factory that creates CommonApiService in
 * this package asks for a Retrofit, so it can take this one.
 */
package com.peldebex.bebocam.module_common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DINetworkModule_ProvideMainRetrofitFactory implements Factory<Retrofit> {
  private final DINetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DINetworkModule_ProvideMainRetrofitFactory(DINetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched only when Retrofit is built, not when this factory is constructed.
    return provideMainRetrofit(module, okHttpClientProvider.get());
  }

  public static DINetworkModule_ProvideMainRetrofitFactory create(DINetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new DINetworkModule_ProvideMainRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideMainRetrofit(DINetworkModule instance, OkHttpClient okHttpClient) {
    // A null Retrofit from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMainRetrofit(okHttpClient));
  }
}
