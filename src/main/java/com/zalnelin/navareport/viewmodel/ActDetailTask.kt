/*
 * Fetches the act detail for the view model's user and event and hands it back through the view
 * model. getActDetailTask builds a one-shot ActDetailTask and runs it; run only enqueues the
 * Retrofit call and returns at once, so the result arrives later in the callback, which stores it
 * in _resultSamplingAct and notifies responseListener. Every failure becomes a toast message,
 * except an HTTP 401 reply, which shows nothing here.
 */
package com.zalnelin.navareport.viewmodel

import com.zalnelin.navareport.network.RetrofitService
import com.zalnelin.navareport.network.response.ActDetailResponse
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

internal fun getActDetailTask(viewModel: FieldViewModel) = ActDetailTask(viewModel).run()

internal class ActDetailTask(private val viewModel: FieldViewModel) {

    fun run() {
        RetrofitService.retrofitService
                .actDetail(viewModel.userId, viewModel.eventId)
                .enqueue(object : Callback<ActDetailResponse> {
                    override fun onResponse(call: Call<ActDetailResponse>, response: Response<ActDetailResponse>) {
                        if (response.isSuccessful) {
                            // A successful reply whose body or data is null calls neither
                            // onSuccess nor onFailure, so the listener hears nothing.
                            if (response.body()?.data != null) {
                                // Uses value rather than postValue, so it relies on this callback
                                // running on the main thread.
                                viewModel._resultSamplingAct.value = response.body()?.data
                                // The empty message only signals completion; the data itself
                                // travels through _resultSamplingAct.
                                viewModel.responseListener?.onSuccess("")
                            }
                        } else {
                            if (response.code() != 401) viewModel.responseListener?.onFailure("an error occurred please try again later", "SHOW_TOAST")
                        }
                    }

                    // Reached when no HTTP reply was received, or when a reply could not be
                    // processed. The final branch passes t.message, which may be null.
                    override fun onFailure(call: Call<ActDetailResponse>, t: Throwable) {
                        if (t is IOException) {
                            viewModel.responseListener?.onFailure("Network error. Please try again.", "SHOW_TOAST")
                        } else if (t is HttpException) {
                            viewModel.responseListener?.onFailure("Something unexpected happened to our request: " + t.message, "SHOW_TOAST")
                        } else {
                            viewModel.responseListener?.onFailure(t.message, "SHOW_TOAST")
                        }
                    }
                })
    }
}
