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
    Glide.with(imageView.context).load(photo).into(imageView)
}
