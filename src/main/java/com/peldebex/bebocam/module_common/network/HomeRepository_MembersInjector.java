/*
 * Dagger members injector that fills the mApi field of an existing HomeRepository; injectMembers
 * takes a service from the provider, while the static injectMApi lets the factory assign a given
 * service directly.
 */
package com.peldebex.bebocam.module_common.network;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HomeRepository_MembersInjector implements MembersInjector<HomeRepository> {
    private final Provider<HomeApiService> mApiProvider;

    public HomeRepository_MembersInjector(Provider<HomeApiService> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    public static MembersInjector<HomeRepository> create(
            Provider<HomeApiService> mApiProvider) {
        return new HomeRepository_MembersInjector(mApiProvider);
    }

    @Override
    public void injectMembers(HomeRepository instance) {
        injectMApi(instance, mApiProvider.get());
    }

    @InjectedFieldSignature("com.peldebex.bebocam.module_common.network.HomeRepository.mApi")
    public static void injectMApi(HomeRepository instance, HomeApiService mApi) {
        // The field is written directly, so mApi must stay non-private and visible within this
        // package.
        instance.mApi = mApi;
    }
}
