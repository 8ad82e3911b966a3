/*
 * Sends the supporting items recorded for the current user and event, then moves on to the photo
 * upload. run suspends only while it reads the items from FieldRepository. It then builds a JSON
 * payload and enqueues the POST, and the outcome arrives in the callback. The order is fixed:
 * supporting items first, then submitAllPhoto, which is reached after an accepted reply or at once
 * when there are no items. After an accepted reply, each id the server returns is marked "1"
 * locally. Any failure reports to the listener and posts "0" to isCompleteAllSubmit, which stops
 * the sequence.
 */
package com.zalnelin.navareport.viewmodel

import android.content.Context
import android.util.ArrayMap
import android.util.Log
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.network.RetrofitService
import com.zalnelin.navareport.network.response.SubmitSupportingItemResponse
import com.zalnelin.navareport.room.repository.FieldRepository
import com.zalnelin.navareport.room.repository.SupportingItemRepository
import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

internal suspend fun submitAllSuppItemTask(viewModel: FieldViewModel, context: Context) = SubmitAllSuppItemTask(viewModel, context).run()

internal class SubmitAllSuppItemTask(private val viewModel: FieldViewModel, private val context: Context) {

    suspend fun run() {
        // The list is kept on viewModel.suppItemData so that later steps in the view model can see
        // what was loaded.
        viewModel.suppItemData = FieldRepository.getDataSupportingItemSubmitAll(context, viewModel.userId.toString(), viewModel.eventId.toString())
        val jsonObjectSuppItem = JSONObject()
        val jsonArraySuppItem = JSONArray()
        // An empty list sends no request and goes straight to submitAllPhoto in the else branch at
        // the end.
        if (viewModel.suppItemData?.size!! > 0) {
            // Each stored item becomes one JSON object in the supporting_item array.
            viewModel.suppItemData?.forEach { suppItem ->
                val objectSuppItem = ArrayMap<String?, Any?>()
                // Items with status "00" are sent with only their item id and quantity
                if (suppItem.status != Util().STATUS_DRAFT_SUPPITEM) {
                    objectSuppItem["id"] = suppItem.id_supporting_item
                    objectSuppItem["reconcile"] = suppItem.reconcile
                    objectSuppItem["remark"] = suppItem.remark
                    // The status is stored as text and sent as an Int; text that is not numeric
                    // makes toInt throw.
                    objectSuppItem["status"] = suppItem.status?.toInt()
                }
                // item_id and item_qty are sent for every item, whatever its status.
                objectSuppItem["item_id"] = suppItem.item_id
                objectSuppItem["item_qty"] = suppItem.item_qty
                jsonArraySuppItem.put(JSONObject(objectSuppItem))
            }
            // The payload has the shape {"user_id":5,"sampling_id":12,"supporting_item":[...]},
            // and both ids are parsed from strings to Int.
            jsonObjectSuppItem.put("user_id", viewModel.userId?.toInt())
            jsonObjectSuppItem.put("sampling_id", viewModel.eventId?.toInt())
            jsonObjectSuppItem.put("supporting_item", jsonArraySuppItem)
            Log.d("SUBMIT ", "SUPPORTING ITEM $jsonObjectSuppItem")
            // This uses the OkHttp 3 form create(MediaType, String) to send the JSON text as the
            // request body.
            val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObjectSuppItem.toString())
            RetrofitService.retrofitService
                    .submitSupportingItem(body)
                    .enqueue(object : Callback<SubmitSupportingItemResponse> {
                        override fun onResponse(call: Call<SubmitSupportingItemResponse>, response: Response<SubmitSupportingItemResponse>) {
                            if (response.isSuccessful) {
                                // Only status 1 counts as accepted; any other status is treated as
                                // a rejection carrying a server message.
                                if (response.body()?.status == 1) {
                                    // This records that some data was actually submitted in this
                                    // run.
                                    viewModel.notEmptyDataSubmit = true
                                    // Each element the server returns is passed to both repository
                                    // updates with the flag "1"; these run directly in the
                                    // callback.
                                    response.body()?.data?.forEach {
                                        SupportingItemRepository.updateDataByItemId(context, it, viewModel.userId, "1")
                                        SupportingItemRepository.updateData(context, it, viewModel.userId, "1")
                                    }
                                    // Only after the local rows are updated does the chain
                                    // continue to the photo submission.
                                    viewModel.submitAllPhoto(context)
                                } else {
                                    // A MANUAL_SYNC run uses a dialog; any other sync type uses a
                                    // toast.
                                    if (viewModel.typeSync == "MANUAL_SYNC") viewModel.responseListener?.onFailure(response.body()?.message.toString(), "SHOW_DIALOG")
                                    else viewModel.responseListener?.onFailure(response.body()?.message.toString(), "SHOW_TOAST")
                                    viewModel.isCompleteAllSubmit.postValue("0")
                                }
                            } else {
                                // A 401 reply shows no message, but it still marks the submit as
                                // not complete.
                                if (response.code() != 401) viewModel.responseListener?.onFailure("an error occurred on supporting item, please try again later", "SHOW_TOAST")
                                viewModel.isCompleteAllSubmit.postValue("0")
                            }
                        }

                        // No usable reply was received, so the sequence stops without touching
                        // local data.
                        override fun onFailure(call: Call<SubmitSupportingItemResponse>, t: Throwable) {
                            if (t is IOException) {
                                viewModel.responseListener?.onFailure("Network error. Please try again. ", "SHOW_TOAST")
                            } else if (t is HttpException) {
                                viewModel.responseListener?.onFailure("Something unexpected happened to our request: " + t.message, "SHOW_TOAST")
                            } else {
                                viewModel.responseListener?.onFailure(t.message, "SHOW_TOAST")
                            }
                            viewModel.isCompleteAllSubmit.postValue("0")
                        }
                    })
        } else viewModel.submitAllPhoto(context)
    }
}
