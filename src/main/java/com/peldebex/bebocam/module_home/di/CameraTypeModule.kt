/*
 * Hilt module installed in the singleton component that binds ICameraTypeProvider to a new
 * CameraTypeProviderImpl.
 */
package com.peldebex.bebocam.module_home.di

import com.peldebex.bebocam.module_common.vinterface.ICameraTypeProvider
import com.peldebex.bebocam.module_home.impl.CameraTypeProviderImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hands the home module's camera list to other modules through ICameraTypeProvider.
 */
@Module
@InstallIn(SingletonComponent::class)
object CameraTypeModule {

    @Singleton
    @Provides
    fun provideCameraTypeProvider(): ICameraTypeProvider {
        return CameraTypeProviderImpl()
    }
}
