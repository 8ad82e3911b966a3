/*
 * For each of today's samplings, starts observing its counts through a count observer that shares
 * this object's blocking set; a null or empty list allows check-out at once.
 */
package com.zalnelin.navareport.activity

import android.content.Context
import androidx.lifecycle.Observer
import com.zalnelin.navareport.room.entity.SamplingEventEntity

class AttendaceInActivityGetSamplingTodayObserver (
    val activity: AttendaceInActivity,
    val context: Context,
    val userId: String
) :
    Observer<List<SamplingEventEntity>> {
    /** Today's samplings whose latest counts block check-out; a passing one allows it only when none is left. */
    internal val blockingSamplings = HashSet<Int?>()

    override fun onChanged(t: List<SamplingEventEntity>?) {
        if (t?.isEmpty() == false) {
            for (sampling in t) {
                // Each list update registers a new count observer per sampling, so repeated
                // updates add observers for the same sampling.
                activity.attendanceViewModel.getCountAll(
                    context,
                    userId,
                    sampling.id_pk.toString()
                )!!.observe(activity, AttendaceInActivityGetSamplingTodayCountObserver(this, sampling.id_pk))
                // If the flag is already false when checked, the remaining samplings get no count
                // observer.
                if (!activity.attendaceCheckingOut)
                    break
            }
        } else {
            activity.attendaceCheckingOut = true
        }
    }
}
