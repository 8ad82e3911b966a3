/*
 * Drives the attendance calendar end to end under Robolectric. Each test logs in at the venue,
 * waits for Home's samplings to reach Room, opens the attendance screen and then works its
 * buttons, dialogs and camera flow. Outcomes are read three ways: the record the test server holds
 * for today, the screen's texts and button states, and the centre pixel of the dot drawn in each
 * calendar cell. Some tests first change the state behind the app, by checking in through the
 * server's HTTP API or by writing rows straight into Room, so the screen's check-out rules find
 * that state when it opens.
 */
package com.zalnelin.navareport

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.text.format.DateFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.applandeo.materialcalendarview.extensions.CalendarGridView
import com.zalnelin.navareport.activity.AttendaceInActivity
import com.zalnelin.navareport.activity.CameraActivity
import com.zalnelin.navareport.activity.PreviewPhotoActivity
import com.zalnelin.navareport.room.repository.AttendanceRepository
import com.zalnelin.navareport.sharedpref.UserStorage
import java.net.Proxy
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * VenueGeocoder is installed as a Robolectric shadow. Native graphics mode gives the calendar's
 * bitmaps real pixels for dots() to read.
 */
@Config(shadows = [VenueGeocoder::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AttendanceTest : AppTest() {

    private val address = VENUE_STREET

    /**
     * Every test starts at standAt()'s default position before any screen is opened.
     */
    @Before
    fun atTheVenue() = standAt()

    /** Today's record on the server for agent (id 1), or null. */
    private fun today() = held<Map<String, Map<String, Any?>>>("attendance")["1|${LocalDate.now()}"]

    /** Logs in, waits until Home's listed samplings are all in Room, runs [before], and taps Home's attendance button. */
    private fun openAttendance(before: () -> Unit = {}): AttendaceInActivity {
        val home = login()
        val listed = home.findViewById<RecyclerView>(R.id.rcSampling)
        // The count must be nonzero and also match the adapter, so a partly cached list does not
        // pass. Hooks that loop over t_sampling_event, such as eachSampling, then reach every
        // listed sampling.
        waitUntil("samplings cached") {
            value("select count(*) from t_sampling_event")!!.toInt().let { it > 0 && it == listed.adapter?.itemCount }
        }
        // The hook runs after caching but before the tap, so any rows or server records it adds
        // are already in place when the attendance screen loads its state.
        before()
        home.findViewById<View>(R.id.btnAttendanceIn).performClick()
        return opened()
    }

    private fun opened(): AttendaceInActivity {
        val a = follow(AttendaceInActivity::class.java)
        // The month label appears once the screen has loaded its month, so callers can read texts
        // and flags right after this returns.
        waitUntil("month total") { a.text(R.id.tvAllAttendance).contains("Total Attendance") }
        return a
    }

    private fun AttendaceInActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun AttendaceInActivity.shown(id: Int) = findViewById<View>(id).let { it.visibility == View.VISIBLE && it.isEnabled }

    /**
     * Finds the most recent AlertDialog's root through its title view. The !! fails the test when
     * that dialog has no tvDialogTitle.
     */
    private fun dialog(): View = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.tvDialogTitle)!!.rootView
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Camera → capture → preview → Save, as after a tap that opens the camera; returns the reopened calendar. */
    private fun photographAndSave(): AttendaceInActivity {
        // This assumes the previous tap has just started CameraActivity. follow picks up that
        // started activity.
        follow(CameraActivity::class.java).findViewById<View>(R.id.camera_capture_button).performClick()
        val preview = follow(PreviewPhotoActivity::class.java)
        saveWithFix(preview)
        return opened()
    }

    /**
     * Reads the colour at the bitmap's centre. The cast fails for any drawable that is not a
     * BitmapDrawable.
     */
    private fun Drawable.pixel() = (this as BitmapDrawable).bitmap.let { it.getPixel(it.width / 2, it.height / 2) }
    /**
     * The colour is wrapped in a set so it can be compared directly with dots(). The two are equal
     * only when every rendered cell of the date shows this one colour.
     */
    private fun dot(res: Int) = setOf(context.getDrawable(res)!!.pixel())

    /** The dot colours drawn on the calendar for [day] (each rendered cell of that date). */
    private fun dots(a: AttendaceInActivity, day: LocalDate): Set<Int?> {
        val found = mutableSetOf<Int?>()
        fun walk(v: View) {
            // The walk recurses because the calendar's CalendarGridView pages are nested inside
            // cvAttendanceIn. A date can appear in several grids, for example as a neighbouring
            // month's spill-over cell, and each match adds its colour.
            if (v is CalendarGridView) {
                val adapter = v.adapter
                for (i in 0 until adapter.count) {
                    // Comparing year and day of year ignores the time of day carried by the
                    // adapter's Date.
                    val c = Calendar.getInstance().apply { time = adapter.getItem(i) as Date }
                    if (c.get(Calendar.YEAR) == day.year && c.get(Calendar.DAY_OF_YEAR) == day.dayOfYear)
                        // getView with a null convertView builds a fresh cell. A cell without a
                        // drawable adds null, so an undotted day yields {null} rather than an
                        // empty set.
                        found += adapter.getView(i, null, v).findViewById<ImageView>(R.id.dayIcon).drawable?.pixel()
                }
            } else if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(a.findViewById(R.id.cvAttendanceIn))
        return found
    }

    private fun monthLabel(offset: Int): String {
        // Calendar months count from 0 while LocalDate months count from 1, which is why the next
        // line subtracts one before comparing.
        val c = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, offset) }
        // Only the month that contains yesterday shows a total of 1. Example: on 15 March,
        // monthLabel(0) is "March Total Attendance 1" and monthLabel(-1) is "February Total
        // Attendance 0". On 1 March the 1 moves to February's label.
        val present = if (LocalDate.now().minusDays(1).monthValue - 1 == c.get(Calendar.MONTH)) 1 else 0
        return "${DateFormat.format("MMMM", c)} Total Attendance $present"
    }

    @Test
    fun calendarShowsTheMonthsAttendanceAndPagingLoadsOtherMonths() {
        val a = openAttendance()
        assertEquals(monthLabel(0), a.text(R.id.tvAllAttendance))

        a.findViewById<View>(R.id.previousButton).performClick()
        // Each wait compares the whole label, so it passes only once both the month name and its
        // total show the target month.
        waitUntil("previous month") { a.text(R.id.tvAllAttendance) == monthLabel(-1) }
        a.findViewById<View>(R.id.forwardButton).performClick()
        waitUntil("this month again") { a.text(R.id.tvAllAttendance) == monthLabel(0) }
        // Both months' markers are loaded by now, so the seeded days show even on the 1st or 2nd.
        assertEquals(dot(R.drawable.ic_circle_green), dots(a, LocalDate.now().minusDays(1)))
        // The orange dot two days back is the same colour the absent test expects for today, yet
        // monthLabel counts that day as 0.
        assertEquals(dot(R.drawable.ic_circle_orange), dots(a, LocalDate.now().minusDays(2)))
        a.findViewById<View>(R.id.forwardButton).performClick()
        // Paging past the current month still yields a label, with a total of 0.
        waitUntil("next month") { a.text(R.id.tvAllAttendance) == monthLabel(1) }
    }

    @Test
    fun checkInTakesAPhotoAndTodayShowsCheckedInWithCheckOutOffered() {
        var a = openAttendance()
        assertTrue(a.shown(R.id.btnCheckIn) && a.shown(R.id.btnAbsent))
        assertEquals(View.GONE, a.findViewById<View>(R.id.btnCheckOut).visibility)
        assertEquals("-", a.text(R.id.tvCheckInValue))
        // Before check-in, the value row shows "-" and cannot be tapped.
        assertFalse(a.findViewById<View>(R.id.tvCheckInValue).isClickable)

        a.findViewById<View>(R.id.btnCheckIn).performClick()
        // The check-in tap opens the camera. photographAndSave returns the calendar that is
        // reopened after Save.
        a = photographAndSave()

        val rec = today()!!
        assertEquals(address, rec["loc_in"])
        assertEquals("-6.2001,106.8167", rec["latlong_in"])
        assertTrue(rec["photo_in"].toString().endsWith(".jpg"))
        // The row shows the server's attendance_in value followed by the address.
        assertEquals("${rec["attendance_in"]} $address", a.text(R.id.tvCheckInValue))
        assertEquals("-", a.text(R.id.tvChecOutValue))
        assertTrue(a.shown(R.id.btnCheckOut))
        assertFalse(a.shown(R.id.btnCheckIn) || a.shown(R.id.btnAbsent))
        // Once filled, the value is clickable and opens a detail dialog. That dialog's time text
        // ends with the same attendance_in value.
        a.findViewById<View>(R.id.tvCheckInValue).performClick()
        val d = dialog()
        assertEquals("Check In", d.text(R.id.tvDialogTitle))
        assertTrue(d.text(R.id.tvTimeValue).endsWith(" ${rec["attendance_in"]}"))
        assertEquals(address, d.text(R.id.tvLocationValue))
    }

    @Test
    fun checkOutAfterTheSamplingQuestionShowsTheServersMessageAndLeavesNoButton() {
        var a = openAttendance()
        a.findViewById<View>(R.id.btnCheckIn).performClick()
        a = photographAndSave()
        // Waits for isSamplingCheckOut to fall, so the tap acts on a finished count of today's
        // samplings.
        waitUntil("today's samplings counted") { !a.isSamplingCheckOut }
        a.findViewById<View>(R.id.btnCheckOut).performClick()
        // Yes answers the screen's question before check-out and continues to the camera.
        dialog().findViewById<View>(R.id.btnDialogYes).performClick()
        a = photographAndSave()

        val rec = today()!!
        assertEquals(address, rec["loc_out"])
        assertTrue(rec["photo_out"].toString().endsWith(".jpg"))
        val d = dialog()
        assertEquals("Check Out", d.text(R.id.tvDialogTitle))
        // The server's attendance_out time is embedded in the success message.
        assertEquals("Check out success at ${rec["attendance_out"]}. Thank you for your work today.", d.text(R.id.tvDialogMessage))
        assertEquals("${rec["attendance_out"]} $address", a.text(R.id.tvChecOutValue))
        assertFalse(a.shown(R.id.btnCheckIn) || a.shown(R.id.btnCheckOut) || a.shown(R.id.btnAbsent))
    }

    @Test
    fun absentRefusesAnEmptyRemarkThenMarksTodayAbsentWithNoButtons() {
        var a = openAttendance()
        a.findViewById<View>(R.id.btnAbsent).performClick()
        // The notes dialog is kept in a variable because the refusal below becomes the latest
        // dialog, while the notes dialog stays usable.
        val notes = dialog()
        assertEquals("Notes", notes.text(R.id.tvDialogTitle))
        notes.findViewById<View>(R.id.btnDialogContinue).performClick()
        assertEquals(context.getString(R.string.notes_empty), dialog().text(R.id.tvDialogMessage))
        // An empty remark sends nothing, so the server still has no record for today.
        assertNull(today())

        // The text goes into the same notes dialog that was refused, and it is submitted again.
        notes.findViewById<EditText>(R.id.etNotes).text.append("Sick leave")
        notes.findViewById<View>(R.id.btnDialogContinue).performClick()
        a = opened()

        val rec = today()!!
        assertEquals(1, rec["is_absent"])
        assertEquals("Sick leave", rec["remark"])
        assertEquals("-6.2001,106.8167", rec["latlong_absent"])
        assertEquals("Sick leave", a.text(R.id.tvNotesValue))
        assertEquals("-", a.text(R.id.tvCheckInValue))
        assertFalse(a.shown(R.id.btnCheckIn) || a.shown(R.id.btnCheckOut) || a.shown(R.id.btnAbsent))
        // After an absence, today's cells carry the orange dot.
        assertEquals(dot(R.drawable.ic_circle_orange), dots(a, LocalDate.now()))
    }

    /** Checks agent in today straight through the server's API. */
    private fun checkInOnServer() {
        // The four zero bytes only fill the photo part of the multipart form.
        val photo = RequestBody.create(MediaType.parse("image/jpeg"), ByteArray(4))
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("user_id", "1")
            .addFormDataPart("latlong", "-6.2001,106.8167").addFormDataPart("loc", address)
            .addFormDataPart("photo", "in.jpg", photo).build()
        // NO_PROXY makes the call go straight to the local test server. The response is closed
        // unread, so a refused check-in does not fail here; later assertions on the screen would
        // show it.
        OkHttpClient.Builder().proxy(Proxy.NO_PROXY).build().newCall(Request.Builder()
            .url("http://127.0.0.1:${server.port()}/api/attendance/in").post(body)
            .header("Authorization", "Bearer ${UserStorage(context).getValueString("token_user")}").build()).execute().close()
    }

    private fun insert(table: String, values: ContentValues) {
        // Writes through the open helper, around Room's DAOs. refreshVersionsAsync makes the
        // invalidation tracker notice the change, so observers re-query.
        database.openHelper.writableDatabase.insert(table, SQLiteDatabase.CONFLICT_NONE, values)
        database.invalidationTracker.refreshVersionsAsync()
    }

    /**
     * Runs the block once for each cached sampling's id_pk, passed as a string.
     */
    private fun eachSampling(block: (String) -> Unit) = rows("select id_pk from t_sampling_event").forEach(block)

    @Test
    fun checkOutFollowsTodaysSamplingRules() {
        // samplings not checked out: asked first, No stays
        var a = openAttendance { checkInOnServer() }
        assertTrue(a.shown(R.id.btnCheckOut))
        // The tap must wait for today's samplings to be counted, otherwise the dialog may not
        // reflect them.
        waitUntil("today's samplings counted") { !a.isSamplingCheckOut }
        a.findViewById<View>(R.id.btnCheckOut).performClick()
        var d = dialog()
        assertEquals("Attention", d.text(R.id.tvDialogTitle))
        assertEquals(context.getString(R.string.message_not_check_out), d.text(R.id.tvDialogMessage))
        d.findViewById<View>(R.id.btnDialogNo).performClick()
        // No only closes the dialog, and check-out stays offered.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // unsubmitted sampling data: refused
        eachSampling { insert("t_stock_in_out", ContentValues().apply { put("user_id", "1"); put("sampling_id", it); put("is_submit", "0") }) }
        // Waits for the attendaceCheckingOut flag to fall, so the tap sees the unsubmitted rows
        // just inserted.
        waitUntil("unsubmitted data counted") { !a.attendaceCheckingOut }
        a.findViewById<View>(R.id.btnCheckOut).performClick()
        d = dialog()
        assertEquals("Warning", d.text(R.id.tvDialogTitle))
        assertEquals(context.getString(R.string.message_not_submited), d.text(R.id.tvDialogMessage))
        // No camera is started after this refusal.
        assertNull(shadowOf(a).nextStartedActivity)
    }

    private fun checkedOutOfEverySampling() = eachSampling {
        // is_type "2" with is_submit "1" matches the local check-out record that CheckInOutTest
        // expects after a sent sampling check-out.
        insert("t_photo_location", ContentValues().apply {
            put("longitude", 106.8167); put("latitude", -6.2001); put("full_address", address)
            put("is_type", "2"); put("type_screen", "1"); put("user_id", "1"); put("sampling_id", it); put("is_submit", "1")
        })
    }

    @Test
    fun unsubmittedDataOfTheFirstSamplingRefusesCheckOutThoughTheLaterOnesPass() {
        val a = openAttendance {
            checkInOnServer()
            checkedOutOfEverySampling()
            insert("t_stock_in_out", ContentValues().apply {
                // Only the sampling with the lowest id_pk gets an unsubmitted stock row.
                put("user_id", "1"); put("sampling_id", value("select min(id_pk) from t_sampling_event")); put("is_submit", "0")
            })
        }
        waitUntil("first sampling counted") { !a.attendaceCheckingOut }
        // Also waits for the count of today's samplings to be published, so the tap is judged on
        // both counts.
        waitUntil("today's samplings counted") { AttendanceRepository.countFieldModel?.value != null }
        a.findViewById<View>(R.id.btnCheckOut).performClick()
        assertEquals(context.getString(R.string.message_not_submited), dialog().text(R.id.tvDialogMessage))
    }

    @Test
    fun checkOutAfterEverySamplingIsCheckedOutAsksOnlyTheAttendanceQuestion() {
        val a = openAttendance {
            checkInOnServer()
            checkedOutOfEverySampling()
        }
        waitUntil("today's samplings counted") { AttendanceRepository.countFieldModel?.value != null }
        a.findViewById<View>(R.id.btnCheckOut).performClick()
        val d = dialog()
        assertEquals(context.getString(R.string.dialog_attendace_title), d.text(R.id.tvDialogTitle))
        assertEquals(context.getString(R.string.dialog_attendace_message), d.text(R.id.tvDialogMessage))
        d.findViewById<View>(R.id.btnDialogContinue).performClick()
        // Continue leads to the camera tagged for attendance check-out.
        assertEquals("attendanceCheckOut", nextStarted(CameraActivity::class.java).getStringExtra("paramActivity"))
    }
}
