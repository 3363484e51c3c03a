/*
 * Hilt singleton module that builds the CommonApiService implementation from the shared Retrofit
 * instance, so its calls use the same base URL, Gson converter and HTTP client.
 */
package com.peldebex.bebocam.module_common.di

import com.peldebex.bebocam.module_common.viewmodel.CommonApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
class DICommonNetServiceModule {
    @Provides
    @Singleton
    fun provideHomeApiService(retrofit: Retrofit): CommonApiService {
        return retrofit.create(CommonApiService::class.java)
    }
}
