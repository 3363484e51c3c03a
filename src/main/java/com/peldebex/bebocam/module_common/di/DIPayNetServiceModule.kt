/*
 * Hilt singleton module that builds the PayApiService implementation from the shared Retrofit
 * instance, reusing its base URL, Gson converter and HTTP client.
 */
package com.peldebex.bebocam.module_common.di

import com.peldebex.bebocam.module_common.viewmodel.PayApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
class DIPayNetServiceModule {
    @Provides
    @Singleton
    fun providePayService(retrofit: Retrofit): PayApiService {
        return retrofit.create(PayApiService::class.java)
    }
}
