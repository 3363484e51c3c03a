/*
 * Sets PayRepository's only injected field, mApi, by one of two routes. injectMembers reads the
 * stored CommonApiService provider, while PayRepository_Factory calls the static injectMApi right
 * after constructing a repository.
 */
package com.peldebex.bebocam.module_common.viewmodel;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PayRepository_MembersInjector implements MembersInjector<PayRepository> {
  private final Provider<CommonApiService> mApiProvider;

  public PayRepository_MembersInjector(Provider<CommonApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<PayRepository> create(Provider<CommonApiService> mApiProvider) {
    return new PayRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(PayRepository instance) {
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * Assigns the field directly, so mApi must be accessible from this package, and calling this
   * again replaces the previous service reference.
   */
  @InjectedFieldSignature("com.peldebex.bebocam.module_common.viewmodel.PayRepository.mApi")
  public static void injectMApi(PayRepository instance, CommonApiService mApi) {
    instance.mApi = mApi;
  }
}
