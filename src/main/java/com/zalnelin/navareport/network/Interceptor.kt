/*
 * Adds the stored user token as a bearer Authorization header to every request and, when the
 * server answers 401, opens SessionExpiredActivity in a fresh task. IrisApplication.context must
 * be set before the first request, or the non-null assertions throw.
 */
package com.zalnelin.navareport.network

import android.content.Context
import android.content.Intent
import com.zalnelin.navareport.IrisApplication
import com.zalnelin.navareport.activity.SessionExpiredActivity
import com.zalnelin.navareport.sharedpref.UserStorage
import okhttp3.Response

class Interceptor : okhttp3.Interceptor {

    override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
            .addHeader("Authorization", "Bearer ${UserStorage(context = IrisApplication.context!!).getValueString("token_user")}")
        val request = requestBuilder.build()
        val response = chain.proceed(request)

        //manage response here
        if(response.code() == 401){
            val intent = Intent(IrisApplication.context, SessionExpiredActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            IrisApplication.context!!.startActivity(intent)
        }

        return response
    }

}
