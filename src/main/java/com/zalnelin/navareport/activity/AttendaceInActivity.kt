/*
 * Shows a user's monthly attendance on a calendar and lets them check in, check out or mark
 * themselves absent for the current day. onCreate runs initUI, initData, initGetLocation and
 * initControl in that order. initData works out the month's first and last dates and loads the
 * attendance records; the observer for those records paints coloured day markers and sets the
 * action buttons. Tapping a day looks up its record in attendanceList and refreshes the labels,
 * and actions stay available only when the day is today. Check-in and check-out open
 * CameraActivity with a mode extra after the permission and location checks pass, and every dialog
 * reuses one layout with the unneeded parts hidden.
 */
package com.zalnelin.navareport.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.applandeo.materialcalendarview.CalendarView
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.zalnelin.navareport.R
import com.zalnelin.navareport.databinding.ActivityAttendaceInBinding
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.misc.blockInput
import com.zalnelin.navareport.misc.hide
import com.zalnelin.navareport.misc.show
import com.zalnelin.navareport.misc.toast
import com.zalnelin.navareport.misc.unblockInput
import com.zalnelin.navareport.model.AttendanceInModel
import com.zalnelin.navareport.model.CurrentLocationModel
import com.zalnelin.navareport.room.entity.SamplingEventEntity
import com.zalnelin.navareport.sharedpref.UserStorage
import com.zalnelin.navareport.viewmodel.AttedanceInViewModel
import com.zalnelin.navareport.viewmodel.GetCurrentLocationViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The activity holds the view state that the day-click handler and the attendance observer both
 * read and overwrite, mainly calendar, today and the text of the date label.
 */
class AttendaceInActivity : AppCompatActivity() {

    /**
     * Markers handed to the calendar view. Each delivery of the attendance list appends to this
     * list, and the whole accumulated list is then passed to setEvents.
     */
    private var events: MutableList<EventDay> = ArrayList<EventDay>()
    /**
     * Read from UserStorage under "userid" in initData and passed to the loaders as a string.
     */
    internal var user_id = 0
    private lateinit var sharedPref: UserStorage
    private lateinit var btnEditNotes: MaterialButton
    private lateinit var date: TextView
    private lateinit var binding: ActivityAttendaceInBinding
    private lateinit var checkIn: TextView
    private lateinit var checkOut: TextView
    private lateinit var notes: TextView
    private lateinit var btnCheckIn: MaterialButton
    private lateinit var btnCheckOut: MaterialButton
    private lateinit var btnAbsent: MaterialButton
    private lateinit var calendarView: CalendarView
    lateinit var progress_bar: ProgressBar
    internal lateinit var allAttendace: TextView
    /**
     * Taken from the "CheckoutMessage" intent extra. A missing extra becomes an empty string
     * through orEmpty, and an empty value means no dialog is shown at start.
     */
    private lateinit var intentMessage: String
    /**
     * Set only when GetCurrentLocationViewModel emits. Until then the lateinit property is unset,
     * and reading it throws UninitializedPropertyAccessException.
     */
    internal lateinit var latlong: String
    private lateinit var getCurrentLocationViewModel: GetCurrentLocationViewModel
    internal lateinit var location: String
    /**
     * Holds the latest non-empty record list from calendarEvent, and the day-click handler
     * searches it. An empty delivery leaves the previous list in place.
     */
    var attendanceList = MutableLiveData<List<AttendanceInModel>>()
    @SuppressLint("SimpleDateFormat")
    var df = SimpleDateFormat("dd/MM/yy")
    /**
     * Shared and reassigned often: initData moves it to the month's first and last day, a day
     * click replaces it with the clicked day, and calendarEvent and getSamplingToday overwrite it.
     * Its value depends on which of these ran last.
     */
    internal lateinit var calendar: Calendar
    /**
     * The "today" prefix for the date label, or empty while another day is shown. The observer
     * rebuilds today's label with it and compares the result to date.text to tell whether today is
     * on screen.
     */
    private var today = ""

