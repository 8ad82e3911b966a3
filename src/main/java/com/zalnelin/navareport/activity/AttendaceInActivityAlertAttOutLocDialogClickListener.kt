/*
 * Dismisses whatever dialog the shared Ref holds at click time; a null element makes the click do
 * nothing.
 */
package com.zalnelin.navareport.activity

import android.view.View
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref

class AttendaceInActivityAlertAttOutLocDialogClickListener(private val dialog: Ref.ObjectRef<AlertDialog?>) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.element?.dismiss()
    }
}
