/*
 * Shows one supporting item passed in through the intent, lets the user edit its quantity and
 * remarks, and submits it through SupportingItemViewModel. onCreate reads the extras and binds the
 * views, then fills the fields, then wires the save button; initData depends on both the views and
 * the extras that initUi sets. On save, the input is validated, the model is changed in place and
 * wrapped in a one-item list, and the view model answers through onSuccess or onFailure. Both
 * callbacks hide the progress bar and then either leave the screen or show a dialog.
 */
package com.zalnelin.navareport.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import com.zalnelin.navareport.BaseActivity
import com.zalnelin.navareport.R
import com.zalnelin.navareport.dialog.GeneralConfirmDialog
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.model.SupportingItemModel
import com.zalnelin.navareport.room.entity.SupportingItemEntity
import com.zalnelin.navareport.viewmodel.SupportingItemViewModel

class DetailSupportingItemActivity : BaseActivity(), SupportingItemViewModel.ResponseListener,
    GeneralConfirmDialog.GeneralConfirmDialogCallback {

    private lateinit var tvQty: TextView
    private lateinit var etItemName: EditText
    private lateinit var etQty: EditText
    private lateinit var etRemarks: EditText
    private lateinit var btnSaveSupportingItem: Button
    private lateinit var progressBar: ProgressBar

    private var userId: String? = null
    private var eventId: String? = null
    private var keyScreen: String? = null
    private var supportingItemModel: SupportingItemModel? = null
    private var supportingItemEntity: SupportingItemEntity? = null

    /**
     * These are rebuilt on every save, so the list passed to the view model holds only the current
     * item.
     */
    private var supportinItemModelList = MutableLiveData<List<SupportingItemModel>>()
    private var supportinItemModelMutableList = ArrayList<SupportingItemModel>()

    /**
     * Created lazily on first access in initData, which runs after the activity exists.
     */
    private val supportingItemViewModel: SupportingItemViewModel by lazy {
        ViewModelProvider(this).get(SupportingItemViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUi()
        initData()
        initControl()
    }

    private fun initUi() {
        // The screen key is both the toolbar title and the switch that selects the reconcile label
        // in initData.
        keyScreen = intent.getStringExtra(Util().KEY_SCREEN)
        setContentView(R.layout.activity_detail_supporting_item)
        etItemName = findViewById(R.id.etItemName)
        etQty = findViewById(R.id.etQty)
        etRemarks = findViewById(R.id.etRemarks)
        progressBar = findViewById(R.id.progressBar)

        tvQty = findViewById(R.id.tvLableQty)
        btnSaveSupportingItem = findViewById(R.id.btnSaveSupportingItem)
        userId = intent.getStringExtra("userid")
        eventId = intent.getStringExtra("eventid")
        supportingItemModel =
            intent.getParcelableExtra<SupportingItemModel>(Util().SUPPORTINGITEM_BUNDLE)
    }

    override fun setToolbarTitle(): String? {
        return keyScreen
    }

    override fun enableBackButton(): Boolean {
        return true
    }

    override fun useToolbar(): Boolean {
        return true
    }

    private fun initData() {
        supportingItemViewModel.userId = userId
        supportingItemViewModel.eventId = eventId
        supportingItemViewModel.responseListener = this
        // Matched against a string resource, so the sender must pass exactly that resource text
        // for the label to change.
        if (keyScreen == getString(R.string.reconcilesupport)) {
            tvQty.text = this.getString(R.string.reconcile_qty)
        }
        // An empty name shows a placeholder. Any other value, including a null, is shown as it is.
        if (supportingItemModel?.item_name == "") {
            etItemName.setText("UnNamed")
        } else {
            etItemName.setText(supportingItemModel?.item_name)
        }

        // An existing reconcile value takes precedence over the original quantity. With item_qty
        // 10 and reconcile 7, the field shows 7. With reconcile null, it shows 10.
        if (supportingItemModel?.reconcile == null) {
            etQty.setText(supportingItemModel?.item_qty.toString())
        } else {
            etQty.setText(supportingItemModel?.reconcile.toString())
        }

        etRemarks.setText(supportingItemModel?.remark)

    }

    private fun initControl() {
        btnSaveSupportingItem.setOnClickListener {
            // The checks run in order: an empty quantity, then empty remarks, then a quantity
            // above the item's own. Only the first failure shows a toast.
            if (etQty.text.toString().isEmpty()) {
                Toast.makeText(
                    this,
                    "Harap isi quantity reconcile",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (etRemarks.text.toString().isEmpty()) {
                Toast.makeText(
                    this,
                    "Harap isi remarks",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (supportingItemModel?.item_qty!! < etQty.text.toString().toInt()) {
                Toast.makeText(
                    this,
                    "Quantity reconcile tidak boleh lebih besar dari quantity supporting item",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // The spinner stays visible until onSuccess or onFailure hides it.
                progressBar.visibility = View.VISIBLE
                // The model from the intent is changed in place, so the submitted item carries the
                // new reconcile and remark.
                supportingItemModel?.reconcile = etQty.text.toString().toInt()
                supportingItemModel?.remark = etRemarks.text.toString()
                supportinItemModelMutableList.clear()
                supportingItemModel?.let { supportinItemModelMutableList.add(it) }
                supportinItemModelList.value = supportinItemModelMutableList
                // The item is sent with the unchecked-reconcile status and the screen key. The
                // view model reports back through the listener set in initData.
                supportingItemViewModel.submitSupportingItem(
                    supportinItemModelList.value,
                    this,
                    Util().STATUS_RECONCILEUNCHECKED_SUPPITEM,
                    keyScreen.toString(),
                    false
                )
            }
        }
    }

    /**
     * On success, the spinner is hidden and the screen closes, returning to the previous one.
     */
    override fun onSuccess(msg: String?) {
        progressBar.visibility = View.GONE
        onBackPressed()
    }

    override fun onFailure(msg: String?, type_info: String) {
        // A "SHOW_DIALOG" failure opens a non-cancelable dialog with one OK button.
        // positiveBtnClicked leaves the screen when that button is pressed. Any other failure
        // leaves at once and shows the message as a toast.
        if(type_info == "SHOW_DIALOG"){
            showGeneralConfirmDialog(
                context = this,
                typeAction = "",
                posBtnText = "OK",
                negBtnText = "",
                type = Util().GENERAL_DIALOG_CANNOT_CHECKINOUT,
                isCancel = false,
                contentMessage = msg.toString()
            )
        } else {
            this.onBackPressed()
            Toast.makeText(
                this,
                msg,
                Toast.LENGTH_SHORT
            ).show()
        }
        // This runs after either branch, so the spinner is hidden on every failure.
        progressBar.visibility = View.GONE
    }

    override fun onStart(msg: String) {
    }

    override fun positiveBtnClicked(type: String?, mTypeAction: String) {
        // Only the cannot-check-in/out dialog type closes the screen. Other dialog types do
        // nothing here.
        if (type == Util().GENERAL_DIALOG_CANNOT_CHECKINOUT) {
            this.onBackPressed()
        }
    }

    override fun negativeBtnClicked(type: String?) {
    }
}
