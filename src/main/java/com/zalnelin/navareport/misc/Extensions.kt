/*
 * isEmailValid requires the whole string to match Android's email-address pattern. Every other
 * function forwards to the ViewUtils helper of the same name.
 */
package com.zalnelin.navareport.misc

import android.app.Activity
import android.content.Context
import android.util.Patterns
import android.view.View

fun View.show() = show(this)

fun View.hide() = hide(this)

fun Context.toast(message: String) = toast(this, message)

fun Activity.blockInput() = blockInput(this)

fun Activity.unblockInput() = unblockInput(this)

fun String.md5(): String = md5(this)

fun String.isEmailValid(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()
