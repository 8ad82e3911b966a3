/*
 * On a forward calendar page change, shifts the shared month offsets and rebuilds the first date,
 * last date and name of the shown month on the activity. It then reloads that range's calendar
 * events and observes the attendance total for the heading.
 */
package com.zalnelin.navareport.activity

import android.text.format.DateFormat
import android.util.Log
import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener
import java.util.Calendar

class AttendaceInActivityNextMonthListener(val activity: AttendaceInActivity) :
    OnCalendarPageChangeListener {
    override fun onChange() {
        activity.countMonthForw = activity.countMonthForw + 1
        activity.countMonthPref = activity.countMonthPref - 1

        activity.calendar = Calendar.getInstance()
        // The offset is added to the current month each time: offset 2 from November sets month
        // 12, which the lenient Calendar reads as January of the next year.
        activity.calendar.set(Calendar.MONTH, activity.calendar.get(Calendar.MONTH) + activity.countMonthForw)
        activity.calendar.set(Calendar.DAY_OF_MONTH, activity.calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
        activity.start_date = DateFormat.format("dd/MM/yyyy", activity.calendar.time).toString()

        activity.calendar.set(Calendar.DAY_OF_MONTH, activity.calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        activity.end_date = DateFormat.format("dd/MM/yyyy", activity.calendar.time).toString()

        activity.getMonth = DateFormat.format("MMMM", activity.calendar.time).toString()

        Log.d("startdate","initData: ${activity.start_date} + ${activity.end_date}")
        activity.calendarEvent(activity.user_id.toString(), activity.start_date, activity.end_date)

        activity.attendanceViewModel.getTotalAttendanceObserver().observe(activity,
            AttendaceInActivityNextMonthObserver(this)
        )
    }
}
