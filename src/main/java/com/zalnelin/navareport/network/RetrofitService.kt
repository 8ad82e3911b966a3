/*
 * Lazily creates the shared RetrofitEndpoint implementation on first access.
 */
package com.zalnelin.navareport.network

object RetrofitService {

    val retrofitService: RetrofitEndpoint by lazy {
        retrofit.create(RetrofitEndpoint::class.java)
    }

}
