/*
 * Edits and saves a consumer's contact details for an event. onCreate runs initUi, initData and
 * initControl in that order: initUi reads the intent extras and the CONSUMER_ID preference,
 * initData fills the fields from any stored consumer data for that id, and initControl wires the
 * save button. Saving validates the fields and submits them through ConsumerDataViewModel, then
 * insertDataConsumer writes the consumer header and then the consumer data row locally before
 * opening NewConsumerActivity. Server failures come back through the ResponseListener callbacks,
 * and the confirm dialog callback also leads to NewConsumerActivity.
 */
package com.zalnelin.navareport.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalnelin.navareport.BaseActivity
import com.zalnelin.navareport.R
import com.zalnelin.navareport.dialog.GeneralConfirmDialog
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.misc.isEmailValid
import com.zalnelin.navareport.model.SamplingModel
import com.zalnelin.navareport.room.entity.ConsumerDataEntity
import com.zalnelin.navareport.room.entity.ConsumerEntity
import com.zalnelin.navareport.sharedpref.ConsumerInteractionStorage
import com.zalnelin.navareport.viewmodel.ConsumerDataViewModel
import com.zalnelin.navareport.viewmodel.ConsumerInteractionViewModel

/**
 * Implements the ConsumerDataViewModel response listener and the GeneralConfirmDialog callback, so
 * submit results and dialog clicks come back into this activity.
 */
