/*
 * Shows one stock entry passed in the launching intent and lets the user edit either its stock-in
 * or its stock-out quantity, chosen by a screen key, then validates, submits and stores it.
 * onCreate must run initUI, initData and initControl in that order. initUI reads the intent extras
 * and binds the views that the later steps fill and read. The single stockInOutEntity is shared
 * state: the save handler and updateDataStock both change it in place before handing it to
 * StockInOutViewModel. Submit results come back through a LiveData observer and through the
 * ResponseListener callbacks, which hide the progress bar.
 */
package com.zalnelin.navareport.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.zalnelin.navareport.BaseActivity
import com.zalnelin.navareport.R
import com.zalnelin.navareport.dialog.GeneralConfirmDialog
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.room.entity.StockInOutEntity
import com.zalnelin.navareport.viewmodel.ConsumerSellingItemViewModel
import com.zalnelin.navareport.viewmodel.StockInOutViewModel

/**
 * Implements the view model's response listener and the confirm dialog's callback, so both report
 * back to this screen directly.
 */
class DetailStockInOutActivity : BaseActivity(),
    StockInOutViewModel.ResponseListener,
    GeneralConfirmDialog.GeneralConfirmDialogCallback {

    private lateinit var etQtyStockOut: EditText
    private lateinit var etQtyStockIn: EditText
    private lateinit var progressBar: ProgressBar
    private lateinit var btnSaveStockInOut: Button
    private lateinit var tvNamaItemDetail: TextView
    private lateinit var tvValueItemNoDetail: TextView
    private lateinit var tvNotesDetailStockInOut: TextView
    private lateinit var tvLabelStockOut: TextView
    private lateinit var tvLabelSisaStock: TextView
    private lateinit var etQtySisaStock: EditText

    private var eventId: String? = null
    private var userId: String? = null
    /**
     * Compared against the stockin and stockout string resources to pick the mode for display,
     * validation and saving.
     */
    private var keyScreen: String? = null
    private var stockInOutEntity : StockInOutEntity? = null
    /**
     * Copied from the entity's id_pk and written back onto it before every submit and local
     * update.
     */
    private var idStockInOut:Int? = 0
    /**
     * Previously saved stock out, or 0 when there is none, so a new stock in is then limited only
     * by the sold count.
     */
    private var stockOut:Int = 0
    /**
     * Text for the stock-out field; stays empty when the entity has no stock out.
     */
    private var valueEtStockOut: String = ""

    /**
     * Internal and lazily created per activity; it is first touched in initData, after the extras
     * it needs have been read.
     */
    internal val stockInOutViewModel : StockInOutViewModel by lazy {
        ViewModelProvider(this).get(StockInOutViewModel::class.java)
    }
    private val consumerSellingItemViewModel : ConsumerSellingItemViewModel by lazy {
        ViewModelProvider(this).get(ConsumerSellingItemViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
        initData()
        initControl()
    }

    private fun initUI() {
        keyScreen = intent.getStringExtra(Util().KEY_SCREEN)

        setContentView(R.layout.activity_detail_stock_in_out)
        userId = intent.getStringExtra("userid")
        eventId = intent.getStringExtra("eventid")

        tvNamaItemDetail = findViewById(R.id.tvNamaItemDetail)
        tvNotesDetailStockInOut = findViewById(R.id.tvNotesDetailStockInOut)
        tvValueItemNoDetail = findViewById(R.id.tvValueItemNoDetail)
        btnSaveStockInOut = findViewById(R.id.btnSaveStockInOut)
        etQtyStockIn = findViewById(R.id.etQtyStockIn)
        etQtyStockOut = findViewById(R.id.etQtyStockOut)
        tvLabelStockOut = findViewById(R.id.tvLabelStockOut)
        btnSaveStockInOut = findViewById(R.id.btnSaveStockInOut)
        progressBar = findViewById(R.id.progressBar)
        tvLabelSisaStock = findViewById(R.id.tvLabelSisaStock)
        etQtySisaStock = findViewById(R.id.etQtySisaStock)
    }

    private fun initData() {
        // Registering here is what routes onSuccess and onFailure back to this activity.
        stockInOutViewModel.responseListener = this
        stockInOutViewModel.userId = userId
        stockInOutViewModel.eventId = eventId

        consumerSellingItemViewModel.setEventId(eventId)
        consumerSellingItemViewModel.setUserId(userId)

        stockInOutEntity = intent.getParcelableExtra(Util().STOCKINOUT_BUNDLE)

        tvNamaItemDetail.text = stockInOutEntity?.name
        tvValueItemNoDetail.text = stockInOutEntity?.sku

        idStockInOut = stockInOutEntity?.id_pk

        // The test works on the string form. A stock_in of 5 is set as the text "5". A stock_in of
        // 0 becomes only a hint, so the field stays empty and the stock-in save check asks for a
        // value.
        if(stockInOutEntity?.stock_in.toString() != "0")
        {
            etQtyStockIn.setText(stockInOutEntity?.stock_in.toString())

        }else{
            etQtyStockIn.hint = stockInOutEntity?.stock_in.toString()
        }

        if(stockInOutEntity?.stock_out == null){
            stockOut = 0
            valueEtStockOut = ""
        }else{
            stockOut = stockInOutEntity?.stock_out!!

            valueEtStockOut = stockInOutEntity?.stock_out.toString()
        }

        // Stock-out mode locks the stock-in field and reveals the stock-out and remaining-stock
        // fields.
        if(keyScreen  == getString(R.string.stockout)){
            tvNotesDetailStockInOut.text = getString(R.string.note_detail_stock_out)

            etQtyStockOut.setText(valueEtStockOut)
            etQtySisaStock.setText(stockInOutEntity?.current_qty.toString())

            etQtyStockIn.isEnabled = false

            tvLabelStockOut.visibility =  View.VISIBLE
            etQtyStockOut.visibility =  View.VISIBLE
            tvLabelSisaStock.visibility =  View.VISIBLE
            etQtySisaStock.visibility =  View.VISIBLE

        }

    }

    private fun initControl() {
        btnSaveStockInOut.setOnClickListener {
            // The first rule that fails shows a toast and stops the save. Emptiness is checked
            // before any toInt, so an empty field never reaches the parse. For example, in
            // stock-in mode with sold 8 and stockOut 3, entering 5 fails the sold rule and 10
            // passes. In stock-out mode with stock_in 20 and current_qty 6, entering 7 passes the
            // stock-in rule but fails the remaining-stock rule.
            if(keyScreen  == getString(R.string.stockin) && (etQtyStockIn.text.toString().isEmpty())){
                Toast.makeText(this,"Harap isi stock in terlebih dahulu", Toast.LENGTH_SHORT).show()

            }
            else if(keyScreen  == getString(R.string.stockin) && (etQtyStockIn.text.toString().toInt() < stockInOutEntity?.sold!!)){
                Toast.makeText(this,"Stock in tidak boleh kurang dari stock yang telah terjual", Toast.LENGTH_SHORT).show()

            }else if(keyScreen  == getString(R.string.stockin) && (etQtyStockIn.text.toString().toInt() < stockOut)){
                Toast.makeText(this,"Stock in tidak boleh lebih kecil dari stock out", Toast.LENGTH_SHORT).show()

            }
            else if(keyScreen  == getString(R.string.stockout) && (etQtyStockOut.text.toString().isEmpty())){
                Toast.makeText(this,"Harap isi stock out terlebih dahulu", Toast.LENGTH_SHORT).show()

            }
            else if(keyScreen  == getString(R.string.stockout) && (etQtyStockOut.text.toString().toInt() > stockInOutEntity?.stock_in!!)){
                Toast.makeText(this,"Stock out tidak boleh lebih besar dari stock in", Toast.LENGTH_SHORT).show()

            }
            else if(keyScreen  == getString(R.string.stockout) && (etQtyStockOut.text.toString().toInt() > stockInOutEntity?.current_qty!!)){
                Toast.makeText(this,"Stock out tidak boleh lebih besar dari sisa stock saat ini", Toast.LENGTH_SHORT).show()

            }
            else{
                // Hidden again by onSuccess or onFailure through hideLoading.
                progressBar.visibility = View.VISIBLE

                if(keyScreen  == getString(R.string.stockin)){
                    stockInOutEntity?.id_pk = idStockInOut
                    stockInOutEntity?.stock_in = etQtyStockIn.text.toString().toInt()
                }else{
                    stockInOutEntity?.id_pk = idStockInOut
                    stockInOutEntity?.stock_out = etQtyStockOut.text.toString().toInt()
                }

                // A response of 1 is stored as is_submit "1" and any other value as "0". The raw
                // response is also passed on so updateDataStock can decide whether to leave the
                // screen.
                stockInOutViewModel.submitStockInOut(this,stockInOutEntity, emptyList(), "SUBMIT_DATA").observe(this, Observer { response ->
                    when (response) {
                        1 -> {
                            updateDataStock("1", response)

                        }
                        else -> {
                            updateDataStock("0", response)

                        }
                    }
                })
            }
        }
    }

    /**
     * The entity is written locally whatever the submit result. is_submit records "1" only when
     * the response was 1, and "0" for any other value.
     */
    internal fun updateDataStock(isSuccessSubmit : String, response: Int) {
        // The fields are copied again so the local record matches what is on screen, whatever the
        // submit did.
        if(keyScreen  == getString(R.string.stockin)){

            stockInOutEntity?.id_pk = idStockInOut
            stockInOutEntity?.stock_in = etQtyStockIn.text.toString().toInt()
            stockInOutEntity?.is_submit = isSuccessSubmit

            // Only after a failed submit is current_qty recomputed locally, e.g. stock_in 20 and
            // sold 8 give 12. That value is then pushed to the selling-item record matched by
            // id_product.
            if(isSuccessSubmit == "0"){
                stockInOutEntity?.current_qty = (stockInOutEntity?.stock_in!! - stockInOutEntity?.sold!!)

            }

            stockInOutViewModel.updateData(this, stockInOutEntity)
            consumerSellingItemViewModel.updateCurrentQtyByItemId(this, stockInOutEntity?.current_qty, stockInOutEntity?.id_product)

        }else{

            stockInOutEntity?.id_pk = idStockInOut
            stockInOutEntity?.stock_out = etQtyStockOut.text.toString().toInt()
            stockInOutEntity?.is_submit = isSuccessSubmit

            stockInOutViewModel.updateData(this, stockInOutEntity)

        }

        // A response of 2 keeps the user on this screen; every other value closes it.
        if(response != 2){
            onBackPressed()

        }
    }

    /**
     * BaseActivity hooks: a toolbar with this title and a back button.
     */
    override fun setToolbarTitle(): String {
        return getString(R.string.detail_stockin_activity_toolbar)
    }

    private fun hideLoading(){
        progressBar.visibility = View.GONE

    }

    override fun enableBackButton(): Boolean {
        return true
    }
    override fun useToolbar(): Boolean {
        return true
    }


    /**
     * Only stops the loading indicator; closing the screen is left to updateDataStock.
     */
    override fun onSuccess(msg: String) {
        hideLoading()

    }

    /**
     * SHOW_DIALOG shows a confirm dialog tagged GENERAL_DIALOG_CANNOT_CHECKINOUT, which
     * positiveBtnClicked uses to close the screen. Any other type shows a short toast.
     */
    override fun onFailure(msg: String?, type_info: String) {
        hideLoading()

        if(type_info == "SHOW_DIALOG"){
            showGeneralConfirmDialog(this, "", "OK", "", Util().GENERAL_DIALOG_CANNOT_CHECKINOUT, false, msg.toString())

        }else{
            Toast.makeText(this,msg, Toast.LENGTH_SHORT).show()

        }

    }

    /**
     * Only the dialog type raised in onFailure closes the activity; other types are ignored here.
     */
    override fun positiveBtnClicked(type: String?, mTypeAction: String) {
        if(type == Util().GENERAL_DIALOG_CANNOT_CHECKINOUT){
            onBackPressed()

        }
    }

    /**
     * Nothing to do when the negative button is pressed.
     */
    override fun negativeBtnClicked(type: String?) {
    }

}
