/*
 * Lists stock movements as rows of SKU, name, stock-in and stock-out, and hands the tapped row's
 * entity to CallbackStockInOut so the host can open its detail.
 */
package com.zalnelin.navareport.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnelin.navareport.R
import com.zalnelin.navareport.room.entity.StockInOutEntity

class StockInOutAdapter(val ctx: Context, val data: List<StockInOutEntity>, private val callbackStockInOut: CallbackStockInOut) : RecyclerView.Adapter<StockInOutAdapter.ViewHolder>() {


    interface CallbackStockInOut {
        fun goToDetailStockInOut(stockInOutEntity: StockInOutEntity)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, p1: Int): ViewHolder {
        val mView = LayoutInflater.from(ctx).inflate(
            R.layout.view_item_stockinout,
            viewGroup, false
        )
        return ViewHolder(mView);
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.binds(data[position])
        // The click handler is replaced on every bind and looks up the entity by the position
        // captured at bind time.
        viewHolder.itemView.setOnClickListener {
            callbackStockInOut.goToDetailStockInOut(data[position])
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun binds(stockInOutEntity: StockInOutEntity) {

            // Views are looked up on every bind rather than cached in the holder.
            val tvValueItemNo = itemView.findViewById<TextView>(R.id.tvValueItemNo)
            val tvItemName = itemView.findViewById<TextView>(R.id.tvItemName)
            val tvValueStockIn = itemView.findViewById<TextView>(R.id.tvValueStockIn)
            val tvValueStockOut = itemView.findViewById<TextView>(R.id.tvValueStockOut)

            tvValueItemNo?.text = stockInOutEntity.sku.toString()
            tvItemName?.text = stockInOutEntity.name
            tvValueStockIn?.text = stockInOutEntity.stock_in.toString()
            // A null stock_out is shown as "-" instead of the text "null".
            tvValueStockOut?.text =
                    if (stockInOutEntity.stock_out == null) "-" else stockInOutEntity.stock_out.toString()
        }

    }

    override fun getItemCount(): Int {
        return data.size
    }
}