class ConsumerDataFormActivity : BaseActivity(),
    ConsumerDataViewModel.ResponseListener,
    GeneralConfirmDialog.GeneralConfirmDialogCallback{

    lateinit var progressBar : ProgressBar
    private lateinit var btnSaveConsumerDataForm: Button
    lateinit var consumerInteractionStorage: ConsumerInteractionStorage
    lateinit var etNama : EditText
    lateinit var etEmail : EditText
    lateinit var etNamaEvent : EditText
    lateinit var etNoHp : EditText
    /**
     * Local primary key of the consumer header, read from the CONSUMER_ID preference; 0 means none
     * is stored yet, and insertDataConsumer then replaces it with the row id returned by the
     * header save.
     */
    var consumerIdLocal = 0
    var samplingModel: SamplingModel? = null
    var consumerEntity: ConsumerEntity? = null
    var userId: String? = ""
    var eventId: String? = ""
    /**
     * Reused header row that insertDataConsumer overwrites field by field before each save; the
     * constructor values here are only its starting state.
     */
    private val consumerHeader =
        ConsumerEntity(0, "Consumer","00","00","00","","0","0",
            Util().currentDate+" "+Util().currentTime)
    /**
     * Primary key of the stored consumer data row; it stays 0 until initData finds an existing
     * row, and 0 makes insertDataConsumer INSERT rather than UPDATE.
     */
    var consumerDataIdLocal: Int? = 0


    /**
     * Both view models are created on first use and scoped to this activity through
     * ViewModelProvider.
     */
    private val consumerInteractionViewModel by lazy {

        ViewModelProvider(this).get(ConsumerInteractionViewModel::class.java)

    }

    private val consumerDataViewModel by lazy {

        ViewModelProvider(this).get(ConsumerDataViewModel::class.java)

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUi()
        initData()
        initControl()
    }

    private fun initUi() {
        setContentView(R.layout.activity_consumer_data_form)
        etNamaEvent = findViewById(R.id.etNamaEvent)
        etNama = findViewById(R.id.etNama)
        etNoHp = findViewById(R.id.etNoHp)
        etEmail = findViewById(R.id.etEmail)
        btnSaveConsumerDataForm = findViewById(R.id.btnSaveConsumerDataForm)
        consumerInteractionStorage = ConsumerInteractionStorage(this)
        progressBar = findViewById(R.id.progressBar)
        userId = intent.getStringExtra("userid")
        eventId = intent.getStringExtra("eventid")
        consumerEntity = intent.getParcelableExtra("consumerHeader")
        samplingModel = intent.getParcelableExtra(Util().SAMPLING_BUNDLE)
        consumerIdLocal = consumerInteractionStorage.getValuePref("CONSUMER_ID")

        // The event name is prefilled from the sampling model only when it has a name; initData
        // can later overwrite it with stored data.
        if(samplingModel?.name != null) {
            etNamaEvent.setText(samplingModel?.name)
        }
        // Points the passed-in header at the locally stored consumer id; with no header extra this
        // does nothing.
        consumerEntity?.id_pk = consumerIdLocal

    }

    private fun initData() {
        // eventId, userId and the listener are set before any submit, because submitConsumerData
        // uses these values and reports failures to onFailure.
        consumerDataViewModel.eventId = eventId
        consumerDataViewModel.userId = userId
        consumerDataViewModel.responseListener = this
        // Looks up stored consumer data for consumerIdLocal; when a row arrives its id_pk is kept,
        // so the next save updates that row instead of inserting another.
        var data = consumerInteractionViewModel.checkExitsConsumerData(this, consumerIdLocal)
        data.observe(this, object : Observer<ConsumerDataEntity>{
            override fun onChanged(t: ConsumerDataEntity?) {
                if(t != null){
                    consumerDataIdLocal = t.id_pk
                    etNamaEvent.setText(t.nama_event)
                    etNama.setText(t.nama)
                    etNoHp.setText(t.nomor_handphone)
                    etEmail.setText(t.email)

                }
            }
        })
    }

    private fun initControl() {
        btnSaveConsumerDataForm.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // Checks run in order and stop at the first failure: event name, name, phone,
                // email present, then email format through isEmailValid; the form is submitted
                // only when all pass.
                if(etNamaEvent.text.toString().length == 0){
                    Toast.makeText(this@ConsumerDataFormActivity, "Mohon isi nama event", Toast.LENGTH_SHORT).show()
                }else if(etNama.text.toString().length == 0){
                    Toast.makeText(this@ConsumerDataFormActivity, "Mohon mohon isi nama", Toast.LENGTH_SHORT).show()
                }else if(etNoHp.text.toString().length == 0){
                    Toast.makeText(this@ConsumerDataFormActivity, "Mohon isi nomor handphone", Toast.LENGTH_SHORT).show()
                } else if(etEmail.text.toString().length == 0){
                    Toast.makeText(this@ConsumerDataFormActivity, "Mohon isi email", Toast.LENGTH_SHORT).show()
                } else if(!etEmail.text.toString().isEmailValid()){
                    Toast.makeText(this@ConsumerDataFormActivity, "Mohon isi email yang valid", Toast.LENGTH_SHORT).show()
                } else{
                    // The progress bar is hidden again only by onSuccess or onFailure.
                    progressBar.visibility = View.VISIBLE
                    consumerDataViewModel.submitConsumerData(this@ConsumerDataFormActivity,
                        etNama.text.toString(),
                        etEmail.text.toString(),
                        etNoHp.text.toString(),
                        consumerEntity).observe(this@ConsumerDataFormActivity,object :
                        Observer<String> {
                        override fun onChanged(t: String?) {
                             // Responses "0" and "00" are stored as a failed submit with consumer
                             // id 0; any other response is parsed as the consumer id, so "42"
                             // leads to insertDataConsumer("1", 42, "42").
                             if(t != "0" && t!= "00"){
                                 insertDataConsumer("1",t!!.toInt(), t)
                            }else{
                                 insertDataConsumer("0",0, t)
                             }
                        }

                    })

                }

            }

        })
    }

     /**
      * Saves the submit result in two steps: the header is updated first, and the consumer data
      * row is written only after that save reports back, so it can use a header id obtained in
      * that step.
      */
     fun insertDataConsumer(isSuccessSubmit: String, id_consumer: Int?, response: String?) {
        // With id 0 the passed-in header's id_consumer is kept when present; for example a failed
        // submit on a header with id_consumer 15 still stores 15, while a successful submit
        // returning 42 stores 42.
        if(id_consumer != null && id_consumer ==0){
            if(consumerEntity?.id_consumer != null){
                consumerHeader.id_consumer = consumerEntity?.id_consumer
            }else{
                consumerHeader.id_consumer = id_consumer
            }
        }else{
            consumerHeader.id_consumer = id_consumer
        }
        consumerHeader.mod_date = Util().currentDate+" "+Util().currentTime
        consumerHeader.nama_komsumen = consumerEntity?.nama_komsumen
        // If consumerEntity or its path is null, Kotlin's nullable toString stores the text
        // "null".
        consumerHeader.path_image_consumer = consumerEntity?.path_image_consumer.toString()
        consumerHeader.user_id = userId
        consumerHeader.event_id = eventId
        consumerHeader.is_submit_questioner = consumerEntity?.is_submit_questioner
        consumerHeader.is_submit_selling = consumerEntity?.is_submit_selling
        // Stores "1" or "0" for whether the server accepted the data, next to the other submit
        // flags copied from the passed-in header.
        consumerHeader.is_submit_consumer_data = isSuccessSubmit
        consumerHeader.id_pk = consumerIdLocal

        // The header is always saved with UPDATE here, keyed by the consumerIdLocal assigned just
        // above.
        val queryCaseConsumerHeader = "UPDATE"

        consumerInteractionViewModel.insertOrUpdateConsumerHeader(this, consumerHeader, queryCaseConsumerHeader).observe(this, object : Observer<Long> {
            override fun onChanged(t: Long?) {

                // When no local consumer is stored yet, the returned row id is saved as
                // CONSUMER_ID for later reads and is kept in consumerIdLocal as well.
                if(consumerIdLocal ==0){
                    consumerIdLocal = t!!.toInt()
                    consumerInteractionStorage.saveValuePref("CONSUMER_ID", consumerIdLocal)
                }

                // Built inside the header callback so it carries the current consumerIdLocal,
                // including an id just taken from the header save.
                var consumerDataEntity = ConsumerDataEntity(consumerIdLocal,
                    etNamaEvent.text.toString(),
                    etNama.text.toString(),
                    etNoHp.text.toString(),
                    etEmail.text.toString(),
                    Util().currentDate+" "+Util().currentTime)

                // A non-zero or null consumerDataIdLocal marks an existing row, so its key is
                // reused and the query below becomes UPDATE; 0 leaves the entity without that key
                // and it is inserted.
                if(consumerDataIdLocal == null || consumerDataIdLocal !=0){
                    consumerDataEntity.id_pk = consumerDataIdLocal

                }

                var queryCaseConsumerdata = ""

                if(consumerDataIdLocal == null || consumerDataIdLocal != 0){
                    queryCaseConsumerdata = "UPDATE"


                }else{

                    queryCaseConsumerdata = "INSERT"

                }


                consumerInteractionViewModel.insertOrUpdateConsumerData(this@ConsumerDataFormActivity, consumerDataEntity, queryCaseConsumerdata)
                    .observe(this@ConsumerDataFormActivity, object : Observer<Long>{
                        override fun onChanged(t: Long?) {
                            // Only the "00" response keeps the user on this form; any other
                            // result, including "0", opens NewConsumerActivity with the event,
                            // user and sampling extras and clears the activities above it.
                            if(response != "00"){
                                var intent = Intent(this@ConsumerDataFormActivity, NewConsumerActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.putExtra("eventid", eventId)
                                intent.putExtra("userid", userId)
                                intent.putExtra(Util().SAMPLING_BUNDLE, samplingModel)
                                startActivity(intent)
                            }
                            }

                    })
            }

        })

    }

    override fun setToolbarTitle(): String? {
        return getString(R.string.title_consumerdata_activity_toolbar)
    }

    override fun onSuccess(msg: String) {
        hideLoading()
    }

    /**
     * Both branches hide the progress bar first; type_info "SHOW_DIALOG" shows a confirm dialog
     * tagged GENERAL_DIALOG_CANNOT_CHECKINOUT with msg as its text, and any other type shows msg
     * as a toast.
     */
    override fun onFailure(msg: String, type_info:String) {
        hideLoading()
        if(type_info == "SHOW_DIALOG"){
            showGeneralConfirmDialog(
                this,
                "",
                "OK",
                "",
                Util().GENERAL_DIALOG_CANNOT_CHECKINOUT,
                false,
                msg.toString()
            )
        }else{
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }

    private fun hideLoading() {
        progressBar.visibility = View.GONE
    }

    override fun positiveBtnClicked(type: String?, mTypeAction: String) {
        // The dialog opened by onFailure carries this type, so confirming it opens
        // NewConsumerActivity with the same extras a completed save uses.
        if(type == Util().GENERAL_DIALOG_CANNOT_CHECKINOUT){
            var intent = Intent(this, NewConsumerActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("eventid", eventId)
            intent.putExtra("userid", userId)
            intent.putExtra(Util().SAMPLING_BUNDLE, samplingModel)
            startActivity(intent)
        }
    }

    override fun negativeBtnClicked(type: String?) {

    }

    /**
     * Both overrides return true, turning on the back button and toolbar hooks that BaseActivity
     * reads.
     */
    override fun enableBackButton(): Boolean {
        return true
    }

    override fun useToolbar(): Boolean {
        return true
    }

}
