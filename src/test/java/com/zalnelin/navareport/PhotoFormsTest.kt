/*
 * Checks the shared photo upload screen (GalleryUploadActivity) in its Upload Document, Consumer
 * Interaction, Photo Activity and media history uses. Most tests check in at sampling 101, open
 * the screen from the hub step and add a picture through the add dialog, from the camera or the
 * gallery. They then confirm the upload the stub server received, filtered by image_type, and the
 * rows stored in t_gallery_photo. Some tests rebuild the screen with restoredAfterProcessDeath to
 * show that an open dialog survives. Dialogs are found through the fragment tagged "DIALOG".
 */
package com.zalnelin.navareport

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zalnelin.navareport.activity.ConsumerInteractionActivity
import com.zalnelin.navareport.activity.FieldActivity
import com.zalnelin.navareport.activity.GalleryUploadActivity
import com.zalnelin.navareport.dialog.GalleryUploadDialog
import com.zalnelin.navareport.dialog.PreviewPhotoDialog
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.network.RetrofitService
import com.zalnelin.navareport.stubserver.StubServer
import java.io.File
import java.time.Duration
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers

/**
 * Native graphics mode lets the bitmaps shown in the list and the preview be checked.
 */
@Config(shadows = [VenueGeocoder::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoFormsTest : AppTest() {

    /**
     * Server-side media records whose image_type equals type; the tests use 9 for Upload Document,
     * 8 for consumer data and 4 for Photo Activity.
     */
    private fun media(type: Int): List<Map<*, *>> =
        held<List<Map<*, *>>>("media").filter { it["image_type"] == type }

    /** Logs in at the venue, opens today's sampling 101, checks in and taps the hub's step [title]. */
    private fun checkInAndOpen(title: Int): Pair<FieldActivity, GalleryUploadActivity> {
        standAt()
        val field = checkIn(openSampling(login()))
        waitUntil("check-in done") { isDone(field, R.string.checkin) }
        tapStep(field, title)
        // Consumer Interaction opens an intermediate screen first; its upload icon leads on to the
        // gallery screen.
        if (title == R.string.consumerinteraction)
            follow(ConsumerInteractionActivity::class.java).findViewById<View>(R.id.ivUploadConsumer).performClick()
        return field to follow(GalleryUploadActivity::class.java)
    }

    /**
     * Null when no fragment has the tag or its dialog has not been created yet.
     */
    private fun dialogOf(activity: GalleryUploadActivity): Dialog? =
        (activity.supportFragmentManager.findFragmentByTag("DIALOG") as DialogFragment?)?.dialog

    private fun openAddDialog(gallery: GalleryUploadActivity): Dialog {
        gallery.findViewById<View>(R.id.btnAddPhoto).performClick()
        // The dialog is shown asynchronously, so the wait ends only when its submit button can be
        // found.
        waitUntil("add dialog") { dialogOf(gallery)?.findViewById<View>(R.id.btnSubmitAddPhoto) != null }
        return dialogOf(gallery)!!
    }

    /** Picks a JPEG in the gallery, the media store answering for the document the picker hands back. */
    private fun pickFromGallery(gallery: GalleryUploadActivity, dialog: Dialog) {
        val picked = pickedPicture()
        dialog.findViewById<View>(R.id.ivTakeGallery).performClick()
        // The gallery request is a chooser wrapping an OPEN_DOCUMENT intent in EXTRA_INTENT;
        // answering it with the picked URI delivers what the platform would.
        val request = shadowOf(gallery).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        shadowOf(gallery).receiveResult(request, Activity.RESULT_OK,
            Intent().setData(picked))
        // Idling lets the dialog show the chosen picture.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun submit(dialog: Dialog, title: String, desc: String) {
        dialog.findViewById<TextView>(R.id.etJudulPhoto).text = title
        dialog.findViewById<TextView>(R.id.etDescPhoto).text = desc
        dialog.findViewById<View>(R.id.btnSubmitAddPhoto).performClick()
        // Idling lets the work posted by the submit click run before the caller checks the
        // results.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun cameraAppPhotoOnUploadDocumentIsSavedUploadedListedAndMarksTheStepDone() {
        val (field, gallery) = checkInAndOpen(R.string.uploaddocument)
        installCameraApp()
        val dialog = openAddDialog(gallery)
        // Devices up to API 32 hand the capture to the camera app; this runtime is API 35.
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is restored in finally so a failing click does not leave the lowered level in
        // place for later code.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        try {
            dialog.findViewById<View>(R.id.ivTakePhoto).performClick()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        val request = shadowOf(gallery).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.action)
        // The picture is written to the EXTRA_OUTPUT URI, and the empty result intent matches a
        // camera that saved to that URI.
        jpeg(context.contentResolver.openOutputStream(request.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!)
        shadowOf(gallery).receiveResult(request, Activity.RESULT_OK, Intent())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.ivPhotoChosed).visibility)
        // Upload Document shows the chosen picture and no type spinner.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.spnType).visibility)

        submit(dialog, "Permit", "Venue permit letter")
        waitUntil("upload") { media(9).isNotEmpty() }
        assertEquals("Venue permit letter", media(9)[0]["desc"])
        // The stored server path is the server's public base plus the path it recorded; the local
        // row keeps it with is_submit 1.
        val serverPath = StubServer.PUBLIC_BASE + media(9)[0]["path"]
        waitUntil("server path saved") { rows("SELECT is_submit, path_image_server FROM t_gallery_photo") == listOf("1|$serverPath") }
        val local = rows("SELECT path_image FROM t_gallery_photo")[0]
        // The local copy lives under the app's external Pictures directory and must exist on disk.
        assertTrue(local, local.startsWith(context.getExternalFilesDir("Pictures")!!.path) && File(local).exists())

        val list = gallery.findViewById<RecyclerView>(R.id.rvGalleryUpload)
        waitUntil("listed") { list.adapter?.itemCount == 1 }
        // The total label reads the photo count followed by the photo word.
        assertEquals("1 " + gallery.getString(R.string.photo), gallery.findViewById<TextView>(R.id.tvTotalPhoto).text.toString())
        list.row(0).performClick()
        waitUntil("preview") { dialogOf(gallery)?.findViewById<TextView>(R.id.ppTitle)?.text?.toString() == "Permit" }
        // The preview dialog keeps its title after the activity is rebuilt as it would be after
        // process death.
        val restored = restoredAfterProcessDeath(gallery, PreviewPhotoDialog::class.java)
        assertEquals("Permit", dialogOf(restored)?.findViewById<TextView>(R.id.ppTitle)?.text?.toString())
        waitUntil("hub step done") { isDone(field, R.string.uploaddocument) }
    }

    @Test
    fun galleryPhotoOfConsumerDataNeedsATitleThenUploads() {
        val (_, gallery) = checkInAndOpen(R.string.consumerinteraction)
        val dialog = openAddDialog(gallery)
        pickFromGallery(gallery, dialog)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.ivPhotoChosed).visibility)

        // An empty title is refused with a toast, the dialog stays open and no row is stored.
        submit(dialog, "", "Filled forms")
        assertEquals("Mohon untuk mengisi judul foto", lastToast())
        assertTrue(dialog.isShowing)
        assertTrue(rows("SELECT title FROM t_gallery_photo").isEmpty())

        submit(dialog, "Forms", "Filled forms")
        waitUntil("upload") { media(8).isNotEmpty() }
        assertEquals("Forms", media(8)[0]["title"])
        // Consumer data is stored with is_screen 5.
        waitUntil("saved") { rows("SELECT is_screen, is_submit FROM t_gallery_photo") == listOf("5|1") }
    }

    @Test
    fun photoActivityPhotoNeedsATypeAndIsFiledUnderItsHeader() {
        val (field, first) = checkInAndOpen(R.string.photoactivity)
        openAddDialog(first)
        // The activity is rebuilt while the add dialog is open; every later step uses the restored
        // activity and its dialog.
        val gallery = restoredAfterProcessDeath(first, GalleryUploadDialog::class.java)
        val dialog = dialogOf(gallery)!!
        // Photo Activity shows the type spinner, and submitting without a type is refused.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.spnType).visibility)
        pickFromGallery(gallery, dialog)
        submit(dialog, "Crowd", "Visitors at the booth")
        assertEquals("Mohon untuk mengisi tipe foto", lastToast())

        // Type index 2 is saved as header 2, "New User"; idling lets the posted selection
        // register.
        dialog.findViewById<Spinner>(R.id.spnType).setSelection(2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        submit(dialog, "Crowd", "Visitors at the booth")
        waitUntil("upload") { media(4).isNotEmpty() }
        assertEquals(listOf("2|New User"), rows("SELECT id_header_type, title FROM t_header_type_photo"))
        waitUntil("saved") { rows("SELECT type, is_submit FROM t_gallery_photo") == listOf("2|1") }

        val list = gallery.findViewById<RecyclerView>(R.id.rvGalleryUploadPhotoActivty)
        // The list groups photos under their header: one header holding the one photo.
        waitUntil("header listed") { list.adapter?.itemCount == 1 }
        val header = list.row(0)
        assertEquals("New User", header.findViewById<TextView>(R.id.tvHeaderPhotoActivty).text.toString())
        assertEquals(1, header.findViewById<RecyclerView>(R.id.rvGalleryUpload).adapter!!.itemCount)
        waitUntil("hub step done") { isDone(field, R.string.photoactivity) }
    }

    @Test
    fun mediaHistoryListsTheServersPhotosLoadedFromTheServer() {
        val home = login()
        val photo = File(context.filesDir, "rival.jpg").also { jpeg(it.outputStream()) }
        // Builds the plain-text parts of the multipart upload.
        fun text(s: String) = RequestBody.create(MediaType.parse("text/plain"), s)
        // The competitor photo is uploaded directly for sampling 201 on a separate thread, joined
        // so that it is stored before the history hub loads.
        Thread {
            RetrofitService.retrofitService.galleryUploadImage(text("6"), text("Rival booth"), text("Next door"), text("1"), text("201"),
                MultipartBody.Part.createFormData("image", photo.name, RequestBody.create(MediaType.parse("image/jpeg"), photo))).execute()
        }.apply { start(); join() }

        home.findViewById<ViewPager>(R.id.vpHome).currentItem = 1
        val history = home.findViewById<RecyclerView>(R.id.rcHistory)
        waitUntil("history list") { (history.adapter?.itemCount ?: 0) > 0 }
        history.row(0).performClick()
        val hub = follow(FieldActivity::class.java)
        // Menu position 4 of the history hub opens the screen in media history mode, marked by the
        // KEY_SCREEN extra, with the add buttons hidden.
        hub.findViewById<RecyclerView>(R.id.historyMenuList).row(4).performClick()
        val gallery = follow(GalleryUploadActivity::class.java)
        assertEquals(gallery.getString(R.string.mediahistory), gallery.intent.getStringExtra(Util().KEY_SCREEN))
        assertEquals(View.GONE, gallery.findViewById<View>(R.id.llButtonadd).visibility)

        val list = gallery.findViewById<RecyclerView>(R.id.rvGalleryUploadPhotoActivty)
        waitUntil("media listed") { list.adapter?.itemCount == 1 }
        val section = list.row(0)
        // Server media is grouped under a section titled by its kind.
        assertEquals("Check competitor", section.findViewById<TextView>(R.id.tvHeaderPhotoActivty).text.toString())
        val cell = section.findViewById<RecyclerView>(R.id.rvGalleryUpload).findViewHolderForAdapterPosition(0)!!.itemView
        // The loaded image arrives as a transition drawable whose second layer holds the bitmap
        // once the download finishes, so each check advances the looper by 50 ms.
        waitUntil("image from the server") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            ((cell.findViewById<ImageView>(R.id.ivGalleryUploadPhoto).drawable as? TransitionDrawable)?.getDrawable(1) as? BitmapDrawable)?.bitmap != null
        }
        // Tapping the cell opens the preview with the uploaded title.
        cell.performClick()
        waitUntil("preview") { dialogOf(gallery)?.findViewById<TextView>(R.id.ppTitle)?.text?.toString() == "Rival booth" }
    }
}
