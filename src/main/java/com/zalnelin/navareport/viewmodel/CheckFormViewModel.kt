/*
 * Saves check-form photo entries through CheckFormRepository, uploads each saved image with its
 * metadata as a multipart request, and loads the user's media history from the server. insertData
 * stores the entity and starts the upload only when the insert returns a nonzero id.
 * insertHeaderType inserts a header row first and then chains into insertData. Upload results go
 * to responseListener. Media history results go to liveDataMedia, toastMessageObserver and
 * progressObservable. userId and eventId are read when the history request is built, so they must
 * be set before getMedia or fetchMedia is called.
 */
package com.zalnelin.navareport.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalnelin.navareport.R
import com.zalnelin.navareport.model.CheckFormModel
import com.zalnelin.navareport.model.MediaHistoryModel
import com.zalnelin.navareport.network.RetrofitService
import com.zalnelin.navareport.network.response.GalleryUploadImageResponse
import com.zalnelin.navareport.network.response.MediaHistoryResponse
import com.zalnelin.navareport.room.entity.CheckFormEntity
import com.zalnelin.navareport.room.entity.HeaderTypePhotoEntity
import com.zalnelin.navareport.room.entity.PhotoActivityEntity
import com.zalnelin.navareport.room.repository.CheckFormRepository

