/*
 * Creates PayRepository objects by calling the no-argument constructor and then setting mApi from
 * the stored CommonApiService provider through PayRepository_MembersInjector. Each get returns a
 * new repository, while newInstance alone leaves mApi unset.
 */
package com.peldebex.bebocam.module_common.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayRepository_Factory implements Factory<PayRepository> {
  private final Provider<CommonApiService> mApiProvider;

  public PayRepository_Factory(Provider<CommonApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public PayRepository get() {
    // mApi is assigned only after the constructor returns, so nothing in the PayRepository
    // constructor can use it.
    PayRepository instance = newInstance();
    PayRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static PayRepository_Factory create(Provider<CommonApiService> mApiProvider) {
    return new PayRepository_Factory(mApiProvider);
  }

  public static PayRepository newInstance() {
    return new PayRepository();
  }
}
