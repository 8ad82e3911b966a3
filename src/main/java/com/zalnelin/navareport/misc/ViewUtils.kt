/*
 * View, window and hash helpers that Extensions.kt wraps. hide uses GONE, so the view also gives
 * up its layout space. blockInput sets one window flag and touches stay ignored until unblockInput
 * clears it. md5 uses signum 1 so the digest reads as positive, and pads because toString(16)
 * drops leading zeros.
 */
package com.zalnelin.navareport.misc

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import java.math.BigInteger
import java.security.MessageDigest

fun show(view: View) {
    view.visibility = View.VISIBLE
}

fun hide(view: View) {
    view.visibility = View.GONE
}

fun toast(context: Context, message: String?) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/** Ignores touches on the whole window while a request runs. */
fun blockInput(activity: Activity) {
    activity.window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}

fun unblockInput(activity: Activity) {
    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}

/** Lower-case, 32-digit hex md5 of the UTF-8 bytes. */
fun md5(s: String): String =
    BigInteger(1, MessageDigest.getInstance("MD5").digest(s.toByteArray())).toString(16).padStart(32, '0')
