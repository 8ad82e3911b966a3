/*
 * Dismisses the Ref's dialog when clicked; the holder is read on each click, and an unset holder
 * leaves nothing to close.
 */
package com.zalnelin.navareport.activity

import android.view.View
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref

class AttendaceInActivityCheckOutDialogClickListener(
    private val dialog: Ref.ObjectRef<AlertDialog?>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.element?.dismiss()
    }
}