import java.io.File
import java.io.IOException

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class CheckFormViewModel : ViewModel() {

    /**
     * Parent job for every scope that getMediaHistory creates. onCleared cancels it, which also
     * cancels coroutines launched in those scopes that have not finished.
     */
    private val mediaJob: CompletableJob;
    var eventId: String? = null
    var userId: String? = null
    private var liveDataCheckForm: LiveData<List<CheckFormModel>>? = null
    private var liveDataHeaderType: LiveData<HeaderTypePhotoEntity>? = null
    /**
     * Every callback is invoked through a safe call, so while this is null, upload results are
     * dropped without error.
     */
    var responseListener: ResponseListener? = null
    internal val toastMessageObserver = MutableLiveData<String>()
    val toastObserver: LiveData<String>
        get() = toastMessageObserver
    internal val progressObservable = MutableLiveData<Boolean>()
    val progressObserver: MutableLiveData<Boolean>
        get() = progressObservable
    var liveDataPhotoActivity: MutableLiveData<List<PhotoActivityEntity>> = MutableLiveData()
    /**
     * Starts non-null, which lets getMedia cast it; it is replaced only through its value.
     */
    internal var liveDataMedia: MutableLiveData<List<MediaHistoryModel?>?>? = MutableLiveData()

    init {
        mediaJob = Job()
    }


    /**
     * Runs on viewModelScope. Each step waits for the one before it, so the header update finishes
     * before the entity insert, and the upload starts only after the insert returns its id.
     */
    fun insertData(context: Context, checkFormEntity: CheckFormEntity, imageTypeSubmit: String, keyScreen: String?, headerTypePhotoEntity: HeaderTypePhotoEntity) {
        viewModelScope.launch {
            // A null keyScreen never equals the resource string, so the header is left untouched.
            if(keyScreen == context.getString(R.string.photoactivity))
            {
                // Copies the entry's modification date onto the header before saving, so the
                // header carries the date of its latest entry.
                headerTypePhotoEntity.mod_date = checkFormEntity.mod_date
                CheckFormRepository.updateDataHeader(context,headerTypePhotoEntity)
            }

            val insertId = CheckFormRepository.insertData(context, checkFormEntity)

            // A zero id is treated as a failed insert, and no upload is attempted.
            if(insertId != 0 )
            {
                submitGalleryUploadImage(
                    imageTypeSubmit,checkFormEntity.title,checkFormEntity.desc,checkFormEntity.user_id,checkFormEntity.sampling_id,checkFormEntity.path_image,insertId
                )
            }
        }

    }

    /**
     * Writes the server image path onto the row with the given id. Its arguments match the
     * insertId and imagePathServer that ResponseListener.onSuccess receives.
     */
    fun updateData(context: Context, id: Int, imagePathServer:String) {
        viewModelScope.launch {
            CheckFormRepository.updateData(context, id,imagePathServer)
        }
    }

    /**
     * Keeps a reference to the repository's LiveData and returns that same object, so the caller
     * observes the query directly.
     */
    internal fun getAllData(context: Context,is_screen:String, user_id: String,sampling_id: String): LiveData<List<CheckFormModel>>? {
        liveDataCheckForm = CheckFormRepository.getAllData(context,is_screen, user_id,sampling_id)
        return liveDataCheckForm
    }

    /**
     * Inserts the header type, then reuses insertData for the entity. If the header insert returns
     * zero, nothing else happens.
     */
    fun insertHeaderType(context: Context,id_type: Int, title: String, user_id: String,sampling_id: String,mod_date: String,checkFormEntity: CheckFormEntity,imageTypeSubmit:String,headerTypePhotoEntity: HeaderTypePhotoEntity) {
        viewModelScope.launch {
            val insertId = CheckFormRepository.insertDataHeaderType(context, id_type,title,user_id,sampling_id,mod_date)

            if(insertId != 0)
            {
                // Tags the entity with the new header's type id before it is stored.
                checkFormEntity.type = id_type
                insertData(context,checkFormEntity,imageTypeSubmit,"",headerTypePhotoEntity)
            }

        }
    }

    internal fun getHeaderType(context: Context,id: Int, user_id: String,sampling_id: String): LiveData<HeaderTypePhotoEntity>? {
        liveDataHeaderType = CheckFormRepository.getHeaderType(context,id, user_id,sampling_id)
        return liveDataHeaderType
    }

    internal fun getAllDataPhotoActivty(context: Context,user_id: String,sampling_id: String) {
        viewModelScope.launch {
            val data = CheckFormRepository.getAllDataPhotoActivty(context,user_id,sampling_id)
            // postValue is used because the value is set from inside the coroutine rather than by
            // a direct main-thread assignment.
            liveDataPhotoActivity.postValue(data)
        }

    }

    /**
     * getMediaHistory only launches a coroutine and returns, so runBlocking ends at once. The
     * returned LiveData receives the data later, when the response arrives.
     */
    internal fun getMedia(): MutableLiveData<List<MediaHistoryModel>> {

        runBlocking {
            getMediaHistory()
        }

        return liveDataMedia as MutableLiveData<List<MediaHistoryModel>>
    }

    /**
     * Starts the same request as getMedia but returns nothing; callers observe liveDataMedia and
     * the toast and progress LiveData for the result.
     */
    fun fetchMedia(){
        getMediaHistory()
    }

    /**
     * Each text field becomes its own form part. The image file is sent under the field name
     * "image", using the file's own name. A null user_id or sampling_id is sent as the text "null"
     * because of toString().
     */
    private fun submitGalleryUploadImage(imageTypeSubmit: String,title: String,desc:String,user_id: String?,sampling_id: String?,path_image: String,insertId:Int) {

        val type: RequestBody? = RequestBody.create(MediaType.parse("multipart/form-data"), imageTypeSubmit)
        val mTitle: RequestBody? = RequestBody.create(MediaType.parse("multipart/form-data"),title)
        val mDesc: RequestBody? = RequestBody.create(MediaType.parse("multipart/form-data"),desc)
        val mUser: RequestBody? = RequestBody.create(MediaType.parse("multipart/form-data"),user_id.toString())
        val mSampling: RequestBody? = RequestBody.create(MediaType.parse("multipart/form-data"),sampling_id.toString())
        val file = File(path_image)

        val mPathImage: RequestBody? = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        val multImage = MultipartBody.Part.createFormData("image",file.name,mPathImage)

        RetrofitService.retrofitService.galleryUploadImage(
            type,
            mTitle,
            mDesc,
            mUser,
            mSampling,
            multImage
        )
            .enqueue(object : Callback<GalleryUploadImageResponse> {
                override fun onResponse(call: Call<GalleryUploadImageResponse>, response: Response<GalleryUploadImageResponse>) {
                    if (response.isSuccessful) {
                        // The server signals success with status 1; any other status, including a
                        // missing body, goes to onFailure with the server message.
                        if (response.body()?.status == 1) {


                            if (responseListener != null) {
                                // The body is non-null here because its status was just read as 1.
                                // "1" is passed as is_submit, and a missing image_path becomes the
                                // text "null".
                                responseListener?.onSuccess("Berhasil submit data",insertId,"1",response.body()!!.data?.image_path.toString());
                            }


                        } else {
                            // "SHOW_DIALOG" is used only when the server answers but rejects the
                            // upload; every other failure path uses "SHOW_TOAST".
                            responseListener?.onFailure(response.body()?.message, "SHOW_DIALOG");
                        }
                    } else {
                        // A 401 reply triggers no callback at all, so the listener hears nothing
                        // in that case.
                        if (response.code() != 401) {
                            responseListener?.onFailure("Something unexpected happened to our request",
                                "SHOW_TOAST");
                        }
                    }
                }

                override fun onFailure(call: Call<GalleryUploadImageResponse>, t: Throwable) {
                    // IOException covers connection and read failures; any other throwable falls
                    // into the generic message.
                    when (t) {
                        is IOException -> {
                            responseListener?.onFailure("Network error. Please try again.","SHOW_TOAST");

                        }
                        is HttpException -> {
                            responseListener?.onFailure("Something unexpected happened to our request: ${t.message}", "SHOW_TOAST");
                        }
                        else -> {
                            responseListener?.onFailure("Unknow error: ${t.message}","SHOW_TOAST");
                        }
                    }
                }
            })

    }


    override fun onCleared() {
        super.onCleared()
        // Clear our asynchronous operations, such as responses to network calls
        mediaJob.cancel()
    }

    /**
     * Reports an upload result back to the screen. On success it carries the local row id and the
     * server image path; on failure it carries the message and how to display it.
     */
    interface ResponseListener {
        fun onSuccess(msg: String,insertId:Int,is_submit:String,imagePathServer:String)

        fun onFailure(msg: String?,type_info:String)
    }


    /**
     * Each call builds a new scope from mediaJob plus the main dispatcher, so cancelling mediaJob
     * affects every history request still running.
     */
    private fun getMediaHistory(){
        val coroutineScope = CoroutineScope(mediaJob + Dispatchers.Main)
        coroutineScope.launch {
            val client = RetrofitService.retrofitService.getMedia(userId,eventId)

            client.enqueue(object : Callback<MediaHistoryResponse> {
                override fun onResponse(call: Call<MediaHistoryResponse>, response: Response<MediaHistoryResponse>) {

                    if (response.isSuccessful) {
                        if (response.body()?.status == 1) {

                            // The list is taken from the body as is and may be null.
                            liveDataMedia?.value = response.body()?.data;
                            progressObservable.value = false;

                        } else {
                            progressObservable.value = false;
                            toastMessageObserver.value = response.body()?.message
                        }
                    } else {
                        // A 401 reply shows no toast, but the progress indicator is still cleared
                        // below.
                        if (response.code() != 401) {
                            toastMessageObserver.value = "Something unexpected happened to our request"
                        }

                        progressObservable.value = false
                    }

                }

                override fun onFailure(call: Call<MediaHistoryResponse>, t: Throwable) {

                    // The progress indicator is cleared first, on every failure, before the
                    // message is chosen.
                    progressObservable.value = false

                    when (t) {
                        is IOException -> {
                            toastMessageObserver.value = "Network error. Please try again."
                        }
                        is HttpException -> {
                            toastMessageObserver.value = "Something unexpected happened to our request: ${t.message}"
                        }
                        else -> {
                            toastMessageObserver.value = "Unknow error: ${t.message}"
                        }
                    }
                }
            })
        }

    }

}
