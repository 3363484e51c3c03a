/*
 * Supplies the OkHttpClient binding to Dagger. get() delegates to the static provideOkHttpClient,
 * which calls the module's own provideOkHttpClient and rejects a null result. The factory keeps no
 * client of its own, so reuse depends on the component honouring the singleton scope.
 */
package com.peldebex.bebocam.module_common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DINetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Module whose provideOkHttpClient builds the client, asked again on every get().
   */
  private final DINetworkModule module;

  public DINetworkModule_ProvideOkHttpClientFactory(DINetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static DINetworkModule_ProvideOkHttpClientFactory create(DINetworkModule module) {
    return new DINetworkModule_ProvideOkHttpClientFactory(module);
  }

  /**
   * Static entry usable without a factory instance; a null from the module throws
   * NullPointerException here instead of entering the graph.
   */
  public static OkHttpClient provideOkHttpClient(DINetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
