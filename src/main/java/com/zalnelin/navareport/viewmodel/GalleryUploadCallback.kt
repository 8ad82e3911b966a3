/*
 * Handles the reply to one upload in a chain that sends the photos in allPhotoData one at a time.
 * viewModel.countUpload is the shared cursor: on status 1 the returned image path is saved for the
 * photo at that index, the cursor advances, and the view model is asked to send the next photo.
 * When the cursor reaches the list size, notEmptyDataSubmit is set and submitSampling starts. A
 * rejection, an HTTP error or a transport failure reports to the listener and posts "0" to
 * isCompleteAllSubmit, which ends the chain.
 */
package com.zalnelin.navareport.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.zalnelin.navareport.model.CheckFormModel
import com.zalnelin.navareport.network.response.GalleryUploadImageResponse
import com.zalnelin.navareport.room.repository.FieldRepository
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * countUpload indexes allPhotoData, so it must still point at the photo that this reply answers
 * when onResponse runs.
 */
internal class GalleryUploadCallback(private val viewModel: FieldViewModel, private val context: Context, private val allPhotoData: List<CheckFormModel>) : Callback<GalleryUploadImageResponse?> {

    override fun onResponse(call: Call<GalleryUploadImageResponse?>, response: Response<GalleryUploadImageResponse?>) {
        if (response.isSuccessful) {
            if (response.body()?.status == 1) {
                // The database update and the next steps run in viewModelScope, so they stop if
                // the view model is cleared.
                viewModel.viewModelScope.launch {
                    FieldRepository.updateDataGalleryPhotoSubmitAll(context, allPhotoData[viewModel.countUpload].id_pk, response.body()?.data?.image_path.toString())
                    // The counter is incremented before the size check. With 3 photos, the third
                    // success raises it from 2 to 3, which equals the size, so submitSampling
                    // runs.
                    viewModel.countUpload++
                    viewModel.submitGalleryUploadImage(context, allPhotoData)
                    if (viewModel.countUpload == allPhotoData.size) {
                        viewModel.notEmptyDataSubmit = true
                        viewModel.submitSampling(context)
                    }
                }
            } else {
                // A MANUAL_SYNC run shows the server's message in a dialog; any other sync type
                // shows it in a toast.
                if (viewModel.typeSync == "MANUAL_SYNC") viewModel.responseListener?.onFailure(response.body()?.message.toString(), "SHOW_DIALOG")
                else viewModel.responseListener?.onFailure(response.body()?.message.toString(), "SHOW_TOAST")
                // postValue can be called from any thread. The value "0" marks the whole submit as
                // not complete.
                viewModel.isCompleteAllSubmit.postValue("0")
            }
        } else {
            // A 401 reply shows no message, but it still marks the submit as not complete on the
            // next line.
            if (response.code() != 401) viewModel.responseListener?.onFailure("an error occurred on upload photo please try again later " + response.errorBody()?.string(), "SHOW_TOAST")
            viewModel.isCompleteAllSubmit.postValue("0")
        }
    }

    /**
     * This is a transport or processing failure, classified the same way as in the other tasks,
     * and it also ends the chain with "0".
     */
    override fun onFailure(call: Call<GalleryUploadImageResponse?>, t: Throwable) {
        if (t is IOException) {
            viewModel.responseListener?.onFailure("Network error. Please try again.", "SHOW_TOAST")
        } else if (t is HttpException) {
            viewModel.responseListener?.onFailure("Something unexpected happened to our request: " + t.message, "SHOW_TOAST")
        } else {
            viewModel.responseListener?.onFailure(t.message, "SHOW_TOAST")
        }
        viewModel.isCompleteAllSubmit.postValue("0")
    }
}
