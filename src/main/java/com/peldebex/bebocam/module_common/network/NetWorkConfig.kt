/*
 * Builds the networking stack in two steps that share private lateinit fields. initOkHttp creates
 * the client with a logging interceptor and timeouts, then stores it. initRetrofit builds Retrofit
 * on that stored client with a Gson converter and returns a generated implementation of T.
 * initOkHttp must run first, or reading okHttp throws UninitializedPropertyAccessException.
 */
package com.peldebex.bebocam.module_common.network

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetWorkConfig {
	/**
	 * Retrofit实例
	 */
	private lateinit var retrofit: Retrofit
	
	private lateinit var okHttp: OkHttpClient
	
	/**
	 * 此处进行OkHttp的配置
	 */
	private fun initOkHttp(): OkHttpClient {
		val builder = OkHttpClient.Builder()
		builder.addInterceptor(HttpLoggingInterceptor())
		// Connecting may take up to 30 seconds; reads and writes have 15 seconds each.
		return builder.connectTimeout(30, TimeUnit.SECONDS)
			.readTimeout(15, TimeUnit.SECONDS)
			.writeTimeout(15, TimeUnit.SECONDS)
			.build().also {
				okHttp = it
			}
	}
	
	private inline fun <reified T> initRetrofit(s: T): T {
		val builder = Retrofit.Builder().baseUrl("")
		retrofit = builder.client(okHttp)
			.addConverterFactory(GsonConverterFactory.create())
			.build()
		// The reified T lets create receive the class of T, which Retrofit requires to be an
		// interface.
		return retrofit.create(T::class.java)
	}
}
