/*
 * Runs attendance requests for one user: listing records over a date range, checking in or out
 * with a photo, and reporting an absence. Each result is published through LiveData fields that
 * the UI observes. Each internal entry point wraps a suspend method in runBlocking, but that
 * method only launches a coroutine on the main dispatcher under the shared attendanceJob and then
 * returns, so the LiveData handed back is filled later when the call completes. Every request sets
 * the progress flag to true, clears it on any outcome, and maps failures to toast text. Two
 * Room-backed queries return repository LiveData directly.
 */
package com.zalnelin.navareport.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnelin.navareport.model.AttendanceAbsentModel
import com.zalnelin.navareport.model.AttendanceCheckInModel
import com.zalnelin.navareport.model.AttendanceInModel
import com.zalnelin.navareport.model.CountFieldModel
import com.zalnelin.navareport.network.RetrofitService
import com.zalnelin.navareport.network.response.AttendanceCheckOutResponse
import com.zalnelin.navareport.room.entity.SamplingEventEntity
import com.zalnelin.navareport.room.repository.AttendanceRepository
import com.zalnelin.navareport.room.repository.SamplingEventRepository
import java.io.File
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.HttpException

class AttedanceInViewModel : ViewModel() {

    /**
     * Receives error text from the request catch blocks and from coroutineExceptionHandler;
     * getToastObserver exposes it read-only.
     */
    private val toastMessageObserver = MutableLiveData<String>()
    private val progressObservable = MutableLiveData<Boolean>()
    /**
     * Holds the server message after a status 1 list reply, or "Total Attendance 0" after any
     * other status.
     */
    private val totalAttendanceObservable = MutableLiveData<String>()
    /**
     * Written only by getAttendance; callers read it either through attendance or through the
     * MutableLiveData that getAttendanceList returns.
     */
    private var _attendance = MutableLiveData<List<AttendanceInModel>>()
    val attendance: LiveData<List<AttendanceInModel>> get() = _attendance
    private var _attCheckIn = MutableLiveData<AttendanceCheckInModel>()
    private var _attCheckOut = MutableLiveData<AttendanceCheckOutResponse>()
    private var _attAbsent = MutableLiveData<AttendanceAbsentModel>()

