/*
 * Drives a form that collects two canteen counts, a school grade chosen from the three-entry ses
 * list and a list of photos, and records the result locally through OtherInformationRepository.
 * getData loads any saved record for the user and event, fills the form state and switches
 * actionDB to "UPDATE". save validates the fields, then submitOtherInformation posts JSON to the
 * server. A response with status 1 goes on to submitOtherInformationPhoto for a multipart upload.
 * Each path that ends the flow calls insertDataLocal with a submit flag and posts to
 * finishSubmitAndInsertObserver. mContext must be assigned before any submit finishes, because
 * insertDataLocal reads it.
 */
package com.zalnelin.navareport.viewmodel

import android.content.Context
import android.util.ArrayMap
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnelin.navareport.adapter.PhotoOtherInformationAdapter
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.model.PhotoOtherInformationModel
import com.zalnelin.navareport.network.RetrofitService
import com.zalnelin.navareport.network.response.GalleryUploadImageResponse
import com.zalnelin.navareport.network.response.SubmitSamplingResponse
import com.zalnelin.navareport.room.entity.OtherInformationEntity
import com.zalnelin.navareport.room.entity.OtherInformationFotoEntity
import com.zalnelin.navareport.room.repository.OtherInformationRepository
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

class OtherInformationViewModel: ViewModel() {

    /**
     * Both ids go through toInt() in submitOtherInformation, so they must be decimal integer
     * strings or null.
     */
    var userId: String? = null
    var eventId: String? = null
    /**
     * Set only by getData when a saved record exists; insertDataLocal mutates it and writes it
     * back on the UPDATE path.
     */
    private var otherInformationEntity: OtherInformationEntity? = null
    /**
     * Parent job of the scope built in submitOtherInformation, so onCleared cancels that scope
     * along with it.
     */
    private val otherInformationJob = Job()
    /**
     * Read only inside insertDataLocal; if it was never assigned, Kotlin throws
     * UninitializedPropertyAccessException there.
     */
    lateinit var mContext : Context

    /**
     * Written with .value, so writes must happen on the main thread; Retrofit on Android delivers
     * enqueue callbacks there.
     */
    internal val toastMessageObserver = MutableLiveData<String?>()
    /**
     * Receives "1" after a full upload, "0" after an error, or the server's status message string
     * otherwise.
     */
    internal val finishSubmitAndInsertObserver = MutableLiveData<String>()
    val progressBar = MutableLiveData<Boolean>()

    /**
     * The list always ends with the placeholder from listPhoto; real photos are inserted in front
     * of it.
     */
    private val _photos = MutableLiveData<ArrayList<PhotoOtherInformationModel>>()
    val photos: LiveData<ArrayList<PhotoOtherInformationModel>>
        get()=_photos

    private val updateUi = MutableLiveData<Boolean>()

    /**
     * This placeholder has an empty path, so the upload and local-save loops skip it, and save
     * reads a size of 1 as "no photos attached".
     */
    private val listPhoto = arrayListOf(PhotoOtherInformationModel(0, 0, "", "0"))

    init {
        progressBar.value = false

        _photos.value = listPhoto
    }

    /**
     * Index into ses for the selected grade; null until a selection is made or getData restores
     * one.
     */
    val itemPosition= MutableLiveData<Int>()
    // spinner ses
    val ses = arrayListOf("A", "B", "C")

    /**
     * Example: itemPosition 2 gives "C"; with no selection it returns null, which callers turn
     * into the text "null" through toString().
     */
    private fun getSesItem() : String? {
        return itemPosition.value?.let { ses[it] }
    }

    // jumlah kantin
    val jumlahKantin = MutableLiveData<String>()
    val jumlahKantinProduct = MutableLiveData<String>()

    /**
     * "INSERT" creates a new row in insertDataLocal; getData switches it to "UPDATE" when a stored
     * record exists.
     */
    private var actionDB: String = "INSERT"
    private var lisOtherInformationPhotoEntity: MutableList<OtherInformationFotoEntity> = arrayListOf()

    /**
     * Both are fields, so a repeated submit overwrites the same keys instead of starting from
     * empty objects.
     */
    private val jsonObject = JSONObject()
    private val jsonParams = ArrayMap<String, Any?>()

    override fun onCleared() {
        super.onCleared()
        otherInformationJob.cancel()
    }

    /**
     * Inserting at size - 1 keeps the placeholder last: with only the placeholder, index is 0 and
     * the placeholder moves to 1. The list is changed in place without setValue, so observers of
     * photos are not notified.
     */
    fun addPhoto(imgPath: String) {
        val index = _photos.value?.size?.minus(1)
        if (imgPath != "") _photos.value?.add(index!!, PhotoOtherInformationModel(index, 1, imgPath, "0"))
    }

    /**
     * The list is mutated in place, so the adapter must be refreshed by hand.
     */
    fun deletePhoto(position: Int, adapter: PhotoOtherInformationAdapter) {
        _photos.value?.removeAt(position)
        adapter.notifyDataSetChanged()
    }

