/*
 * Handles the Retrofit result of an other-information photo upload, taking the model and context
 * from its UploadPhotoOtherInformationTask. An HTTP success with status 1 saves the other
 * information and photo records through the model, resets countSubmitQuizSellingConsumer to 0 and
 * loads quiz, selling and consumer data. Every other outcome posts "0" to isCompleteAllSubmit and,
 * apart from a 401, sends a message to responseListener if one is set.
 */
package com.zalnelin.navareport.viewmodel

import android.util.Log

import com.zalnelin.navareport.network.response.GalleryUploadImageResponse
import com.zalnelin.navareport.room.entity.OtherInformationFotoEntity

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class UploadPhotoOtherInformationCallback(
    private val task: UploadPhotoOtherInformationTask,
    private val otherInformationPhotoData: List<OtherInformationFotoEntity>?
) : Callback<GalleryUploadImageResponse> {

    override fun onResponse(call: Call<GalleryUploadImageResponse>, response: Response<GalleryUploadImageResponse>) {
        if (response.isSuccessful) {
            // The body is read null-safely, so a null body or any status other than 1 goes to the
            // else branch.
            when (response.body()?.status) {
                1 -> {
                    Log.d("SUBMIT ", "SUBMIT PHOTO OTHER INFORMATION SUCCESS")
                    task.model.updateOtherInformation(task.context, task.otherInformationData, otherInformationPhotoData)

                    task.model.countSubmitQuizSellingConsumer = 0
                    task.model.getQuizSellingConsumerData(task.context)
                }
                else -> {
                    // A manual sync shows the server message as a dialog, and other sync types
                    // show it as a toast; a null message is sent as the text "null" because of
                    // toString.
                    if(task.model.typeSync == "MANUAL_SYNC"){
                        task.model.responseListener?.onFailure(response.body()?.message.toString(), "SHOW_DIALOG")
                    }
                    else{
                        task.model.responseListener?.onFailure(response.body()?.message.toString(), "SHOW_TOAST")
                    }
                    task.model.isCompleteAllSubmit.postValue("0")
                }
            }
        } else {
            // A 401 gets no message here, but the submit is still marked incomplete.
            if (response.code() != 401) {
                task.model.responseListener?.onFailure("an error occurred on photo other information, please try again later", "SHOW_TOAST")
            }
            task.model.isCompleteAllSubmit.postValue("0")
        }
    }

    override fun onFailure(call: Call<GalleryUploadImageResponse>, t: Throwable) {
        // An IOException means the request could not complete over the network, and any other
        // throwable passes its own message, which may be null.
        when (t) {
            is IOException -> {
                task.model.responseListener?.onFailure("Network error. Please try again.", "SHOW_TOAST")
            }
            is HttpException -> {
                task.model.responseListener?.onFailure("Something unexpected happened to our request: ${t.message}", "SHOW_TOAST")
            }
            else -> {
                task.model.responseListener?.onFailure(t.message, "SHOW_TOAST")
            }
        }
        task.model.isCompleteAllSubmit.postValue("0")
    }
}
