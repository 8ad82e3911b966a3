/*
 * Shows a fixed list of supporting-item history records, one row per DataItem with its name,
 * quantity and reconcile value. onBindViewHolder passes each item to ViewHolder.bind, which fills
 * the row. bind also makes a tap open SupportingItemHistoryDetailActivity with that item.
 */
package com.zalnelin.navareport.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalnelin.navareport.R
import com.zalnelin.navareport.activity.SupportingItemHistoryDetailActivity
import com.zalnelin.navareport.network.response.GetSupportingItemResponse

/**
 * The list is taken once at construction, and the adapter never changes it.
 */
class SupportingItemHistoryAdapter(
    val context: Context,
    val data: List<GetSupportingItemResponse.DataItem>
) : RecyclerView.Adapter<SupportingItemHistoryAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder = ViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.view_supporting_item_history, parent, false)
        )
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(item: GetSupportingItemResponse.DataItem) {
            val tvItemName = itemView.findViewById<TextView>(R.id.tvItemName)
            val tvItemQty = itemView.findViewById<TextView>(R.id.tvItemQty)
            val tvReconcile = itemView.findViewById<TextView>(R.id.tvReconcile)

            tvItemName.text = item.item_name
            tvItemQty.text = item.qty.toString()
            // A null reconcile shows "-", and any other value shows its string form, so 3 becomes
            // "3".
            tvReconcile.text = "${item.reconcile?: "-"}"

            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The detail activity must read the item under the key "suppitemhistory";
                    // putExtra with an object needs DataItem to be Serializable or Parcelable.
                    val intent = Intent(view!!.context, SupportingItemHistoryDetailActivity::class.java).apply {
                        putExtra("suppitemhistory", item)
                    }
                    view.context.startActivity(intent)
                }

            })
        }
    }

}
