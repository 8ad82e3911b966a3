/*
 * Renders a sale's item lines from a LiveData list of StockInOutModel, each row showing the name,
 * a rupiah price and an editable quantity with minus and plus buttons. Every accepted quantity
 * change is written straight into the row's model object and reported through
 * ListenerItemQty.changeTotal with the row position, so the host can recompute totals. A quantity
 * is capped at the item's current_qty plus the quantity the row held when it was bound. Going past
 * that cap calls showDialogLimitStock and the new value is not kept. Typed input and both buttons
 * pass through the same TextWatcher, because each button sets the field's text.
 */
package com.zalnelin.navareport.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.zalnelin.navareport.R
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.model.StockInOutModel

class SellingItemAdapter(private val ctx: Context, val data: LiveData<List<StockInOutModel>>, listenerItemQty: ListenerItemQty) : RecyclerView.Adapter<SellingItemAdapter.ViewHolder>() {

    private var listenerItemQty: ListenerItemQty = listenerItemQty

    interface ListenerItemQty{
        /**
         * Called after the model's qty has already been updated, with the adapter position
         * captured when the row was bound.
         */
        fun changeTotal(stockInOutModel: StockInOutModel, position: Int)
        /**
         * Called when a typed or incremented quantity would exceed the row's cap; that quantity is
         * not stored in the model.
         */
        fun showDialogLimitStock(stockInOutModel: StockInOutModel)
    }



    override fun onCreateViewHolder(viewGroup: ViewGroup, p1: Int): ViewHolder {
        val mView = LayoutInflater.from(ctx).inflate(
            R.layout.view_item_selling,
            viewGroup, false
        )
        return ViewHolder(mView, listenerItemQty);
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The list is read from the LiveData's current value on every call, so the LiveData must
        // already hold a list before the RecyclerView asks for rows.
        viewHolder.binds(data.value!![position], listenerItemQty, position, ctx)
    }

    override fun getItemCount(): Int {
        return data.value!!.size
    }

    class ViewHolder(itemView: View, listenerItemQty: ListenerItemQty) : RecyclerView.ViewHolder(itemView) {

        private var tvItemNameSelling: TextView? = null
        private var etQtyItemSelling: EditText? = null
        private var ivPlusItemSelling: ImageView? = null
        private var ivMinItemSelling: ImageView? = null
        private var tvHargaItemSelling: TextView? = null
        private var tvStock: TextView? = null
        /**
         * The watcher installed by the last binds call, kept so the next bind of this recycled
         * holder can detach it.
         */
        private var qtyWatcher: TextWatcher? = null

        init {

            tvItemNameSelling = itemView.findViewById(R.id.tvItemNameSelling)
            etQtyItemSelling = itemView.findViewById(R.id.etQtyItemSelling)
            ivPlusItemSelling = itemView.findViewById(R.id.ivPlusItemSelling)
            ivMinItemSelling = itemView.findViewById(R.id.ivMinItemSelling)
            tvHargaItemSelling = itemView.findViewById(R.id.tvHargaItemSelling)
            tvStock = itemView.findViewById(R.id.tvStock)

        }

