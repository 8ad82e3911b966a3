/*
 * Layout attribute handlers for sampling lists. rvSamplingBind submits SamplingModel lists, null
 * included, to the attached SamplingAdapter, and tvSamplingTextbind sets a TextView's text.
 */
package com.zalnelin.navareport.databinding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalnelin.navareport.adapter.SamplingAdapter
import com.zalnelin.navareport.model.SamplingModel

@BindingAdapter("rvSamplingBind")
fun rvSamplingBind(recyclerView: RecyclerView, data: List<SamplingModel>?) {
    // The cast throws when no SamplingAdapter is set on the RecyclerView yet.
    val adapter = recyclerView.adapter as SamplingAdapter
    adapter.submitList(data)
}

@BindingAdapter("tvSamplingTextbind")
fun tvSamplingTextbind(textView: TextView, text: String?) {
    textView.text = text
}
