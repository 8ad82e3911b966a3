/*
 * Displays one supporting item history record, passed in the launching Intent under the key
 * "suppitemhistory", in five EditText fields. onCreate inflates the layout and binds the views in
 * initUI before initData fills them, because initData writes to the lateinit fields and would
 * throw if it ran first. Missing values appear as empty text or "0", and the status code is turned
 * into a readable label.
 */
package com.zalnelin.navareport.activity

import android.os.Bundle
import android.widget.EditText
import com.zalnelin.navareport.BaseActivity
import com.zalnelin.navareport.R
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.network.response.GetSupportingItemResponse

class SupportingItemHistoryDetailActivity : BaseActivity() {

    /**
     * Null when the Intent lacks the extra; every read below uses a safe call, so a missing record
     * yields default text instead of a crash.
     */
    private var itemModel : GetSupportingItemResponse.DataItem? = null
    private lateinit var itemName : EditText
    private lateinit var qty : EditText
    private lateinit var reconcile : EditText
    private lateinit var remarks : EditText
    private lateinit var status : EditText
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initUI()
        initData()
        initControl()

    }

    override fun setToolbarTitle(): String = getString(R.string.supportitemdetail)

    override fun useToolbar(): Boolean = true

    override fun enableBackButton(): Boolean = true

    private fun initUI(){
        setContentView(R.layout.activity_supporting_item_history_detail)
        itemName = findViewById(R.id.etItemName)
        qty = findViewById(R.id.etQty)
        reconcile = findViewById(R.id.etReconcile)
        remarks = findViewById(R.id.etRemarks)
        status = findViewById(R.id.etStatus)

    }

    private fun initData(){

        itemModel = intent.getParcelableExtra("suppitemhistory")
        itemName.setText(if(itemModel?.item_name == null) "" else itemModel?.item_name)
        // Null quantities and reconcile counts show "0"; otherwise the number is shown through
        // toString, so a qty of 5 appears as "5".
        qty.setText(if(itemModel?.qty == null) "0" else itemModel?.qty.toString())
        reconcile.setText(if(itemModel?.reconcile == null) "0" else itemModel?.reconcile.toString())
        remarks.setText(itemModel?.remark)
        // Each branch compares the status with a constant on a new Util instance; a null record,
        // or a status matching none of the seven codes, shows "-".
        when(itemModel?.status) {
            Util().STATUS_WAITINGAPPROV_SUPPITEM -> {
                status.setText("Waiting Approval")
            }
            Util().STATUS_APPROVED_SUPPITEM -> {
                status.setText("Approved")
            }
            Util().STATUS_REJECTED_SUPPITEM -> {
                status.setText("Rejected")
            }
            Util().STATUS_CHECKED_SUPPITEM -> {
                status.setText("Checked ")
            }
            Util().STATUS_UNCHECKED_SUPPITEM -> {
                status.setText("Unchecked")
            }
            Util().STATUS_RECONCILECHECKED_SUPPITEM -> {
                status.setText("Reconcile Checked")
            }
            Util().STATUS_RECONCILEUNCHECKED_SUPPITEM -> {
                status.setText("Reconcile Unchecked")
            }
            else ->{
                status.setText("-")
            }
        }

    }

    private fun initControl(){

    }
}
