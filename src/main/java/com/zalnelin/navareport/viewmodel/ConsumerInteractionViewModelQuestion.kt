package com.zalnelin.navareport.viewmodel

import android.util.ArrayMap
import android.util.Log

import com.zalnelin.navareport.network.RetrofitService
import com.zalnelin.navareport.network.response.ActDetailResponse
import com.zalnelin.navareport.network.response.SubmitSamplingResponse
import com.zalnelin.navareport.room.entity.ConsumerEntity
import com.zalnelin.navareport.room.entity.ConsumerQuestionSubEntity

import java.io.IOException

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Publishes the questions of get_act_detail through _resultQuestion. Every failure publishes an
 * empty list, so the caller falls back to the locally stored question master.
 */
internal fun enqueueQuestionFetch(vm: ConsumerInteractionViewModel) {
    RetrofitService.retrofitService.actDetail(vm.getUserId(), vm.getEventId())
        .enqueue(object : Callback<ActDetailResponse> {
            override fun onResponse(call: Call<ActDetailResponse>, response: Response<ActDetailResponse>) {
                if (!response.isSuccessful && response.code() != 401) {
                    vm.getResponseListener()?.onFailure("an error occurred please try again later", "SHOW_TOAST")
                }
                vm._resultQuestion.value = response.body()?.data?.questions ?: emptyList()
            }

            override fun onFailure(call: Call<ActDetailResponse>, t: Throwable) {
                if (t is IOException) {
                    vm.getResponseListener()?.onFailure("Network error. Please try again.", "SHOW_TOAST")
                } else {
                    vm.getResponseListener()?.onFailure("Something unexpected happened to our request: ${t.message}", "SHOW_TOAST")
                }
                vm._resultQuestion.value = emptyList()
            }
        })
}

/**
 * Sends one consumer's selected answers, ratings and name through submit_sampling. dataResponse
 * receives the server's consumer list on success and an empty list on any failure.
 */
internal fun enqueueQuestionSubmit(
    vm: ConsumerInteractionViewModel,
    list: List<ConsumerQuestionSubEntity>,
    consumerEntity: ConsumerEntity?,
    nama: String,
    ratingRasa: Int,
    ratingJumlah: Int,
    ratingHarga: Int
) {
    // The JSON holders belong to the view model, so they are emptied first: one consumer per request.
    while (vm.jsonArrayQuiz.length() > 0) vm.jsonArrayQuiz.remove(0)
    while (vm.jsonArrayConsumer.length() > 0) vm.jsonArrayConsumer.remove(0)
    vm.jsonParams.clear()
    for (item in list) {
        // REASON_BUY answers travel with the sell lines, not in the quiz.
        if (item.is_selected_sub && item.question_code != "REASON_BUY") {
            val quiz = ArrayMap<String, Any?>()
            quiz["question_code"] = item.question_code
            quiz["option_id"] = item.option_id
            quiz["option_desc"] = item.option_desc
            quiz["option_detail"] = item.desc_other
            vm.jsonArrayQuiz.put(JSONObject(quiz))
        }
    }
    // The caller reads RATE2 into ratingJumlah and RATE3 into ratingHarga; like the other consumer
    // submits, RATE2 is sent as rating_harga and RATE3 as rating_jumlah.
    vm.jsonParams["rating_rasa"] = ratingRasa
    vm.jsonParams["rating_harga"] = ratingJumlah
    vm.jsonParams["rating_jumlah"] = ratingHarga
    vm.jsonParams["quiz"] = vm.jsonArrayQuiz
    vm.jsonParams["name"] = nama
    if (consumerEntity?.id_consumer != null && consumerEntity.id_consumer != 0) {
        vm.jsonParams["id"] = consumerEntity.id_consumer!!
    }
    vm.jsonArrayConsumer.put(JSONObject(vm.jsonParams))
    vm.jsonObject.put("user_id", vm.getUserId()?.toInt())
    vm.jsonObject.put("sampling_id", vm.getEventId()?.toInt())
    vm.jsonObject.put("consumer", vm.jsonArrayConsumer)
    Log.d("SUBMIT ", "QUESTION ${vm.jsonObject}")

    val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), vm.jsonObject.toString())
    RetrofitService.retrofitService.submitSampling(body).enqueue(object : Callback<SubmitSamplingResponse> {
        override fun onResponse(call: Call<SubmitSamplingResponse>, response: Response<SubmitSamplingResponse>) {
            if (response.isSuccessful && response.body()?.status == 1) {
                vm.dataResponse.value = response.body()?.data?.consumer?.filterNotNull() ?: emptyList()
            } else {
                if (response.isSuccessful) {
                    vm.getResponseListener()?.onFailure(response.body()?.message.toString(), "SHOW_DIALOG")
                } else if (response.code() != 401) {
                    vm.getResponseListener()?.onFailure("an error occurred on submit question, please try again later", "SHOW_TOAST")
                }
                vm.dataResponse.value = emptyList()
            }
        }

        override fun onFailure(call: Call<SubmitSamplingResponse>, t: Throwable) {
            if (t is IOException) {
                vm.getResponseListener()?.onFailure("Network error. Please try again.", "SHOW_TOAST")
            } else {
                vm.getResponseListener()?.onFailure("Something unexpected happened to our request: ${t.message}", "SHOW_TOAST")
            }
            vm.dataResponse.value = emptyList()
        }
    })
}
