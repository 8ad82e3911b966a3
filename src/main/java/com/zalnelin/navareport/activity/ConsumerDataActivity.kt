/*
 * Shows a terms-and-conditions screen that comes before consumer data entry. The agree button
 * opens ConsumerDataFormActivity with the extras this screen received, but only when the checkbox
 * is checked; the disagree button just goes back. The checkbox starts checked if the consumer data
 * was already submitted, otherwise from a stored preference, and each later change is saved to
 * that preference.
 */
package com.zalnelin.navareport.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.Toast
import com.zalnelin.navareport.BaseActivity
import com.zalnelin.navareport.R
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.model.SamplingModel
import com.zalnelin.navareport.room.entity.ConsumerEntity
import com.zalnelin.navareport.sharedpref.ConsumerInteractionStorage

class ConsumerDataActivity : BaseActivity() {

    private lateinit var btnSetuju : Button
    private lateinit var btnTidakSetuju : Button
    private lateinit var chckAgreeNotAgree : CheckBox
    private var userId : String? = null
    private var eventId : String? = null
    private var consumerEntity : ConsumerEntity? = null
    private var samplingModel : SamplingModel? = null
    private lateinit var consumerInteractionStorage : ConsumerInteractionStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initUi must run first because initData and initControl use the views and the storage
        // object it assigns.
        initUi()
        initData()
        initControl()
    }

    override fun setToolbarTitle(): String {
        return getString(R.string.title_consumerdata_activity_toolbar)
    }

    override fun enableBackButton(): Boolean {
        return true
    }

    override fun useToolbar(): Boolean {
        return true
    }

    private fun initUi(){
        setContentView(R.layout.activity_consumer_data)
        btnSetuju = findViewById(R.id.btnSetuju)
        btnTidakSetuju = findViewById(R.id.btnTidakSetuju)
        chckAgreeNotAgree = findViewById(R.id.chckAgreeNotAgree)
        consumerInteractionStorage = ConsumerInteractionStorage(this)
        // Any of these extras may be null if the caller left them out; they are passed on
        // unchanged.
        userId = intent.getStringExtra("userid")
        eventId = intent.getStringExtra("eventid")
        consumerEntity = intent.getParcelableExtra("consumerHeader")
        samplingModel = intent.getParcelableExtra(Util().SAMPLING_BUNDLE)
    }

    private fun initData(){
        // Already submitted consumer data means the terms were accepted before
        if (consumerEntity?.is_submit_consumer_data != null && consumerEntity?.is_submit_consumer_data != "00"){
            chckAgreeNotAgree.isChecked = true
        } else {
            // Restores the choice the user made on an earlier visit to this screen.
            chckAgreeNotAgree.isChecked = consumerInteractionStorage.getBooleanValuePref("IS_CHECKED_TERM")
        }
    }

    private fun initControl(){

        btnSetuju.setOnClickListener {
            if (!chckAgreeNotAgree.isChecked){
                Toast.makeText(this, "Mohon checklist term and condition terlebih dahulu", Toast.LENGTH_SHORT).show()
            } else {
                // Uses the same extra keys this screen reads, so the form gets the same user,
                // event, sampling and consumer data.
                val pindah = Intent(this,ConsumerDataFormActivity::class.java)
                pindah.putExtra("eventid", eventId)
                pindah.putExtra("userid", userId)
                pindah.putExtra(Util().SAMPLING_BUNDLE, samplingModel)
                pindah.putExtra("consumerHeader", consumerEntity)
                startActivity(pindah)
            }

        }

        btnTidakSetuju.setOnClickListener {
            onBackPressed()
        }

        // This listener is attached after initData, so setting the starting state does not write
        // the preference back; only later changes are saved.
        chckAgreeNotAgree.setOnCheckedChangeListener { _, _ ->
            consumerInteractionStorage.saveBooleanValuePref("IS_CHECKED_TERM", chckAgreeNotAgree.isChecked)
        }
    }



}
