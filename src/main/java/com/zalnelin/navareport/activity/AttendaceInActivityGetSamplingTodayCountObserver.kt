/*
 * Decides from one sampling's counts whether that sampling blocks attendance check-out, updating
 * the parent observer's blocking set and the activity's check-out flag and message. Any pending
 * work marks the sampling as blocking and sets a matching message. A sampling with nothing pending
 * and a recorded check-out leaves the set, and check-out is allowed only once the set is empty. A
 * null count model changes nothing.
 */
package com.zalnelin.navareport.activity

import androidx.lifecycle.Observer
import com.zalnelin.navareport.R
import com.zalnelin.navareport.model.CountFieldModel

class AttendaceInActivityGetSamplingTodayCountObserver(private val listener: AttendaceInActivityGetSamplingTodayObserver, private val samplingId: Int?) :
    Observer<CountFieldModel> {
    override fun onChanged(t: CountFieldModel?) {
        t?.let {
            // Any nonzero count here means unsubmitted work: for example, count_consumer=2 with
            // all other counts 0 goes to the generic not-submitted branch.
            if (it.count_stock_in == 0 && it.count_check_form == 0 && it.count_check_photoactivity == 0 && it.count_check_competitor == 0 && it.count_upload_document == 0 && it.count_supporting_item_draft == 0&&it.count_other_information==0&&it.count_check_in_exists==0&&it.count_check_out_exists==0&&it.count_consumer==0) {

                if (it.count_supporting_item != 0) {
                    listener.blockingSamplings.add(samplingId)
                    listener.activity.attendaceCheckingOut = false
                    listener.activity.messageCannotCheckout =
                        listener.activity.getString(R.string.message_not_submited_supp_item)
                }
                else
                    if (it.count_reconcile_supporting_item != 0) {
                        listener.blockingSamplings.add(samplingId)
                        listener.activity.attendaceCheckingOut = false
                        listener.activity.messageCannotCheckout =
                            listener.activity.getString(R.string.message_not_submited_reconcile)
                    }else if (it.count_check_out == 0) {
                        listener.activity.isSamplingCheckOut = false
                        listener.activity.messageCannotCheckout =
                            listener.activity.getString(R.string.message_not_check_out)
                    }else{
                        listener.blockingSamplings.remove(samplingId)
                        listener.activity.attendaceCheckingOut = listener.blockingSamplings.isEmpty()
                    }

            } else {
                listener.blockingSamplings.add(samplingId)
                listener.activity.attendaceCheckingOut = false
                listener.activity.messageCannotCheckout =
                    listener.activity.getString(R.string.message_not_submited)
            }
        }
    }
}
