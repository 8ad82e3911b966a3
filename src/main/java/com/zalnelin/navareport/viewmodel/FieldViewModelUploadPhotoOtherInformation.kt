/*
 * Uploads the photos stored for one other-information record as a single multipart request. The
 * record's photo rows are read from FieldRepository. Each qualifying row becomes an "image" part
 * and has is_submit set to "1" in memory before the request is sent. Fixed text parts carry the
 * image type, an empty title and description, and the view model's user and event IDs. The call is
 * enqueued, and its callback gets a holder for the view model, context and record, plus the same
 * row list.
 */
package com.zalnelin.navareport.viewmodel

import android.content.Context

import com.zalnelin.navareport.network.RetrofitService
import com.zalnelin.navareport.room.entity.OtherInformationEntity
import com.zalnelin.navareport.room.repository.FieldRepository

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

suspend fun uploadPhotoOtherInformationTask(fieldViewModel: FieldViewModel,context: Context,otherInformationData: OtherInformationEntity){
    val entryData =
        FieldRepository.getOtherInformationPhotoSubmitAll(context, otherInformationData.id_pk)
    val imageList: MutableList<MultipartBody.Part> = ArrayList();
    // Only photos that have a path and were not submitted yet are uploaded
    entryData?.forEach {
        if(it.foto.length>0 && it.is_submit=="0") {
            val file = File(it.foto)
            val requestFile: RequestBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), file)
            val multiPartBody: MultipartBody.Part =
                MultipartBody.Part.createFormData("image", file.name, requestFile);
            imageList.add(multiPartBody);
            it.is_submit = "1"
        }
    }
    val imageTypeBody: RequestBody =
        RequestBody.create(MediaType.parse("multipart/form-data"), "10")
    val titleBody: RequestBody =
        RequestBody.create(MediaType.parse("multipart/form-data"), "")
    val descBody: RequestBody =
        RequestBody.create(MediaType.parse("multipart/form-data"), "")
    val userBody: RequestBody =
        RequestBody.create(MediaType.parse("multipart/form-data"), fieldViewModel.userId.toString())
    val eventBody: RequestBody =
        RequestBody.create(MediaType.parse("multipart/form-data"), fieldViewModel.eventId.toString())
    // If entryData is null or no row qualifies, the request still goes out with an empty image
    // list, and the callback receives that null or unchanged list.
    RetrofitService.retrofitService.uploadImageOtherInformation(imageTypeBody, titleBody, descBody, userBody, eventBody,imageList)
        .enqueue(UploadPhotoOtherInformationCallback(UploadPhotoOtherInformationTask(fieldViewModel, context, otherInformationData),entryData))
}

/**
 * Bundles the view model, context and record so they can be handed to the upload callback as one
 * object.
 */
class UploadPhotoOtherInformationTask(val model: FieldViewModel, val context: Context, val otherInformationData: OtherInformationEntity)
