/*
 * Handles a backward page change: raises the backward offset, lowers the forward one, recomputes
 * the first date, last date and name of the shown month, then reloads events and observes the
 * attendance total.
 */
package com.zalnelin.navareport.activity

import android.text.format.DateFormat
import android.util.Log
import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener
import java.util.Calendar

class AttendaceInActivityPreviousMonthListener(val activity: AttendaceInActivity) :
    OnCalendarPageChangeListener {
    override fun onChange() {
        // Both offsets move by one in opposite directions, so their sum stays the same across page
        // changes.
        activity.countMonthPref = activity.countMonthPref + 1
        activity.countMonthForw = activity.countMonthForw - 1

        activity.calendar = Calendar.getInstance()
        // The backward offset is subtracted from today's month: offset 3 in February gives month
        // -2, which the lenient Calendar treats as November of the previous year.
        activity.calendar.set(Calendar.MONTH, activity.calendar.get(Calendar.MONTH) - activity.countMonthPref)
        activity.calendar.set(Calendar.DAY_OF_MONTH, activity.calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
        activity.start_date = DateFormat.format("dd/MM/yyyy", activity.calendar.time).toString()

        activity.calendar.set(Calendar.DAY_OF_MONTH, activity.calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        activity.end_date = DateFormat.format("dd/MM/yyyy", activity.calendar.time).toString()

        activity.getMonth = DateFormat.format("MMMM", activity.calendar.time).toString()

        Log.d("startdate","initData: ${activity.start_date} + ${activity.end_date} + ${activity.getMonth}")
        activity.calendarEvent(activity.user_id.toString(),activity.start_date,activity.end_date)
        activity.attendanceViewModel.getTotalAttendanceObserver().observe(activity, AttendaceInActivityPreviousMonthObserver(this))

    }
}
