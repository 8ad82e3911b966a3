/*
 * Shows an event's consumer interaction list and a horizontal strip of manual consumer counters,
 * and opens the screens for adding, editing or uploading consumers. initUi reads the intent extras
 * that initData passes to two view models; the consumer list arrives through an observed LiveData
 * and goes to ConsumerInteractionAdapter, while the counters load from local data and are inserted
 * from the view model when that data is empty. Tapping a counter opens a quantity dialog whose
 * submit writes the new total into manualConsumerList and sends the whole list through
 * submitManualTarget. The view model answers through onSuccess or onFailure, and both reload the
 * counters. onCreate must call initUi before initData and initControl, because both use the views
 * and extras it assigns.
 */
package com.zalnelin.navareport.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalnelin.navareport.BaseActivity
import com.zalnelin.navareport.DividerItemDecorator
import com.zalnelin.navareport.R
import com.zalnelin.navareport.adapter.ConsumerInteractionAdapter
import com.zalnelin.navareport.adapter.HorizontalManualConsumerAdapter
import com.zalnelin.navareport.dialog.GeneralConfirmDialog
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.model.ManualConsumerModel
import com.zalnelin.navareport.model.SamplingModel
import com.zalnelin.navareport.room.entity.ConsumerEntity
import com.zalnelin.navareport.sharedpref.ConsumerInteractionStorage
import com.zalnelin.navareport.viewmodel.ConsumerInteractionViewModel
import com.zalnelin.navareport.viewmodel.ManualConsumerViewModel

/**
 * Acts as the callback target for the counter adapter, the manual consumer view model, the
 * consumer list adapter and the confirm dialog.
 */
