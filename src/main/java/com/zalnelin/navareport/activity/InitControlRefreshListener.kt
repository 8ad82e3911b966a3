/*
 * Handles swipe-to-refresh on FieldActivity by scheduling RefreshDelayRunnable, which calls the
 * activity's hideLoading after a delay.
 */
package com.zalnelin.navareport.activity

import android.os.Handler
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class InitControlRefreshListener(val activity: FieldActivity):
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        // Hide the loading indicator after 1.5 seconds
        Handler().postDelayed(RefreshDelayRunnable(this), 1500)
    }

}
