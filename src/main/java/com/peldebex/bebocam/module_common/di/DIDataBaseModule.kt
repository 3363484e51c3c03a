/*
 * Hilt singleton module that opens one Room AppDatabase file for the whole app and provides its
 * DAOs for injection, each DAO taken from that single database instance.
 */
package com.peldebex.bebocam.module_common.di

import android.content.Context
import androidx.room.Room
import app.camera.db.CameraTypeDao
import com.peldebex.bebocam.module_common.database.AppDatabase
import com.peldebex.bebocam.module_common.database.dao.dao.CameraConfigDao
import com.peldebex.bebocam.module_common.database.dao.dao.EffectConfigDao
import com.peldebex.bebocam.module_common.database.dao.dao.EffectSettingDao
import com.peldebex.bebocam.module_common.database.dao.dao.UserInfoDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class DIDataBaseModule {
    @Singleton
    @Provides
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase {
        // The application context keeps the singleton from holding an activity; when no migration
        // covers a schema version change, the destructive fallback drops and recreates the tables,
        // so stored rows are lost.
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java, "loficam.db"
        ).fallbackToDestructiveMigration().build()
    }

    /**
     * The DAO providers are unscoped, so each injection asks the singleton database for its DAO
     * rather than caching one here.
     */
    @Provides
    fun provideCameraConfigDao(appDatabase: AppDatabase): CameraConfigDao {
        return appDatabase.cameraConfigDao()
    }

    @Provides
    fun provideCameraTypeDao(appDatabase: AppDatabase): CameraTypeDao {
        return appDatabase.cameraTypeDap()
    }

    @Provides
    fun provideEffectConfigDao(appDatabase: AppDatabase): EffectConfigDao {
        return appDatabase.effectConfigDao()
    }

    @Provides
    fun provideEffectSettingDao(appDatabase: AppDatabase): EffectSettingDao {
        return appDatabase.effectSettingDao()
    }

    @Provides
    fun provideUserInfoDao(appDatabase: AppDatabase): UserInfoDao {
        return appDatabase.userInfoDao()
    }
}
