/*
 * Fetches a user's issue list as soon as the ViewModel is created and exposes the result, the
 * loading state and error text to the UI. issueList runs on the main dispatcher in a scope tied to
 * issueJob and awaits the issueGet call. Status 1 publishes the data. Any other status publishes
 * an empty list, while a thrown error publishes a toast message, and both set isVisible to true.
 * progressObservable is set to true before the call and to false on every path.
 */
package com.zalnelin.navareport.viewmodel

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnelin.navareport.model.IssueListModel
import com.zalnelin.navareport.model.PhotoIssueModel
import com.zalnelin.navareport.network.RetrofitService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import retrofit2.HttpException
import java.io.IOException

class ReportIssueListViewModel : ViewModel() {

    private val toastMessageObserver = MutableLiveData<String>()
    private val progressObservable = MutableLiveData<Boolean>()

    private val _issue = MutableLiveData<List<IssueListModel>>()
    private val _photos = MutableLiveData<ArrayList<PhotoIssueModel>?>()
    val issue: LiveData<List<IssueListModel>>
        get() = _issue
    val photos : LiveData<ArrayList<PhotoIssueModel>?>
        get() = _photos

    /**
     * True when there is nothing to show, after a status other than 1 or an error, and false once
     * data arrives; it is an ObservableField for data binding rather than LiveData.
     */
    val isVisible = ObservableField<Boolean>()
    private val issueJob = Job()

    /**
     * Sent as text in the issueGet request, so 42 becomes "42".
     */
    var user_id : Int = 0

    /**
     * Starts the request during construction, so callers need no separate fetch call.
     */
    init {
        issueList()
    }

    override fun onCleared() {
        super.onCleared()
        issueJob.cancel()
    }

    private fun issueList() {
        // Running on Dispatchers.Main lets setValue be called directly. The returned Deferred is
        // not kept, and onCleared cancels the work through issueJob.
        CoroutineScope(issueJob + Dispatchers.Main).async {
            progressObservable.setValue(true)
            try {
                val getIssue = RetrofitService.retrofitService.issueGet(user_id.toString())
                val issueResult = getIssue.await()
                Log.d("issueResult","issueResult: $issueResult")
                // Only status 1 counts as success; any other status clears the list and shows the
                // empty state without a toast.
                if (issueResult.status == 1){
                    _issue.value = issueResult.data
                    isVisible.set(false)
                    progressObservable.setValue(false)
                }else{
                    _issue.value = arrayListOf()
                    isVisible.set(true)
                    progressObservable.setValue(false)
                }
            }
            catch (e : Throwable) {
                isVisible.set(true)
                progressObservable.setValue(false)
                when (e) {
                    is IOException -> {
                        toastMessageObserver.setValue("Network error. Please try again.")
                    }
                    is HttpException -> {
                        toastMessageObserver.setValue("Something unexpected happened to our request: ${e.message}")
                    }
                    else -> {
                        toastMessageObserver.setValue("Unknow error: ${e.message}")
                    }
                }
            }
        }
    }
    /**
     * Read-only LiveData view of the toast text, whereas getProgressObserver hands out the mutable
     * instance.
     */
    fun getToastObserver() : LiveData<String> = toastMessageObserver
    fun getProgressObserver() : MutableLiveData<Boolean> = progressObservable

}
