package com.zalnelin.navareport.databinding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalnelin.navareport.adapter.PhotoOtherInformationAdapter
import com.zalnelin.navareport.model.PhotoOtherInformationModel

@BindingAdapter("rvPhotoOtherBind")
fun rvPhotoOtherBind(recyclerView: RecyclerView, data: ArrayList<PhotoOtherInformationModel>?) {
    val adapter = recyclerView.adapter as PhotoOtherInformationAdapter
    adapter.submitList(data)
}

@BindingAdapter("photoOtherbind")
fun photoOtherbind(imageView: ImageView, photo: String?) {
    // view_item_photo binds photo and photoOther to the same view; the unset one must not clear the other's load.
    if (photo != null) Glide.with(imageView.context).load(photo).into(imageView)
}
