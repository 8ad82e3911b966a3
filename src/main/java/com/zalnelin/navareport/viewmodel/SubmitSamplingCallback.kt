/*
 * Handles the server's answer to a sampling submit that carried stock, manual target, check-in/out
 * and other-information data, which the constructor holds for use afterwards. Only a successful
 * response with status 1 writes the stock and manual target rows back through the model and then
 * starts the photo upload chain. Every other outcome reports through responseListener and posts
 * "0" to isCompleteAllSubmit.
 */
package com.zalnelin.navareport.viewmodel

import android.content.Context
import android.util.Log

import com.zalnelin.navareport.network.response.SubmitSamplingResponse
import com.zalnelin.navareport.room.entity.ConsumerManualEntity
import com.zalnelin.navareport.room.entity.OtherInformationEntity
import com.zalnelin.navareport.room.entity.PhotoWithLocationEntity
import com.zalnelin.navareport.room.entity.StockInOutEntity

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class SubmitSamplingCallback(private val model: FieldViewModel, private val context: Context, private val stockInOutData: List<StockInOutEntity>, private val manualTargetData: List<ConsumerManualEntity>, private val checkInOutData: List<PhotoWithLocationEntity>?, private val otherInformationData: OtherInformationEntity?) : Callback<SubmitSamplingResponse> {
    override fun onResponse(call: Call<SubmitSamplingResponse?>, response: Response<SubmitSamplingResponse?>) {
        if(response.isSuccessful){
            // A null body counts as a status other than 1.
            if(response.body()?.status != 1) {
                model.responseListener?.onFailure(response.body()?.message, "SHOW_DIALOG")

                model.isCompleteAllSubmit.postValue("0")
            } else {
                Log.d("SUBMIT ", "SUBMIT (CHECK IN OUT, STOCK IN OUT, MANUAL TARGET, OTHER INFORMATION) SAMPLING SUCCESS")

                // Local stock and manual target rows are updated only after the server returns
                // status 1.
                stockInOutData.forEach {
                    model.updateStockInOut(context, it)
                }
                manualTargetData.forEach {
                    model.updateManualTarget(context, it)
                }

                // checkInOutData must be non-null on this path despite its nullable type, since !!
                // throws otherwise. countUpload is reset to 0 before the check-in photos upload.
                // When there are none, otherInformationData goes straight to its own upload.
                if (checkInOutData!!.isNotEmpty()) {
                    model.countUpload = 0
                    model.uploadPhotoCheckInOut(context, checkInOutData, otherInformationData)
                } else {
                    model.uploadPhotoOtherInformation(context, otherInformationData)
                }
            }
        } else {
            // A 401 posts "0" without a user message; other HTTP errors also show a toast.
            if (response.code() != 401) {
                model.responseListener?.onFailure("an error occurred on submit sampling, please try again later", "SHOW_TOAST")
            }
            model.isCompleteAllSubmit.postValue("0")
        }
    }

    override fun onFailure(call: Call<SubmitSamplingResponse?>, t: Throwable) {
        // IOException maps to a network message, HttpException to its own message, and anything
        // else to the raw message. Every branch then posts "0".
        if (t is IOException) {
            model.responseListener?.onFailure("Network error. Please try again.", "SHOW_TOAST")
        } else if (t is HttpException) {
            model.responseListener?.onFailure("Something unexpected happened to our request: ${t.message}", "SHOW_TOAST")
        } else {
            model.responseListener?.onFailure(t.message, "SHOW_TOAST")
        }
        model.isCompleteAllSubmit.postValue("0")
    }
}