    internal var countMonthForw = 0
    internal var countMonthPref = 0
    /**
     * All three are requested together whenever camera permission is missing, although only CAMERA
     * is checked before asking.
     */
    private val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        )
    private val REQUEST_PERMISSION = 100
    /**
     * Both flags start true, which sends check-out straight to the confirm dialog. When either
     * flag is false, messageCannotCheckout must already hold a value, or reading it throws.
     */
    internal var attendaceCheckingOut = true
    internal var isSamplingCheckOut = true
    internal lateinit var messageCannotCheckout: String

    /**
     * Lazy, so initUI can bind it after setContentView. ViewModelProvider returns the same
     * instance for this activity on every get.
     */
    internal val attendanceViewModel: AttedanceInViewModel by lazy {
        ViewModelProvider(this).get(AttedanceInViewModel::class.java)
    }
    /**
     * Both dates use the dd/MM/yyyy form and bound the month that calendarEvent loads.
     */
    internal lateinit var start_date: String
    internal lateinit var end_date: String
    /**
     * The month name that prefixes the total-attendance text.
     */
    internal lateinit var getMonth: String

    /**
     * Order matters: initData needs sharedPref and the views from initUI, and initControl then
     * attaches the listeners to those same views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initUI()

        initData()

        initGetLocation()

        initControl()

    }

    /**
     * DataBindingUtil.setContentView inflates and installs the layout, so every findViewById below
     * depends on running after it.
     */
    private fun initUI(){
        sharedPref = UserStorage(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_attendace_in)
        // Without a lifecycle owner, LiveData used in binding expressions would not refresh the
        // bound views.
        binding.lifecycleOwner = this
        this.setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // Puts the activity's title on the collapsing toolbar.
        findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout).title=title
        progress_bar = findViewById(R.id.progress_bar)
        // Container Default
        calendarView = findViewById(R.id.cvAttendanceIn)
        checkIn = findViewById(R.id.tvCheckInValue)
        checkOut = findViewById(R.id.tvChecOutValue)
        notes = findViewById(R.id.tvNotesValue)
        date = findViewById(R.id.tvToday)
        allAttendace = findViewById(R.id.tvAllAttendance)
        btnCheckIn = findViewById(R.id.btnCheckIn)
        btnCheckOut = findViewById(R.id.btnCheckOut)
        btnAbsent = findViewById(R.id.btnAbsent)
        btnEditNotes = findViewById(R.id.btnEditNotes)
        binding.vmAttendaceIn = attendanceViewModel


    }

    private fun initData(){
        user_id = sharedPref.getValueInt("userid")
        getSamplingToday(this, user_id.toString() )
        intentMessage = intent.getStringExtra("CheckoutMessage").orEmpty()
        // A non-empty extra from the launching intent is shown once as a Check Out dialog.
        if(intentMessage != ""){
            alertAttOutLocDialog("Check Out", intentMessage)
        }
        calendar = Calendar.getInstance()
        today = getString(R.string.attendance_today) + " "

        // Set default date when open first time
        date.text= today+DateFormat.format("EEEE, dd MMM yyyy", calendar)

        // get first day and last day every month
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
         start_date = DateFormat.format("dd/MM/yyyy", calendar.getTime()).toString()

        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
         end_date= DateFormat.format("dd/MM/yyyy", calendar.getTime()).toString()

        // get list event attendance
        calendarEvent(user_id.toString(), start_date, end_date)

        // show total attendance
        getMonth=  DateFormat.format("MMMM", calendar.getTime()).toString()
        // Each emitted total is shown after the month name, for example "<month> 12".
        attendanceViewModel.getTotalAttendanceObserver().observe(this, Observer<String> { s ->
         allAttendace.text = "$getMonth $s" })
        Log.d("startdate", "initData: $start_date + $end_date + ${DateFormat.format("MMMM", calendar.getTime())}")

    }

    /**
     * Registers the view-model observers, the day-click handler, the button actions and the month
     * paging listeners.
     */
    private fun initControl(){

        // Toast
        attendanceViewModel.getToastObserver()?.observe(this, Observer<String> { s->
            s?.let { toast(this, it) }
        })

        //Progress Bar
        attendanceViewModel.getProgressObserver().observe(this, Observer<Boolean> { b ->
            if(b){
                progress_bar.show()
                this.blockInput()
            }else{
                progress_bar.hide()
                this.unblockInput()
            }
        })

        // day picker
        calendarView.setOnDayClickListener(object : OnDayClickListener { override fun onDayClick(eventDay: EventDay) {
            val clickedDayCalendar = eventDay.calendar
            // Replaces the shared calendar with the tapped day, and the isToday checks below read
            // it.
            this@AttendaceInActivity.calendar= clickedDayCalendar
            Log.d("date", "initControl: ${calendar.time}")

            var selectedDate: AttendanceInModel? = null
            // Linear search where the first record whose parsed date equals the tapped time wins.
            // A record with a null date throws here because of the !! operator.
            for(a in attendanceList.value.orEmpty()) {
                if (df.parse(a.date!!) == calendar.time) {
                    selectedDate = a
                    break
                }
            }
            // Year and day of year are compared, so only the actual current date gets the today
            // prefix.
            today = if(isToday(calendar)){
                getString(R.string.attendance_today) + " "
            }else{
                ""
            }

            // A found record fills the notes and date labels from its fields.
            if (selectedDate != null) {
                notes.text = selectedDate.remark

               date.text=today + DateFormat.format("EEEE, dd MMM yyyy", clickedDayCalendar)

                // An absent day shows "-" for both times, and neither label opens a dialog.
                if(selectedDate.is_absent==1){
                    checkIn.isClickable = false
                    checkOut.isClickable = false
                    checkIn.text = "-"
                    checkOut.text = "-"
                }else{
                    checkIn.text = "${selectedDate.attendance_in} ${selectedDate.loc_in}"
                    checkOut.text = "${selectedDate.attendance_out} ${selectedDate.loc_out}"
                    checkIn.isClickable = true
                    checkOut.isClickable = true
                    // An empty attendance_out means the user has checked in but not out yet, so
                    // the check-out label is cleared.
                    if(selectedDate.attendance_out == ""){
                        checkOut.text = "-"
                        checkOut.isClickable = false
                    }
                }

            } else {
                date.text=today + DateFormat.format("EEEE, dd MMM yyyy", clickedDayCalendar)
                checkIn.text = "-"
                checkOut.text = "-"
                notes.text = ""
                checkIn.isClickable = false
                checkOut.isClickable = false
            }

            // All Button Condition
            if(!isToday(calendar)){
                allButtonGone()
            }else{
                // The branches are tested in order and the first match wins. For example,
                // is_absent 1 with both times empty skips the second branch, because it needs
                // is_absent 0, and lands in the last one. A record with only attendance_out set
                // matches no branch and keeps the previous button state.
                if (selectedDate == null) {
                    btnCheckIn.isEnabled = true
                    btnAbsent.isEnabled = true
                    btnCheckOut.visibility = View.GONE
                    btnAbsent.visibility = View.VISIBLE
                    btnCheckIn.visibility = View.VISIBLE
                }else if (selectedDate.attendance_in == "" && selectedDate.attendance_out == "" && selectedDate.is_absent == 0) {
                    btnCheckIn.isEnabled = true
                    btnAbsent.isEnabled = true
                    btnCheckOut.visibility = View.GONE
                    btnAbsent.visibility = View.VISIBLE
                    btnCheckIn.visibility = View.VISIBLE
                    checkIn.text = "-"
                    checkOut.text = "-"
                    checkIn.isClickable = false
                    checkOut.isClickable = false
                } else if (selectedDate.attendance_in != "" && selectedDate.attendance_out == "") {
                    btnCheckIn.isEnabled = false
                    btnCheckOut.isEnabled = true
                    btnCheckOut.visibility = View.VISIBLE
                    btnAbsent.visibility = View.GONE
                    btnCheckIn.visibility = View.VISIBLE
                    checkOut.text = "-"
                    checkOut.isClickable = false
                } else if (selectedDate.attendance_out != "" && selectedDate.attendance_in != "") {
                    btnCheckIn.isEnabled = false
                    btnCheckOut.isEnabled = false
                    btnAbsent.isEnabled = false
                    btnCheckOut.visibility = View.VISIBLE
                    btnCheckIn.visibility = View.VISIBLE
                    btnAbsent.visibility = View.GONE
                } else if (selectedDate.is_absent == 1) {
                    allButtonGone()
                    checkIn.isClickable = false
                    checkOut.isClickable = false
                    checkIn.text = "-"
                    checkOut.text = "-"
                }
            }
        }})

        // If the camera permission is missing, this tap only requests permissions. The user taps
        // again once it is granted.
        btnCheckIn.setOnClickListener {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSION)
            }else{
                // With location services off, a warning dialog is shown instead of opening the
                // camera.
                if(!Util().isLocationEnabled(this)){
                    alertAttOutLocDialog("location","")
                }else{
                    openTakePhoto("attendanceCheckIn")
                }
            }
        }

        // setOnClickListener also makes the view clickable, so the later isClickable = false
        // assignments are what stop "-" labels from opening this dialog.
        checkIn.setOnClickListener {
            checkInoutDialog("Check In", checkIn.text.toString(), date.text.toString())
        }

        // The checks run in order: camera permission, location, attendaceCheckingOut (which shows
        // a warning), then isSamplingCheckOut (a yes/no dialog), and otherwise the plain confirm
        // dialog.
        btnCheckOut.setOnClickListener {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSION)
            }else{
                if(!Util().isLocationEnabled(this)){
                    alertAttOutLocDialog("location","")
                }else{
                    if(!attendaceCheckingOut){
                        val messResult = getString(R.string.not_submited)
                        alertAttOutLocDialog(messResult, messageCannotCheckout)
                    }else{
                        if(!isSamplingCheckOut){
                            val messResult = getString(R.string.sampling_check_out)
                            checkOutDialog(messResult, messageCannotCheckout)
                        }else{
                            val messResult = getString(R.string.dialog_attendace_message)
                            checkOutDialog("", messResult)
                        }
                    }
                }
            }
        }

        checkOut.setOnClickListener {
            checkInoutDialog("Check Out", checkOut.text.toString(), date.text.toString())
        }

        // Marking absence checks location only and needs no camera permission.
        btnAbsent.setOnClickListener {
            if(!Util().isLocationEnabled(this)){
                alertAttOutLocDialog("location","")
            }else{
                absentDialog()
            }
        }

        // Both month paging listeners receive this activity.
        calendarView.setOnPreviousPageChangeListener(AttendaceInActivityPreviousMonthListener(this))

        calendarView.setOnForwardPageChangeListener(AttendaceInActivityNextMonthListener(this))

    }

    /**
     * A param equal to the sampling_check_out string selects the Attention title with Yes/No
     * buttons. Any other value gives the standard title with the Continue button. alert is a var
     * so the button closures can dismiss the dialog once it has been created.
     */
    private fun checkOutDialog(param: String, mess: String){
        val dialog: AlertDialog
        var alert: AlertDialog? = null
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.attendance_dialog_layout, null)
        val tvDialogTitle = dialogView.findViewById<TextView>(R.id.tvDialogTitle)
        val tvDialogMessage = dialogView.findViewById<TextView>(R.id.tvDialogMessage)
        val etNotes = dialogView.findViewById<EditText>(R.id.etNotes)
        val btnDialogContinue = dialogView.findViewById<Button>(R.id.btnDialogContinue)
        val clInOut = dialogView.findViewById<LinearLayout>(R.id.clInOut)

        // check out sampling
        val llButtonYesNo = dialogView.findViewById<LinearLayout>(R.id.llButtonYesNo)
        val btnDialogYes = dialogView.findViewById<Button>(R.id.btnDialogYes)
        val btnDialogNo = dialogView.findViewById<Button>(R.id.btnDialogNo)

        clInOut.visibility=View.GONE
        etNotes.visibility=View.GONE
        tvDialogMessage.text=mess

        if(param == getString(R.string.sampling_check_out)){
            tvDialogTitle.text=getString(R.string.attention)
            llButtonYesNo.visibility=View.VISIBLE
            btnDialogContinue.visibility=View.GONE

            // No dismisses the dialog. Yes opens the camera and leaves the dialog open.
            btnDialogNo.setOnClickListener {
                alert?.dismiss()
            }

            btnDialogYes.setOnClickListener {
                openTakePhoto("attendanceCheckOut")
            }

        }else{
            tvDialogTitle.text=getString(R.string.dialog_attendace_title)
            llButtonYesNo.visibility=View.GONE

            btnDialogContinue.setOnClickListener {
                openTakePhoto("attendanceCheckOut")
            }
        }

        // end check out sampling

        dialogBuilder.setView(dialogView)

        // The dialog is created and shown before its window background is changed.
        alert = dialogBuilder.create()
        alert.show()
        dialog = alert
        // A transparent window lets the layout's own background shape show instead of the default
        // dialog frame.
        dialog.getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)

    }

    /**
     * Reuses the shared dialog layout with only the title, notes field and Continue button
     * visible.
     */
    private fun absentDialog() {
        val dialog: AlertDialog
        var alert: AlertDialog? = null
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.attendance_dialog_layout, null)
        val tvDialogTitle = dialogView.findViewById<TextView>(R.id.tvDialogTitle)
        val tvDialogMessage = dialogView.findViewById<TextView>(R.id.tvDialogMessage)
        val etNotes = dialogView.findViewById<EditText>(R.id.etNotes)
        val btnDialogContinue = dialogView.findViewById<Button>(R.id.btnDialogContinue)
        val clInOut = dialogView.findViewById<LinearLayout>(R.id.clInOut)
        clInOut.visibility= View.GONE
        tvDialogTitle.text = getString(R.string.dialog_note_title)
        tvDialogMessage.visibility=View.GONE

        // The listener receives the EditText's Editable object and the activity, not a String copy
        // of the notes.
        btnDialogContinue.setOnClickListener(AttendaceInActivityAbsentDialogClickListener(this, etNotes.text))

        dialogBuilder.setView(dialogView)
        alert = dialogBuilder.create()
        alert.show()
        dialog = alert
        dialog.getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * The mode extra "paramActivity" is either "attendanceCheckIn" or "attendanceCheckOut". This
     * activity is not finished, so it stays on the back stack.
     */
    private fun openTakePhoto(param: String) {
        val intent = Intent(this, CameraActivity::class.java)
        intent.putExtra("paramActivity", param)
        startActivity(intent)
    }

    /**
     * Each location emission overwrites latlong as "lat,long" and location as the full address.
     */
    private fun initGetLocation(){
        getCurrentLocationViewModel  = ViewModelProvider(this).get(GetCurrentLocationViewModel::class.java)
        getCurrentLocationViewModel.locationData.observe(this, Observer<CurrentLocationModel>{ result ->
            Log.d("msg ", result.full_address)
            latlong = "${result.latitude},${ result.longitude}"
            location = result.full_address
        })
    }

    /**
     * Each call registers a new observer on the LiveData returned for this user and date range.
     */
    internal fun calendarEvent(user_id: String, start_date: String, end_date: String){
        attendanceViewModel.getAttendanceList(user_id, start_date, end_date).observe(this, Observer<List<AttendanceInModel>> { list->

            checkIn.isClickable = checkIn.text != "-"
            checkOut.isClickable = checkOut.text != "-"

            // With no records, check-in and absent are offered only when start_date falls in the
            // current month and the date label still shows today's text. Paging to another month,
            // for example, makes the months differ and hides all buttons.
            if(list.isEmpty()){
                calendar = Calendar.getInstance()
                val startCalendar = Calendar.getInstance()
                startCalendar.time = df.parse(start_date)
                val getCalendarMonth = calendar.get(Calendar.MONTH)
                val getStartMonth = startCalendar.get(Calendar.MONTH)
                val dateToday = today + DateFormat.format("EEEE, dd MMM yyyy", calendar)
                if(getCalendarMonth != getStartMonth || dateToday != date.text){
                    allButtonGone()
                }else{
                    btnCheckIn.isEnabled = true
                    btnAbsent.isEnabled = true
                    btnCheckOut.isEnabled = false
                    btnCheckOut.visibility = View.GONE
                    btnAbsent.visibility = View.VISIBLE
                    btnCheckIn.visibility = View.VISIBLE
                    btnEditNotes.visibility = View.GONE
                }

            }else{
                // Kept for the day-click lookup.
                attendanceList.value = list

                if (attendanceList.value != null){
                    for(item in attendanceList.value!!){
                        // A fresh calendar for each record overwrites the shared field, so it ends
                        // on the last record's day or on now.
                        calendar = Calendar.getInstance()
                        calendar.time = df.parse(item.date)

                        calendar.set(
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)
                        )
                        // Absent days get an orange marker and all other days a green one.
                        if(item.is_absent == 1){
                            events.add(EventDay(calendar, R.drawable.ic_circle_orange))
                        }else{
                            events.add(EventDay(calendar, R.drawable.ic_circle_green))
                        }

                        // Today's record only. The label check below confirms the user is
                        // still viewing today.
                        if(isToday(calendar)){
                            // Starts from all three buttons visible, then narrows the state below
                            // using the same branch order as the day-click handler.
                            defaultButtonVisible()
                            val dateToday = today + DateFormat.format("EEEE, dd MMM yyyy", calendar)
                            // If the label no longer shows today's text, the user is viewing
                            // another day, so the buttons are hidden.
                            if (dateToday != date.text){
                                allButtonGone()
                            }else{
                                checkIn.text = "${item.attendance_in} ${item.loc_in}"
                                checkOut.text =  "${item.attendance_out} ${item.loc_out}"
                                date.text = dateToday
                                notes.text = item.remark

                                if(item.attendance_in == "" && item.attendance_out  == "" && item.is_absent == 0){
                                    btnCheckIn.isEnabled = true
                                    btnAbsent.isEnabled = true
                                    btnCheckOut.visibility = View.GONE
                                    btnAbsent.visibility = View.VISIBLE
                                    btnCheckIn.visibility = View.VISIBLE
                                    checkIn.text = "-"
                                    checkOut.text = "-"
                                    checkIn.isClickable = false
                                    checkOut.isClickable = false
                                }else if(item.attendance_in != "" && item.attendance_out  == ""){
                                    btnCheckIn.isEnabled = false
                                    btnCheckOut.isEnabled = true
                                    btnCheckOut.visibility = View.VISIBLE
                                    btnAbsent.visibility = View.GONE
                                    btnCheckIn.visibility = View.VISIBLE
                                    checkOut.text = "-"
                                    checkOut.isClickable = false
                                    checkIn.isClickable = true
                                }else if (item.attendance_out != "" && item.attendance_in != "") {
                                    btnCheckIn.isEnabled = false
                                    btnCheckOut.isEnabled = false
                                    btnAbsent.isEnabled = false
                                    btnCheckOut.visibility = View.VISIBLE
                                    btnCheckIn.visibility = View.VISIBLE
                                    btnAbsent.visibility = View.GONE
                                    checkIn.isClickable = true
                                    checkOut.isClickable = true
                                }else if (item.is_absent == 1) {
                                    allButtonGone()
                                    checkIn.isClickable = false
                                    checkOut.isClickable = false
                                    checkIn.text = "-"
                                    checkOut.text = "-"
                                }
                            }
                        }else{
                            calendar = Calendar.getInstance()
                            val dateToday = today + DateFormat.format("EEEE, dd MMM yyyy", calendar)
                            if(dateToday != date.text){
                                allButtonGone()
                            }

                        }
                    }
                }
            }

            // Runs after the loop on both paths, so the markers include those added by earlier
            // deliveries.
            calendarView.setEvents(events)

        })
    }

    /**
     * Loads today's locally stored sampling events, keyed by a "dd MMM yyyy" date string. The !!
     * operator throws if the view model returns null.
     */
    private fun getSamplingToday(context: Context, user_id: String){
        calendar = Calendar.getInstance()
        val date = DateFormat.format("dd MMM yyyy", calendar).toString()
        val data: LiveData<List<SamplingEventEntity>>? = attendanceViewModel.getAllDataLocalByDate(context, user_id, date)
        data!!.observe(this, AttendaceInActivityGetSamplingTodayObserver(this, context, user_id))
    }

    /**
     * Time of day is ignored. For example, the same day-of-year in a different year returns false.
     */
    private fun isToday(c: Calendar): Boolean {
        val now = Calendar.getInstance()
        return now.get(Calendar.YEAR) == c.get(Calendar.YEAR) &&
            now.get(Calendar.DAY_OF_YEAR) == c.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Hides the three action buttons and shows only the edit-notes button.
     */
    private fun showButtonNote(){
        btnCheckIn.visibility = View.GONE
        btnCheckOut.visibility = View.GONE
        btnAbsent.visibility = View.GONE
        btnEditNotes.visibility = View.VISIBLE
    }

    /**
     * Disables and hides the three action buttons but leaves btnEditNotes as it is.
     */
    private fun allButtonGone(){
        btnCheckIn.isEnabled = false
        btnCheckOut.isEnabled = false
        btnAbsent.isEnabled = false
        btnCheckOut.visibility = View.GONE
        btnCheckIn.visibility = View.GONE
        btnAbsent.visibility = View.GONE
    }

    /**
     * All three buttons become visible, with check-out disabled until a branch enables it.
     */
    private fun defaultButtonVisible(){
        btnCheckIn.isEnabled = true
        btnCheckOut.isEnabled = false
        btnAbsent.isEnabled = true
        btnCheckOut.visibility = View.VISIBLE
        btnCheckIn.visibility = View.VISIBLE
        btnAbsent.visibility = View.VISIBLE
    }

    /**
     * A single-button OK dialog. "location" shows the fixed location warning, a param equal to the
     * not_submited string shows a warning title with mess, and anything else uses param as the
     * title.
     */
    internal fun alertAttOutLocDialog(param: String, mess: String) {
        val dialog: AlertDialog
        var alert: AlertDialog? = null
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.attendance_dialog_layout, null)
        val tvDialogTitle = dialogView.findViewById<TextView>(R.id.tvDialogTitle)
        val tvDialogMessage = dialogView.findViewById<TextView>(R.id.tvDialogMessage)
        val etNotes = dialogView.findViewById<EditText>(R.id.etNotes)
        val btnDialogContinue = dialogView.findViewById<Button>(R.id.btnDialogContinue)
        val clInOut = dialogView.findViewById<LinearLayout>(R.id.clInOut)
        clInOut.visibility = View.GONE

        if (param == "location") {
            tvDialogTitle.text = getString(R.string.dialog_warning)
            tvDialogMessage.text = getString(R.string.dialog_warning_location)
        }else if (param == getString(R.string.not_submited)) {
            tvDialogTitle.text = getString(R.string.dialog_warning)
            tvDialogMessage.text = mess
        } else {
            tvDialogTitle.text = param
            tvDialogMessage.text = mess
        }

        etNotes.visibility = View.GONE
        btnDialogContinue.text = "OK"
        btnDialogContinue.setOnClickListener {
            alert?.dismiss()
        }
        dialogBuilder.setView(dialogView)
        alert = dialogBuilder.create()
        alert.show()
        dialog = alert
        dialog.getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * Shows the time and place of a check-in or check-out taken from the label text, with the date
     * label minus its "Today: " prefix.
     */
    private fun checkInoutDialog(inout: String, value: String, date: String) {
        val dialog: AlertDialog
        var alert: AlertDialog? = null
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.attendance_dialog_layout, null)
        val tvDialogTitle = dialogView.findViewById<TextView>(R.id.tvDialogTitle)
        val tvDialogMessage = dialogView.findViewById<TextView>(R.id.tvDialogMessage)
        val etNotes = dialogView.findViewById<EditText>(R.id.etNotes)
        val btnDialogContinue = dialogView.findViewById<Button>(R.id.btnDialogContinue)
        val tvTimeValue = dialogView.findViewById<TextView>(R.id.tvTimeValue)
        val tvLocationValue = dialogView.findViewById<TextView>(R.id.tvLocationValue)

        // value holds "<time> <location>"
        val pos = value.indexOf(' ')
        val getTime = value.substring(0, pos)
        val posLocation = value.indexOf(' ') + 1
        val getLocation = value.substring(posLocation)
        val getDate = date.replace( "Today: ", "")

        tvDialogTitle.text = inout
        tvTimeValue.text = "$getDate $getTime"
        tvLocationValue.text = getLocation
        tvDialogMessage.visibility = View.GONE
        etNotes.visibility = View.GONE
        btnDialogContinue.text = "OK"
        btnDialogContinue.setOnClickListener {
            alert?.dismiss()
        }
        dialogBuilder.setView(dialogView)
        alert = dialogBuilder.create()
        alert.show()
        dialog = alert
        dialog.getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)

    }

    /**
     * The toolbar's up arrow acts like the back key and reports the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

}
