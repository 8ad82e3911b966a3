/*
 * Confirms the absent dialog: an empty remark only shows a warning dialog, otherwise the absence
 * is submitted and its result observed.
 */
package com.zalnelin.navareport.activity

import android.text.Editable
import android.view.View
import com.zalnelin.navareport.R

class AttendaceInActivityAbsentDialogClickListener(val activity: AttendaceInActivity, private val remark : Editable) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (remark.isEmpty()){
            val title = activity.getString(R.string.dialog_warning)
            val message = activity.getString(R.string.notes_empty)
            activity.alertAttOutLocDialog(title, message)
        }else{

            // The user id, coordinates, location and remark text are read from the activity at
            // click time, and the result is observed with the activity as lifecycle owner.
            activity.attendanceViewModel.attendanceAbsent(
                activity.user_id.toString(),
                activity.latlong,
                activity.location,
                remark.toString()
            ).observe(activity, AttendaceInActivityAbsentDialogObserver(this))
        }
    }
}
