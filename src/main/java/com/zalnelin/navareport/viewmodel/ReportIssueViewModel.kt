/*
 * Backs an issue-report screen by holding the photo list, the fixed status choices and the problem
 * types fetched from the server, with the user's choices kept as LiveData list positions.
 * getProblem starts the problem-type request; issueSave turns the photos and selections into
 * multipart parts and posts them; issueSolved sends a fixed status edit. Every request runs on the
 * main dispatcher in a scope parented by issueJob, which onCleared cancels. Results reach the UI
 * only through the toast, dialog and progress LiveData and their getters.
 */
package com.zalnelin.navareport.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalnelin.navareport.adapter.PhotoIssueAdapter
import com.zalnelin.navareport.model.PhotoIssueModel
import com.zalnelin.navareport.model.ProblemTypeModel
import com.zalnelin.navareport.model.StatusModel
import com.zalnelin.navareport.network.RetrofitService
import com.zalnelin.navareport.network.response.IssueEditResponse
import com.zalnelin.navareport.network.response.IssueGetTypeResponse
import com.zalnelin.navareport.network.response.IssueSaveResponse

import java.io.File
import java.io.IOException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.HttpException

class ReportIssueViewModel: ViewModel() {

    /**
     * Seeds photos in init, so the list always starts with just the add-button entry.
     */
    private val listPhoto = arrayListOf(PhotoIssueModel(0, "")) //0 = add button, 1 = photo path
    private val listStatus = listOf(StatusModel(1, "OPEN"), StatusModel(2, "SOLVED"))
    private var type_id_param: String? = null
    private var type_desc_param: String? = null
    private var remark_param: String? = null
    private var status_param: String? = null
    /**
     * Internal so the exception handler and the request coroutines can post to it;
     * getToastObserver hands out a read-only view.
     */
    internal val toastMessageObserver = MutableLiveData<String>()
    private val dialogMessageObserver = MutableLiveData<Int>()
    private val progressObservable = MutableLiveData<Boolean>()
    val photos = ArrayList<PhotoIssueModel>()

    private val _status = MutableLiveData<List<StatusModel>>()

    /**
     * Index into the status list, so 0 selects OPEN and 1 selects SOLVED.
     */
    val statusPosition =  MutableLiveData<Int>()

    val status: LiveData<List<StatusModel>>
            get() = _status

    private val _problemType = MutableLiveData<List<ProblemTypeModel>>()

    /**
     * Index into the problem types last delivered by getProblemType.
     */
    var problemPosition = MutableLiveData<Int>()

    val description = MutableLiveData<String>()

    val problemType: LiveData<List<ProblemTypeModel>>
            get() = _problemType

    init {
        photos.addAll(listPhoto)
        _status.value = listStatus
    }

    /**
     * Parent of every request scope, so cancelling it in onCleared also cancels any request still
     * running.
     */
    private val issueJob = Job()

