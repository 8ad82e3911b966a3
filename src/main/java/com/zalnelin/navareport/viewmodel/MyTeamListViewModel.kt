/*
 * Loads a user's team list for an event from a remote call and keeps a local database copy in step
 * with it. getTeamsFromApi enqueues a Retrofit request built from userId and eventId. Its
 * callbacks put the team list into _resultTeam, which myTeam exposes, or put an empty list there
 * on any failure, and they send error text to responseListener. insertOrUpdateTeam writes a list
 * through TargetAndTeamRepository, and after a delay getAllDataLocalTeam reads the stored teams
 * back into myTeamLocal. userId and eventId must be set before either path runs.
 */
package com.zalnelin.navareport.viewmodel

import android.content.Context
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnelin.navareport.model.MyTeamModel
import com.zalnelin.navareport.network.RetrofitService
import com.zalnelin.navareport.network.response.ActDetailResponse
import com.zalnelin.navareport.room.entity.TeamTargetRelation
import com.zalnelin.navareport.room.repository.TargetAndTeamRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

class MyTeamListViewModel : ViewModel() {
    var userId: String? = null
    var eventId: String? = null
    /**
     * Parent job of the scope built in getTeamsFromApi; cancelling it in onCleared cancels any
     * coroutine launched in that scope.
     */
    private val myTeamJob = Job()
    /**
     * Written only from the callbacks in getTeamsFromApi, and every failure path writes an empty
     * list, so observers of myTeam still get an update when the request fails.
     */
    internal val _resultTeam = MutableLiveData<List<MyTeamModel>>()
    private var listTeam: LiveData<List<TeamTargetRelation>>? = null

    val myTeam: MutableLiveData<List<MyTeamModel>>
        get() = _resultTeam

    /**
     * Optional; when it is null, failure messages are dropped but _resultTeam is still updated.
     */
    var responseListener : ResponseListener? = null

    /**
     * Filled by getAllDataLocalTeam through postValue, so it can be set from a thread other than
     * main.
     */
    val myTeamLocal = MutableLiveData<List<TeamTargetRelation>>()

    interface ResponseListener {
        fun onSuccess(msg: String)
        fun onFailure(msg: String?)
    }

    override fun onCleared() {
        super.onCleared()
        myTeamJob.cancel()
    }

    fun fetchData(){
        getTeamsFromApi()
    }

    private fun getTeamsFromApi(){
        CoroutineScope(myTeamJob + Dispatchers.Main).launch {
            RetrofitService.retrofitService.actDetail(userId,eventId)
                .enqueue(object : Callback<ActDetailResponse> {
                    override fun onResponse(call: Call<ActDetailResponse>, response: Response<ActDetailResponse>) {
                        if(response.isSuccessful) {
                            // A team list of size 0 counts as a failure, and the listener gets the
                            // body's string form. If body, data or team is null, the comparison
                            // null == 0 is false, so the else branch stores whatever team holds,
                            // including null.
                            if (response.body()?.data?.team?.size == 0){
                                responseListener?.onFailure(response.body().toString())
                                _resultTeam.value = listOf()
                            }else{
                                _resultTeam.value = response.body()?.data?.team
                            }
                        }else{
                            // 401 responses are not reported to the listener
                            if (response.code() != 401) {
                                responseListener?.onFailure("Something unexpected happened to our request")
                            }
                            _resultTeam.value = listOf()

                        }
                    }
                    // Transport or conversion failure: the message is picked by exception type,
                    // then the list is cleared the same way as for an error response.
                    override fun onFailure(call: Call<ActDetailResponse>, t: Throwable) {
                        if (t is IOException) {
                            responseListener?.onFailure("Network error. Please try again.")
                        }
                        else if (t is HttpException) {
                            responseListener?.onFailure("Something unexpected happened to our request: ${t.message}")
                        }
                        else{
                            responseListener?.onFailure(t.message)
                        }
                        _resultTeam.value = listOf()
                    }
                })
        }
    }

    /**
     * runBlocking makes the calling thread wait until the repository call finishes. Handler() with
     * no argument binds to the current thread's Looper, so the caller needs one.
     */
    fun insertOrUpdateTeam(context : Context, data : List<MyTeamModel>){
        runBlocking {
            TargetAndTeamRepository.deleteAllTeamNew(context,userId, eventId, data)
        }
        // reload the local teams after a short delay
        Handler().postDelayed({
            getAllDataLocalTeam(context)
        },1200)

    }
    /**
     * Runs in viewModelScope, so it stops when the ViewModel is cleared. Both ids go through
     * toString, so a null id reaches the repository as the text "null".
     */
    internal fun getAllDataLocalTeam(context: Context){
        viewModelScope.launch {
            val teams =
                TargetAndTeamRepository.getAllDataTeam(context, userId.toString(), eventId.toString())
            // Both branches post a list; an empty result is replaced by a fresh empty ArrayList.
            if (teams.isNotEmpty()) {
                myTeamLocal.postValue(teams)
            }else{
                myTeamLocal.postValue(arrayListOf())
            }
        }
    }



}
