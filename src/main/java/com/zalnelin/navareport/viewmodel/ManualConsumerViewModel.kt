/*
 * Manages four manual consumer counters (approach, booth, mobile, data) for one user and event.
 * The flow is: seed the four rows into local storage through `ConsumerInteractionRepository`, then
 * observe them as LiveData. Separately, the event's targets are fetched from the server into
 * `target`, and the counts are submitted as a JSON body. After a submit, the chosen row is written
 * back with a submit flag of "1" or "0". `userId` and `eventId` must be set first, because every
 * query, request field and stored row uses them. Outcomes go to `responseListener` with a type
 * string, either "SHOW_TOAST" or "SHOW_DIALOG", that tells the screen how to show them.
 */
package com.zalnelin.navareport.viewmodel

import android.content.Context
import android.util.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.model.ManualConsumerModel
import com.zalnelin.navareport.model.SeeTeamTargetModel
import com.zalnelin.navareport.network.RetrofitService
import com.zalnelin.navareport.network.response.ActDetailResponse
import com.zalnelin.navareport.network.response.SubmitSamplingResponse
import com.zalnelin.navareport.room.entity.ConsumerManualEntity
import com.zalnelin.navareport.room.repository.ConsumerInteractionRepository
import java.io.IOException
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class ManualConsumerViewModel : ViewModel() {

    var userId: String? = null
    var eventId: String? = null
    /**
     * `jsonObject` and `jsonParams` live for the whole ViewModel and are not cleared between
     * submits. A key written by an earlier submit therefore stays in the body if a later list
     * lacks that id.
     */
    private val jsonObject = JSONObject()
    private val jsonParams: MutableMap<String, Any> = ArrayMap()

    var responseListener: ResponseListener? = null
    var listManualConsumerModel: LiveData<List<ManualConsumerModel>>? = null

    private val _resultTarget = MutableLiveData<List<SeeTeamTargetModel>>()
    val target: MutableLiveData<List<SeeTeamTargetModel>>
        get() = _resultTarget

    fun fetchData() {
        getTargetActDetail()
    }

    /**
     * Retrofit's `enqueue` delivers these callbacks on the Android main thread, which is why
     * `_resultTarget.value` can be set directly.
     */
    private fun getTargetActDetail() {
        RetrofitService.retrofitService.actDetail(userId, eventId).enqueue(object : Callback<ActDetailResponse>{
            override fun onResponse(
                call: Call<ActDetailResponse>,
                response: Response<ActDetailResponse>
            ) {
                if (response.isSuccessful){
                    // Only a list with exactly zero elements takes this branch, and it skips
                    // `onSuccess`. If `target` is null, the comparison is null == 0, which is
                    // false. The else branch then runs, calling `onSuccess` and setting the value
                    // to null.
                    if (response.body()?.data?.target?.size == 0){
                        _resultTarget.value = emptyList()
                    }else {
                        responseListener?.onSuccess(
                            response.body()?.data.toString()
                        )
                        _resultTarget.value = response.body()?.data?.target
                    }
                }else{
                    // A 401 is not reported to the listener, but observers still receive an empty
                    // list.
                    if (response.code() != 401){
                        responseListener?.onFailure(
                            response.errorBody()?.string(),
                            "SHOW_TOAST"
                        )
                    }
                    _resultTarget.value = emptyList()
                }

            }

            override fun onFailure(call: Call<ActDetailResponse>, t: Throwable) {
                when (t) {
                    is IOException -> responseListener?.onFailure(
                        "Network error. Please try again.",
                        "SHOW_TOAST"
                    )
                    is HttpException -> responseListener?.onFailure("Something unexpected happened to our request: ${t.message}", "SHOW_TOAST")
                    else -> responseListener?.onFailure(
                        t.message,
                        "SHOW_TOAST"
                    )
                }
                // Every failure publishes an empty list, so observers of `target` always get a
                // value once the call ends.
                _resultTarget.value = emptyList()
            }

        })
    }

    /**
     * Seeds rows with `id_manual` 1 to 4, the same ids `submitManualTarget` maps to JSON keys.
     * Each row starts with total 0, flag "1", and a timestamp made of the current date, a space
     * and the current time.
     */
    fun insertManualConsumerFromList(context: Context){
        val consumerManual = listOf(
            ConsumerManualEntity(
                1,
                "Approach",
                "Total Approach",
                "Isi sesuai jumlah pengunjung yang datang / di approach",
                0,
                userId,
                eventId,
                "1",
                "${Util().currentDate} ${Util().currentTime}"
            ),
            ConsumerManualEntity(
                2,
                "Booth",
                "Total Sampling Booth",
                "Total sampling yang dibagikan di booth",
                0,
                userId,
                eventId,
                "1",
                "${Util().currentDate} ${Util().currentTime}"
            ),
            ConsumerManualEntity(
                3,
                "Mobile",
                "Total Sampling Mobile",
                "Total sampling yang dibagikan secara mobile / keliling",
                0,
                userId,
                eventId,
                "1",
                "${Util().currentDate} ${Util().currentTime}"
            ),
            ConsumerManualEntity(
                4,
                "Data",
                "Total Sampling Data",
                "Total Consumer Data",
                0,
                userId,
                eventId,
                "1",
                "${Util().currentDate} ${Util().currentTime}"
            )
        )
        ConsumerInteractionRepository.insertManualConsumerFromList(context, consumerManual)
    }

    /**
     * Stores the repository's LiveData in `listManualConsumerModel` and returns it. The cast makes
     * the declared nullable type non-null for callers.
     */
    internal fun getDataLocalManualConsumer(context: Context):LiveData<List<ManualConsumerModel>>{
        listManualConsumerModel =
            ConsumerInteractionRepository.getDataLocalManualConsumer(context, userId, eventId)
        return listManualConsumerModel as LiveData<List<ManualConsumerModel>>
    }

    /**
     * Example: items {id 1, total 5} and {id 2, total 3} give
     * `"manual_target":{"approach":5,"booth":3}`. Ids outside 1 to 4 are ignored. `position` must
     * be a valid index into `manualConsumerList`, since each callback path writes the flag back to
     * that one item.
     */
    fun submitManualTarget(context: Context, manualConsumerList: List<ManualConsumerModel>, position: Int){

        for (item in manualConsumerList) {

            when (item.id_manual) {
                1 -> jsonParams["approach"] = item.total
                2 -> jsonParams["booth"] = item.total
                3 -> jsonParams["mobile"] = item.total
                4 -> jsonParams["data"] = item.total
            }
        }

        // `toInt()` throws `NumberFormatException` for non-numeric ids. A null id puts a null
        // value, which `org.json` treats as removing the key.
        jsonObject.put("user_id", userId?.toInt())
        jsonObject.put("sampling_id", eventId?.toInt())

        jsonObject.put("manual_target", JSONObject(jsonParams))

        val bodySubmitSampling = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            jsonObject.toString()
        )
        // The launch only wraps `enqueue`, which is asynchronous on its own, so the coroutine ends
        // right after queuing the call.
        viewModelScope.launch {
            RetrofitService.retrofitService.submitSampling(bodySubmitSampling).enqueue(object :
                Callback<SubmitSamplingResponse> {
                override fun onResponse(
                    call: Call<SubmitSamplingResponse>,
                    response: Response<SubmitSamplingResponse>
                ) {
                    if (response.isSuccessful){
                        // An HTTP success can still be a logical failure: any status other than 1
                        // is shown as a dialog, and the row is flagged "0".
                        if (response.body()?.status != 1){
                            responseListener?.onFailure(
                                response.body()?.message,
                                "SHOW_DIALOG"
                            )
                            updateManualConsumer(context, manualConsumerList[position], "0")
                        }else{
                            responseListener?.onSuccess("Berhasil Submit")
                            updateManualConsumer(context, manualConsumerList[position], "1")
                        }
                    }else{
                        // As in `getTargetActDetail`, a 401 is kept from the listener, but the row
                        // is still flagged "0".
                        if (response.code() != 401){
                            responseListener?.onFailure(
                                response.errorBody()?.string(),
                                "SHOW_TOAST"
                            )
                        }
                        updateManualConsumer(context, manualConsumerList[position], "0")
                    }
                }

                override fun onFailure(call: Call<SubmitSamplingResponse>, t: Throwable) {
                    when (t) {
                        is IOException -> responseListener?.onFailure(
                            "Network error. Please try again.",
                            "SHOW_TOAST"
                        )
                        is HttpException -> responseListener?.onFailure("Something unexpected happened to our request: ${t.message}", "SHOW_TOAST")
                        else -> responseListener?.onFailure(
                            t.message,
                            "SHOW_TOAST"
                        )
                    }
                    updateManualConsumer(context, manualConsumerList[position], "0")
                }
            })
        }
    }

    /**
     * Rebuilds the entity from the model with the given flag and a fresh timestamp, keeping the
     * model's total and texts. `id_pk` is copied from the model so the rebuilt entity refers to
     * the same stored row.
     */
    fun updateManualConsumer(
        context: Context,
        manualConsumerModel: ManualConsumerModel,
        isSuccessSubmit: String
    ) {
        val consumerManual = ConsumerManualEntity(
            manualConsumerModel.id_manual,
            manualConsumerModel.title,
            manualConsumerModel.header_popup,
            manualConsumerModel.message_popup,
            manualConsumerModel.total,
            userId,
            eventId,
            isSuccessSubmit,
            "${Util().currentDate} ${Util().currentTime}"
        )
        consumerManual.id_pk = manualConsumerModel.id_pk
        ConsumerInteractionRepository.updateManualConsumer(context, consumerManual)
    }

    /**
     * `onSuccess` receives either the target data as a string or a fixed confirmation text.
     * `onFailure` receives a message that may be null, plus the display type.
     */
    interface ResponseListener {
        fun onSuccess(
            msg: String?,
        )

        fun onFailure(msg: String?, type_info: String)
    }
}
