/*
 * Reacts to any absence result, including null, by reopening AttendaceInActivity; the model's
 * content is never read.
 */
package com.zalnelin.navareport.activity

import android.content.Intent
import androidx.lifecycle.Observer
import com.zalnelin.navareport.model.AttendanceAbsentModel

class AttendaceInActivityAbsentDialogObserver(private val listener: AttendaceInActivityAbsentDialogClickListener) :
    Observer<AttendanceAbsentModel> {
    override fun onChanged(t: AttendanceAbsentModel?) {
        val intent = Intent(listener.activity, AttendaceInActivity::class.java)
        // CLEAR_TOP removes activities stacked above an existing AttendaceInActivity instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        listener.activity.startActivity(intent)

    }
}
