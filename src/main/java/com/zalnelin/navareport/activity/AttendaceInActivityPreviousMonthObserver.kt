/*
 * Puts the previous-month listener's month name and the observed total into the heading text; a
 * null total shows literally as null.
 */
package com.zalnelin.navareport.activity

import androidx.lifecycle.Observer

class AttendaceInActivityPreviousMonthObserver( private val listener: AttendaceInActivityPreviousMonthListener) : Observer<String> {
    override fun onChanged(t: String?) {
        listener.activity.allAttendace.text = "${listener.activity.getMonth} $t"
    }

}