    /**
     * The returned LiveData starts false and turns true only when a stored record is found; with
     * no record it stays false and the form stays empty.
     */
    fun getData(context: Context, user_id: String?, event_id: String?): LiveData<Boolean> {
        updateUi.value = false
        viewModelScope.launch {

            otherInformationEntity = OtherInformationRepository.getAllData(context, user_id, event_id)

            if (otherInformationEntity != null) {
                // indexOf gives -1 when the stored grade is not one of the ses entries.
                val sesIndex = ses.indexOf(otherInformationEntity?.ses_sekolah)
                actionDB = "UPDATE"
                itemPosition.value = sesIndex
                jumlahKantin.value = otherInformationEntity?.jumlah_kantin
                jumlahKantinProduct.value = otherInformationEntity?.jumlah_kantin_penjual
                lisOtherInformationPhotoEntity =
                    OtherInformationRepository.getAllDataFoto(
                        context,
                        otherInformationEntity?.id_pk
                    ).toMutableList()
                // Every loaded photo is added at the same index, so they end up in reverse order:
                // loading p1 then p2 into [placeholder] gives [p1, placeholder], then [p2, p1,
                // placeholder].
                val index = _photos.value?.size?.minus(1)
                for (i in lisOtherInformationPhotoEntity.indices) {
                    _photos.value?.add(
                        index!!, PhotoOtherInformationModel(
                            lisOtherInformationPhotoEntity[i].id_pk,
                            1,
                            lisOtherInformationPhotoEntity[i].foto,
                            lisOtherInformationPhotoEntity[i].is_submit
                        )
                    )
                }
                updateUi.value = true
            }
        }
        return updateUi
    }

    /**
     * Checks run in order and stop at the first missing field, so only one toast is shown per tap.
     */
    fun save() {
        if (jumlahKantin.value.isNullOrEmpty()) {
            toastMessageObserver.value = "Mohon isi jumlah kantin"
        } else if (jumlahKantinProduct.value.isNullOrEmpty()) {
            toastMessageObserver.value = "Mohon isi jumlah kantin yang menjual produk"
        } else if (photos.value?.size == 1) {
            toastMessageObserver.value = "Mohon lampirkan foto"
        } else {
            progressBar.value = true
            submitOtherInformation()
        }
    }

    fun getToastObserver(): LiveData<String?> {
        return toastMessageObserver
    }

    fun finishSubmitAndInsertData() : LiveData<String> {
        return finishSubmitAndInsertObserver
    }

    private fun submitOtherInformation() {
        // toInt() throws NumberFormatException on non-numeric input; the empty case is already
        // rejected by save.
        jsonParams["market_count"] = jumlahKantin.value?.toInt()
        jsonParams["market_product_count"] = jumlahKantinProduct.value?.toInt()
        jsonParams["school_grade"] = getSesItem().toString()

        jsonObject.put("user_id", userId?.toInt())
        jsonObject.put("sampling_id", eventId?.toInt())
        jsonObject.put("other_info", JSONObject(jsonParams))

        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            jsonObject.toString()
        )

