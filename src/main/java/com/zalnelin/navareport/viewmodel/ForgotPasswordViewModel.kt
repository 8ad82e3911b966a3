/*
 * Sends a forgot-password request for the email held in LiveData and reports the outcome through
 * an optional listener. A click calls onStarted, then a coroutine on the main dispatcher awaits
 * the Retrofit call. Status 1 goes to onSuccess; any other status or a thrown error goes to
 * onFailure. With no listener set, the request still runs but nobody is told the result.
 */
package com.zalnelin.navareport.viewmodel

import android.util.Log
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalnelin.navareport.network.RetrofitService
import com.zalnelin.navareport.network.response.ForgotPasswordResponse

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ForgotPasswordViewModel : ViewModel() {
    val email = MutableLiveData<String>()

    var responseListener: ResponseListener? = null

    /**
     * Only sees exceptions that escape the launch block, such as one thrown by onFailure inside
     * the catch clause, and forwards their message.
     */
    private val coroutineExceptionHandler = object :AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            responseListener?.onFailure(exception.message ?: exception.toString())
        }
    }


    fun onForgotClick(view: View) {
        responseListener?.onStarted()

        // Each click builds its own scope with no Job kept by the class, so nothing in this class
        // cancels a request that is in flight.
        CoroutineScope(Dispatchers.Main + coroutineExceptionHandler).launch {
            try {
                val mService = RetrofitService.retrofitService
                // email.value is passed as is, so a null email reaches the service unchanged.
                val result = mService.forgotPassword(email.value).await()
                Log.d("resultForgot","forgotPassword: $result")
                if (result.status == 1) {
                    responseListener?.onSuccess(result)
                } else {
                    responseListener?.onFailure(result.message.orEmpty())
                }
            } catch (e: Throwable) {
                responseListener?.onFailure(e.message ?: e.toString())
            }
        }

    }

    interface ResponseListener{
        fun onStarted()
        fun onSuccess(forgotResponse: ForgotPasswordResponse)
        fun onFailure(message:String)
    }


}
