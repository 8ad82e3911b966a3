/*
 * Shows the stored month name and the received total in the heading; a null total shows as null.
 */
package com.zalnelin.navareport.activity

import androidx.lifecycle.Observer

class AttendaceInActivityNextMonthObserver( private val listener: AttendaceInActivityNextMonthListener) : Observer<String> {
    override fun onChanged(t: String?) {
        listener.activity.allAttendace.text = "${listener.activity.getMonth} $t"
    }

}
