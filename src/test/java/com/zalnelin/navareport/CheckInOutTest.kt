package com.zalnelin.navareport

import android.Manifest
import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.KeyEvent
import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zalnelin.navareport.activity.CameraActivity
import com.zalnelin.navareport.activity.FieldActivity
import com.zalnelin.navareport.activity.GalleryUploadActivity
import com.zalnelin.navareport.activity.PreviewPhotoActivity
import com.zalnelin.navareport.activity.StockInOutActivity
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.room.NavaDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Geocoder that names every place the venue's street. */
@Implements(Geocoder::class)
class VenueGeocoder {
    @Implementation
    fun getFromLocation(lat: Double, lng: Double, max: Int): List<Address> = listOf(Address(Locale.US).apply { setAddressLine(0, "Jl. MH Thamrin 1") })
}

@Config(shadows = [VenueGeocoder::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckInOutTest : AppTest() {

    /** Empties the app's tables and drops the view-model factory that keeps an earlier test's Application (and its location). */
    @Before
    fun freshProcessState() {
        Thread { NavaDatabase.getInstance(context).clearAllTables() }.apply { start(); join() }
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    private fun standAt(lat: Double, lng: Double) {
        val lm = context.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis()
        })
    }

    /** Logs in at the venue and opens Home's first sampling (101, today). */
    private fun openField(): FieldActivity {
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA)
        standAt(-6.2001, 106.8167)
        val list = login().findViewById<RecyclerView>(R.id.rcSampling)
        waitUntil("sampling list") { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return follow(FieldActivity::class.java)
    }

    /** The hub's row titled [title]; null until the checklist is built. */
    private fun row(field: FieldActivity, title: Int): View? {
        val lv = field.findViewById<ExpandableListView>(R.id.expandedlistview)
        val adapter = lv.expandableListAdapter ?: return null
        for (g in 0 until adapter.groupCount) for (c in 0 until adapter.getChildrenCount(g)) {
            val view = adapter.getChildView(g, c, false, null, lv)
            if (view.findViewById<TextView>(R.id.tv_titlechild_expandable).text == field.getString(title)) {
                view.tag = lv.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c))
                return view
            }
        }
        return null
    }

    private fun isDone(field: FieldActivity, title: Int) =
        row(field, title)?.findViewById<View>(R.id.ivCheckExpandable)?.visibility == View.VISIBLE

    private fun tap(field: FieldActivity, title: Int) {
        waitUntil("row") { row(field, title) != null }
        val view = row(field, title)!!
        field.findViewById<ExpandableListView>(R.id.expandedlistview).performItemClick(view, view.tag as Int, 0)
    }

    /** Takes the photo on the camera screen just started for [param], with the shutter or volume-down. */
    private fun shoot(param: String, volumeDown: Boolean = false): PreviewPhotoActivity {
        val camera = follow(CameraActivity::class.java)
        assertEquals(param, camera.intent.getStringExtra("paramActivity"))
        if (volumeDown) camera.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
        else camera.findViewById<View>(R.id.camera_capture_button).performClick()
        return follow(PreviewPhotoActivity::class.java)
    }

    /** Agent's [side] ("check_in"/"check_out") of sampling 101 as the server holds it. */
    private fun held(side: String) =
        ((server.javaClass.getDeclaredField("visits").apply { isAccessible = true }.get(server) as Map<*, *>)["1|101"] as Map<*, *>?)
            ?.get(side) as Map<*, *>?

    private fun media(type: Int): List<Map<*, *>> =
        (server.javaClass.getDeclaredField("media").apply { isAccessible = true }.get(server) as List<*>)
            .map { it as Map<*, *> }.filter { it["image_type"] == type && it["sampling_id"] == 101 }

    /** is_submit of the local check-in ("1") or check-out ("2") record, null when none. */
    private fun localRecord(isType: String): String? =
        NavaDatabase.getInstance(context).openHelper.readableDatabase
            .query("SELECT is_submit FROM t_photo_location WHERE is_type = ?", arrayOf(isType))
            .use { if (it.moveToFirst()) it.getString(0) else null }

    private fun dialogMessage(activity: AppCompatActivity): String? {
        val dialog = activity.supportFragmentManager.findFragmentByTag("GeneralConfirmDialog") as DialogFragment?
        return dialog?.dialog?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()
    }

    /** Checks in at sampling 101 and returns the hub it leads back to. */
    private fun checkIn(): FieldActivity {
        tap(openField(), R.string.checkin)
        val preview = shoot(Util().PRE_EVENT_CHECKIN)
        waitUntil("location fix") { preview.latlong.isNotEmpty() }
        preview.findViewById<View>(R.id.btnSave).performClick()
        val field = follow(FieldActivity::class.java)
        waitUntil("check-in done") { isDone(field, R.string.checkin) }
        return field
    }

    @Test
    fun checkInSendsTheRecordAndPhotoAndOpensTheNextSteps() {
        val field = checkIn()
        val held = held("check_in")!!
        assertEquals("Jl. MH Thamrin 1", held["location"])
        assertEquals("-6.2001", held["latitude"])
        assertTrue((held["date"] as String).startsWith(SimpleDateFormat("dd/MM/yyyy ", Locale.US).format(Date())))
        assertEquals(1, media(2).size)
        waitUntil("local record") { localRecord("1") == "1" }
        tap(field, R.string.stockin)
        nextStarted(StockInOutActivity::class.java)
    }

    @Test
    fun checkOutWithVolumeDownEndsWithTheWaitingApprovalDialog() {
        tap(checkIn(), R.string.checkout)
        val preview = shoot(Util().POST_SAMPLING_CHECKOUT, volumeDown = true)
        waitUntil("location fix") { preview.latlong.isNotEmpty() }
        preview.findViewById<View>(R.id.btnSave).performClick()
        val field = follow(FieldActivity::class.java)
        assertEquals("106.8167", held("check_out")!!["longitude"])
        assertEquals(1, media(11).size)
        waitUntil("local record") { localRecord("2") == "1" }
        waitUntil("waiting dialog") { dialogMessage(field) == "Thank you, your data is under review by supervisor" }
    }

    @Test
    fun refusedCheckInShowsTheServersMessageAndMarksNothing() {
        tap(openField(), R.string.checkin)
        standAt(40.7, -74.0)
        val preview = shoot(Util().PRE_EVENT_CHECKIN)
        waitUntil("far fix") { preview.latlong.startsWith("40.7") }
        preview.findViewById<View>(R.id.btnSave).performClick()
        waitUntil("refusal") { dialogMessage(preview)?.contains("away from the venue") == true }
        assertEquals(null, held("check_in"))
        assertEquals(null, localRecord("1"))
        assertTrue(media(2).isEmpty())
    }

    @Test
    fun camSdk33PhotoGoesBackToTheGalleryDialogAndUploads() {
        tap(checkIn(), R.string.checkcompetitor)
        val gallery = follow(GalleryUploadActivity::class.java)
        gallery.findViewById<View>(R.id.btnAddPhoto).performClick()
        waitUntil("dialog") { gallery.supportFragmentManager.findFragmentByTag("DIALOG") != null }
        (gallery.supportFragmentManager.findFragmentByTag("DIALOG") as DialogFragment).dialog!!
            .findViewById<View>(R.id.ivTakePhoto).performClick()
        val preview = shoot("camSdk33")
        waitUntil("location fix") { preview.latlong.isNotEmpty() }
        preview.findViewById<View>(R.id.btnSave).performClick()
        val back = follow(GalleryUploadActivity::class.java)
        waitUntil("dialog with photo") { back.supportFragmentManager.findFragmentByTag("DIALOG") != null }
        val dialog = (back.supportFragmentManager.findFragmentByTag("DIALOG") as DialogFragment).dialog!!
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.ivPhotoChosed).visibility)
        dialog.findViewById<TextView>(R.id.etJudulPhoto).text = "Rival booth"
        dialog.findViewById<TextView>(R.id.etDescPhoto).text = "Next to the entrance"
        dialog.findViewById<View>(R.id.btnSubmitAddPhoto).performClick()
        waitUntil("upload") { media(6).isNotEmpty() }
        assertEquals("Rival booth", media(6)[0]["title"])
    }

    @Test
    fun offlineCheckInStaysLocalForTheSync() {
        tap(openField(), R.string.checkin)
        val preview = shoot(Util().PRE_EVENT_CHECKIN)
        waitUntil("location fix") { preview.latlong.isNotEmpty() }
        server.stop()
        preview.findViewById<View>(R.id.btnSave).performClick()
        val field = follow(FieldActivity::class.java)
        assertEquals("Network error. Please try again.", lastToast())
        waitUntil("check-in done") { isDone(field, R.string.checkin) }
        assertEquals("0", localRecord("1"))
    }
}
