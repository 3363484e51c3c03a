/*
 * Hilt module in the singleton component that builds the settings API client from the shared
 * Retrofit instance, so one SettingApiService is created and reused app-wide.
 */
package com.peldebex.bebocam.module_setting.di

import com.peldebex.bebocam.module_setting.repo.SettingApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * 设置模块组件注入类
 */
@Module
@InstallIn(SingletonComponent::class)
class DISettingNetServiceModule {

    /**
     * 服务给serviceprovider
     */
    @Singleton
    @Provides
    fun provideHomeApiService(retrofit: Retrofit): SettingApiService {
        return retrofit.create(SettingApiService::class.java)
    }

}
