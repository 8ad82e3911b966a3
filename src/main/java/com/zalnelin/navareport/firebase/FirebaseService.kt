package com.zalnelin.navareport.firebase

import android.content.Context
import com.google.firebase.messaging.FirebaseMessagingService

/** Keeps the FCM registration token that the login request sends. */
class FirebaseService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(KEY_TOKEN, token).apply()
    }

    companion object {
        private const val PREFS_NAME = "fcm_token"
        private const val KEY_TOKEN = "token"

        /** The last token FCM handed over, or null when none has arrived yet. */
        fun getToken(context: Context): String? =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_TOKEN, null)
    }
}
