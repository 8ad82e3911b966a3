/*
 * Layout attribute handlers for the issue report views. Two push photo and issue lists into
 * RecyclerView adapters that must already be attached, or their casts throw. One loads a photo
 * string into an ImageView through Glide, and one toggles visibility from a boolean.
 */
package com.zalnelin.navareport.databinding

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalnelin.navareport.adapter.IssueListAdapter
import com.zalnelin.navareport.adapter.PhotoIssueAdapter
import com.zalnelin.navareport.model.IssueListModel
import com.zalnelin.navareport.model.PhotoIssueModel

@BindingAdapter("rvPhotoIssueBind")
fun rvPhotoIssueBind(recyclerView: RecyclerView, data: ArrayList<PhotoIssueModel>?) {
    val adapter = recyclerView.adapter as PhotoIssueAdapter
    adapter.submitList(data)
}

@BindingAdapter("rvIssueListBind")
fun rvIssueListBind(recyclerView: RecyclerView, data: List<IssueListModel>?) {
    val adapter = recyclerView.adapter as IssueListAdapter
    adapter.submitList(data)
}

@BindingAdapter("photoIssuebind")
fun photoIssuebind(imageView: ImageView, photo: String?) {
    // Unlike photoOtherbind, which skips null, a null photo is passed to Glide as is.
    Glide.with(imageView.context).load(photo).into(imageView)
}

@BindingAdapter("setVisibility")
fun setVisibility(view: View, isVisible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}
