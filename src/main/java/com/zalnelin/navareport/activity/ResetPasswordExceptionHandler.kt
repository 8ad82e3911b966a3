/*
 * Coroutine exception handler that ResetPasswordActivity adds to its reset coroutine. For any
 * exception delivered to it, the handler prints the trace and hides the activity's progress bar.
 * It then unblocks input and toasts the message; a null message is shown as the text "null".
 */
package com.zalnelin.navareport.activity

import com.zalnelin.navareport.misc.hide
import com.zalnelin.navareport.misc.toast
import com.zalnelin.navareport.misc.unblockInput
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ResetPasswordExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val activity: ResetPasswordActivity
) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        hide(activity.progress_bar)
        unblockInput(activity)
        toast(activity, exception.message.toString())
    }
    
}
