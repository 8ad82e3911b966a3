/*
 * Builds a JSON sampling submission for one consumer and posts it through Retrofit, reporting the
 * outcome through a shared LiveData and an optional listener. A caller sets eventId and userId
 * first, then calls submitConsumerData, which returns dataResponse at once. The payload is
 * assembled inside a coroutine from questions loaded by ConsumerSellingItemRepository, so the
 * value arrives later. Ratings and selected quiz options come from the stored questions, and the
 * contact details come from the arguments. The server's reply is mapped to a consumer id or to an
 * error code string.
 */
package com.zalnelin.navareport.viewmodel

import android.content.Context
import android.util.ArrayMap
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalnelin.navareport.network.RetrofitService
import com.zalnelin.navareport.network.response.SubmitSamplingResponse
import com.zalnelin.navareport.room.entity.ConsumerEntity
import com.zalnelin.navareport.room.repository.ConsumerSellingItemRepository

import java.io.IOException

import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

class ConsumerDataViewModel : ViewModel() {
    /**
     * Both ids must be set before submitConsumerData; a null one becomes the text "null" for the
     * repository lookup and is put into the JSON body as a null value.
     */
    var eventId: String? = null
    var userId: String? = null
    /**
     * Receives user-facing error messages with a display hint, SHOW_DIALOG or SHOW_TOAST; only
     * onFailure is called in this class.
     */
    var responseListener: ResponseListener? = null

    /**
     * One instance is shared by every call, so observers see the results of all submissions: a
     * consumer id on success, "00" when the server answers with a status other than 1, and "0" for
     * HTTP errors or call failures.
     */
    internal val dataResponse: MutableLiveData<String> = MutableLiveData<String>()

