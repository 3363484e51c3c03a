/*
 * Supplies the settings API service for injection. get pulls a Retrofit from its provider and
 * passes it to the module's provideHomeApiService through the static helper. The factory keeps no
 * instance of its own, so each get runs the module method again.
 */
package com.peldebex.bebocam.module_setting.di;

import com.peldebex.bebocam.module_setting.repo.SettingApiService;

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
public final class DISettingNetServiceModule_ProvideHomeApiServiceFactory implements Factory<SettingApiService> {
  private final DISettingNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DISettingNetServiceModule_ProvideHomeApiServiceFactory(DISettingNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingApiService get() {
    // The Retrofit provider is resolved first, so a failure while building Retrofit surfaces here
    // before the module method runs.
    return provideHomeApiService(module, retrofitProvider.get());
  }

  public static DISettingNetServiceModule_ProvideHomeApiServiceFactory create(
      DISettingNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DISettingNetServiceModule_ProvideHomeApiServiceFactory(module, retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module method returns null, so
   * callers never receive a null service.
   */
  public static SettingApiService provideHomeApiService(DISettingNetServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeApiService(retrofit));
  }
}
