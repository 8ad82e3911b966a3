/*
 * Fetches a user's profile over Retrofit and exposes the result, a loading flag and toast messages
 * as LiveData. Callers set user_id, then call accountData(), which starts the request and returns
 * the LiveData the account is posted to. The request is enqueued from a main-dispatcher coroutine,
 * and Retrofit's callbacks always clear the progress flag and publish either the account or a
 * message.
 */
package com.zalnelin.navareport.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalnelin.navareport.model.AccountModel
import com.zalnelin.navareport.network.RetrofitService
import com.zalnelin.navareport.network.response.AccountResponse

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class AccountViewModel: ViewModel(){
    private var account = MutableLiveData<AccountModel>()

    /**
     * Converted to a string for the request; set it before accountData(), or the default 0 is
     * sent.
     */
    var user_id = 0;

    /**
     * Each call starts a new request but returns the same LiveData instance, so existing observers
     * also receive later results.
     */
    internal fun accountData():MutableLiveData<AccountModel>{
        getAccount()
        return account
    }

    val toastMessageObserver = MutableLiveData<String>()
    private val progressObservable = MutableLiveData<Boolean>()

    val progressObserver: MutableLiveData<Boolean> get() = progressObservable
    val toastObserver: LiveData<String> get() = toastMessageObserver


    private fun getAccount(){

        // Uses setValue, so this must run on the main thread.
        progressObservable.value = true

        CoroutineScope(Dispatchers.Main).launch {
            RetrofitService.retrofitService.profileGet(user_id.toString())
                .enqueue(object : Callback<AccountResponse> {
                    override fun onResponse(
                        call: Call<AccountResponse>,
                        response: Response<AccountResponse>
                    ) {
                        if (response.isSuccessful){

                            // A successful HTTP reply can still carry an application failure: only
                            // status 1 publishes data, while any other status or a missing body
                            // posts the body's message, which is null when there is no body.
                            if (response.body()?.status == 1){
                                account.postValue(response.body()?.data)
                                progressObservable.value = false
                            }else{
                                toastMessageObserver.value = response.body()?.message
                                progressObservable.value = false
                            }
                        }else{
                            // 401 responses are not reported to the user
                            if (response.code() != 401) {
                                toastMessageObserver.value = "Something unexpected happened to our request: ${response.errorBody()?.string() ?: response.message()}"
                            }
                            progressObservable.value = false
                        }
                    }

                    override fun onFailure(
                        call: Call<AccountResponse>,
                        t: Throwable
                    ) {
                        progressObservable.value = false
                        // Connection and timeout problems surface as IOException; other throwables
                        // fall through to the generic messages.
                        if (t is IOException) {
                            toastMessageObserver.value = "Network error. Please try again."
                        } else if (t is HttpException) {
                            toastMessageObserver.value = "Something unexpected happened to our request: ${t.message}"
                        } else {
                            toastMessageObserver.value = "Unknow error: ${t.message}"
                        }
                    }

                })
        }
    }

}
