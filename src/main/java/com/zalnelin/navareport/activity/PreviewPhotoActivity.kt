/*
 * Shows a photo from the URI in the "preview" extra and, on save, sends it one of several ways
 * depending on paramActivity. Attendance check-in and checkout upload it through
 * AttedanceInViewModel, the camSdk33 mode hands its path to GalleryUploadActivity, and event
 * check-in or checkout fills the location model and submits it through CheckInOutViewModel.
 * onCreate runs initUI, initData and initControl in that order, because data setup needs the views
 * and preferences and the click handlers read the fields initData sets. Every mode starts location
 * observation, which keeps latlong, location and currentLocationModelData up to date. When camSet
 * is "on", back, up and retake reopen CameraActivity instead of returning normally.
 */
package com.zalnelin.navareport.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalnelin.navareport.R
import com.zalnelin.navareport.dialog.GeneralConfirmDialog
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.misc.blockInput
import com.zalnelin.navareport.misc.hide
import com.zalnelin.navareport.misc.show
import com.zalnelin.navareport.misc.toast
import com.zalnelin.navareport.misc.unblockInput
import com.zalnelin.navareport.model.CurrentLocationModel
import com.zalnelin.navareport.sharedpref.UserStorage
import com.zalnelin.navareport.viewmodel.AttedanceInViewModel
import com.zalnelin.navareport.viewmodel.CheckInOutViewModel
import com.zalnelin.navareport.viewmodel.GetCurrentLocationViewModel
import java.io.File

/**
 * Implements the dialog callback so that button presses in the GeneralConfirmDialog shown by
 * showGeneralConfirmDialog arrive at positiveBtnClicked and negativeBtnClicked.
 */
