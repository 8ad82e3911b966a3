/*
 * Logs a user in when the login view is tapped. It sends the username, the password passed through
 * the `md5` extension, and `fcm_token` to the `userLogin` endpoint. It then awaits the reply on
 * the main dispatcher and reports the outcome through `responseListener`. The listener and
 * `fcm_token` should be set before the tap, because both are read when the tap happens.
 */
package com.zalnelin.navareport.viewmodel

import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnelin.navareport.misc.md5
import com.zalnelin.navareport.network.RetrofitService
import com.zalnelin.navareport.network.response.LoginResponse
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

class LoginViewModel : ViewModel() {

    var responseListener: ResponseListener? = null

    val username =  MutableLiveData<String>()
    val password =  MutableLiveData<String>()
    var fcm_token = ""

    /**
     * `onStarted` fires synchronously, before the coroutine starts. The request reads `username`
     * and `password` at tap time, so a null password is sent as null rather than hashed.
     */
    fun onLoginClick(view: View) {
        responseListener?.onStarted()
        CoroutineScope(Dispatchers.Main + coroutineExceptionHandler).launch {
            try {
                val loginRequest = RetrofitService.retrofitService.userLogin(
                    username.value,
                    password.value?.md5(),
                    fcm_token
                )
                Log.d("TOKENLOGIN", "onLoginClick")
                val loginResponse = loginRequest.await()
                Log.d("resultLogin", "loginUser: $loginResponse")
                // Only status 1 counts as success. Any other status reports the server message, or
                // an empty string when the message is null.
                if (loginResponse.status == 1) {
                    responseListener?.onSuccess(loginResponse)
                } else {
                    loginResponse?.let { responseListener?.onFailure(loginResponse.message.orEmpty()) }
                }
            } catch (t: Throwable) {
                // `IOException` covers transport failures such as no connection. `HttpException`
                // carries a non-2xx reply. Every other throwable is reported with its own message.
                when (t) {
                    is IOException -> responseListener?.onFailure("Network error. Please try again.")
                    is HttpException -> responseListener?.onFailure("Something unexpected happened to our request: ${t.message}")
                    else -> responseListener?.onFailure("Unknow error: ${t.message}")
                }
            }
        }
    }

    /**
     * Last-resort handler attached to the launch context. It prints the stack trace and reports
     * the message to the listener, falling back to `toString()` when the message is null.
     */
    private val coroutineExceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
            CoroutineExceptionHandler {
            override fun handleException(
                context: CoroutineContext,
                exception: Throwable
            ) {
                exception.printStackTrace()
                responseListener?.onFailure(exception.message ?: exception.toString())
            }
        }

    interface ResponseListener {
        fun onStarted()
        fun onSuccess(loginResponse: LoginResponse)
        fun onFailure(message: String)
    }
}