class ConsumerInteractionActivity : BaseActivity(), HorizontalManualConsumerAdapter.CallbackManualConsumer,
    ManualConsumerViewModel.ResponseListener, ConsumerInteractionAdapter.ClickListener,
    GeneralConfirmDialog.GeneralConfirmDialogCallback {

    private lateinit var toolbar: Toolbar
    private var eventId: String? = null
    private var eventName: String? = null
    private var userId: String? = null
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var progressBar: ProgressBar
    private lateinit var rvConsumerInteraction: RecyclerView
    private lateinit var rvManual: RecyclerView
    private lateinit var btnNewConsumer: Button
    private lateinit var ivUploadConsumer: ImageView
    private lateinit var ivBackButton: ImageView
    private lateinit var lnNotFoundItem: LinearLayout
    private var keyScreen: String? = null
    private var isManualBooth: Boolean = false
    private var isManualMobile: Boolean = false
    private var isManualApproach: Boolean = false
    private var isManualData: Boolean = false
    /**
     * The same list instance is handed to the counter adapter and to submitManualTarget, so
     * clearing and refilling it changes what both see.
     */
    private var manualConsumerList = mutableListOf<ManualConsumerModel>()
    /**
     * Assigned in initData, so the click listeners set in initControl depend on initData having
     * run first.
     */
    private lateinit var consumerInteractionStorage: ConsumerInteractionStorage
    /**
     * The adapter receives this LiveData itself, not a copy of the list.
     */
    var consumerHeaderList: MutableLiveData<List<ConsumerEntity>> = MutableLiveData()
    /**
     * Stays null when the extra is absent and is forwarded to NewConsumerActivity unchanged.
     */
    private var samplingModel: SamplingModel? = null

    override fun setToolbarTitle(): String {
        return ""
    }

    override fun useToolbar(): Boolean {
        return false
    }

    override fun enableBackButton(): Boolean {
        return false
    }

    /**
     * Both confirm dialog buttons do nothing, so the dialog opened from onFailure only informs the
     * user.
     */
    override fun negativeBtnClicked(type: String?) {
    }

    override fun positiveBtnClicked(type: String?, mTypeAction: String) {
    }

    /**
     * Built lazily on first use and scoped to this activity, so the repeated initData calls reuse
     * the same instance.
     */
    private val consumerInteractionViewModel by lazy {
        ViewModelProvider(this).get(ConsumerInteractionViewModel::class.java)
    }

    private val manualConsumerViewModel by lazy {
        ViewModelProvider(this).get(ManualConsumerViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUi()
        initData()
        initControl()
    }

    /**
     * Reruns initData so both lists are requested again when the user comes back to this screen.
     */
    override fun onRestart() {
        super.onRestart()
        initData()
    }

    private fun initUi() {
        setContentView(R.layout.activity_consumer_interaction)
        toolbar = findViewById(R.id.tbToolbar)
        setSupportActionBar(toolbar)
        // The non-null assertion holds because setSupportActionBar was called on the line above.
        this.supportActionBar!!.setDisplayShowTitleEnabled(false)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        ivUploadConsumer = findViewById(R.id.ivUploadConsumer)
        ivBackButton = findViewById(R.id.ivBackButton)
        rvManual = findViewById(R.id.rvManual)
        btnNewConsumer = findViewById(R.id.btnNewConsumer)
        rvConsumerInteraction = findViewById(R.id.rvConsumerInteraction)
        lnNotFoundItem = findViewById(R.id.lnNotFoundItem)
        progressBar = findViewById(R.id.progressBar)

        keyScreen = intent.getStringExtra(Util().KEY_SCREEN)
        userId = intent.getStringExtra("userid")
        eventId = intent.getStringExtra("eventid")
        eventName = intent.getStringExtra("eventName")

        samplingModel =
            intent.getParcelableExtra<SamplingModel>(Util().SAMPLING_BUNDLE)
    }

    /**
     * Runs from onCreate and again on every onRestart, so the intent values are pushed to both
     * view models again and both observers replace the ones registered before.
     */
    private fun initData() {
        // A new storage object is created on each initData call.
        consumerInteractionStorage = ConsumerInteractionStorage(this)

        consumerInteractionViewModel.setUserId(userId)
        consumerInteractionViewModel.setEventId(eventId)

        manualConsumerViewModel.userId = userId
        manualConsumerViewModel.eventId = eventId
        manualConsumerViewModel.responseListener = this

        loadManualConsumer()

        consumerInteractionViewModel.getAllConsumerInteractionHeader(this)
            .also { it.removeObservers(this) }
            .observe(this, Observer<List<ConsumerEntity>> { list ->

                consumerHeaderList.value = list

                // The observer fires on every emission, so the check keeps it from stacking one
                // more divider each time.
                if (rvConsumerInteraction.itemDecorationCount == 0) {
                    val dividerItemDecoration: RecyclerView.ItemDecoration =
                        DividerItemDecorator(ContextCompat.getDrawable(this, R.drawable.divider_custom)!!)
                    rvConsumerInteraction.addItemDecoration(dividerItemDecoration)
                }

                // A new adapter is attached on every emission rather than notifying the existing
                // one.
                rvConsumerInteraction.adapter = ConsumerInteractionAdapter(
                    this,
                    consumerHeaderList,
                    this
                )

                // The empty-state view is only ever hidden here; for an empty list it keeps the
                // visibility set by the layout.
                if (list.isNotEmpty()) {
                    lnNotFoundItem.visibility = View.GONE
                }

                // Hidden after every emission, whether or not the list is empty.
                progressBar.visibility = View.GONE
            })
    }


    private fun loadManualConsumer() {
        // Runs again from onSuccess and onFailure, so earlier observers are removed first; on the
        // first call the property may still be null and nothing is removed.
        manualConsumerViewModel.listManualConsumerModel?.removeObservers(this)
        manualConsumerViewModel.getDataLocalManualConsumer(this)!!.observe(
            this,
            Observer<List<ManualConsumerModel>> { list ->
                if (list.isEmpty()) {
                    // Nothing is bound on an empty emission; the strip is filled only by an
                    // emission that carries items.
                    manualConsumerViewModel.insertManualConsumerFromList(this)
                } else {
                    manualConsumerList.clear()
                    manualConsumerList.addAll(list)

                    // The layout manager, animator and adapter are rebuilt on each non-empty
                    // emission.
                    layoutManager = LinearLayoutManager(this)
                    layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                    rvManual.layoutManager = layoutManager
                    rvManual.itemAnimator = DefaultItemAnimator()
                    rvManual.adapter =
                        HorizontalManualConsumerAdapter(
                            manualConsumerList,
                            this
                        )
                }
            })
    }

    private fun initControl() {
        btnNewConsumer.setOnClickListener {
            // Clearing CONSUMER_ID separates this entry from goToDetailConsumerInteraction, which
            // stores an id before opening the same activity.
            consumerInteractionStorage.removeValuePref("CONSUMER_ID")
            consumerInteractionStorage.removeValuePref("IS_CHECKED_TERM")

            val intent = Intent(this, NewConsumerActivity::class.java)
            intent.putExtra("eventid", eventId)
            intent.putExtra("userid", userId)
            intent.putExtra(Util().SAMPLING_BUNDLE, samplingModel)
            startActivity(intent)
        }

        ivUploadConsumer.setOnClickListener {
            val intent = Intent(this, GalleryUploadActivity::class.java)
            intent.putExtra(Util().KEY_SCREEN, keyScreen)
            intent.putExtra("eventid", eventId)
            intent.putExtra("eventName", eventName)
            intent.putExtra("userid", userId)
            startActivity(intent)
        }

        ivBackButton.setOnClickListener {
            onBackPressed()
        }
    }

    override fun showDialogManualConsumer(manualConsumerModel: ManualConsumerModel, position: Int) {
        val view =
            layoutInflater.inflate(R.layout.view_dialog_manualconsumer, null)

        // The dialog is shown before its window background is set and before the views are looked
        // up; the views come from the inflated layout, so the lookups still work after show.
        val dialog = AlertDialog.Builder(this).create()
        dialog.setView(view)
        dialog.show()

        val window: Window? = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val tvTitleDialog: TextView = view.findViewById(R.id.tvTitleDialog)
        val tvContentDialog: TextView = view.findViewById(R.id.tvContentDialog)
        val ivPlusQty: ImageView = view.findViewById(R.id.ivPlusQty)
        val ivMinusQty: ImageView = view.findViewById(R.id.ivMinusQty)
        val ivCloseDialog: ImageView = view.findViewById(R.id.ivCloseDialog)
        val etTotalConsumer: EditText = view.findViewById(R.id.etTotalConsumer)
        val btnSubmit: Button = view.findViewById(R.id.btnSubmitAddPhoto)

        tvTitleDialog.text = manualConsumerModel.header_popup
        tvContentDialog.text = manualConsumerModel.message_popup

        // Shared state for the text watcher and both buttons; it holds the last parsed count.
        var countTotalConsumer : Int

        // A stored total of 5 fills the field with "5" and sets the count to 5, while 0 leaves the
        // field empty with a hint, so submitting it untouched shows the toast.
        if (manualConsumerModel.total != 0) {
            etTotalConsumer.setText(manualConsumerModel.total.toString())
            countTotalConsumer = etTotalConsumer.text.toString().toInt()
        } else {
            etTotalConsumer.hint = "0"
            countTotalConsumer = manualConsumerModel.total
        }


        etTotalConsumer.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Clearing the field leaves the count unchanged: deleting "12" down to "1" and
                // then "" keeps the count at 1, so a tap on plus then shows 2.
                if(s.toString().isNotEmpty()) {
                    // Strip a leading zero from the typed value
                    if(s.toString().startsWith("0")) {
                        // setText runs afterTextChanged again on the shorter text, so each pass
                        // removes one more leading zero: "007" becomes "07" and then "7", and the
                        // nested call sets the count to 7.
                        etTotalConsumer.setText(s.toString().replaceFirst("0", ""))
                    }
                    countTotalConsumer = s.toString().toInt()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        ivPlusQty.setOnClickListener {
            // The plus button stops at 9999 and the minus button stops at 0.
            if (countTotalConsumer < 9999) {
                countTotalConsumer++
                etTotalConsumer.setText(countTotalConsumer.toString())
                // setText moves the cursor back to the start, so it is placed after the last digit
                // again.
                etTotalConsumer.setSelection(etTotalConsumer.text.length)
            }
        }

        ivMinusQty.setOnClickListener {
            if (countTotalConsumer > 0) {
                countTotalConsumer--
                etTotalConsumer.setText(countTotalConsumer.toString())
                etTotalConsumer.setSelection(etTotalConsumer.text.length)
            }
        }

        ivCloseDialog.setOnClickListener {dialog.dismiss()}


        btnSubmit.setOnClickListener {
            // An empty field is refused with a toast; any other text is parsed with toInt when
            // stored.
            if(etTotalConsumer.text.toString() == "") {
                Toast.makeText(this, "Mohon isi total", Toast.LENGTH_SHORT).show()
            } else {
                dialog.dismiss()
                progressBar.visibility = View.VISIBLE
                manualConsumerModel.total = etTotalConsumer.text.toString().toInt()
                // The edited model is written back at the tapped index before the whole list is
                // sent along with that position.
                manualConsumerList[position] = manualConsumerModel
                manualConsumerViewModel.submitManualTarget(this, manualConsumerList, position)
            }
        }
    }

    /**
     * Reloads the strip from local data so it shows the submitted total.
     */
    override fun onSuccess(msg: String?) {
        loadManualConsumer()
        progressBar.visibility = View.GONE
    }

    /**
     * The strip is reloaded even on failure so it shows whatever the local data now holds.
     */
    override fun onFailure(msg: String?, type_info: String) {
        loadManualConsumer()

        // A type_info of "SHOW_DIALOG" selects the confirm dialog; any other value shows a toast,
        // and a null msg becomes the text "null" in the dialog.
        if (type_info == "SHOW_DIALOG") {
            showGeneralConfirmDialog(this, "", "OK","", Util().GENERAL_DIALOG_CANNOT_CHECKINOUT, false, msg.toString())
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
        progressBar.visibility = View.GONE
    }

    override fun goToDetailConsumerInteraction(consumerEntity: ConsumerEntity) {
        // The non-null assertion throws if the entity has no id_pk.
        val consumerId = consumerEntity.id_pk!!

        // The stored id is the only thing that makes this path differ from the new consumer
        // button, which removes the same key.
        consumerInteractionStorage.saveValuePref("CONSUMER_ID", consumerId)

        val intent = Intent(this, NewConsumerActivity::class.java)
        intent.putExtra("eventid", eventId)
        intent.putExtra("userid", userId)
        intent.putExtra(Util().SAMPLING_BUNDLE, samplingModel)
        startActivity(intent)
    }
}