        // enqueue is asynchronous, so the coroutine only starts the call; the results arrive in
        // the callbacks below.
        CoroutineScope(otherInformationJob + Dispatchers.Main).launch {
            RetrofitService.retrofitService.submitSampling(body)
                .enqueue(object : Callback<SubmitSamplingResponse> {
                    override fun onResponse(
                        call: Call<SubmitSamplingResponse>,
                        response: Response<SubmitSamplingResponse>
                    ) {
                        if (response.isSuccessful) {
                            // Status 1 means the form was accepted, and the photos are sent next.
                            if (response.body()?.status == 1) {
                                // upload image to server
                                submitOtherInformationPhoto()
                            } else {
                                // Any other status is stored as the submit flag in its text form.
                                insertDataLocal(response.body()?.status.toString())
                                finishSubmitAndInsertObserver.postValue(response.body()?.message.toString())
                            }
                        } else {
                            // A 401 response shows no toast but is still saved locally as unsent.
                            if (response.code() != 401) {
                                toastMessageObserver.value = response.errorBody()?.string()
                            }
                            insertDataLocal("0")
                            finishSubmitAndInsertObserver.postValue("0")
                        }
                        // Runs on every response, so the progress bar is hidden even while the
                        // photo upload started above is still running.
                        progressBar.value = false
                    }

                    override fun onFailure(call: Call<SubmitSamplingResponse>, t: Throwable) {
                        when (t) {
                            is IOException -> {
                                toastMessageObserver.value = "Network error. Please try again."
                            }
                            is HttpException -> {
                                toastMessageObserver.value =
                                    "Something unexpected happened to our request: ${t.message}"
                            }
                            else -> {
                                toastMessageObserver.value = t.message
                            }
                        }
                        progressBar.value = false
                        insertDataLocal("0")
                        finishSubmitAndInsertObserver.postValue("0")
                    }
                })
        }
    }

    /**
     * Only photos that have a path and are still marked "0" become parts, each under the form
     * field "image"; the other fields are sent as plain text parts.
     */
    internal fun submitOtherInformationPhoto() {
        val parts = ArrayList<MultipartBody.Part>()

        _photos.value?.forEach {
            if (it.photo.isNotEmpty() && it.is_submit == "0") {
                val file = File(it.photo)
                val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
                parts.add(MultipartBody.Part.createFormData("image", file.name, requestBody))
            }
        }

        val imageType = RequestBody.create(MediaType.parse("multipart/form-data"), "10")
        val title = RequestBody.create(MediaType.parse("multipart/form-data"), "")
        val desc = RequestBody.create(MediaType.parse("multipart/form-data"), "")
        val userIdBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), userId.toString())
        val samplingId =
            RequestBody.create(MediaType.parse("multipart/form-data"), eventId.toString())

        RetrofitService.retrofitService.uploadImageOtherInformation(
            imageType,
            title,
            desc,
            userIdBody,
            samplingId,
            parts
        ).enqueue(object : Callback<GalleryUploadImageResponse> {
            override fun onResponse(
                call: Call<GalleryUploadImageResponse>,
                response: Response<GalleryUploadImageResponse>
            ) {
                if (response.isSuccessful) {
                    // Both success and other statuses save the record locally; only status 1 marks
                    // it "1".
                    if (response.body()?.status == 1) {
                        insertDataLocal("1")
                        finishSubmitAndInsertObserver.postValue("1")
                    } else {
                        insertDataLocal("0")
                        finishSubmitAndInsertObserver.postValue(response.body()?.message.toString())
                    }
                } else {
                    if (response.code() != 401) {
                        toastMessageObserver.value = "Something unexpected happened to our request"
                    }
                    insertDataLocal("0")
                    finishSubmitAndInsertObserver.postValue("0")
                }
                progressBar.value = false
            }

            override fun onFailure(call: Call<GalleryUploadImageResponse>, t: Throwable) {
                when (t) {
                    is IOException -> {
                        toastMessageObserver.value = "Network error. Please try again."
                    }
                    is HttpException -> {
                        toastMessageObserver.value =
                            "Something unexpected happened to our request: ${t.message}"
                    }
                    else -> {
                        toastMessageObserver.value = t.message
                    }
                }
                progressBar.value = false
                insertDataLocal("0")
                finishSubmitAndInsertObserver.postValue("0")
            }
        })
    }

    /**
     * Returns the launched Job. On INSERT, the new row id links every non-empty photo, and each
     * gets the is_submit passed in.
     */
    internal fun insertDataLocal(is_submit: String) = viewModelScope.launch {
        if (actionDB == "INSERT") {
            val id = OtherInformationRepository.insertData(
                mContext,
                jumlahKantin.value.toString(),
                jumlahKantinProduct.value.toString(),
                getSesItem().toString(),
                userId,
                eventId,
                is_submit,
                (Util().currentDate + " " + Util().currentTime)
            )

            // In INSERT mode the entity list is still empty, because only getData fills it.
            for (i in 0 until _photos.value!!.size) {
                if (_photos.value!![i].photo.isNotEmpty()) {
                    lisOtherInformationPhotoEntity.add(
                        OtherInformationFotoEntity(
                            id.toInt(),
                            _photos.value!![i].photo,
                            is_submit
                        )
                    )
                }
            }
            OtherInformationRepository.insertDataPhoto(mContext, lisOtherInformationPhotoEntity)
            Log.d("List Photo", lisOtherInformationPhotoEntity.size.toString())
        } else {
            // Cleared because it still holds the entities loaded by getData, which are rebuilt
            // below.
            lisOtherInformationPhotoEntity.clear()
            otherInformationEntity?.jumlah_kantin = jumlahKantin.value.toString()
            otherInformationEntity?.jumlah_kantin_penjual = jumlahKantinProduct.value.toString()
            otherInformationEntity?.ses_sekolah = getSesItem().toString()
            otherInformationEntity?.mod_date =
                Util().currentDate + " " + Util().currentTime
            otherInformationEntity?.is_submit = is_submit

            OtherInformationRepository.updateData(mContext, otherInformationEntity)

            // Photo rows are deleted and then inserted again from the current list, so photos
            // removed in the UI drop out of storage.
            OtherInformationRepository.deleteDataPhoto(mContext, otherInformationEntity?.id_pk)

            // insert foto
            for (i in 0 until _photos.value!!.size) {
                if (_photos.value!![i].photo.isNotEmpty()) {
                    // A photo already marked "1" keeps that flag; the others take the new flag.
                    // Example: A "1" and B "0" saved with "0" stay A "1" and B "0".
                    if (_photos.value!![i].is_submit == "1") {
                        lisOtherInformationPhotoEntity.add(
                            OtherInformationFotoEntity(
                                otherInformationEntity?.id_pk, _photos.value!![i].photo, _photos.value!![i].is_submit
                            )
                        )
                    } else {
                        lisOtherInformationPhotoEntity.add(
                            OtherInformationFotoEntity(
                                otherInformationEntity?.id_pk, _photos.value!![i].photo, is_submit
                            )
                        )
                    }
                }
            }
            OtherInformationRepository.insertDataPhoto(mContext, lisOtherInformationPhotoEntity)
        }
    }
}