    fun submitConsumerData(
        context: Context,
        name: String,
        email: String,
        nohp: String,
        consumerEntity: ConsumerEntity?
    ): MutableLiveData<String> {
        // Each rating stays 0 unless a header carries the matching code RATE1, RATE2 or RATE3 with
        // a non-null total_rating; a later header with the same code overwrites an earlier one.
        var ratingRasa = 0
        var ratingJumlah = 0
        var ratingHarga = 0

        val jsonParams = ArrayMap<Any, Any?>()
        val jsonParamsData = ArrayMap<Any, Any?>()

        val jsonObject = JSONObject()
        val jsonArrayQuiz = JSONArray()
        val jsonArrayParam = JSONArray()
        val jsonArrayConsumer = JSONArray()

        // Everything below runs after this method has returned, so the caller sees the outcome
        // only through dataResponse.
        viewModelScope.launch {
            val userId_repo = userId.toString()
            val eventId_repo = eventId.toString()
            // A null consumerEntity sends the text "null" as the consumer id to the repository.
            val consumerId_repo = consumerEntity?.id_pk.toString()

            val data = ConsumerSellingItemRepository.getQuestion(
                context,
                userId_repo,
                eventId_repo,
                consumerId_repo
            )

            if (data == null || data.isEmpty()) {
                // no answered questions: ratings and quiz are left out of the payload
            } else {
                for (i in data) {
                    if (i.consumerQuestionHeaderEntity.question_code.equals("RATE1")) {
                        ratingRasa = i.consumerQuestionHeaderEntity.total_rating?.toInt() ?: 0
                    }
                    if (i.consumerQuestionHeaderEntity.question_code.equals("RATE2")) {
                        ratingJumlah = i.consumerQuestionHeaderEntity.total_rating?.toInt() ?: 0
                    }
                    if (i.consumerQuestionHeaderEntity.question_code.equals("RATE3")) {
                        ratingHarga = i.consumerQuestionHeaderEntity.total_rating?.toInt() ?: 0
                    }

                    // Only selected sub-options become quiz entries, REASON_BUY options are never
                    // sent, and desc_other travels as option_detail.
                    for (x in i.consumerQuestionSubEntity) {
                        if (x.is_selected_sub == true) {
                            if (!x.question_code.equals("REASON_BUY")) {
                                val quiz: MutableMap<Any, Any?> = ArrayMap()
                                quiz["question_code"] = x.question_code
                                quiz["option_id"] = x.option_id
                                quiz["option_desc"] = x.option_desc
                                quiz["option_detail"] = x.desc_other

                                jsonArrayQuiz.put(JSONObject(quiz))
                            }
                        }
                    }
                }


                jsonParams["rating_rasa"] = ratingRasa
                jsonParams["rating_harga"] = ratingJumlah
                jsonParams["rating_jumlah"] = ratingHarga
                jsonParams["quiz"] = jsonArrayQuiz
            }

            if (consumerEntity?.nama_komsumen == null) {
                jsonParams["name"] = "Consumer"
            } else {
                jsonParams["name"] = consumerEntity?.nama_komsumen
            }

            // A null or zero id_consumer leaves the id key out of the consumer object.
            if (consumerEntity?.id_consumer != null && consumerEntity?.id_consumer != 0) {
                jsonParams["id"] = consumerEntity?.id_consumer
            }

            // The contact fields come from the arguments, not from consumerEntity, and are nested
            // under data.
            jsonParamsData["name"] = name
            jsonParamsData["email"] = email
            jsonParamsData["telp"] = nohp
            jsonParams["data"] = JSONObject(jsonParamsData)

            jsonArrayConsumer.put(JSONObject(jsonParams))

            // toInt throws NumberFormatException on a non-numeric id; a null id puts a null value,
            // which org.json treats as removing the key.
            jsonObject.put("user_id", userId?.toInt())
            jsonObject.put("sampling_id", eventId?.toInt())
            jsonObject.put("consumer", jsonArrayConsumer)

            Log.d("SUBMIT ", "CONSUMER DATA "+jsonObject)

            val requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString()
            )
            RetrofitService.retrofitService.submitSampling(requestBody)
                .enqueue(object : retrofit2.Callback<SubmitSamplingResponse> {
                    override fun onResponse(
                        call: Call<SubmitSamplingResponse>,
                        response: Response<SubmitSamplingResponse>
                    ) {
                        if (response.isSuccessful) {
                            // Status 1 yields the id of the first returned consumer as text, or
                            // "null" if any link of that chain is missing.
                            if (response.body()?.status == 1) {
                                dataResponse.value =
                                    response.body()?.data?.consumer?.get(0)?.id.toString()
                            } else {
                                responseListener?.onFailure(response.body()?.message.toString(), "SHOW_DIALOG")
                                dataResponse.value = "00"
                            }

                        } else {
                            if (response.code() == 401) {
                                // unauthorized: no message is shown
                            } else {
                                responseListener?.onFailure(
                                    "Something unexpected happened to our request",
                                    "SHOW_TOAST"
                                )
                            }
                            // Every non-2xx response, including 401, still posts "0".
                            dataResponse.value = "0"
                        }
                    }

                    override fun onFailure(call: Call<SubmitSamplingResponse>, t: Throwable) {
                        // IOException covers connectivity problems; every branch ends by posting
                        // "0".
                        if (t is IOException) {
                            responseListener?.onFailure("Network error. Please try again.", "SHOW_TOAST")
                        } else if (t is HttpException) {
                            responseListener?.onFailure(
                                "Something unexpected happened to our request: ${t.message}",
                                "SHOW_TOAST"
                            )
                        } else {
                            responseListener?.onFailure(
                                "Unknow error: ${t.message}",
                                "SHOW_TOAST"
                            )
                        }
                        dataResponse.value = "0"
                    }

                })
        }

        return dataResponse
    }

    /**
     * Implemented by the screen that shows errors; type_info tells it how to display the message.
     */
    interface ResponseListener {
        fun onSuccess(msg: String)
        fun onFailure(msg: String, type_info: String)
    }

}
