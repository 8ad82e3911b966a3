/*
 * Two layout attribute handlers. listData passes a list of events, null included, to the
 * RecyclerView's EventAdapter; that adapter must be attached before binding runs or the cast
 * throws. textBind sets a TextView's text.
 */
package com.zalnelin.navareport.databinding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalnelin.navareport.adapter.EventAdapter
import com.zalnelin.navareport.network.response.Event

@BindingAdapter("listData")
fun bindRecyclerView(recyclerView: RecyclerView, data: List<Event>?) {
    val adapter = recyclerView.adapter as EventAdapter
    adapter.submitList(data)
}

@BindingAdapter("textBind")
fun bindText(textView: TextView, text: String?) {
    textView.text = text
}