    /**
     * Logs the stack trace and shows the message as a toast for failures raised in the coroutines
     * whose context includes it.
     */
    private val coroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            toastMessageObserver.value = "Something unexpected happened to our request: ${exception.message}"
        }
    }

    override fun onCleared() {
        super.onCleared()
        issueJob.cancel()
    }

    internal fun getProblem(): MutableLiveData<List<ProblemTypeModel>> {

        // getProblemType only starts an async block and returns, so this does not wait for the
        // response; the returned LiveData is filled once the request completes on the main thread.
        runBlocking {
            getProblemType()
        }
        return _problemType
    }

    /**
     * Null when no position is chosen or the list is unset; statusPosition 1 gives "SOLVED".
     */
    private fun getSelectedStatus(): String? = statusPosition.value?.let { status.value?.get(it)?.name }

    /**
     * A position outside the current list makes List.get throw IndexOutOfBoundsException.
     */
    private fun getSelectedProblem(): Int? = problemPosition.value?.let { problemType.value?.get(it)?.id }

    private fun getSelectedProblemDesc(): String? = problemPosition.value?.let { problemType.value?.get(it)?.desc }

    fun addPhoto(imgPath: String) {
        // The last index holds the add button, so inserting there keeps it at the end: from [add]
        // i is 0 and the list becomes [photo, add]. An empty path adds nothing.
        val i: Int = photos.size - 1
        if(imgPath !="") photos.add(i, PhotoIssueModel(1, imgPath))

        Log.d("cek size", "AddPhoto: ${photos.size}")
    }

    /**
     * The position counts the add-button entry, since it indexes photos exactly as the adapter
     * shows them; the adapter is redrawn in full.
     */
    fun deletePhoto(position: Int, adapter: PhotoIssueAdapter) {
        photos.removeAt(position)
        adapter.notifyDataSetChanged()

        Log.d("cek size", "AddPhoto: ${photos.size}")
    }



    internal suspend fun getProblemType() {
        // Running on Dispatchers.Main lets the block set LiveData with .value, while await
        // suspends it without blocking the thread.
        CoroutineScope(issueJob + Dispatchers.Main).async {

            progressObservable.value = true

            try{
                val  getProblemType: IssueGetTypeResponse = RetrofitService
                    .retrofitService
                    .issueGetType().await()
                Log.d("issueResult", "issueResult: $getProblemType")

                // Any status other than 1 still publishes an empty list, so observers get a value
                // either way.
                if (getProblemType.status != 1) {
                    progressObservable.value = false
                    _problemType.value = ArrayList()
                } else {
                    progressObservable.value = false
                    _problemType.value = getProblemType.data
                }

            } catch (e: Throwable) {
                progressObservable.value = false
                // IOException means the network failed, HttpException a non-2xx response, and
                // anything else gets a generic message.
                when (e) {
                    is IOException -> toastMessageObserver.value = "Network error. Please try again."
                    is HttpException -> toastMessageObserver.value = "Something unexpected happened to our request: ${e.message}"
                    else -> toastMessageObserver.value = "Unknow error: ${e.message}"
                }
            }
        }
    }

    fun issueSave(sampling_id: String, user_id: String) {
        var img_param: ArrayList<MultipartBody.Part> = arrayListOf()
        photos.forEach {
            // Only real photos become parts, each under the form name "image" and the file's own
            // name.
            if(it.type != 0) {//0 means add button
                val imgFile: File = File(it.photo)
                val img: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile)
                val imgMultiPart = MultipartBody.Part.createFormData("image", imgFile.name, img)

                img_param.add(imgMultiPart)
            }
        }
        val sampling_body = RequestBody.create(MediaType.parse("multipart/form-data"), sampling_id)
        val user_body = RequestBody.create(MediaType.parse("multipart/form-data"), user_id)
        // With no problem selected, toString on null sends the text "null", while the other
        // optional fields below fall back to an empty string.
        val type_id_param = RequestBody.create(MediaType.parse("multipart/form-data"), getSelectedProblem().toString())
        val type_desc_param = RequestBody.create(MediaType.parse("multipart/form-data"), getSelectedProblemDesc() ?: "")
        val remark_param = RequestBody.create(MediaType.parse("multipart/form-data"), description.value ?: "")
        val status_param = RequestBody.create(MediaType.parse("multipart/form-data"), getSelectedStatus() ?: "")

        // Unlike getProblemType, this scope also carries the exception handler.
        CoroutineScope(issueJob + Dispatchers.Main + coroutineExceptionHandler).async {

            progressObservable.value = true

            try{
                val issueSave: IssueSaveResponse = RetrofitService
                    .retrofitService
                    .issueSave(sampling_body, user_body, type_id_param, type_desc_param, remark_param, status_param, img_param).await()

                Log.d("issueResult", "issueSave: $sampling_id, $user_id, $type_id_param, $type_desc_param, $remark_param, $status_param")
                Log.d("issueResult", "issueResult: $issueSave")
                // On success the dialog observer receives the status, which is always 1 here.
                if(issueSave.status != 1) {
                    progressObservable.value = false
                    toastMessageObserver.value = "Something unexpected happened to our request: ${issueSave.message}"
                } else {
                    progressObservable.value = false
                    dialogMessageObserver.value = issueSave.status
                }


            } catch (e: Throwable) {
                progressObservable.value = false
                when (e) {
                    is IOException -> toastMessageObserver.value = "Network error. Please try again."
                    is HttpException -> toastMessageObserver.value = "Something unexpected happened to our request: ${e.message}"
                    else -> toastMessageObserver.value = "Unknow error: ${e.message}"
                }
            }
        }
    }

    fun issueSolved(user_id: String, issue_id: String) {
        // Sent as a plain string, unlike the multipart fields in issueSave.
        val status_param = "SOLVED"
        CoroutineScope(issueJob + Dispatchers.Main + coroutineExceptionHandler).async {

            progressObservable.value = true

            try{
                val issueSave: IssueEditResponse = RetrofitService
                    .retrofitService
                    .issueEdit(user_id, issue_id, status_param).await()

                Log.d("issueResult", "issueResult: $issueSave")
                if(issueSave.status != 1) {
                    progressObservable.value = false
                    toastMessageObserver.value = "Something unexpected happened to our request: ${issueSave.message}"
                } else {
                    progressObservable.value = false
                    // Success is signalled through the toast channel with the text "solve", which
                    // an observer can match to tell it apart from error messages.
                    toastMessageObserver.value = "solve"
                }


            } catch (e: Throwable) {
                progressObservable.value = false
                when (e) {
                    is IOException -> toastMessageObserver.value = "Network error. Please try again."
                    is HttpException -> toastMessageObserver.value = "Something unexpected happened to our request: ${e.message}"
                    else -> toastMessageObserver.value = "Unknow error: ${e.message}"
                }
            }
        }
    }

    fun getToastObserver(): LiveData<String> = toastMessageObserver
    fun getDialogObserver(): LiveData<Int> = dialogMessageObserver
    /**
     * Returned as MutableLiveData, so callers can also set the progress flag.
     */
    fun getProgressObserver(): MutableLiveData<Boolean> = progressObservable

}