class PreviewPhotoActivity: AppCompatActivity(),
GeneralConfirmDialog.GeneralConfirmDialogCallback {

    private lateinit var toolbar : Toolbar
    private lateinit var titlePreview : TextView
    private lateinit var photo : ImageView
    private lateinit var retake : Button
    private lateinit var save : Button
    private lateinit var sharedPref : UserStorage
    /**
     * Compared with "on" by the retake, up and back handlers to choose between backToParent and
     * normal back navigation.
     */
    private lateinit var camSet: String
    private lateinit var getCurrentLocationViewModel: GetCurrentLocationViewModel
    lateinit var progress_bar : ProgressBar

    internal lateinit var uri: Uri
    internal var user_id: Int = 0
    /**
     * Starts empty, so save shows the location warning until the first location update arrives.
     */
    internal var latlong: String = ""
    internal lateinit var location: String
    internal lateinit var paramActivity: String
    internal lateinit var eventId: String
    internal lateinit var keyscreen: String
    internal lateinit var eventName: String
    internal lateinit var userId: String
    /**
     * Created on first use in initControl; ViewModelProvider returns the same instance for this
     * activity's store.
     */
    internal val checkInOutViewModel: CheckInOutViewModel by lazy {
        ViewModelProvider(this).get(CheckInOutViewModel::class.java)
    }
    /**
     * Assigned only by the location observer; the event check-in and checkout path adds user,
     * event, date and image fields to it before submitting.
     */
    internal lateinit var currentLocationModelData: CurrentLocationModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initUI()
        initData()
        initControl()
    }

    private fun initUI(){
        setContentView(R.layout.activity_preview_photo)

        sharedPref = UserStorage(this)

        toolbar = findViewById(R.id.tbToolbarPreview)
        titlePreview = findViewById(R.id.tbTitlePreview)
        progress_bar = findViewById(R.id.progressBar)
        photo = findViewById(R.id.ivPhoto)
        retake = findViewById(R.id.btnRetake)
        save = findViewById(R.id.btnSave)

        setSupportActionBar(toolbar)
        // The platform title is hidden because titlePreview shows the screen title.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun initData(){
        user_id = sharedPref.getValueInt("userid")

        // uri.path is later turned into a File for the attendance uploads and the event
        // submission.
        uri = Uri.parse(intent.getStringExtra("preview"))
        photo.setImageURI(uri)

        // Mode and event values come from PARAM_ACTIVITY and the other upper-case values rather
        // than from the intent; if one is null, toString gives the text "null", so camSet would
        // not match "on".
        paramActivity = PARAM_ACTIVITY
        keyscreen = KEY_SCREEN
        eventId = EVENT_ID.toString()
        eventName = EVENT_NAME.toString()
        userId = USER_ID.toString()
        camSet = CAM_SET_SDK_33.toString()

        // Each branch sets a title for its mode and starts location updates; the else branch keeps
        // the layout's own title.
        when(paramActivity){
            "attendanceCheckIn" -> {
                titlePreview.text = getString(R.string.check_in)
                initGetLocation()
            }
            Util().PRE_EVENT_CHECKIN -> {
                titlePreview.text = getString(R.string.check_in)
                initGetLocation()
            }
            "attendanceCheckOut" -> {
                titlePreview.text = getString(R.string.check_out)
                initGetLocation()
            }
            Util().POST_SAMPLING_CHECKOUT -> {
                titlePreview.text = getString(R.string.check_out)
                initGetLocation()
            }
            "camSdk33" -> {
                titlePreview.text = "Preview"
                initGetLocation()
            }
            else -> {
                initGetLocation()
            }
        }
    }

    private fun initControl(){
        val viewModel: AttedanceInViewModel = ViewModelProvider(this).get(AttedanceInViewModel::class.java)

        // Null messages are skipped.
        viewModel.getToastObserver().observe(this){
            if (it != null)
                toast(this, it)
        }

        // true shows the bar and blocks input while a request runs, and false undoes both, so
        // show/blockInput and hide/unblockInput stay paired.
        viewModel.getProgressObserver().observe(this){ progress->
            if (progress){
                show(progress_bar)
                blockInput(this)
            }else{
                hide(progress_bar)
                unblockInput(this)
            }

        }

        // Messages are shown through toString with no null filter.
        checkInOutViewModel.getToastObserver().observe(this){
            toast(this, it.toString())
        }

        retake.setOnClickListener {
            // With camSet "on", retake reopens the camera through backToParent instead of popping
            // this screen.
            if (camSet == "on"){
                backToParent()
            } else{
                onBackPressed()
            }
        }

        save.setOnClickListener {
            // An empty value or the strings "0,0" and "-0,0" open the warning dialog, and nothing
            // is submitted.
            if (latlong == "" || latlong == "0,0" || latlong == "-0,0"){
                alertLocationDialog()
            }else{
                /*VIA CHECK IN/CHECKOUT*/
                if (paramActivity == "attendanceCheckIn"){

                    val file = File(uri.path)
                    // Each value the returned LiveData emits opens AttendaceInActivity; with
                    // FLAG_ACTIVITY_CLEAR_TOP an existing instance in the task is reused and the
                    // activities above it, this one included, are finished.
                    viewModel.attendanceCheckIn("in", user_id.toString(),latlong,location, file).observe(this, Observer{
                        val intent = Intent(this, AttendaceInActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    })

                } else if (paramActivity == "attendanceCheckOut"){

                    val file = File(uri.path)
                    viewModel.attendanceCheckOut("out", user_id.toString(), latlong, location, file).observe(this, Observer {
                        response ->

                        val intent = Intent(this, AttendaceInActivity::class.java)
                        // The server's message goes along as "CheckoutMessage" for
                        // AttendaceInActivity to read.
                        intent.putExtra("CheckoutMessage", response!!.message)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    })

                } else if (paramActivity == "camSdk33"){
                    //via Cam SDK 33
                    val camSDK33 = File(uri.path).absolutePath

                    // Passes the absolute file path under "camSdk33", plus the screen key and
                    // event fields, with "PhotoToGallery" set to "1".
                    val intent = Intent(this, GalleryUploadActivity::class.java)
                    intent.putExtra("PhotoToGallery", "1")
                    intent.putExtra(Util().KEY_SCREEN, keyscreen)
                    intent.putExtra("camSdk33", camSDK33)
                    intent.putExtra("eventid", eventId)
                    intent.putExtra("eventName", eventName)
                    intent.putExtra("userid", userId)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }else if(paramActivity == Util().PRE_EVENT_CHECKIN || paramActivity == Util().POST_SAMPLING_CHECKOUT){
                    // from checkin or checkout event
                    show(progress_bar)
                    // This path uses checkInOutViewModel instead of the progress observer, so the
                    // bar and input block are set here and cleared in the result observer.
                    blockInput(this)

                    // Writes onto the object from the location observer, so its location fields
                    // stay as received and only the user, event, timestamp and image path are
                    // filled at save time.
                    currentLocationModelData.user_id = user_id.toString()
                    currentLocationModelData.event_id = eventId
                    // mod_date joins the date and time with one space between them.
                    currentLocationModelData.mod_date = Util().currentDate+" "+Util().currentTime
                    currentLocationModelData.path_image =uri.path

                    if (paramActivity == Util().PRE_EVENT_CHECKIN){
                        // is_type "1" marks a check-in and "2" a checkout. type_screen is "1" in
                        // both cases.
                        currentLocationModelData.is_type = "1"
                        currentLocationModelData.type_screen = "1"
                    }else{
                        // checkout
                        currentLocationModelData.is_type = "2"
                        currentLocationModelData.type_screen = "1"
                    }
                    // An empty message means success and opens FieldActivity. Any other message is
                    // shown in a dialog of type GENERAL_DIALOG_CANNOT_CHECKINOUT, whose OK button
                    // then opens FieldActivity through positiveBtnClicked.
                    checkInOutViewModel.submitCheckInOut(this, currentLocationModelData, paramActivity)?.observe(this){ message ->
                        unblockInput(this)
                        hide(progress_bar)
                        if(message != ""){
                            showGeneralConfirmDialog(this, "", "OK", "",
                                Util().GENERAL_DIALOG_CANNOT_CHECKINOUT, false, message)
                        }else{
                            val intent = Intent(this, FieldActivity::class.java)
                            intent.putExtra(Util().SAMPLING_BUNDLE, SAMPLING_MODEL)
                            // Only the post-sampling checkout asks FieldActivity to show the
                            // waiting dialog.
                            if (paramActivity ==  Util().POST_SAMPLING_CHECKOUT){
                                intent.putExtra(Util().SHOW_DIALOG_WAITING,Util().SHOW_DIALOG_WAITING)
                            }
                            startActivity(intent)
                        }
                    }

                }
            }
        }
    }

    private fun backToParent(){
        // setIntent replaces this activity's intent, so the intent used below is the new
        // CameraActivity intent, launched in camSdk33 mode with the same event fields and camSet.
        setIntent(Intent(this, CameraActivity::class.java))
        intent.putExtra(Util().KEY_SCREEN, keyscreen)
        intent.putExtra("paramActivity", "camSdk33")
        intent.putExtra("eventid", eventId)
        intent.putExtra("eventName", eventName)
        intent.putExtra("userid", userId)
        intent.putExtra("camSdk33SetCam", camSet)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    private fun initGetLocation(){
        /* Start Geting Latlong */
        getCurrentLocationViewModel = ViewModelProvider(this).get(GetCurrentLocationViewModel::class.java)

        // Each update replaces the three location fields; for example, latitude -6.2 and longitude
        // 106.8 give latlong "-6.2,106.8".
        getCurrentLocationViewModel.locationData.observe(this) { currentLocation ->
            latlong = currentLocation.latitude.toString() + "," + currentLocation.longitude.toString()
            location =currentLocation.full_address
            Log.d("latlong", "initGetLocation: "+latlong)
            Log.d("msg ", currentLocation.full_address)

            currentLocationModelData = currentLocation
        }

    }

    internal fun alertLocationDialog(){
        // Declared nullable before the builder so the continue listener, set before create, can
        // dismiss the dialog that is assigned later.
        var dialog: AlertDialog? = null

        val builder = AlertDialog.Builder(this)
        val view = layoutInflater.inflate(R.layout.attendance_dialog_layout, null)

        val title = view.findViewById<TextView>(R.id.tvDialogTitle)
        val message = view.findViewById<TextView>(R.id.tvDialogMessage)
        val notes = view.findViewById<EditText>(R.id.etNotes)
        val continueButton = view.findViewById<Button>(R.id.btnDialogContinue)
        val cl = view.findViewById<LinearLayout>(R.id.clInOut)
        // The check-in/out section and the notes field are hidden, leaving only the warning title,
        // the message and the continue button.
        cl.visibility = View.GONE

        title.text = getString(R.string.dialog_warning)
        message.text = getString(R.string.dialog_warning_location_null)
        notes.visibility = View.GONE

        continueButton.setOnClickListener {
            dialog?.dismiss()
        }

        //Finally, display the alert dialog
        builder.setView(view)
        dialog = builder.create()
        dialog.show()
        // A transparent window background lets the inflated layout's own background show.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * Returns true to mark up navigation as handled after choosing the same route as back.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (camSet == "on"){
            backToParent()
        } else{
            onBackPressed()
        }
        return true
    }

    /**
     * With camSet "on", back reopens the camera; otherwise the default back behaviour runs.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (camSet == "on"){
            backToParent()
        } else{
            super.onBackPressed()
        }
    }

    /**
     * Removes any fragment tagged "GeneralConfirmDialog" in the same transaction that adds the new
     * one, so only one such dialog is attached. commitAllowingStateLoss avoids an exception after
     * state is saved, but the dialog may be lost on restore. Other exceptions are only printed.
     */
    internal fun showGeneralConfirmDialog(
        context: Activity,
        typeAction: String,
        posBtn: String,
        negBtn: String,
        type: String,
        cancelable: Boolean,
        customMessage: String
    ) {
        val newMessage: String = customMessage
        val generalConfirmDialog = GeneralConfirmDialog.newInstance(
            context,
            typeAction,
            posBtn,
            negBtn,
            type,
            newMessage
        )
        generalConfirmDialog.isCancelable = cancelable

        // show the dialog
        try {
            val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            val existingDialog = supportFragmentManager.findFragmentByTag("GeneralConfirmDialog")
            if (existingDialog != null) {
                fragmentTransaction.remove(existingDialog)
            }
            fragmentTransaction.add(generalConfirmDialog, "GeneralConfirmDialog")
                .commitAllowingStateLoss()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only GENERAL_DIALOG_CANNOT_CHECKINOUT is handled, and it goes to FieldActivity the same way
     * as a successful submission.
     */
    override fun positiveBtnClicked(type: String?, mTypeAction: String) {
        if (type == Util().GENERAL_DIALOG_CANNOT_CHECKINOUT){
            val intent = Intent(this, FieldActivity::class.java)
            intent.putExtra(Util().SAMPLING_BUNDLE, SAMPLING_MODEL)
            if (paramActivity ==  Util().POST_SAMPLING_CHECKOUT){
                intent.putExtra(Util().SHOW_DIALOG_WAITING,Util().SHOW_DIALOG_WAITING)
            }
            startActivity(intent)
        }
    }

    /**
     * The negative button has no action here.
     */
    override fun negativeBtnClicked(type: String?) {

    }
}
