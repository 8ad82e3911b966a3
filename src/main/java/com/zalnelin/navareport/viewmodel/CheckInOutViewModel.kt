/*
 * Sends a check-in or check-out record to the server, uploads its photo only after the server
 * accepts the record, and stores the outcome in the local Room database. Data flows from
 * submitCheckInOut through the submitSampling callback to submitCheckInOutPhoto, then to
 * insertDataLocal, which sets finishSubmitCheckInOut. The JSON objects are fields, so each call
 * reuses and overwrites the same ones. Failure texts go to a separate toast LiveData. Cancelling
 * checkInOutJob in onCleared cancels the coroutines launched by the two submit methods.
 */
package com.zalnelin.navareport.viewmodel

import android.content.Context
import android.util.ArrayMap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.model.CurrentLocationModel
import com.zalnelin.navareport.network.RetrofitService
import com.zalnelin.navareport.network.response.GalleryUploadImageResponse
import com.zalnelin.navareport.network.response.SubmitSamplingResponse
import com.zalnelin.navareport.room.entity.PhotoWithLocationEntity
import com.zalnelin.navareport.room.repository.PhotoWithLocationRepository

import java.io.File
import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class CheckInOutViewModel: ViewModel() {

    private var idPhotoCheckInOut: Int = 0
    /**
     * Holds the row that insertDataLocal last found for the model; whether it is null decides
     * between update and insert.
     */
    private var photoWithLocationEntity: PhotoWithLocationEntity? = null
    /**
     * Set only in the two onFailure callbacks; outside code reads it through getToastObserver.
     */
    internal val toastMessageObserver: MutableLiveData<String> = MutableLiveData()
    private var isFinishSaveLocal: Boolean = false
    private var isFinishSubmitPhoto: Boolean = false

    /**
     * Parent of the coroutines launched by both submit methods, so that onCleared can cancel them
     * together.
     */
    private val checkInOutJob = Job()
    /**
     * jsonObject and jsonParams are reused across calls: each submit overwrites the same keys
     * instead of building a fresh body.
     */
    private val jsonObject = JSONObject()
    private val jsonParams = ArrayMap<String, Any?>()
    /**
     * Returned by submitCheckInOut and set once per attempt by insertDataLocal: empty after a
     * local save, or the server message when the server answers with a status other than 1.
     */
    private val finishSubmitCheckInOut = MutableLiveData<String>()
    override fun onCleared() {
        super.onCleared()
        checkInOutJob.cancel()
    }

    /**
     * Returns the LiveData at once, and its value arrives after the network round trip. For
     * example, paramActivity equal to POST_SAMPLING_CHECKOUT gives a body
     * {"user_id":..,"sampling_id":..,"check_out":{date,latitude,longitude,location}} and photo
     * type "11". Any other value gives a "check_in" key and type "2".
     */
    fun submitCheckInOut(context: Context, currentLocationModelData: CurrentLocationModel, paramActivity: String): LiveData<String> {
        var imageTypeSubmit =""
        // set json stringify
        jsonParams["date"] = Util().formatDateSubmitCheckInout(currentLocationModelData.mod_date.toString())
        jsonParams["latitude"] = currentLocationModelData.latitude.toString()
        jsonParams["longitude"] = currentLocationModelData.longitude.toString()
        jsonParams["location"] = currentLocationModelData.full_address
        jsonObject.put("user_id", currentLocationModelData.user_id?.toInt())
        jsonObject.put("sampling_id", currentLocationModelData.event_id?.toInt())
        if(paramActivity == Util().POST_SAMPLING_CHECKOUT){
            // Because jsonObject outlives a single call, the opposite key must be removed, or a
            // check-out sent after a check-in would carry both objects.
            jsonObject.remove("check_in")
            jsonObject.put("check_out", JSONObject(jsonParams))
            imageTypeSubmit = "11" // type 11 for image identitas kegiatan check out
        } else {
            jsonObject.remove("check_out")
            jsonObject.put("check_in", JSONObject(jsonParams))
            imageTypeSubmit = "2" // type 2 for image identitas kegiatan
        }
        // The body is serialized now, so later changes to jsonObject do not affect this request.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())

        // services
        // submit data checkin/out
        CoroutineScope(checkInOutJob + Dispatchers.Main).launch {
            val submitSamplingService = RetrofitService.retrofitService.submitSampling(body)
            submitSamplingService.enqueue(object : Callback<SubmitSamplingResponse> {
                override fun onResponse(call: Call<SubmitSamplingResponse>, response: Response<SubmitSamplingResponse>) {
                    // There are three outcomes. Status 1 starts the photo upload. Any other status
                    // posts the server message without saving, and an HTTP error saves the record
                    // locally with is_submit "0".
                    if (response.isSuccessful){
                        if(response.body()?.status == 1){
                            submitCheckInOutPhoto(context, currentLocationModelData, imageTypeSubmit)
                        }
                        // if response gagal
                        else {
                            // submit error, only report the message
                            insertDataLocal(context, currentLocationModelData, "2", response.body()?.message.toString())
                        }
                    }
                    // if data tidak kirim
                    else {
                        // update to local database is_submit to value "0" for at local database
                        insertDataLocal(context, currentLocationModelData, "0", "")
                    }
                }
                // Transport or conversion errors show a toast by exception type, then keep the
                // record locally as unsent ("0").
                override fun onFailure(call: Call<SubmitSamplingResponse>, t: Throwable) {
                    when (t) {
                        is IOException -> toastMessageObserver.value = "Network error. Please try again."
                        is HttpException -> toastMessageObserver.value = "Something unexpected happened to our request: ${t.message}"
                        else -> toastMessageObserver.value = "Unknow error: ${t.message}"
                    }
                    // update to local database is_submit to value "0" for at local database
                    insertDataLocal(context, currentLocationModelData, "0", "")
                }
            })
        }
        return finishSubmitCheckInOut
    }

    /**
     * Called only after the record was accepted. Sends the photo as multipart form fields with an
     * empty title and description, the user and sampling ids, and the image type chosen by
     * submitCheckInOut.
     */
    internal fun submitCheckInOutPhoto(context: Context, currentLocationModelData: CurrentLocationModel, paramImageTypeSubmit: String){
        // variable for image
        val imageTypePost = RequestBody.create(MediaType.parse("multipart/form-data"), paramImageTypeSubmit)
        val titlePost = RequestBody.create(MediaType.parse("multipart/form-data"), "")
        val descPost = RequestBody.create(MediaType.parse("multipart/form-data"), "")
        val userIdPost = RequestBody.create(MediaType.parse("multipart/form-data"), currentLocationModelData.user_id.toString())
        val samplingIdPost = RequestBody.create(MediaType.parse("multipart/form-data"), currentLocationModelData.event_id.toString())
        // The image is read from the model's path_image.
        val file = File(currentLocationModelData.path_image.toString())
        val imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // The server receives the file under the form field "image", with the file's own name as
        // the filename.
        val imagePost = MultipartBody.Part.createFormData("image", file.name, imageBody)

        // services
        // submit image checkin/out
        CoroutineScope(checkInOutJob + Dispatchers.Main).launch {
            val galleryUploadImageService = RetrofitService.retrofitService.galleryUploadImage(imageTypePost, titlePost, descPost, userIdPost, samplingIdPost, imagePost)
            galleryUploadImageService.enqueue(object : Callback<GalleryUploadImageResponse> {
                override fun onResponse(call: Call<GalleryUploadImageResponse>, response: Response<GalleryUploadImageResponse>) {
                    if (response.isSuccessful) {
                        // On success the status itself, "1", becomes is_submit, which marks the
                        // record as fully sent.
                        if(response.body()?.status == 1){
                            // update to local database is_submit & is_submit_image to value "1" for success submit
                            insertDataLocal(context, currentLocationModelData, response.body()?.status.toString(), "")
                        }
                        // if response gagal
                        else {
                            // submit error, only report the message
                            insertDataLocal(context, currentLocationModelData, "2", response.body()?.message.toString())
                        }
                    }
                    // if data tidak kirim
                    else {
                        // update to local database is_submit & is_submit_image to value "0" for at local database
                        insertDataLocal(context, currentLocationModelData, "0", "")
                    }
                }
                // Mirrors the record-submit failure path: a toast by exception type, then a local
                // save with "0".
                override fun onFailure(call: Call<GalleryUploadImageResponse>, t: Throwable) {
                    when (t) {
                        is IOException -> toastMessageObserver.value = "Network error. Please try again."
                        is HttpException -> toastMessageObserver.value = "Something unexpected happened to our request: ${t.message}"
                        else -> toastMessageObserver.value = "Unknown error: ${t.message}"
                    }
                    // update to local database is_submit & is_submit_image to value "0" for at local database
                    insertDataLocal(context, currentLocationModelData, "0", "")
                }
            })
        }
    }

    // -- Insert database room
    internal fun insertDataLocal(context: Context, currentLocationModelData: CurrentLocationModel, isSubmit: String, messageSubmit: String){
        // proses insert to local database
        CoroutineScope(Dispatchers.Main).launch{
            // true state when submit failed, nothing is saved
            if(isSubmit == "2") {
                // "2" means the server refused the data, so the message is published and nothing
                // is written to the database.
                finishSubmitCheckInOut.value = messageSubmit
                return@launch
            }
            // If a matching row exists, its id_pk is copied into the model so the update targets
            // that row. Otherwise a new row is inserted. Either way the caller's model object is
            // changed in place.
            photoWithLocationEntity = PhotoWithLocationRepository.getData(context,currentLocationModelData)
            if(photoWithLocationEntity != null){ // if not null for update data and select data
                currentLocationModelData.id = photoWithLocationEntity!!.id_pk
                currentLocationModelData.is_submit = isSubmit
                PhotoWithLocationRepository.updateData(context, currentLocationModelData)
            }
            else { // if null for insert data
                currentLocationModelData.is_submit = isSubmit
                PhotoWithLocationRepository.insertData(context, currentLocationModelData)
            }
            // Published only after the save finishes, so observers see completion after the
            // database write.
            finishSubmitCheckInOut.value = messageSubmit
        }
    }

    // for observer livedata
    fun getToastObserver(): LiveData<String> {
        // Exposes the mutable toast field as read-only LiveData.
        return toastMessageObserver
    }
}
