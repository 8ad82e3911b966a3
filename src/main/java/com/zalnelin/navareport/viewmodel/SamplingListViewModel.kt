/*
 * Loads a user's sampling events page by page from the remote service, shows them through LiveData
 * and keeps a Room copy of them per user. Each request goes through getSamplingListApi, whose
 * callback adds the returned rows to samplingList, posts that list to observers and starts the
 * database writes. userId and mContext must be set before any database call runs, because the
 * database calls use mContext with a not-null assertion. isLoading, isVisible and toastObserver
 * report request progress, whether the empty state shows, and error text. Every coroutine runs
 * under samplingJob on the main dispatcher, so onCleared stops database work that has not yet
 * finished.
 */
package com.zalnelin.navareport.viewmodel

import android.content.Context
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.model.SamplingModel
import com.zalnelin.navareport.network.RetrofitService
import com.zalnelin.navareport.network.response.SamplingListResponse
import com.zalnelin.navareport.room.entity.SamplingEventEntity
import com.zalnelin.navareport.room.repository.SamplingEventRepository
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException

class SamplingListViewModel() : ViewModel() {
    /**
     * Parent of every coroutine launched here, so the single cancel in onCleared reaches all of
     * them.
     */
    private val samplingJob = Job()
    private val toastMessageObserver: MutableLiveData<String> = MutableLiveData()
    /**
     * Accumulates rows across pages. The same instance is posted to _sampling each time, so
     * onSwipeRefresh must clear it before page 1 is loaded again.
     */
    val samplingList: ArrayList<SamplingModel> = ArrayList()
    val _sampling: MutableLiveData<List<SamplingModel>> = MutableLiveData()
    val isLoading: ObservableBoolean = ObservableBoolean()
    val isVisible: ObservableBoolean = ObservableBoolean()
    var mContext: Context? = null
    var userId = 0
    var page = 1
    /**
     * Every path that reads a successful response body sets this to true. A non-success response
     * or a failure leaves it unchanged.
     */
    var loading = true
    private var samplingEventList: LiveData<List<SamplingModel>>? = null

    val sampling: LiveData<List<SamplingModel>>
        get() = _sampling
    val toastObserver: LiveData<String>
        get() = toastMessageObserver

    /**
     * Runs at construction; the request is dispatched to the main looper, so it reads the userId
     * and mContext a caller sets right after construction.
     */
    init {
        getSamplingListApi("init", page.toString())
    }

    override fun onCleared() {
        super.onCleared()
        samplingJob.cancel()
    }

    /**
     * The page parameter shadows the page field. Callers pass the field's current value, as
     * onSwipeRefresh does after resetting it to 1.
     */
    fun getSamplingListApi(type: String, page: String) {
        CoroutineScope(samplingJob + Dispatchers.Main).launch {
            isLoading.set(true)
            // The request is asynchronous, so the coroutine only starts it. All results and flags
            // are handled in the callback, which Retrofit delivers on the main thread on Android.
            RetrofitService.retrofitService.samplingList(userId.toString(), Util().GET_SAMPLING, page, Util().PAGE_LIMIT).enqueue(object : Callback<SamplingListResponse?> {
                override fun onResponse(call: Call<SamplingListResponse?>, response: retrofit2.Response<SamplingListResponse?>) {
                    if (response.isSuccessful) {
                        // A status other than 1, or a missing body, is treated like an empty
                        // result in the else branch below.
                        if (response.body() != null && response.body()!!.status == 1) {
                            // An empty page removes this user's stored rows. For "paging" requests
                            // the rows and isVisible are left as they were.
                            if (response.body()?.data?.size == 0) {
                                if (type != "paging") {
                                    deleteSampling()
                                    isVisible.set(true)
                                }
                                loading = true
                            } else {
                                response.body()?.data?.let {
                                    // Deleting first for non-paging requests makes the stored rows
                                    // match page 1 only. Paging requests add to or update the
                                    // stored rows without deleting any.
                                    CoroutineScope(samplingJob + Dispatchers.Main).launch {
                                        if (type != "paging") {
                                            SamplingEventRepository.delete(mContext!!, userId.toString())
                                        }
                                        for (x in it) {
                                            insertOrUpdateSampling(x)
                                        }
                                    }
                                }
                                // The rows are added to the in-memory list right away, without
                                // waiting for the database writes launched above.
                                samplingList.addAll(response.body()?.data!!)
                                _sampling.postValue(samplingList)
                                loading = true
                                Log.d("responsesampling", "onResponse: " + samplingList.size)
                                isVisible.set(false)
                            }
                        } else {
                            if (type != "paging") {
                                isVisible.set(true)
                            }
                            loading = true
                        }
                    } else if (response.code() != 401) {
                        toastMessageObserver.setValue("Something unexpected happened to our request")
                    }
                    isLoading.set(false)
                }

                override fun onFailure(call: Call<SamplingListResponse?>, t: Throwable) {
                    if (t is IOException) {
                        toastMessageObserver.setValue("Network error. Please try again.")
                    } else if (t is HttpException) {
                        toastMessageObserver.setValue("Something unexpected happened to our request: " + t.message)
                    } else {
                        toastMessageObserver.setValue("Unknow error: " + t.message)
                    }
                    // Unlike in onResponse, the empty state is shown here even for paging
                    // requests.
                    isVisible.set(true)
                    isLoading.set(false)
                }
            })
        }
    }

    fun onSwipeRefresh() {
        // Resetting the page, clearing the posted list and using a type other than "paging"
        // together make the next response replace both the screen list and the stored rows.
        page = 1
        _sampling.postValue(ArrayList())
        samplingList.clear()
        getSamplingListApi("swipe", page.toString())
    }

    fun insertOrUpdateSampling(data: SamplingModel) {
        CoroutineScope(samplingJob + Dispatchers.Main).launch {
            // A non-numeric id throws NumberFormatException, and a null id or unset mContext
            // throws NullPointerException, inside this coroutine.
            val exiteData: SamplingEventEntity? =
                    SamplingEventRepository.checkExitsById(mContext!!, Integer.parseInt( data.id!!),userId.toString())
            val samplingData: SamplingEventEntity = SamplingEventEntity(
                    Integer.parseInt( data.id!!),
                    data.name,
                    data.date,
                    data.time,
                    data.brand_id,
                    data.brand,
                    data.brand_link,
                    data.channel_type,
                    data.sampling_type,
                    data.venue_name,
                    data.address,
                    data.kelurahan,
                    data.kecamatan,
                    data.kota,
                    data.latitude,
                    data.longitude,
                    data.status,
                    data.poin,
                    data.sampling_distance,
                    userId.toString(),
                    Util().currentDate + " " + Util().currentTime)

            // Copying id_pk from the existing row makes the update replace that row instead of
            // adding a duplicate for the same id and user.
            if (exiteData!=null) {
                samplingData.id_pk = exiteData.id_pk
                SamplingEventRepository.updateData(mContext!!, samplingData)
            } else {
                SamplingEventRepository.insertData(mContext!!, samplingData)
            }
        }
    }

    fun deleteSampling() {
        CoroutineScope(samplingJob + Dispatchers.Main).launch {
            SamplingEventRepository.delete(mContext!!, userId.toString())
        }
    }

    internal val allDataLocal: LiveData<List<SamplingModel>>
        get() {
            // Each read asks the repository again and returns new LiveData, so callers should
            // observe one result and not read this property repeatedly.
            samplingEventList = SamplingEventRepository.getAllData(mContext!!, userId.toString())
            return samplingEventList as LiveData<List<SamplingModel>>
        }

}
