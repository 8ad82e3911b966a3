/*
 * Backs a password-reset form whose fields are two-way LiveData, checks that the new password and
 * its confirmation agree, then calls the reset endpoint in a main-thread coroutine. Progress and
 * results go to one optional listener: onStarted comes first, then onSuccess or onFailure. Every
 * request runs under one shared Job, which onCleared cancels after dropping the listener.
 */
package com.zalnelin.navareport.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnelin.navareport.misc.md5
import com.zalnelin.navareport.network.RetrofitService
import com.zalnelin.navareport.network.response.ResetPasswordResponse
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ResetPasswordViewModel : ViewModel() {

    val password = MutableLiveData<String>()
    val confPassword = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val verifcode = MutableLiveData<String>()
    /**
     * Must be set before onResetClick; while null, every callback is skipped.
     */
    var responseListener: ResponseListener? = null
    /**
     * Parent of each launched request, so one cancel stops them all.
     */
    private val job = Job()

    interface ResponseListener {
        fun onStarted()
        fun onSuccess(resetPasswordResponse: ResetPasswordResponse)
        fun onFailure(message: String)
    }

    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
        responseListener?.onFailure(exception.message ?: "Something went wrong. Please try again.")
    }

    fun onResetClick() {

        responseListener?.onStarted()

        // Plain equality on the raw values, so two unset (null) fields count as matching and go on
        // to the request.
        if (password.value != confPassword.value) {
            responseListener?.onFailure("Password dosn't match")
            return
        }

        CoroutineScope(Dispatchers.Main + job + coroutineExceptionHandler).launch {
            try {
                // The password is sent as its MD5 hash
                val result =
                    RetrofitService.retrofitService.resetPassword(
                        email.value,  verifcode.value,
                        password.value?.md5()
                    )
                        .await()
                Log.d("resultForgot", "forgotPassword: $result")
                // Only status 1 counts as success; any other value reports the server message, or
                // the default text when it is null.
                if (result.status == 1) {
                    responseListener?.onSuccess(result)
                } else {
                    responseListener?.onFailure(result.message ?: "Something went wrong. Please try again.")
                }

            } catch (ex: IOException) {
                responseListener?.onFailure("Something went wrong. Please try again.")
            } catch (e: Throwable) {
                responseListener?.onFailure(e.message ?: "Something went wrong. Please try again.")
            }
        }
    }

    override fun onCleared() {
        // Nulled before the cancel, so the cancellation caught as a Throwable above reaches no
        // listener.
        responseListener = null
        job.cancel()
        super.onCleared()
    }
}
