/*
 * Tells Hilt's singleton component how to build HomeApiService, so one instance is shared across
 * the app.
 */
package com.peldebex.bebocam.module_home.ui.di

import com.peldebex.bebocam.module_common.network.HomeApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * 首页模块组件注入类
 */
@Module
@InstallIn(SingletonComponent::class)
class DIHomeNetServiceModule {

    @Singleton
    @Provides
    fun provideHomeApiService(retrofit: Retrofit): HomeApiService {
        // Retrofit builds the implementation from the annotations on the interface.
        return retrofit.create(HomeApiService::class.java)
    }

}
