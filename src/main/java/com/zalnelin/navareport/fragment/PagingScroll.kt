package com.zalnelin.navareport.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Calls [loadNext] each time a downward scroll shows the list's last row (Home's paged tabs). */
internal fun RecyclerView.onScrolledToEnd(loadNext: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            if (dy > 0 && layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) loadNext()
        }
    })
}
