package com.zalnelin.navareport

import android.app.Application
import android.content.Context

class IrisApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
    }

    companion object {
        /** The application context, for code with no Context of its own (network Interceptor). */
        var context: Context? = null
    }
}
