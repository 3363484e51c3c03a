/*
 * Hilt singleton module that builds the one OkHttpClient and the main Retrofit instance, which the
 * API service modules turn into interface implementations.
 */
package com.peldebex.bebocam.module_common.di

import com.peldebex.bebocam.module_common.constant.NetBaseUrlConstant
import com.peldebex.bebocam.module_common.helper.HeaderInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import android.util.Log
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@InstallIn(SingletonComponent::class)
@Module
class DINetworkModule {

    @Provides
    @Singleton
    fun provideMainRetrofit(
        okHttpClient: OkHttpClient
    ): Retrofit =
        Retrofit.Builder().baseUrl(NetBaseUrlConstant.INSTANCE.getMAIN_URL())
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient).build()

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        // 日志拦截器
        val logLevel = if (Log.isLoggable("OkHttp", Log.DEBUG)) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
        val loggingInterceptor = HttpLoggingInterceptor().setLevel(logLevel)
        return OkHttpClient.Builder().connectTimeout(15_000, TimeUnit.MILLISECONDS)
            .readTimeout(20_000, TimeUnit.MILLISECONDS)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(loggingInterceptor)
            .retryOnConnectionFailure(true).build()
    }
}
