/*
 * Layout attribute handlers for history views. rvHistoryBind feeds HistoryModel lists to an
 * attached HistoryAdapter, and tvHistoryTextbind sets a TextView's text.
 */
package com.zalnelin.navareport.databinding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalnelin.navareport.adapter.HistoryAdapter
import com.zalnelin.navareport.model.HistoryModel

@BindingAdapter("rvHistoryBind")
fun rvHistoryBind(recyclerView: RecyclerView, data: List<HistoryModel>?) {
    val adapter = recyclerView.adapter as HistoryAdapter
    // toMutableList gives the adapter its own copy, so each call submits a new list instance; null
    // stays null.
    adapter.submitList(data?.toMutableList())
}

@BindingAdapter("tvHistoryTextbind")
fun tvHistoryTextbind(textView: TextView, text: String?) {
    textView.text = text
}
