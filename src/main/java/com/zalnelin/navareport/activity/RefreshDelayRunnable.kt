/*
 * Calls hideLoading on the listener's activity when the delayed refresh timer fires.
 */
package com.zalnelin.navareport.activity

internal class RefreshDelayRunnable(private val listener: InitControlRefreshListener) : Runnable {

    override fun run() {
        listener.activity.hideLoading()
    }

}
