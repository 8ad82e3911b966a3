/*
 * Drives the field-activity sync: it loads activity detail and local counts, then uploads pending
 * photos and records to the server one item at a time and reports the outcome through
 * isCompleteAllSubmit and an optional ResponseListener. Each upload step works off a shared
 * counter (countUpload for photo lists, countSubmitQuizSellingConsumer for consumer headers) and
 * starts the next upload only from the success branch of the previous request's callback, so items
 * go out strictly in sequence. The check-in/out chain then moves to other-information upload and
 * then to consumer headers. Any failure posts "0" and stops the chain, while the final step posts
 * "1" or "00".
 */
package com.zalnelin.navareport.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.model.CheckFormModel
import com.zalnelin.navareport.model.FieldActivityModel
import com.zalnelin.navareport.model.SupportingItemModel
import com.zalnelin.navareport.network.RetrofitService
import com.zalnelin.navareport.network.response.ActDetailResponse
import com.zalnelin.navareport.network.response.GalleryUploadImageResponse
import com.zalnelin.navareport.network.response.SubmitSamplingResponse
import com.zalnelin.navareport.room.entity.ConsumerEntity
import com.zalnelin.navareport.room.entity.ConsumerManualEntity
import com.zalnelin.navareport.room.entity.OtherInformationEntity
import com.zalnelin.navareport.room.entity.OtherInformationFotoEntity
import com.zalnelin.navareport.room.entity.PhotoWithLocationEntity
import com.zalnelin.navareport.room.entity.StockInOutEntity
import com.zalnelin.navareport.room.repository.ConsumerInteractionRepository
import com.zalnelin.navareport.room.repository.FieldRepository
import com.zalnelin.navareport.room.repository.OtherInformationRepository
import com.zalnelin.navareport.room.repository.StockInOutRepository
import java.io.File
import java.io.IOException
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class FieldViewModel : ViewModel() {

   /**
    * Holder for the loaded activity detail; it is exposed under the name actDetail.
    */
   internal val _resultSamplingAct = MutableLiveData<ActDetailResponse.Data>()
   val actDetail get() = _resultSamplingAct

    /**
     * Keeps the last LiveData returned by getCountAll, replaced on every call.
     */
    private var fieldActivityModel: LiveData<FieldActivityModel>? = null

    /**
     * Supporting items kept on the view model; nothing in this class reads or writes them.
     */
    internal var suppItemData: List<SupportingItemModel>? = null
    /**
     * Index of the next photo to send, shared by submitGalleryUploadImage and
     * uploadPhotoCheckInOut; it must be 0 before a new list is started.
     */
    var countUpload: Int = 0
    var eventId: String? = null
    var userId: String? = null
    /**
     * Receives failure messages; every call is null-safe, so without a listener errors are only
     * reflected in isCompleteAllSubmit.
     */
    var responseListener: ResponseListener? = null
    var notEmptyDataSubmit = false //digunakan untuk pengecekan jika ada data yang berhasil di submit
    /**
     * Index into the consumer header list being sent; uploadPhotoOtherInformation resets it to 0
     * when there is no other-information record.
     */
    var countSubmitQuizSellingConsumer: Int = 0
    /**
     * Chooses how failures that the server reports with a non-1 status are shown: "MANUAL_SYNC"
     * asks for a dialog, any other value for a toast.
     */
    var typeSync: String? = null

    /**
     * Sync outcome as set here: "0" after any failure, "1" when the chain ends and
     * notEmptyDataSubmit is true, "00" when it ends with nothing submitted.
     */
    var isCompleteAllSubmit = MutableLiveData<String>()

    /**
     * Entry point for loading the activity detail.
     */
    fun fetchData() {
        loadActDetail()
    }
    /**
     * Runs getActDetailTask inside viewModelScope, so the work is cancelled when the view model is
     * cleared.
     */
    private fun loadActDetail() {
        viewModelScope.launch {
            getActDetailTask(this@FieldViewModel)
        }
    }
    /**
     * Asks FieldRepository for the current userId/eventId data, so both must be set before
     * calling; the !! cannot fail because the field was just assigned.
     */
    internal fun getCountAll(context: Context): LiveData<FieldActivityModel> {
        fieldActivityModel = FieldRepository.getAllData(context, userId, eventId)
        return fieldActivityModel!!
    }

    /**
     * Clears notEmptyDataSubmit before the task starts, so the final "1"/"00" decision only
     * reflects this round of submits.
     */
    internal fun submitAllSuppItem(context: Context) {
        notEmptyDataSubmit = false
        viewModelScope.launch {
            submitAllSuppItemTask(this@FieldViewModel, context)
        }
    }

    /**
     * Resets countUpload so the gallery upload starts from the first photo.
     */
    fun submitAllPhoto(context: Context) {
        countUpload = 0
        viewModelScope.launch {
            val checkPhotoData = FieldRepository.getDataGalleryPhotoSubmitAll(context, userId.toString(), eventId.toString())
            // With pending gallery photos the upload chain starts; with none the flow goes
            // straight to submitSampling.
            if (checkPhotoData?.size!! > 0) {
                submitGalleryUploadImage(context, checkPhotoData)
            } else {
                submitSampling(context)
            }
        }
    }

    /**
     * Sends the photo at index countUpload; the index is only advanced outside this method, so
     * calling it again without a change resends the same photo.
     */
    fun submitGalleryUploadImage(context: Context, allPhotoData: List<CheckFormModel>) {

        // Once countUpload reaches the list size nothing is sent, which ends the gallery loop.
        if (countUpload < allPhotoData.size) {
            var imageType = ""
            // Maps the photo's is_screen (and, for "2", its type) to the server image_type, e.g.
            // is_screen "2" with type 3 gives "5", is_screen "4" gives "9"; an unmatched value
            // leaves the type as an empty string.
            when (allPhotoData[countUpload].is_screen) {
                "1" -> {
                    imageType = "1"
                }
                "2" -> {
                    when (allPhotoData[countUpload].type) {
                        1 -> {
                            imageType = "3"
                        }
                        2 -> {
                            imageType = "4"
                        }
                        3 -> {
                            imageType = "5"
                        }
                    }
                }
                "3" -> {
                    imageType = "6"
                }
                "4" -> {
                    imageType = "9"
                }
                "5" -> {
                    imageType = "8"
                }
            }

            // Every text field goes as its own multipart part; userId and eventId are sent as
            // their toString() form.
            val mType = RequestBody.create(MediaType.parse("multipart/form-data"), imageType)
            val imageTitle = RequestBody.create(MediaType.parse("multipart/form-data"), allPhotoData[countUpload].title)
            val imageDesc = RequestBody.create(MediaType.parse("multipart/form-data"), allPhotoData[countUpload].desc)
            val mUserId = RequestBody.create(MediaType.parse("multipart/form-data"), userId.toString())
            val mEventId = RequestBody.create(MediaType.parse("multipart/form-data"), eventId.toString())
            // Reads the image from the local path stored with the photo record and attaches it as
            // the "image" part under its file name.
            val file = File(allPhotoData[countUpload].path_image)
            val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),
                    file)
            val mImage = MultipartBody.Part.createFormData("image", file.name,
                    requestFile)

            // Results are handled by GalleryUploadCallback, which is given this view model, the
            // context and the full list.
            RetrofitService.retrofitService.galleryUploadImage(mType, imageTitle, imageDesc, mUserId, mEventId, mImage).enqueue(GalleryUploadCallback(this, context, allPhotoData))
        }
    }

    /**
     * Runs submitSamplingTask inside viewModelScope; submitAllPhoto calls it directly when there
     * are no gallery photos.
     */
    fun submitSampling(context: Context) {
        viewModelScope.launch {
            submitSamplingTask(this@FieldViewModel, context)
        }
    }

    /**
     * Uploads check-in/out photos one by one, starting at countUpload, which the caller must reset
     * first. With an empty list nothing is sent and nothing is posted.
     */
    fun uploadPhotoCheckInOut(context: Context, checkInOutData: List<PhotoWithLocationEntity>, otherInformationData: OtherInformationEntity?) {
        if (countUpload < checkInOutData.size) {
            var imageType = ""
            // is_type "1" (check in) sends image_type "2" and "2" (check out) sends "11"; any
            // other value sends an empty type.
            if (checkInOutData[countUpload].is_type == "1") {
                imageType = "2" //image_type check in
            } else if (checkInOutData[countUpload].is_type == "2") {
                imageType = "11" //image_type check out
            }
            val mType = RequestBody.create(MediaType.parse("multipart/form-data"), imageType)
            val imageTitle = RequestBody.create(MediaType.parse("multipart/form-data"), "")
            val imageDesc = RequestBody.create(MediaType.parse("multipart/form-data"), "")
            val mUserId = RequestBody.create(MediaType.parse("multipart/form-data"), userId.toString())
            val mEventId = RequestBody.create(MediaType.parse("multipart/form-data"), eventId.toString())
            val file = File(checkInOutData[countUpload].path_image.toString())
            val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            val mImage = MultipartBody.Part.createFormData("image", file.name, requestFile)

            // The anonymous callback captures the list and other-information record so the next
            // recursive call gets the same inputs.
            RetrofitService.retrofitService.galleryUploadImage(mType, imageTitle, imageDesc, mUserId, mEventId, mImage).enqueue(object : Callback<GalleryUploadImageResponse> {
                override fun onResponse(call: Call<GalleryUploadImageResponse>, response: Response<GalleryUploadImageResponse>) {
                    when {
                        response.isSuccessful -> {
                            // The HTTP call can succeed while the server rejects the upload; only
                            // status 1 counts as success.
                            if (response.body()?.status == 1) {
                                Log.d("SUBMIT ", "SUBMIT PHOTO CHECK IN OUT SUCCESS")
                                // The counter is advanced before the recursive call so that call
                                // sends the next photo; after the last photo the call returns
                                // without sending, and the size check below runs.
                                countUpload++
                                uploadPhotoCheckInOut(context, checkInOutData, otherInformationData)
                                // Only after the final photo succeeds are all records marked
                                // locally and the other-information step started, so a mid-list
                                // failure leaves every record unmarked.
                                if (countUpload == checkInOutData.size) {
                                    for (data in checkInOutData) {
                                        updateDataCheckInOutLocal(context, data)
                                    }
                                    uploadPhotoOtherInformation(context, otherInformationData)
                                }
                            } else {
                                // Shows the server's own message, as a dialog for manual sync or
                                // as a toast otherwise.
                                if (typeSync == "MANUAL_SYNC") {
                                    responseListener?.onFailure(response.body()?.message.toString(), "SHOW_DIALOG")
                                } else {
                                    responseListener?.onFailure(response.body()?.message.toString(), "SHOW_TOAST")
                                }
                                isCompleteAllSubmit.postValue("0")
                            }
                        }
                        // A 401 ends the sync with "0" but sends no message to the listener.
                        response.code() == 401 -> {
                            isCompleteAllSubmit.postValue("0")
                        }
                        else -> {
                            responseListener?.onFailure("an error occurred on upload check in out, please try again later", "SHOW_TOAST")
                            isCompleteAllSubmit.postValue("0")
                        }
                    }
                }

                override fun onFailure(call: Call<GalleryUploadImageResponse>, t: Throwable) {
                    // Transport failures are split into network errors (IOException), HTTP errors
                    // and anything else, each reported as a toast before the chain stops.
                    when (t) {
                        is IOException -> {
                            responseListener?.onFailure("Network error. Please try again.", "SHOW_TOAST")
                        }
                        is HttpException -> {
                            responseListener?.onFailure("Something unexpected happened to our request: ${t.message}", "SHOW_TOAST")
                        }
                        else -> {
                            responseListener?.onFailure(t.message, "SHOW_TOAST")
                        }
                    }
                    // Posted from the network callback thread, so postValue is used rather than
                    // setValue.
                    isCompleteAllSubmit.postValue("0")
                }
            })
        }
    }

    /**
     * With an other-information record its task runs next; without one the flow skips straight to
     * consumer headers with the consumer index reset.
     */
    fun uploadPhotoOtherInformation(context: Context, otherInformationData: OtherInformationEntity?) {
        if (otherInformationData != null) {
            viewModelScope.launch {
                uploadPhotoOtherInformationTask(this@FieldViewModel, context, otherInformationData)
            }
        } else {
            // Start at the first consumer header.
            countSubmitQuizSellingConsumer = 0
            getQuizSellingConsumerData(context)
        }
    }

    /**
     * Loads pending consumer headers and either submits them or ends the whole sync.
     */
    fun getQuizSellingConsumerData(context: Context) {
        viewModelScope.launch {
            val consumerHeaderSelling = FieldRepository.getConsumerHeaderSubmitAll(context, userId.toString(), eventId.toString())
            if (consumerHeaderSelling?.size!! > 0) {
                submitQuizSellingConsumerData(context, consumerHeaderSelling)
            } else {
                // The end of the chain: "1" when at least one earlier submit set
                // notEmptyDataSubmit, otherwise "00".
                if (notEmptyDataSubmit) {
                    isCompleteAllSubmit.postValue("1")
                } else {
                    isCompleteAllSubmit.postValue("00")
                }

            }
        }
    }

    /**
     * Runs submitQuizSellingConsumerDataTask inside viewModelScope with the whole header list.
     */
    private fun submitQuizSellingConsumerData(context: Context, consumerHeader: List<ConsumerEntity>) {
        viewModelScope.launch {
            submitQuizSellingConsumerDataTask(this@FieldViewModel, consumerHeader, context)
        }
    }

    /**
     * Handles the header at countSubmitQuizSellingConsumer: uploads its consumer photo if it has a
     * path, then stores the server id, saves the header locally and moves on to the next header.
     */
    fun uploadPhotoConsumerHeader(context: Context, consumerResponse: List<SubmitSamplingResponse.Data.ConsumerItem>?, consumerHeader: List<ConsumerEntity>) {
        if (consumerHeader[countSubmitQuizSellingConsumer].path_image_consumer != "") {
            val mType = RequestBody.create(MediaType.parse("multipart/form-data"), "7" /*image_type consumer*/)
            // The header id sent with the photo is the id of the first item in the server
            // response; a null response sends the text "null".
            val mHeaderId = RequestBody.create(MediaType.parse("multipart/form-data"), consumerResponse?.get(0)?.id.toString())
            val imageTitle = RequestBody.create(MediaType.parse("multipart/form-data"), "")
            val imageDesc = RequestBody.create(MediaType.parse("multipart/form-data"), "")
            val mUserId = RequestBody.create(MediaType.parse("multipart/form-data"), userId.toString())
            val mEventId = RequestBody.create(MediaType.parse("multipart/form-data"), eventId.toString())
            val file = File(consumerHeader[countSubmitQuizSellingConsumer].path_image_consumer)
            val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            val mImage = MultipartBody.Part.createFormData("image", file.name, requestFile)

            // Uses the selling upload endpoint, which takes the header id in addition to the
            // gallery fields.
            RetrofitService.retrofitService.sellingUploadImage(mType, mHeaderId, imageTitle, imageDesc, mUserId, mEventId, mImage).enqueue(object : Callback<GalleryUploadImageResponse> {
                override fun onResponse(call: Call<GalleryUploadImageResponse>, response: Response<GalleryUploadImageResponse>) {
                    when {
                        response.isSuccessful -> {
                            if (response.body()?.status == 1) {
                                Log.d("SUBMIT ", "SUBMIT PHOTO CONSUMER HEADER SELLING SUCCESS")
                                // The id is written and saved before the counter is incremented,
                                // because both lines index the header with the current counter
                                // value.
                                consumerHeader[countSubmitQuizSellingConsumer].id_consumer = consumerResponse?.get(0)?.id
                                updateConsumerHeader(context, consumerHeader[countSubmitQuizSellingConsumer])
                                // The next submit call picks up the following header through the
                                // updated counter.
                                countSubmitQuizSellingConsumer++
                                submitQuizSellingConsumerData(context, consumerHeader)
                            } else {
                                if (typeSync == "MANUAL_SYNC") {
                                    responseListener?.onFailure(response.body()?.message.toString(), "SHOW_DIALOG")
                                } else {
                                    responseListener?.onFailure(response.body()?.message.toString(), "SHOW_TOAST")
                                }
                                isCompleteAllSubmit.postValue("0")
                            }
                        }
                        response.code() == 401 -> {
                            isCompleteAllSubmit.postValue("0")
                        }
                        else -> {
                            responseListener?.onFailure("an error occurred on upload photo consumer, please try again later", "SHOW_TOAST")
                            isCompleteAllSubmit.postValue("0")
                        }
                    }
                }

                override fun onFailure(call: Call<GalleryUploadImageResponse>, t: Throwable) {
                    when (t) {
                        is IOException -> {
                            responseListener?.onFailure("Network error. Please try again.", "SHOW_TOAST")
                        }
                        is HttpException -> {
                            responseListener?.onFailure("Something unexpected happened to our request: ${t.message}", "SHOW_TOAST")
                        }
                        else -> {
                            responseListener?.onFailure(t.message, "SHOW_TOAST")
                        }
                    }
                    isCompleteAllSubmit.postValue("0")
                }
            })
        } else {
            // A header without a photo path skips the upload but still gets the server id, a local
            // update and the move to the next header.
            consumerHeader[countSubmitQuizSellingConsumer].id_consumer = consumerResponse?.get(0)?.id
            updateConsumerHeader(context, consumerHeader[countSubmitQuizSellingConsumer])
            countSubmitQuizSellingConsumer++
            submitQuizSellingConsumerData(context, consumerHeader)
        }
    }

    //digunakan untuk update data check in out di lokal yang fotonya sudah di submit
    private fun updateDataCheckInOutLocal(context: Context, checkInOutData: PhotoWithLocationEntity) {
        // Local update runs in viewModelScope, one launch per record.
        viewModelScope.launch {
            updateDataCheckInOutLocalTask(checkInOutData, context)
        }
    }

    //digunakan untuk update data consumer header yang sudah di submit
    private fun updateConsumerHeader(context: Context, consumerEntity: ConsumerEntity) {
        // Runs in viewModelScope so the caller in the upload callback does not wait for the
        // database write.
        viewModelScope.launch {
            updateConsumerHeaderTask(consumerEntity, context)
        }
    }

    /**
     * Unlike the other local updates here, this runs on the caller's thread without launching a
     * coroutine.
     */
    fun updateOtherInformation(context: Context, otherInformationEntity: OtherInformationEntity, otherInformationPhotoData: List<OtherInformationFotoEntity>?) {
        // Modification time is the current date and time from Util joined by a single space.
        otherInformationEntity.mod_date = Util().currentDate + " " + Util().currentTime
        otherInformationEntity.is_submit = "1" //digunakan untuk flag bahwa data other information sudah dilakukan submit
        OtherInformationRepository.updateData(context, otherInformationEntity)
        OtherInformationRepository.updateDataPhoto(context, otherInformationPhotoData)
    }

    /**
     * Marks the stock record as submitted and writes it through the repository on the caller's
     * thread.
     */
    fun updateStockInOut(context: Context, stockInOutEntity: StockInOutEntity) {
        stockInOutEntity.is_submit = "1" //digunakan untuk flag bahwa data stock in out sudah dilakukan submit
        StockInOutRepository.updateData(context, stockInOutEntity)
    }

    /**
     * Same pattern for a manual consumer target: set the submit flag, then persist it.
     */
    fun updateManualTarget(context: Context, consumerManualEntity: ConsumerManualEntity) {
        consumerManualEntity.is_submit = "1" //digunakan untuk flag bahwa data manual target sudah dilakukan submit
        ConsumerInteractionRepository.updateManualConsumer(context, consumerManualEntity)
    }

    /**
     * Callback used by the sync flow to surface messages to the screen.
     */
    interface ResponseListener {
        fun onSuccess(msg: String)
        /**
         * type_info is "SHOW_DIALOG" or "SHOW_TOAST" in the calls made from this class.
         */
        fun onFailure(msg: String?, type_info: String)
    }

}