        fun binds(stockInOutModel: StockInOutModel, listenerItemQty: ListenerItemQty, position: Int, ctx: Context) {
            // Detaching first matters because the setText calls below would otherwise fire the
            // previous row's watcher and write this text into that row's model.
            qtyWatcher?.let { etQtyItemSelling?.removeTextChangedListener(it) }
            tvItemNameSelling?.text = stockInOutModel.name
            tvHargaItemSelling?.text = "Rp. "+Util().formatRupiah(stockInOutModel.price.toDouble())

            // countQty is shared by the watcher and both click listeners, so all three read and
            // change the same running quantity for this row.
            var countQty = 0
            // Snapshot taken at bind time; later edits change stockInOutModel.qty but not this
            // value, so the cap stays current_qty plus the quantity held on entry.
            val qtyExists = stockInOutModel.qty

            // A zero quantity is shown as an empty field with a "0" hint rather than the text "0".
            if(stockInOutModel.qty != 0){
                etQtyItemSelling?.setText(stockInOutModel.qty.toString())
                countQty = stockInOutModel.qty
            }else{
                etQtyItemSelling?.setText("")
                etQtyItemSelling?.hint = "0"
                countQty = stockInOutModel.qty
            }

            if(stockInOutModel.stock_in == null || stockInOutModel.stock_in != 0){
                tvStock?.visibility = View.GONE
            }else{
                tvStock?.visibility = View.VISIBLE
                tvStock?.text = "Stock " + stockInOutModel.stock_in
            }

            // Attached only after the field text is set above, so filling in the row does not
            // report a change.
            val watcher = object: TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if(s.toString().isNotEmpty()){
                        // Removing a leading zero calls setText, which runs this watcher again on
                        // the shortened text, so "05" re-enters as "5".
                        if(s.toString().startsWith("0")){
                            etQtyItemSelling?.setText(s.toString().replaceFirst("0", ""))
                        }
                        if(etQtyItemSelling?.text.toString().isNotEmpty()){
                            // remaining stock plus the quantity this line already held
                            val calcRealQty = stockInOutModel.current_qty + qtyExists
                            // Example: current_qty 5 and qtyExists 2 give a cap of 7; typing 8
                            // gives calc -1 and is rejected, while typing 7 gives 0 and is
                            // accepted.
                            val calc = calcRealQty - Integer.parseInt(etQtyItemSelling?.text.toString())
                            if( calc < 0){

                                // The model's qty still holds the last accepted value, because it
                                // is only written on acceptance, so the field reverts to it.
                                countQty = stockInOutModel.qty
                                etQtyItemSelling?.setText(countQty.toString())
                                listenerItemQty.showDialogLimitStock(stockInOutModel)
                            }
                            else{
                                countQty = Integer.parseInt(s.toString())
                                stockInOutModel.qty = countQty
                                listenerItemQty.changeTotal(stockInOutModel, position)
                            }
                        }else{
                            countQty = Integer.parseInt(s.toString())
                            stockInOutModel.qty = countQty
                            listenerItemQty.changeTotal(stockInOutModel, position)
                        }
                    }else{
                        // An empty field counts as quantity 0 and is reported as such.
                        countQty = 0
                        etQtyItemSelling?.hint = "0"
                        stockInOutModel.qty = countQty
                        listenerItemQty.changeTotal(stockInOutModel, position)
                    }
                }

            }
            qtyWatcher = watcher
            etQtyItemSelling?.addTextChangedListener(watcher)

            ivMinItemSelling?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Stops at 0; pressing minus on an empty or zero field only resets the hint.
                    if (countQty > 0){
                        countQty--
                        etQtyItemSelling?.setText(countQty.toString())
                        // Keeps the cursor after the last digit. The setText above also runs the
                        // watcher, which checks and reports the same value.
                        etQtyItemSelling?.setSelection(etQtyItemSelling?.text?.length!!)
                        stockInOutModel.qty = countQty

                        listenerItemQty.changeTotal(stockInOutModel, position)
                    }else{
                        etQtyItemSelling?.hint = "0"
                    }


                }
            })

            ivPlusItemSelling?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Incremented before the check, but the check reads the field's text, which
                    // still holds the value from before the press; the watcher run by setText then
                    // checks the new value against the cap.
                    countQty++

                    if(etQtyItemSelling?.text.toString().length > 0){
                        // remaining stock plus the quantity this line already held
                        val calcRealQty = stockInOutModel.current_qty + qtyExists
                        val calc = calcRealQty - Integer.parseInt(etQtyItemSelling?.text.toString())
                        if(calc < 0)
                        {
                            // Undo the increment so countQty keeps matching the field.
                            countQty--

                            listenerItemQty.showDialogLimitStock(stockInOutModel)
                        }else{
                            etQtyItemSelling?.setText(countQty.toString())
                            etQtyItemSelling?.setSelection(etQtyItemSelling?.text?.length!!)
                            stockInOutModel.qty = countQty

                            listenerItemQty.changeTotal(stockInOutModel, position)
                        }

                    }else{
                        // With an empty field the increment is written without a check here; the
                        // watcher run by setText applies the cap.
                        etQtyItemSelling?.setText(countQty.toString())
                        etQtyItemSelling?.setSelection(etQtyItemSelling?.text?.length!!)
                        stockInOutModel.qty = countQty

                        listenerItemQty.changeTotal(stockInOutModel, position)
                    }


                }
            })




        }

    }
}
