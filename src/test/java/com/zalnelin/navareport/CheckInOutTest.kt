/*
 * Exercises check-in and check-out at sampling 101, going from the field hub through the camera,
 * the preview and Save. Each test then reads back three stores: the visit record the test server
 * holds under "1|101", the server's media filtered by image type and sampling, and the local
 * t_photo_location row's is_submit. The cases cover a normal check-in, a check-out using the
 * volume-down shutter, a refusal when the fix is far from the venue (which must survive process
 * death), a photo for the gallery dialog, and an offline save that stays local.
 */
package com.zalnelin.navareport

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zalnelin.navareport.activity.FieldActivity
import com.zalnelin.navareport.activity.GalleryUploadActivity
import com.zalnelin.navareport.activity.StockInOutActivity
import com.zalnelin.navareport.dialog.GeneralConfirmDialog
import com.zalnelin.navareport.misc.Util
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Config(shadows = [VenueGeocoder::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckInOutTest : AppTest() {

    /** Logs in at the venue and opens Home's first sampling (101, today). */
    private fun openField(): FieldActivity {
        // The position is set before login, so the first fix is already at the venue.
        standAt()
        return openSampling(login())
    }

    /** Agent's [side] ("check_in"/"check_out") of sampling 101 as the server holds it. */
    private fun held(side: String) = (held<Map<*, *>>("visits")["1|101"] as Map<*, *>?)?.get(side) as Map<*, *>?

    private fun media(type: Int): List<Map<*, *>> =
        held<List<*>>("media").map { it as Map<*, *> }.filter { it["image_type"] == type && it["sampling_id"] == 101 }

    /** is_submit of the local check-in ("1") or check-out ("2") record, null when none. */
    private fun localRecord(isType: String): String? = value("SELECT is_submit FROM t_photo_location WHERE is_type = ?", isType)

    /** Checks in at sampling 101 and returns the hub it leads back to. */
    private fun checkIn(): FieldActivity {
        // This calls the inherited checkIn that takes a FieldActivity. This overload only adds the
        // wait for the step's done mark.
        val field = checkIn(openField())
        waitUntil("check-in done") { isDone(field, R.string.checkin) }
        return field
    }

    @Test
    fun checkInSendsTheRecordAndPhotoAndOpensTheNextSteps() {
        val field = checkIn()
        val held = held("check_in")!!
        assertEquals(VENUE_STREET, held["location"])
        assertEquals("-6.2001", held["latitude"])
        // The pattern ends with a space, so only today's date part is checked ahead of the time.
        // Locale.US keeps the digits ASCII.
        assertTrue((held["date"] as String).startsWith(SimpleDateFormat("dd/MM/yyyy ", Locale.US).format(Date())))
        // A check-in uploads exactly one media item of type 2 for sampling 101.
        assertEquals(1, media(2).size)
        waitUntil("local record") { localRecord("1") == "1" }
        // The stock-in step opens once check-in is done.
        tapStep(field, R.string.stockin)
        nextStarted(StockInOutActivity::class.java)
    }

    @Test
    fun checkOutWithVolumeDownEndsWithTheWaitingApprovalDialog() {
        tapStep(checkIn(), R.string.checkout)
        // volumeDown triggers the capture with the volume key instead of the on-screen button.
        val preview = shoot(Util().POST_SAMPLING_CHECKOUT, volumeDown = true)
        saveWithFix(preview)
        val field = follow(FieldActivity::class.java)
        assertEquals("106.8167", held("check_out")!!["longitude"])
        assertEquals(1, media(11).size)
        waitUntil("local record") { localRecord("2") == "1" }
        // Check-out ends at the hub with the waiting-approval message.
        waitUntil("waiting dialog") { dialogMessage(field) == "Thank you, your data is under review by supervisor" }
    }

    @Test
    fun refusedCheckInShowsTheServersMessageAndMarksNothing() {
        tapStep(openField(), R.string.checkin)
        // The position moves after the step is tapped but before the shot, so only the preview's
        // fix is far away.
        standAt(40.7, -74.0)
        val preview = shoot(Util().PRE_EVENT_CHECKIN)
        // The save waits for the far fix, otherwise it could send the earlier venue position.
        waitUntil("far fix") { preview.latlong.startsWith("40.7") }
        preview.findViewById<View>(R.id.btnSave).performClick()
        waitUntil("refusal") { dialogMessage(preview)?.contains("away from the venue") == true }
        // The refusal dialog must still be present after the activity is rebuilt.
        val restored = restoredAfterProcessDeath(preview, GeneralConfirmDialog::class.java)
        assertTrue(dialogMessage(restored)!!.contains("away from the venue"))
        // Nothing is recorded anywhere: no server record, no local row and no media.
        assertEquals(null, held("check_in"))
        assertEquals(null, localRecord("1"))
        assertTrue(media(2).isEmpty())
    }

    @Test
    fun camSdk33PhotoGoesBackToTheGalleryDialogAndUploads() {
        tapStep(checkIn(), R.string.checkcompetitor)
        val gallery = follow(GalleryUploadActivity::class.java)
        gallery.findViewById<View>(R.id.btnAddPhoto).performClick()
        waitUntil("dialog") { gallery.supportFragmentManager.findFragmentByTag("DIALOG") != null }
        (gallery.supportFragmentManager.findFragmentByTag("DIALOG") as DialogFragment).dialog!!
            .findViewById<View>(R.id.ivTakePhoto).performClick()
        // The capture mode is passed as a plain string here, where the other tests pass Util
        // constants.
        val preview = shoot("camSdk33")
        saveWithFix(preview)
        val back = follow(GalleryUploadActivity::class.java)
        // Coming back from the preview, the gallery screen reopens its "DIALOG" fragment with the
        // chosen photo.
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
        tapStep(openField(), R.string.checkin)
        val preview = shoot(Util().PRE_EVENT_CHECKIN)
        waitUntil("location fix") { preview.latlong.isNotEmpty() }
        // The server is stopped after the fix but before Save, so only the upload fails.
        server.stop()
        preview.findViewById<View>(R.id.btnSave).performClick()
        val field = follow(FieldActivity::class.java)
        assertEquals("Network error. Please try again.", lastToast())
        waitUntil("check-in done") { isDone(field, R.string.checkin) }
        // is_submit "0" marks a check-in that was kept locally but not yet sent.
        assertEquals("0", localRecord("1"))
    }
}
