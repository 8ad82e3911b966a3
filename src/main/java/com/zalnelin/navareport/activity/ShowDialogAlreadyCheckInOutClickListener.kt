/*
 * Click listener that dismisses the AlertDialog held in a shared Ref holder, if one has been
 * assigned.
 */
package com.zalnelin.navareport.activity

import android.view.View
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref

internal class ShowDialogAlreadyCheckInOutClickListener(private val dialog: Ref.ObjectRef<AlertDialog>) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.element?.dismiss()
    }

}
