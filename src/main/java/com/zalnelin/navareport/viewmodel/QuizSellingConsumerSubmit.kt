/*
 * Builds and sends one consumer's answers, sales and contact details to the sampling endpoint,
 * picking the consumer from consumerHeader by model.countSubmitQuizSellingConsumer. The three
 * repository lookups (questions, selling rows, consumer data) are each merged into one map, which
 * is wrapped in a single-element consumer array with user and event ids. The request runs
 * asynchronously. Every failure posts "0" to isCompleteAllSubmit, and success hands the returned
 * consumer items to model.uploadPhotoConsumerHeader.
 */
package com.zalnelin.navareport.viewmodel

import android.content.Context
import android.util.ArrayMap
import android.util.Log

import com.zalnelin.navareport.network.RetrofitEndpoint
import com.zalnelin.navareport.network.RetrofitService
import com.zalnelin.navareport.network.response.SubmitSamplingResponse
import com.zalnelin.navareport.room.entity.ConsumerEntity
import com.zalnelin.navareport.room.repository.FieldRepository

import java.io.IOException

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

internal suspend fun submitQuizSellingConsumerDataTask(
    model: FieldViewModel,
    consumerHeader: List<ConsumerEntity>,
    context: Context
) {

    // The index selects which consumer to send. Once it equals the list size, "2" is posted and
    // nothing is sent; an index past the size returns without posting anything. With an empty list
    // and an index of 0, the equal case applies at once.
    if (model.countSubmitQuizSellingConsumer >= consumerHeader.size) {
        if (model.countSubmitQuizSellingConsumer == consumerHeader.size) {
            model.isCompleteAllSubmit.postValue("2")
            return
        }

        return
    }

    val allConsumer = JSONObject()
    val consumer = JSONArray()
    val quiz = JSONArray()
    val sell = JSONArray()
    val dataQuiz = ArrayMap<String, Any?>()
    var rating1 = 0
    var rating2 = 0
    var rating3 = 0
    // Answers are fetched for the current consumer by user, event and id_pk. The quiz array and
    // the three rating keys are added only when this result is non-null and non-empty; otherwise
    // those keys are absent from the payload.
    val quizData =
        FieldRepository.getQuestionSubmitAll(context, model.userId.toString(), model.eventId.toString(), consumerHeader[model.countSubmitQuizSellingConsumer].id_pk.toString())
    if (quizData != null) {
        if (quizData.isNotEmpty()) {
            for (item in quizData) {
                val arrayQuizObject = ArrayMap<String, Any?>()
                // If several headers share a rating code, the last one read wins. A null
                // total_rating becomes 0.
                if (item.consumerQuestionHeaderEntity.question_code == "RATE1") {
                    rating1 = item.consumerQuestionHeaderEntity.total_rating?.toInt() ?: 0
                }

                if (item.consumerQuestionHeaderEntity.question_code == "RATE2") {
                    rating2 = item.consumerQuestionHeaderEntity.total_rating?.toInt() ?: 0
                }

                if (item.consumerQuestionHeaderEntity.question_code == "RATE3") {
                    rating3 = item.consumerQuestionHeaderEntity.total_rating?.toInt() ?: 0
                }

                // One map is reused for every selected answer of a header. This works because
                // JSONObject(map) copies the entries when it is called, and all four keys are
                // overwritten each time. Selected REASON_BUY answers are left out of quiz.
                for (data in item.consumerQuestionSubEntity) {
                    if (data.is_selected_sub) {
                        if (data.question_code != "REASON_BUY") {
                            arrayQuizObject["question_code"] = data.question_code
                            arrayQuizObject["option_id"] = data.option_id
                            arrayQuizObject["option_desc"] = data.option_desc
                            arrayQuizObject["option_detail"] = data.desc_other
                            quiz.put(JSONObject(arrayQuizObject))
                        }
                    }
                }
            }

            dataQuiz["quiz"] = quiz
            dataQuiz["rating_rasa"] = rating1
            dataQuiz["rating_harga"] = rating2
            dataQuiz["rating_jumlah"] = rating3
        }
    }

    // the current consumer is looked up again after every suspension
    if (consumerHeader[model.countSubmitQuizSellingConsumer].id_consumer != null && consumerHeader[model.countSubmitQuizSellingConsumer].id_consumer != 0) {
        // id is sent only for a non-null, non-zero id_consumer; otherwise the key is absent.
        dataQuiz["id"] = consumerHeader[model.countSubmitQuizSellingConsumer].id_consumer
    }
    dataQuiz["name"] = consumerHeader[model.countSubmitQuizSellingConsumer].nama_komsumen
    // id_pk must be non-null here, since !! throws otherwise. Rows with qty 0 are dropped, and
    // sell is still set even when it ends up empty.
    val sellData = FieldRepository.getSellingSubmitAll(context, consumerHeader[model.countSubmitQuizSellingConsumer].id_pk!!)
    if (sellData != null) {
        for (item in sellData) {
            if (item.qty != 0) {
                val arraySellObject = ArrayMap<String, Any?>()
                arraySellObject["id_item"] = item.id_item
                arraySellObject["qty"] = item.qty
                arraySellObject["price"] = item.price
                arraySellObject["buy_reason"] = item.buy_reason

                sell.put(JSONObject(arraySellObject))
            }
        }
    }
    dataQuiz["sell"] = sell

    // The nested data object with name, email and telp is added only when a consumer data row
    // exists.
    val consumerData = FieldRepository.getConsumerDataSubmitAll(context, consumerHeader[model.countSubmitQuizSellingConsumer].id_pk!!)
    if (consumerData != null) {
        val consumerObject = ArrayMap<String, Any?>()
        consumerObject["name"] = consumerData.nama
        consumerObject["email"] = consumerData.email
        consumerObject["telp"] = consumerData.nomor_handphone

        dataQuiz["data"] = JSONObject(consumerObject)
    }

    // Each call sends exactly one consumer inside the consumer array.
    consumer.put(JSONObject(dataQuiz))
    allConsumer.put("consumer", consumer)
    // With a null userId or eventId, put receives null, which in org.json removes the key instead
    // of writing a null value.
    allConsumer.put("user_id", model.userId?.toInt())
    allConsumer.put("sampling_id", model.eventId?.toInt())
    Log.d("SUBMIT ", "SUBMIT (QUIZ, SELLING, CONSUMER DATA) $allConsumer")

    val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), allConsumer.toString())
    //get service
    val service: RetrofitEndpoint = RetrofitService.retrofitService

    // enqueue returns at once and the outcome arrives later in the callback, so this function
    // finishes before the server answers.
    val api = service.submitSampling(body)
    api.enqueue(object : Callback<SubmitSamplingResponse?> {
        override fun onResponse(
            call: Call<SubmitSamplingResponse?>,
            response: Response<SubmitSamplingResponse?>
        ) {
            if(response.isSuccessful){
                // A missing body also gives a status other than 1 and takes this failure path.
                if(response.body()?.status != 1) {
                    model.responseListener?.onFailure(response.body()?.message, "SHOW_DIALOG")

                    model.isCompleteAllSubmit.postValue("0")
                } else {
                    Log.d("SUBMIT ", "SUBMIT (QUIZ, SELLING, CONSUMER DATA) SAMPLING SUCCESS")

                    val jsonConsumer: List<SubmitSamplingResponse.Data.ConsumerItem>? =
                        response.body()?.data?.consumer?.filterNotNull()
                    // Null items in the server's consumer list are dropped before being passed on
                    // together with the full header list.
                    model.uploadPhotoConsumerHeader(context, jsonConsumer, consumerHeader)
                }
            } else {
                // A 401 posts "0" without a user message; other HTTP errors also show a toast.
                if (response.code() != 401) {
                    model.responseListener?.onFailure("an error occurred on quiz selling, please try again later", "SHOW_TOAST")
                }

                model.isCompleteAllSubmit.postValue("0")
            }
        }

        override fun onFailure(call: Call<SubmitSamplingResponse?>, t: Throwable) {
            // IOException maps to a network message, HttpException to its own message, and
            // anything else to the raw message. Every branch then posts "0".
            if (t is IOException) {
                model.responseListener?.onFailure("Network error. Please try again.", "SHOW_TOAST")
            } else if (t is HttpException) {
                model.responseListener?.onFailure("Something unexpected happened to our request: ${t.message}", "SHOW_TOAST")
            } else {
                model.responseListener?.onFailure(t.message, "SHOW_TOAST")
            }
            model.isCompleteAllSubmit.postValue("0")
        }
    })
}
