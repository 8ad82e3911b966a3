/*
 * Covers the Other Information form for school samplings and the issue report and issue list
 * screens, run under Robolectric against the stub server from AppTest. Tests reach the forms
 * through the hub after logging in and checking in, and feed pictures through addPhoto the way a
 * camera app or the gallery would. Each test then checks three places: the fields shown, the
 * records the server received (read through held), and the rows stored locally. Photo tiles in
 * both forms end with an add tile, so two added pictures give three adapter items. The issue list
 * test seeds issues directly through the Retrofit service before opening the list.
 */
package com.zalnelin.navareport

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnelin.navareport.activity.AccountActivity
import com.zalnelin.navareport.activity.FieldActivity
import com.zalnelin.navareport.activity.OtherInformationActivity
import com.zalnelin.navareport.activity.ReportIssueActivity
import com.zalnelin.navareport.activity.ReportIssueListActivity
import com.zalnelin.navareport.network.RetrofitService
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * VenueGeocoder is installed as a shadow for every test here, and native graphics mode gives real
 * bitmap decoding, so images loaded from the server can be checked.
 */
@Config(shadows = [VenueGeocoder::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OtherInfoAndIssuesTest : AppTest() {

    /**
     * Issues recorded by the stub server, each a map of the submitted fields.
     */
    private fun issues() = held<List<Map<String, Any?>>>("issues")

    /** Logs in at the venue and opens the Sampling tab's row [position] in the hub, asserted to be [name]. */
    private fun openHub(position: Int, name: String): FieldActivity {
        // The location is set to the default venue position before logging in and opening the row.
        standAt()
        val hub = openSampling(login(), position)
        assertEquals(name, hub.findViewById<TextView>(R.id.tvSamplingName).text.toString())
        // The Check In row appears only after the checklist has loaded.
        waitUntil("checklist") { checklistRow(hub, R.string.checkin) != null }
        return hub
    }

    /** Checks in at the school (sampling 102) and opens Other Information from the hub. */
    private fun schoolOtherInformation(): Pair<FieldActivity, ActivityController<OtherInformationActivity>> {
        // Row 1 is sampling 102, a school; check-in must be done before Other Information can be
        // opened.
        val hub = checkIn(openHub(1, "Sampling SD Harapan"))
        waitUntil("check-in done") { isDone(hub, R.string.checkin) }
        tapStep(hub, R.string.other_information)
        // The controller is returned rather than the activity so that callers can drive its
        // lifecycle when results are delivered.
        return hub to followController(OtherInformationActivity::class.java)
    }

    /** Taps the add tile of [photos], then the camera app or the gallery hands back a picture, as the host would. */
    private fun addPhoto(screen: ActivityController<out Activity>, photos: RecyclerView, fromGallery: Boolean) {
        installCameraApp()
        // The add tile sits at the last adapter position, so the item count minus one reaches it
        // after every added photo.
        photos.row(photos.adapter!!.itemCount - 1).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(if (fromGallery) R.id.ivTakeGallery else R.id.ivTakePhoto).performClick()
        // The form starts the picker or the camera for a result; that intent is the request to
        // answer.
        val request = shadowOf(screen.get()).nextStartedActivityForResult.intent
        val result = Intent()
        if (fromGallery) {
            // For the gallery, the picture's URI goes back as the result data.
            result.data = pickedPicture()
        } else {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.action)
            // For the camera, the JPEG is written into the URI the form passed as EXTRA_OUTPUT,
            // and the result intent stays empty.
            jpeg(context.contentResolver.openOutputStream(request.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!)
        }
        // Pausing before the result and resuming after it mirrors the form being covered by the
        // other app, so the result arrives in the lifecycle order the platform uses; idling then
        // lets the posted work add the tile.
        screen.pause()
        shadowOf(screen.get()).receiveResult(request, Activity.RESULT_OK, result)
        screen.resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun otherInformationOfASchoolIsSavedSubmittedWithItsPhotosAndMarksTheStepDone() {
        val (hub, screen) = schoolOtherInformation()
        val other = screen.get()
        val photos = other.findViewById<RecyclerView>(R.id.rvPhotoOther)
        addPhoto(screen, photos, fromGallery = false)
        addPhoto(screen, photos, fromGallery = true)
        assertEquals(3, photos.adapter!!.itemCount)
        other.findViewById<TextView>(R.id.etJumlahKantin).text = "3"
        other.findViewById<TextView>(R.id.etKantinProduk).text = "2"
        // Spinner selection 1 is stored as grade "B".
        other.findViewById<Spinner>(R.id.spSesSekolah).setSelection(1)
        // Spinner selection callbacks are posted, so the looper is advanced before saving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        other.findViewById<View>(R.id.btnSaveOther).performClick()

        waitUntil("saved and closed") { other.isFinishing }
        // The server keys visits by user and sampling id joined with a bar (here user 1 and
        // sampling 102), and the counts arrive as numbers.
        assertEquals(mapOf("market_count" to 3, "market_product_count" to 2, "school_grade" to "B"),
            held<Map<String, Map<String, Any?>>>("visits")["1|102"]!!["other_info"])
        // Both photos reach the server with image type 10.
        val media = held<List<Map<String, Any?>>>("media").filter { it["image_type"] == 10 }
        assertEquals(2, media.size)
        // Locally, the form is saved with is_submit 1 and each photo row is marked sent.
        waitUntil("saved locally") { rows("SELECT jumlah_kantin, jumlah_kantin_penjual, ses_sekolah, is_submit FROM t_other_information") == listOf("3|2|B|1") }
        waitUntil("photos marked sent") { rows("SELECT is_submit FROM t_other_information_foto") == listOf("1", "1") }
        waitUntil("hub step done") { isDone(hub, R.string.other_information) }
    }

    @Test
    fun otherInformationIsOfferedOnlyForSchoolChannels() {
        // Row 3, Sampling Pasar Baru, is not a school channel: Other Information is absent while
        // Check Out is listed, which shows the checklist itself did load.
        val hub = openHub(3, "Sampling Pasar Baru")
        assertNull(checklistRow(hub, R.string.other_information))
        assertTrue(checklistRow(hub, R.string.checkout) != null)
    }

    @Test
    fun otherInformationNeedsBothCountsAndAPhoto() {
        val other = schoolOtherInformation().second.get()
        val save = other.findViewById<View>(R.id.btnSaveOther)
        // Each save reports only the first missing input, in this order: the first count, then the
        // second count, then a photo.
        save.performClick()
        assertEquals("Mohon isi jumlah kantin", lastToast())
        other.findViewById<TextView>(R.id.etJumlahKantin).text = "3"
        save.performClick()
        assertEquals("Mohon isi jumlah kantin yang menjual produk", lastToast())
        other.findViewById<TextView>(R.id.etKantinProduk).text = "2"
        save.performClick()
        assertEquals("Mohon lampirkan foto", lastToast())
        // After the looper settles, the form is still open and nothing was stored locally or sent
        // to the server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(!other.isFinishing && rows("SELECT id_pk FROM t_other_information").isEmpty())
        assertNull(held<Map<String, Map<String, Any?>>>("visits")["1|102"]?.get("other_info"))
    }

    /** Opens the report screen from the hub of sampling 101 and fills type and remark once the types are loaded. */
    private fun reportScreen(): ActivityController<ReportIssueActivity> {
        openHub(0, "Sampling Grand Mall").findViewById<View>(R.id.ivReportIssue).performClick()
        val screen = followController(ReportIssueActivity::class.java)
        val report = screen.get()
        val types = report.findViewById<Spinner>(R.id.sProblemType)
        // Four entries mean the problem types have loaded; index 1 is sent as type "Venue closed".
        waitUntil("problem types") { types.adapter?.count == 4 }
        types.setSelection(1)
        report.findViewById<TextView>(R.id.etDescription).text = "Venue gate locked"
        // Advancing the looper lets the posted spinner selection and text changes take effect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return screen
    }

    @Test
    fun reportingAnIssueSendsTypeRemarkAndAllPhotos() {
        val screen = reportScreen()
        val report = screen.get()
        val photos = report.findViewById<RecyclerView>(R.id.rvUploadPhoto)
        addPhoto(screen, photos, fromGallery = false)
        addPhoto(screen, photos, fromGallery = true)
        assertEquals(3, photos.adapter!!.itemCount)
        report.findViewById<View>(R.id.btnSubmitReport).performClick()

        // The confirmation dialog's title appears once the server has accepted the report.
        waitUntil("sent dialog") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvDialogTitle)?.text == report.getString(R.string.dialog_title_report) }
        val issue = issues().single()
        // The issue carries sampling 101, the chosen type, the remark, status OPEN and both
        // photos.
        assertEquals(listOf("101", "Venue closed", "Venue gate locked", "OPEN", 2),
            listOf(issue["sampling_id"], issue["type_desc"], issue["desc"], issue["status"], (issue["photo"] as List<*>).size))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDialogContinue).performClick()
        // Continuing returns to the hub with CLEAR_TOP, so screens above it are dropped.
        assertTrue(nextStarted(FieldActivity::class.java).flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }

    @Test
    fun anIssueWithoutAPhotoIsRefused() {
        val report = reportScreen().get()
        report.findViewById<View>(R.id.btnSubmitReport).performClick()
        // Without a photo, the toast joins the please-fill text with the photo label, and nothing
        // is sent.
        assertEquals(report.getString(R.string.toas_please_fill) + report.getString(R.string.photo), lastToast())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(issues().isEmpty())
    }

    @Test
    fun theIssueListTellsOpenFromSolvedAndAnOpenIssueCanBeSolved() {
        val home = login()
        // A JPEG in the files directory is attached to each seeded issue.
        val photo = File(context.filesDir, "gate.jpg").also { jpeg(it.outputStream()) }
        fun text(s: String) = RequestBody.create(MediaType.parse("text/plain"), s)
        // The two uploads run on a separate thread that is joined before continuing, so both are
        // stored before the list screen loads; the first is SOLVED and the second OPEN.
        Thread {
            runBlocking {
                for ((remark, status) in listOf("Stock late" to "SOLVED", "Gate locked" to "OPEN"))
                    RetrofitService.retrofitService.issueSave(text("101"), text("1"), text("2"), text("Venue closed"), text(remark), text(status),
                        listOf(MultipartBody.Part.createFormData("image", photo.name, RequestBody.create(MediaType.parse("image/jpeg"), photo)))).await()
            }
        }.apply { start(); join() }

        // The issue list is reached from the profile icon through the account screen.
        home.findViewById<View>(R.id.ivProfile).performClick()
        follow(AccountActivity::class.java).findViewById<View>(R.id.lIssue).performClick()
        val listScreen = follow(ReportIssueListActivity::class.java)
        val list = listScreen.findViewById<RecyclerView>(R.id.rvIssueList)
        waitUntil("issue list") { list.adapter?.itemCount == 2 }
        // The OPEN issue, though saved second, sits at row 0.
        val open = list.row(0).findViewById<TextView>(R.id.tvIssueStat)
        val solved = list.row(1).findViewById<TextView>(R.id.tvIssueStat)
        assertEquals(listOf("OPEN", "SOLVED"), listOf(open.text.toString(), solved.text.toString()))
        // Status text is orange when open and green when solved.
        assertEquals(listScreen.getColor(R.color.nava_orange_color), open.currentTextColor)
        assertEquals(listScreen.getColor(R.color.nava_green_color), solved.currentTextColor)

        list.row(0).performClick()
        // Tapping an issue opens the report screen read-only: its remark is filled in and the
        // submit button is hidden.
        val detail = follow(ReportIssueActivity::class.java)
        assertEquals("Gate locked", detail.findViewById<TextView>(R.id.etDescription).text.toString())
        assertEquals(View.GONE, detail.findViewById<View>(R.id.btnSubmitReport).visibility)
        val photos = detail.findViewById<RecyclerView>(R.id.rvUploadPhoto)
        assertEquals(1, photos.adapter!!.itemCount)
        val image = photos.row(0).findViewById<ImageView>(R.id.ivPhotoIssue)
        // Each check advances the looper by 50 ms so the image request to the server can complete
        // and the bitmap can be set on the view.
        waitUntil("photo from the server") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            (image.drawable as? BitmapDrawable)?.bitmap != null
        }

        // Solving asks for confirmation; after OK, the server holds every issue as SOLVED.
        detail.findViewById<View>(R.id.btnSolve).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDialogOk).performClick()
        waitUntil("solved on the server") { issues().all { it["status"] == "SOLVED" } }
        // The list screen is started again and reloads, now showing SOLVED at row 0.
        val again = follow(ReportIssueListActivity::class.java).findViewById<RecyclerView>(R.id.rvIssueList)
        waitUntil("reloaded list") { again.adapter?.itemCount == 2 }
        assertEquals("SOLVED", again.row(0).findViewById<TextView>(R.id.tvIssueStat).text.toString())
    }
}
