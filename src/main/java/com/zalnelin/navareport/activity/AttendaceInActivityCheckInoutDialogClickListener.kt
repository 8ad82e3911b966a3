/*
 * On click, dismisses the dialog currently held in the Ref; if the Ref is still empty the click is
 * ignored.
 */
package com.zalnelin.navareport.activity

import android.view.View
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref

class AttendaceInActivityCheckInoutDialogClickListener(
    private val dialog: Ref.ObjectRef<AlertDialog?>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.element?.dismiss()
    }
}
