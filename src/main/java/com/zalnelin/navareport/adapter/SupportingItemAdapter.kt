/*
 * Renders a list of supporting items as rows. Each row's icons, text colors and background depend
 * on the item's status and on which screen hosts the list. onCreateViewHolder inflates each row
 * and gives it the shared callback. onBindViewHolder takes the current item from the LiveData and
 * passes it to ViewHolder.binds, along with the screen key and the position. binds styles the row
 * and wires the check, cross and delete taps and a long press to the callback. The host screen
 * makes every change to the data, because the adapter never edits the list itself.
 */
package com.zalnelin.navareport.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

import com.zalnelin.navareport.R
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.model.SupportingItemModel

/**
 * keyScreen chooses between two status tables in binds: only a value equal to the supportitem
 * string resource picks the first table, and null or any other value picks the second.
 */
class SupportingItemAdapter (
    val context: Context,
    val data: LiveData<List<SupportingItemModel>>,
    private val keyScreen: String?,
    private var callbackDetailSupportingItem: CallbackDetailSupportingItem
) : RecyclerView.Adapter<SupportingItemAdapter.ViewHolder>() {

    /**
     * Implemented by the hosting screen; every row action ends in one of these calls, carrying the
     * item and the position it had when bound.
     */
    interface CallbackDetailSupportingItem {
        fun goDetailSupportingItem(supportingItemModel: SupportingItemModel)
        /**
         * This adapter passes type_action as either "CHECKED" or "UNCHECKED".
         */
        fun actionCheckedItem(type_action: String, supportingItemModel: SupportingItemModel, position: Int)
        fun deleteDraftSupportingItem(supportingItemModel: SupportingItemModel, position: Int)
        /**
         * statusResetSuppItem is the status binds picked for the reset, for example
         * STATUS_APPROVED_SUPPITEM for an unchecked item on the supportitem screen.
         */
        fun resetSupportingItem(supportingItemModel: SupportingItemModel, position: Int, statusResetSuppItem: String)
    }

    class ViewHolder(
        itemView: View,
        private var callbackDetailSupportingItem: SupportingItemAdapter.CallbackDetailSupportingItem
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Runs on every rebind of a recycled row, so the listeners are replaced each time and
         * capture this item and position; if rows move without being rebound, the callbacks
         * receive the older position.
         */
        fun binds(
            supportingItemModel: SupportingItemModel,
            keyScreen: String?,
            ctx: Context,
            position: Int
        ) {
            // Set by the status branches below and read by the long-press listener; while it stays
            // false, a long press does nothing.
            var isResetSuppItem: Boolean = false
            var statusResetSuppItem: String = ""

            val tvItemName = itemView.findViewById<TextView>(R.id.tvItemName)
            val tvItemQty = itemView.findViewById<TextView>(R.id.tvItemQty)
            val lnCrossAndChed = itemView.findViewById<LinearLayout>(R.id.lnCrossAndChedSupportingItem)
            val ivCross = itemView.findViewById<ImageView>(R.id.ivCrossSupportingItem)
            val ivCheck = itemView.findViewById<ImageView>(R.id.ivCheckSupportingItem)
            val ivTimerProses = itemView.findViewById<ImageView>(R.id.ivTimerProsesSupportingItem)
            val ivDelete = itemView.findViewById<ImageView>(R.id.ivDeleteSupportingItem)
            val lnList = itemView.findViewById<LinearLayout>(R.id.lnListSupportingItem)

            // Only an empty string gets the placeholder; any other name is shown as it is.
            if (supportingItemModel.item_name == "") {
                tvItemName.text = "UnNamed"
            } else {
                tvItemName.text = supportingItemModel.item_name
            }

            tvItemQty.text = supportingItemModel.item_qty.toString()

            // A caller whose key text differs from this resource string gets the second status
            // table.
            if (keyScreen == ctx.getString(R.string.supportitem)) {
                // Draft rows can only be deleted, so the delete icon is their only visible action.
                if (supportingItemModel.status == Util().STATUS_DRAFT_SUPPITEM) {
                    ivCheck.visibility = View.GONE
                    ivCross.visibility = View.GONE
                    ivTimerProses.visibility = View.GONE
                    ivDelete.visibility = View.VISIBLE
                    tvItemName.setTextColor(Color.parseColor("#4A4A4A"))
                    tvItemQty.setTextColor(Color.parseColor("#4A4A4A"))
                    lnList.setBackgroundResource(R.drawable.bg_item_default)
                } else if (supportingItemModel.status == Util().STATUS_WAITINGAPPROV_SUPPITEM) {
                    ivCheck.visibility = View.GONE
                    ivCross.visibility = View.GONE
                    ivTimerProses.visibility = View.VISIBLE
                    ivDelete.visibility = View.GONE
                    tvItemName.setTextColor(Color.parseColor("#4A4A4A"))
                    tvItemQty.setTextColor(Color.parseColor("#4A4A4A"))
                    lnList.setBackgroundResource(R.drawable.bg_item_default)
                } else if (supportingItemModel.status == Util().STATUS_APPROVED_SUPPITEM) {
                    ivCheck.visibility = View.VISIBLE
                    ivCross.visibility = View.VISIBLE
                    ivTimerProses.visibility = View.GONE
                    ivDelete.visibility = View.GONE
                    tvItemName.setTextColor(Color.parseColor("#4A4A4A"))
                    tvItemQty.setTextColor(Color.parseColor("#4A4A4A"))
                    lnList.setBackgroundResource(R.drawable.bg_item_default)
                } else if (supportingItemModel.status == Util().STATUS_UNCHECKED_SUPPITEM) {
                    ivCheck.visibility = View.GONE
                    ivCross.visibility = View.GONE
                    ivTimerProses.visibility = View.GONE
                    ivDelete.visibility = View.GONE
                    isResetSuppItem = true
                    statusResetSuppItem = Util().STATUS_APPROVED_SUPPITEM
                    lnList.setBackgroundResource(R.drawable.bg_item_red)
                    tvItemName.setTextColor(Color.parseColor("#FFFFFF"))
                    tvItemQty.setTextColor(Color.parseColor("#FFFFFF"))
                } else if (supportingItemModel.status == Util().STATUS_CHECKED_SUPPITEM ||
                    supportingItemModel.status == Util().STATUS_RECONCILECHECKED_SUPPITEM ||
                    supportingItemModel.status == Util().STATUS_RECONCILEUNCHECKED_SUPPITEM
                ) {
                    // The three checked-like statuses look alike on this screen, and each resets
                    // to approved.
                    ivCheck.visibility = View.GONE
                    ivCross.visibility = View.GONE
                    ivTimerProses.visibility = View.GONE
                    ivDelete.visibility = View.GONE
                    isResetSuppItem = true
                    statusResetSuppItem = Util().STATUS_APPROVED_SUPPITEM
                    lnList.setBackgroundResource(R.drawable.bg_item_green)
                    tvItemName.setTextColor(Color.parseColor("#4A4A4A"))
                    tvItemQty.setTextColor(Color.parseColor("#4A4A4A"))
                } else {
                    // Any other status, including a null one, gets check and cross icons and no
                    // reset.
                    tvItemName.setTextColor(Color.parseColor("#4A4A4A"))
                    tvItemQty.setTextColor(Color.parseColor("#4A4A4A"))
                    lnList.setBackgroundResource(R.drawable.bg_item_default)
                    ivCheck.visibility = View.VISIBLE
                    ivCross.visibility = View.VISIBLE
                    ivTimerProses.visibility = View.GONE
                    ivDelete.visibility = View.GONE
                }

                // On this screen the cross reports an unchecked action; on the other screen it
                // opens the detail view instead.
                ivCross.setOnClickListener {
                    callbackDetailSupportingItem?.actionCheckedItem(
                        "UNCHECKED",
                        supportingItemModel,
                        position
                    )
                }

                ivCheck.setOnClickListener {
                    callbackDetailSupportingItem?.actionCheckedItem(
                        "CHECKED",
                        supportingItemModel,
                        position
                    )
                }

                // The delete icon is visible only for drafts, although this listener is attached
                // for every status.
                ivDelete.setOnClickListener {
                    callbackDetailSupportingItem?.deleteDraftSupportingItem(
                        supportingItemModel,
                        position
                    )
                }
            } else {
                // Outside the supportitem screen, resets do not go back to approved: reconcile
                // statuses reset to checked, and unchecked resets to its own status.
                if (supportingItemModel.status == Util().STATUS_DRAFT_SUPPITEM) {
                    tvItemName.setTextColor(Color.parseColor("#4A4A4A"))
                    tvItemQty.setTextColor(Color.parseColor("#4A4A4A"))
                    lnList.setBackgroundResource(R.drawable.bg_item_default)
                    ivCheck.visibility = View.GONE
                    ivCross.visibility = View.GONE
                    ivTimerProses.visibility = View.GONE
                } else if (supportingItemModel.status == Util().STATUS_UNCHECKED_SUPPITEM) {
                    ivCheck.visibility = View.GONE
                    ivCross.visibility = View.GONE
                    ivTimerProses.visibility = View.GONE
                    isResetSuppItem = true
                    statusResetSuppItem = Util().STATUS_UNCHECKED_SUPPITEM
                    lnList.setBackgroundResource(R.drawable.bg_item_red)
                    tvItemName.setTextColor(Color.parseColor("#FFFFFF"))
                    tvItemQty.setTextColor(Color.parseColor("#FFFFFF"))
                } else if (supportingItemModel.status == Util().STATUS_RECONCILEUNCHECKED_SUPPITEM) {
                    ivCheck.visibility = View.GONE
                    ivCross.visibility = View.GONE
                    ivTimerProses.visibility = View.GONE
                    isResetSuppItem = true
                    statusResetSuppItem = Util().STATUS_CHECKED_SUPPITEM
                    lnList.setBackgroundResource(R.drawable.bg_item_red)
                    tvItemName.setTextColor(Color.parseColor("#FFFFFF"))
                    tvItemQty.setTextColor(Color.parseColor("#FFFFFF"))
                    tvItemQty.text = supportingItemModel.reconcile.toString()
                } else if (supportingItemModel.status == Util().STATUS_RECONCILECHECKED_SUPPITEM) {
                    ivCheck.visibility = View.GONE
                    ivCross.visibility = View.GONE
                    ivTimerProses.visibility = View.GONE
                    isResetSuppItem = true
                    statusResetSuppItem = Util().STATUS_CHECKED_SUPPITEM
                    lnList.setBackgroundResource(R.drawable.bg_item_green)
                    tvItemName.setTextColor(Color.parseColor("#4A4A4A"))
                    tvItemQty.setTextColor(Color.parseColor("#4A4A4A"))
                } else {
                    tvItemName.setTextColor(Color.parseColor("#4A4A4A"))
                    tvItemQty.setTextColor(Color.parseColor("#4A4A4A"))
                    lnList.setBackgroundResource(R.drawable.bg_item_default)
                    ivCheck.visibility = View.VISIBLE
                    ivCross.visibility = View.VISIBLE
                    ivTimerProses.visibility = View.GONE
                    isResetSuppItem = false
                }

                // Here the cross opens the item's detail rather than reporting an unchecked
                // action.
                ivCross.setOnClickListener {
                    callbackDetailSupportingItem?.goDetailSupportingItem(supportingItemModel)
                }

                ivCheck.setOnClickListener {
                    callbackDetailSupportingItem?.actionCheckedItem(
                        "CHECKED",
                        supportingItemModel,
                        position
                    )
                }
            }

            // A long press resets the item only when its status allows it
            itemView.setOnLongClickListener { view ->
                if (isResetSuppItem) {
                    callbackDetailSupportingItem?.resetSupportingItem(
                        supportingItemModel,
                        position,
                        statusResetSuppItem
                    )
                }
                // Returning true consumes the long press even when nothing is reset, so no click
                // follows it.
                true
            }
        }
    }

    /**
     * Inflated without attaching, because RecyclerView adds the row itself; every holder shares
     * the adapter's callback.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.view_supporting_item,
                viewGroup,
                false
            ), callbackDetailSupportingItem
        )

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // data.value!! throws if the LiveData holds no list yet, so a value must be set before the
        // RecyclerView binds rows.
        viewHolder.binds(data.value!![position], keyScreen, context, position)
    }

    override fun getItemCount(): Int {
        // The list is read on each call rather than observed, so the host must notify the adapter
        // after the LiveData changes.
        return data.value!!.size
    }
}
