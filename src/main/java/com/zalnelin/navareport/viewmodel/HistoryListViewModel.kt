/*
 * Loads a user's history page by page from the server and exposes it as LiveData plus observable
 * loading and empty-state flags. Construction requests page 1. Later getHistory calls append each
 * non-empty page to historyList and republish it. onSwipeRefresh empties everything and starts
 * again from page 1. Requests run in a scope bound to vmHistoryJob, which onCleared cancels.
 */
package com.zalnelin.navareport.viewmodel

import android.util.Log

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.model.HistoryModel
import com.zalnelin.navareport.network.RetrofitService
import com.zalnelin.navareport.network.response.HistoryListResponse

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.HttpException

class HistoryListViewModel : ViewModel() {
    var userId = 0
    val toastMessageObserver = MutableLiveData<String>()
    val toastObserver: LiveData<String> get() = toastMessageObserver
    /**
     * Accumulates rows across pages. _history is posted this same list instance, so later addAll
     * or clear calls change the list observers already hold.
     */
    val historyList = arrayListOf<HistoryModel>()
    val _history = MutableLiveData<List<HistoryModel>>()
    val history: LiveData<List<HistoryModel>>
        get() = _history
    val isLoading = ObservableBoolean()
    /**
     * Set true after an empty or failed load, and false once a page with rows arrives.
     */
    val isVisible = ObservableBoolean()
    /**
     * Every completion path sets this back to true; nothing in this class sets it to false.
     */
    var loading: Boolean = true
    var page: Int = 1
    private val vmHistoryJob = Job()
    private val coroutineScope = CoroutineScope(vmHistoryJob + Dispatchers.Main)

    /**
     * This runs during construction; the request is dispatched to the main looper, so it reads the
     * userId a caller assigns right after construction.
     */
    init {
        getHistory("init", page.toString())
    }

    override fun onCleared() {
        super.onCleared()
        vmHistoryJob.cancel()
    }

    /**
     * type only changes how an empty result is handled: "paging" leaves isVisible untouched so
     * earlier pages stay shown, and any other value shows the empty state. page and limit are sent
     * as strings, for example page "2" with Util().PAGE_LIMIT.
     */
    fun getHistory(type: String, page: String) {
        val getAction = Util().GET_HISTORY
        val limit = Util().PAGE_LIMIT
        coroutineScope.launch {
            isLoading.set(true)
            val mService = RetrofitService.retrofitService
            mService.historyList(userId.toString(), getAction, page, limit)
                .enqueue(object : retrofit2.Callback<HistoryListResponse> {
                    override fun onResponse(
                        call: Call<HistoryListResponse>,
                        response: retrofit2.Response<HistoryListResponse>
                    ) {
                        if (response.isSuccessful) {
                            if (response.body()?.status == 1) {
                                if (response.body()?.data?.size == 0) {
                                    if (type != "paging") {
                                        isVisible.set(true)
                                    }
                                    loading = true
                                } else {
                                    historyList.addAll(response.body()?.data!!)
                                    _history.postValue(historyList)
                                    loading = true
                                    Log.d("responsehistory", "onResponse: "+_history.value?.size)
                                    isVisible.set(false)
                                }
                            } else {
                                // A status other than 1 is treated the same as an empty result.
                                if (type != "paging") {
                                    isVisible.set(true)
                                }
                                loading = true
                            }
                        } else {
                            // A 401 reply shows no toast, but isLoading is still cleared below.
                            if (response.code() != 401) {
                                toastMessageObserver.value = "Something unexpected happened to our request"
                            }
                        }
                        isLoading.set(false)
                        loading = true
                    }

                    override fun onFailure(call: Call<HistoryListResponse>, t: Throwable) {
                        // A failed connection arrives as IOException. Every failure also shows the
                        // empty state.
                        if (t is IOException) {
                            toastMessageObserver.value = "Network error. Please try again."

                        } else if (t is HttpException) {
                            toastMessageObserver.value = "Something unexpected happened to our request: ${t.message}"
                        } else {
                            toastMessageObserver.value = "Unknow error: ${t.message}"
                        }
                        isVisible.set(true)
                        isLoading.set(false)
                        loading = true
                    }
                })
        }
    }

    fun onSwipeRefresh() {
        // historyList must be cleared before the request because getHistory appends; otherwise the
        // new page 1 rows would land after the old ones.
        page = 1
        _history.postValue(arrayListOf())
        historyList.clear()
        getHistory("swipe", page.toString())
    }
}
