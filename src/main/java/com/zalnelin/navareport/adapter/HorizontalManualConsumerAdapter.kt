/*
 * Shows each ManualConsumerModel as one text row of its title and total, and hands taps back to
 * the owner through CallbackManualConsumer along with the tapped item and its index. The list is
 * fixed when the adapter is built, and nothing here changes it or notifies of changes.
 */
package com.zalnelin.navareport.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnelin.navareport.R
import com.zalnelin.navareport.model.ManualConsumerModel

class HorizontalManualConsumerAdapter(
        private val dataList: List<ManualConsumerModel>,
        private val callbackManualConsumer: CallbackManualConsumer

) : RecyclerView.Adapter<HorizontalManualConsumerAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_manual_consumer, parent, false)
        return MyViewHolder(view)
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val tvTitleManualConsumer = holder.itemView.findViewById<TextView>(R.id.tvTitleManualConsumer)
        /**
         * For example, a title of "Gas" with a total of 3 shows as "Gas : 3".
         */
        tvTitleManualConsumer.text = "${dataList[position].title} : ${dataList[position].total}"
        holder.itemView.setOnClickListener {
            // Both the item and the position come from the bind-time position, so the receiver
            // gets the same index it would use to find the item in the list it passed in.
            callbackManualConsumer.showDialogManualConsumer(dataList[position], position)
        }
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Whoever creates the adapter implements this, and it decides what the tap does, such as
     * opening a dialog for that item.
     */
    interface CallbackManualConsumer {
        fun showDialogManualConsumer(manualConsumerModel: ManualConsumerModel, position: Int)
    }
}
