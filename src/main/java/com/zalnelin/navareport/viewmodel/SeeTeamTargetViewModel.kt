/*
 * Loads an event's team targets for a user, both from a remote call and from the local Room store,
 * and exposes them as LiveData. Both paths read the userId and eventId fields, so the setters are
 * called first. fetchData enqueues the request, and every outcome writes _resultTarget, with an
 * empty list on any failure; error text goes to responseListener if one is set.
 * insertOrUpdateTarget hands targets to the repository, then after a delay reloads stored ones
 * into myTargetLocal.
 */
package com.zalnelin.navareport.viewmodel

import android.content.Context
import android.os.Handler

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalnelin.navareport.model.SeeTeamTargetModel
import com.zalnelin.navareport.network.RetrofitService
import com.zalnelin.navareport.network.response.ActDetailResponse
import com.zalnelin.navareport.room.entity.TargetTeamRelation
import com.zalnelin.navareport.room.repository.TargetAndTeamRepository

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class SeeTeamTargetViewModel : ViewModel() {

    /**
     * Parent of the fetch coroutine; onCleared cancels it so a launched fetch ends with the
     * ViewModel.
     */
    private val targetJob = Job()

    var responseListener: SeeTeamTargetViewModel.ResponseListener? = null
    private var listSeeTeamTargetModel: LiveData<List<TargetTeamRelation>>? = null

    internal val _resultTarget = MutableLiveData<List<SeeTeamTargetModel>>()

    /*Live data for team target from room*/
    val myTargetLocal = MutableLiveData<List<TargetTeamRelation>>()
    fun getMyTarget(): MutableLiveData<List<SeeTeamTargetModel>> = _resultTarget

    private var userId: String? = null
    private var eventId: String? = null

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    fun getUserId(): String? {
        return userId
    }

    fun setEventId(eventId: String?) {
        this.eventId = eventId
    }

    fun getEventId(): String? {
        return eventId
    }


    override fun onCleared() {
        super.onCleared()
        targetJob.cancel()
    }

    fun fetchData() {
        getTeamTargetApi()
    }

    private fun getTeamTargetApi() {

        // The coroutine only enqueues the call, so results arrive through the Callback below
        // rather than as a return value.
        CoroutineScope(targetJob + Dispatchers.Main).launch {
            RetrofitService.retrofitService.actDetail(
                userId,
                eventId
            )
                .enqueue(object : Callback<ActDetailResponse?> {
                    override fun onResponse(
                        call: Call<ActDetailResponse?>,
                        response: Response<ActDetailResponse?>
                    ) {
                        if (response.isSuccessful) {

                            val body = response.body()

                            // Only an empty list triggers the not-found message; a null body or
                            // target list fails this check, and null is then stored below.
                            if (body?.data?.target?.size == 0) {
                                responseListener?.onFailure("Team target not found")
                                _resultTarget.value = emptyList()
                                return
                            }
                            _resultTarget.value = response.body()?.data?.target

                        } else {
                            when (response.code()) {

                                // An unauthorized reply clears the list without notifying the
                                // listener, while any other error code also reports a message.
                                401 -> {
                                    _resultTarget.value = emptyList()
                                }

                                else -> {
                                    responseListener?.onFailure("Something unexpected happened to our request")
                                    _resultTarget.value = emptyList()
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<ActDetailResponse?>, t: Throwable) {

                        // IOException covers connectivity failures; other throwables pass their
                        // own message, which may be null, matching onFailure's String? parameter.
                        if (t is IOException) {
                            responseListener?.onFailure("Network error. Please try again.")
                        } else if (t is HttpException) {
                            responseListener?.onFailure("Something unexpected happened to our request: ${t.message}")
                        } else {
                            responseListener?.onFailure(t.message)
                        }
                        _resultTarget.value = emptyList()
                    }

                })
        }
    }

    interface ResponseListener {
        fun onSuccess(msg: String)
        fun onFailure(msg: String?)
    }

    /* START CODING OFFLINE  */

    fun insertOrUpdateTarget(
        context: Context,
        data:
        List<SeeTeamTargetModel>
    ) {
        // runBlocking holds the calling thread until the repository call returns, so the delayed
        // reload is posted only after it.
        runBlocking {
            TargetAndTeamRepository.deleteAllTargetNew(context, userId, eventId, data)
        }
        // Reload the stored targets after a short delay
        Handler().postDelayed({
            getAllDataLocalTarget(context)
        }, 1200)
    }

    internal fun getAllDataLocalTarget(context: Context) {
        viewModelScope.launch {
            // toString turns a null id into the text "null", so the query still runs with that
            // value.
            val targets = TargetAndTeamRepository.getAllDataTarget(context, userId.toString(), eventId.toString())
            // Both branches post a list, so observers get an update even when nothing is stored;
            // postValue allows posting from a background thread.
            if (targets.isNotEmpty()) {
                myTargetLocal.postValue(targets)
            } else {
                myTargetLocal.postValue(ArrayList())
            }
        }
    }

}
