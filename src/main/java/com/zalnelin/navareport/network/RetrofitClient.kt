/*
 * Builds the one OkHttp client and Retrofit instance that all endpoint calls share. Interceptor is
 * added as an application interceptor, so it runs before the network-level logger and the logged
 * requests include its Authorization header; Moshi decodes the JSON and the coroutine adapter
 * supplies Deferred results.
 */
package com.zalnelin.navareport.network

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.zalnelin.navareport.BuildConfig
import com.zalnelin.navareport.misc.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

// Full bodies and headers (token, passwords) are only logged in debug builds
private val logging = HttpLoggingInterceptor().apply { level = (if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE) }

val builder = OkHttpClient.Builder()
    .addNetworkInterceptor(logging)
    .addInterceptor(Interceptor())

var client = builder.build()

private val moshi = Moshi.Builder()
    .add(KotlinJsonAdapterFactory())
    .build()

/**
 * The base URL has to end in a slash so relative paths like account/login resolve under api/;
 * reassigning client later does not change this already-built instance.
 */
val retrofit: Retrofit = Retrofit.Builder()
    .client(client)
    .addConverterFactory(MoshiConverterFactory.create(moshi))
    .addCallAdapterFactory(CoroutineCallAdapterFactory())
    .baseUrl(Util().baseUrlServer+"api/")
    .build()
