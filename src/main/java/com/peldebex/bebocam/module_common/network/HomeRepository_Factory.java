/*
 * Dagger factory that builds HomeRepository objects: get() makes a bare instance with the
 * no-argument constructor, then passes it to the members injector so its mApi field gets a
 * HomeApiService taken from the stored provider on each call.
 */
package com.peldebex.bebocam.module_common.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeRepository_Factory implements Factory<HomeRepository> {
    private final Provider<HomeApiService> mApiProvider;

    public HomeRepository_Factory(Provider<HomeApiService> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    @Override
    public HomeRepository get() {
        HomeRepository instance = newInstance();
        // Field injection has to follow construction because newInstance builds the repository
        // with no service set.
        HomeRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
        return instance;
    }

    public static HomeRepository_Factory create(Provider<HomeApiService> mApiProvider) {
        return new HomeRepository_Factory(mApiProvider);
    }

    public static HomeRepository newInstance() {
        return new HomeRepository();
    }
}
