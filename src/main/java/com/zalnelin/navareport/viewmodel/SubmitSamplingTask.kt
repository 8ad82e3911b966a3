/*
 * Collects the current user's and event's local field records from FieldRepository, builds one
 * JSON body from them and sends it with RetrofitService.submitSampling. The records are check-in
 * and check-out points, other information, manual target totals and stock in/out rows. Each
 * section goes into the body only when it has data, and adding any section sets
 * model.notEmptyDataSubmit. When that flag is true, the request is enqueued and
 * SubmitSamplingCallback gets the same record lists. Otherwise the request is skipped and quiz,
 * selling and consumer data are loaded at once.
 */
package com.zalnelin.navareport.viewmodel

import android.content.Context
import android.util.ArrayMap
import android.util.Log

import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.network.RetrofitService
import com.zalnelin.navareport.room.entity.ConsumerManualEntity
import com.zalnelin.navareport.room.entity.PhotoWithLocationEntity
import com.zalnelin.navareport.room.entity.StockInOutEntity
import com.zalnelin.navareport.room.repository.FieldRepository

import org.json.JSONArray
import org.json.JSONObject

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Builds a task and runs it once, so callers in a coroutine need only this one call.
 */
internal suspend fun submitSamplingTask(model: FieldViewModel, context: Context) = SubmitSamplingTask(model, context).run()

internal class SubmitSamplingTask(
    private val model: FieldViewModel,
    private val context: Context
) {

    suspend fun run() {
        val body = JSONObject()
        val checkIn: ArrayMap<String, Any?> = ArrayMap<String, Any?>()
        val checkOut: ArrayMap<String, Any?> = ArrayMap<String, Any?>()
        val checkInOut: List<PhotoWithLocationEntity>? = FieldRepository.getCheckInOutSubmitAll(context, model.userId.toString(), model.eventId.toString())
        checkInOut?.forEach {
            // is_type "1" fills check_in and "2" fills check_out, and any other value is ignored;
            // if two rows share a type, put overwrites the keys and the later row wins.
            if (it.is_type == "1") {
                checkIn.put("date", Util().formatDateSubmitCheckInout(it.date.toString()))
                checkIn.put("latitude", it.latitude.toString())
                checkIn.put("longitude", it.longitude.toString())
                checkIn.put("location", it.full_address)
            } else if (it.is_type == "2") {
                checkOut.put("date", Util().formatDateSubmitCheckInout(it.date.toString()))
                checkOut.put("latitude", it.latitude.toString())
                checkOut.put("longitude", it.longitude.toString())
                checkOut.put("location", it.full_address)
            }
        }

        val otherInfo: ArrayMap<String, Any?> = ArrayMap<String, Any?>()
        val otherInformation =
            FieldRepository.getOtherInformationSubmitAll(context, model.userId.toString(), model.eventId.toString())
        otherInformation?.let {
            // Integer.parseInt throws NumberFormatException when a count string is not a plain
            // integer, which stops the whole submit before any request is made.
            otherInfo.put("market_count", Integer.parseInt(it.jumlah_kantin))
            otherInfo.put("market_product_count", Integer.parseInt(it.jumlah_kantin_penjual))
            otherInfo.put("school_grade", it.ses_sekolah)
        }

        val manualTarget: ArrayMap<String, Any?> = ArrayMap<String, Any?>()
        val manualAchievement: List<ConsumerManualEntity>? = FieldRepository.getManualTargetSubmitAll(context, model.userId.toString(), model.eventId.toString())
        manualAchievement?.forEach {
            // Only ids 1 to 4 map to keys, so any other id is dropped; a repeated id keeps the
            // total of the last row.
            when (it.id_manual) {
                1 -> {
                    manualTarget.put("approach", it.total)
                }
                2 -> {
                    manualTarget.put("booth", it.total)
                }
                3 -> {
                    manualTarget.put("mobile", it.total)
                }
                4 -> {
                    manualTarget.put("data", it.total)
                }
            }
        }

        val stock: JSONArray = JSONArray()
        val headerStock: List<StockInOutEntity>? = FieldRepository.getStockInOutSubmitAll(context, model.userId.toString(), model.eventId.toString())
        headerStock?.forEach {
            // Each stock row becomes its own JSON object in the array, in the order the repository
            // returns them.
            val objStock: ArrayMap<String, Any?> = ArrayMap<String, Any?>()
            objStock.put("id", it.id_product)
            objStock.put("stock_in", it.stock_in)
            objStock.put("stock_out", it.stock_out)
            stock.put(JSONObject(objStock))
        }

        // The check-in and check-out maps are tested for emptiness rather than null, so rows with
        // no matching is_type add no key.
        if(otherInformation != null){
            body.put("other_info", JSONObject(otherInfo))
            model.notEmptyDataSubmit = true
        }
        if(manualAchievement?.size!! > 0){
            body.put("manual_target", JSONObject(manualTarget))
            model.notEmptyDataSubmit = true
        }
        if(headerStock?.size!! > 0){
            body.put("stock", stock)
            model.notEmptyDataSubmit = true
        }

        if(checkIn.isNotEmpty()){
            body.put("check_in", JSONObject(checkIn))
            model.notEmptyDataSubmit = true
        }
        if(checkOut.isNotEmpty()){
            body.put("check_out", JSONObject(checkOut))
            model.notEmptyDataSubmit = true
        }

        // user_id and sampling_id are added only when at least one data section is present, so an
        // empty body is never sent.
        if(model.notEmptyDataSubmit){
            body.put("user_id", model.userId?.toInt())
            body.put("sampling_id", model.eventId?.toInt())
            Log.d("SUBMIT ", "SUBMIT (CHECK IN OUT, STOCK IN OUT, MANUAL TARGET, OTHER INFORMATION) $body")
            val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString())
            // The call is asynchronous, so run returns before the response arrives; the callback
            // receives the exact lists that were serialized.
            RetrofitService.retrofitService.submitSampling(requestBody).enqueue(
                SubmitSamplingCallback(model, context, headerStock, manualAchievement, checkInOut, otherInformation)
            )
        }
        else{
            // The photo upload callback makes these same two calls on success: it resets the
            // counter to 0 and then loads the next data.
            model.countSubmitQuizSellingConsumer = 0
            model.getQuizSellingConsumerData(context)
        }
    }
}