    /**
     * Reassigned on every getAllDataLocalByDate call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var attendanceList: LiveData<List<SamplingEventEntity>>
    private lateinit var countFieldModel: LiveData<CountFieldModel>

    /**
     * Parent of every request coroutine. Cancelling it in onCleared stops pending requests, and
     * scopes built from it after that start their launches already cancelled.
     */
    private val attendanceJob = Job()
    private val coroutineExceptionHandler: CoroutineExceptionHandler = object: AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ), CoroutineExceptionHandler {
        // Reports any exception that escapes a launched coroutine's own catch block by printing
        // its stack trace and posting its message as a toast.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            toastMessageObserver.value = "Something unexpected happened to our request: ${exception.message}"
        }
    }

    override fun onCleared() {
        super.onCleared()
        attendanceJob.cancel()
    }


    // Coroutines Area
    internal fun getAttendanceList(user_id: String, start_date: String, end_date: String) : MutableLiveData<List<AttendanceInModel>> {
        // runBlocking returns as soon as getAttendance has launched its coroutine, and the network
        // call completes later. Callers must therefore observe the returned LiveData rather than
        // read its value immediately.
        runBlocking {
            getAttendance(user_id, start_date, end_date)
        }
        return _attendance
    }

    /**
     * A status of "in" fills the returned _attCheckIn; any other status makes checkIn use the
     * check-out endpoint instead, leaving this LiveData untouched.
     */
    internal fun attendanceCheckIn(status: String, user_id: String, latlong: String, location: String, photo: File) : MutableLiveData<AttendanceCheckInModel> {
        runBlocking {
            checkIn(status, user_id, latlong,location, photo)
        }
        return _attCheckIn
    }

    /**
     * Shares checkIn with check-in, where the status string picks the endpoint. Only a value other
     * than "in" reaches check-out and fills _attCheckOut; passing "in" here would fill _attCheckIn
     * and leave the returned LiveData unchanged.
     */
    internal fun attendanceCheckOut(status: String, user_id: String, latlong: String, location: String, photo: File) : MutableLiveData<AttendanceCheckOutResponse> {
        runBlocking {
            checkIn(status, user_id, latlong,location, photo)
        }
        return _attCheckOut
    }

    internal fun attendanceAbsent(user_id: String, latlong: String, location: String, remark: String) : MutableLiveData<AttendanceAbsentModel> {
        runBlocking {
            absent(user_id, latlong, location , remark)
        }
        return _attAbsent
    }

    suspend fun getAttendance(user_id: String, start_date: String, end_date: String) {
        // A fresh scope per call that shares attendanceJob, so onCleared cancels it too. Main
        // dispatch lets the LiveData fields be assigned through value.
        val scope = CoroutineScope(attendanceJob + Dispatchers.Main + coroutineExceptionHandler)
        scope.launch {
            progressObservable.value = true
            try {
                val attendanceResult = RetrofitService.retrofitService.getAttendaceIn(user_id, start_date, end_date).await()
                Log.d("attendanceResult", "attendanceResult: ${attendanceResult}")
                // Status 1 publishes the server list and message. Status 0 and any other code, for
                // example 2, both publish an empty list and "Total Attendance 0".
                when (attendanceResult.status) {
                    1 -> {
                        // ok
                        progressObservable.value = false
                        _attendance.value = attendanceResult.data
                        totalAttendanceObservable.value = attendanceResult.message
                    }
                    0 -> {
                        progressObservable.value = false
                        _attendance.value = ArrayList()
                        totalAttendanceObservable.value = "Total Attendance 0"
                    }
                    else -> {
                        progressObservable.value = false
                        _attendance.value = ArrayList()
                        totalAttendanceObservable.value = "Total Attendance 0"
                    }
                }
            } catch (throwable: Throwable) {
                progressObservable.value = false
                // IOException covers network failures and HttpException covers non-2xx replies,
                // each with its own toast text; any other throwable gets the generic message.
                when (throwable) {
                    is IOException -> {
                        // Network Errors
                        toastMessageObserver.value = "Network error. Please try again."
                    }
                    is HttpException -> {
                        // http Errors
                        toastMessageObserver.value = "Something unexpected happened to our request: ${throwable.message}"
                    }
                    else -> {
                        // Unmapped error
                        toastMessageObserver.value = "Unknow error: ${throwable.message}"
                    }
                }
            }
        }
    }

    suspend fun checkIn(status: String, user_id: String, latlong: String, location: String, photo: File) {
        // Parts are built before the coroutine launches. The file body reads the photo only when
        // OkHttp writes the request, so the file must still exist at that point.
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), photo)
        // Sent under the form field "photo" with the file's own name; user id, coordinates and
        // location follow as text parts with the same media type.
        val body = MultipartBody.Part.createFormData("photo", photo.name,requestFile)
        val rUserId = RequestBody.create(MediaType.parse("multipart/form-data"), user_id)
        val rLatLong = RequestBody.create(MediaType.parse("multipart/form-data"), latlong)
        val rLocation = RequestBody.create(MediaType.parse("multipart/form-data"), location)
        val scope = CoroutineScope(attendanceJob + Dispatchers.Main + coroutineExceptionHandler)
        scope.launch {
            progressObservable.value = true
            try {
                // Only the exact string "in" selects check-in; any other value, such as "out",
                // goes to check-out.
                if (status == "in") {
                    val attendanceResult = RetrofitService.retrofitService.attendaceCheckIn(rUserId, rLatLong, rLocation, body).await()
                    Log.d("attendanceResult", "attendanceResult: ${attendanceResult}")
                    // Both branches publish the same data, so observers cannot tell status 1 from
                    // a failure code and must inspect the model itself.
                    when (attendanceResult.status) {
                        1 -> {
                            // ok
                            progressObservable.value = false
                            _attCheckIn.value = attendanceResult.data
                        }
                        else -> {
                            progressObservable.value = false
                            _attCheckIn.value = attendanceResult.data
                        }
                    }
                } else {
                    // check-out publishes the whole response
                    val attendanceResult = RetrofitService.retrofitService.attendaceCheckOut(rUserId, rLatLong, rLocation, body).await()
                    Log.d("attendanceResult", "attendanceResult: ${attendanceResult}")
                    when (attendanceResult.status) {
                        1 -> {
                            // ok
                            progressObservable.value = false
                            _attCheckOut.value = attendanceResult
                        }
                        else -> {
                            progressObservable.value = false
                            _attCheckOut.value = attendanceResult
                        }
                    }
                }
            } catch (throwable: Throwable) {
                progressObservable.value = false
                when (throwable) {
                    is IOException -> {
                        // Network Errors
                        toastMessageObserver.value = "Network error. Please try again."
                    }
                    is HttpException -> {
                        // http Errors
                        toastMessageObserver.value = "Something unexpected happened to our request: ${throwable.message}"
                    }
                    else -> {
                        // Unmapped error
                        toastMessageObserver.value = "Unknow error: ${throwable.message}"
                    }
                }
            }
        }
    }

    suspend fun absent(user_id: String, latlong: String, location: String, remark: String) {
        // Same shared-job scope as the other requests, so an absence report is also cancelled by
        // onCleared.
        val scope = CoroutineScope(attendanceJob + Dispatchers.Main + coroutineExceptionHandler)
        scope.launch {
            progressObservable.value = true
            try {
                // Unlike check-in, the four fields go as plain arguments rather than multipart
                // parts.
                val attendanceResult = RetrofitService.retrofitService.attendaceAbsent(user_id, latlong, location, remark).await()
                Log.d("attendanceResult", "attendanceResult: ${attendanceResult}")
                when (attendanceResult.status) {
                    1 -> {
                        // ok
                        progressObservable.value = false
                        _attAbsent.value = attendanceResult.data
                    }
                    else -> {
                        progressObservable.value = false
                        _attAbsent.value = attendanceResult.data
                    }
                }
            } catch (throwable: Throwable) {
                // Clears the spinner before choosing a message, so progress never stays on after a
                // failure.
                progressObservable.value = false
                when (throwable) {
                    is IOException -> {
                        // Network Errors
                        toastMessageObserver.value = "Network error. Please try again."
                    }
                    is HttpException -> {
                        // http Errors
                        toastMessageObserver.value = "Something unexpected happened to our request: ${throwable.message}"
                    }
                    else -> {
                        // Unmapped error
                        toastMessageObserver.value = "Unknow error: ${throwable.message}"
                    }
                }
            }
        }
    }

    // Start Room Area

    internal fun getAllDataLocalByDate(context: Context, user_id: String, date: String) : LiveData<List<SamplingEventEntity>> {
        // The !! turns a null repository result into a NullPointerException instead of returning a
        // null LiveData.
        attendanceList = SamplingEventRepository.getAllDataByDate(context, user_id, date)!!
        return attendanceList
    }

    internal fun getCountAll(context: Context, user_id: String, event_id: String) : LiveData<CountFieldModel> {
        // Counts for the given user and event come from AttendanceRepository and follow the same
        // non-null rule; each call replaces the stored LiveData.
        countFieldModel = AttendanceRepository.getAllData(context, user_id, event_id)!!
        return countFieldModel
    }

    fun getToastObserver(): LiveData<String> {
        return toastMessageObserver
    }

    /**
     * Returned as MutableLiveData, so callers can also set the progress flag themselves.
     */
    fun getProgressObserver(): MutableLiveData<Boolean> {
        return progressObservable
    }

    /**
     * Carries the message from the latest list reply, as set by getAttendance.
     */
    fun getTotalAttendanceObserver(): MutableLiveData<String> {
        return totalAttendanceObservable
    }
}
