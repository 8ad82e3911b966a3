/*
 * Checks how the hub syncs work made without a connection. Entries stored in Room offline, or
 * before an upload-all, are sent when the hub syncs, and each sent row is then marked in its local
 * table. Tests log in at the venue, open a sampling's hub and wait until the FieldViewModel's
 * submit-all outcome reaches an expected value. What the server received is read back through
 * held, by name. The second test shows the chain stopping at a refused step: earlier steps are
 * sent and marked, later ones stay local.
 */
package com.zalnelin.navareport

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zalnelin.navareport.activity.FieldActivity
import com.zalnelin.navareport.activity.HomeActivity
import com.zalnelin.navareport.room.entity.CheckFormEntity
import com.zalnelin.navareport.room.entity.ConsumerDataEntity
import com.zalnelin.navareport.room.entity.ConsumerEntity
import com.zalnelin.navareport.room.entity.ConsumerManualEntity
import com.zalnelin.navareport.room.entity.ConsumerSellingItemEntity
import com.zalnelin.navareport.room.entity.OtherInformationFotoEntity
import com.zalnelin.navareport.room.entity.StockInOutEntity
import com.zalnelin.navareport.room.entity.SupportingItemEntity
import com.zalnelin.navareport.room.repository.OtherInformationRepository
import com.zalnelin.navareport.viewmodel.FieldViewModel
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * Every test here runs with VenueGeocoder as a shadow and with native graphics mode.
 */
@Config(shadows = [VenueGeocoder::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SyncTest : AppTest() {

    /**
     * Looks up the server's visit record under user id 1 and the sampling id joined by "|", or
     * null when none arrived.
     */
    private fun visit(sampling: Int) = held<Map<String, Map<String, Any?>>>("visits")["1|$sampling"]

    /**
     * Sorted, so upload order does not matter; sampling 102 later expects [2, 7, 9, 10].
     */
    private fun mediaTypes(sampling: Int) = held<List<Map<String, Any?>>>("media").filter { it["sampling_id"] == sampling }.map { it["image_type"] as Int }.sorted()

    /** The end state the hub's submit-all reached, null while it runs. */
    private fun outcome(hub: FieldActivity) = ViewModelProvider(hub)[FieldViewModel::class.java].isCompleteAllSubmit.value

    /** Taps the Sampling tab's row [position] at the venue and returns its hub once the opening sync has ended in [end]. */
    private fun openHub(home: HomeActivity, position: Int, end: String): FieldActivity {
        val list = home.findViewById<RecyclerView>(R.id.rcSampling)
        // In these tests row 0 is sampling 101 and row 1 is 102; the wait makes sure the row
        // exists before it is tapped.
        settle("samplings") { list.count() > position }
        val hub = openSampling(home, position)
        // Returns only once the sync started by opening the hub has ended.
        settle("opening sync") { outcome(hub) == end }
        return hub
    }

    private fun atTheVenue(): HomeActivity {
        standAt()
        return login()
    }

    /**
     * Writes four fixed bytes to a file in filesDir and returns its path, so entities point at a
     * real file.
     */
    private fun photo(name: String) = File(context.filesDir, name).apply { writeBytes(byteArrayOf(-1, -40, -1, -39)) }.path

    /** Runs [block] on a worker thread, as the app's repositories do, and waits for it. */
    private fun stored(block: suspend () -> Unit) = Thread { runBlocking { block() } }.apply { start(); join() }

    /** A document photo added to the Upload Document gallery of [sampling], not yet sent. */
    private suspend fun galleryPhoto(sampling: String) =
        database.checkFormDao().insertData(CheckFormEntity(0, "Permit", "Venue permit", photo("permit.jpg"), "4", "0", "", "1", sampling, "2026-01-01 09:00:00"))

    @Test
    fun entriesMadeOfflineAreAllSentWhenTheHubOpensOnline() {
        val home = atTheVenue()
        val firstHub = openHub(home, 1, "00")
        // The stock update below needs product 1's row for 102, so it waits until products are
        // cached.
        settle("products cached") { value("SELECT COUNT(*) FROM t_stock_in_out WHERE sampling_id = '102'") != "0" }
        offline()
        // Checking in offline makes the sync end at "0" and leaves the check-in photo unsent.
        val offlineHub = checkIn(firstHub)
        settle("offline sync failed") { outcome(offlineHub) == "0" }
        assertEquals("0", value("SELECT is_submit FROM t_photo_location WHERE is_type = '1'"))
        stored {
            // One unsent entry per area: a draft supporting item, a gallery photo, stock-in of 24,
            // manual counts, other information with a photo, and a consumer with a selling item
            // and contact data.
            database.supportingItemDao().insertData(SupportingItemEntity(null, 2, 3, null, "Booth Table", null, "00", "1", "102", "0", "2026-01-01"))
            galleryPhoto("102")
            database.stockInOutDao().checkExitsStockInOutById(1, "1", "102")!!.let { database.stockInOutDao().update(it.apply { stock_in = 24; has_stock_in = true; is_submit = "0" }) }
            // Only the first manual row (Approach, 5) gets "0" in that position; the others get
            // "1".
            database.consumerInteractionDao().insertManualConsumerFromList(listOf("Approach" to 5, "Booth" to 0, "Mobile" to 0, "Data" to 0).mapIndexed { i, (t, n) ->
                ConsumerManualEntity(i + 1, t, "Total $t", "", n, "1", "102", if (i == 0) "0" else "1", "2026-01-01 09:00:00") })
            val info = OtherInformationRepository.insertData(context, "3", "2", "B", "1", "102", "0", "2026-01-01 09:00:00").toInt()
            database.otherInformationDao().insertDataPhoto(listOf(OtherInformationFotoEntity(info, photo("canteen.jpg"), "0")))
            val consumer = database.consumerInteractionDao().insertDataHeaderConsumer(
                ConsumerEntity(0, "Budi", "0", "0", "0", photo("budi.jpg"), "1", "102", "2026-01-01 09:00:00")).toInt()
            database.consumerSellingItemDao().insert(ConsumerSellingItemEntity(consumer, 1, "Nava Milk 200ml", 2, 0, 22, price = 5000, buy_reason = "Taste",
                user_id = "1", sampling_id = "102", mod_date = "2026-01-01 09:00:00"))
            database.consumerInteractionDao().insertConsumerData(ConsumerDataEntity(consumer, "Sampling SD Harapan", "Sari", "08123456789", "sari@example.com", "2026-01-01 09:00:00"))
        }
        // Nothing reached the server while offline.
        assertTrue(held<List<Any>>("media").isEmpty())

        online()
        // Cleared so lastToast reads the toast from this sync.
        ShadowToast.reset()
        val hub = openHub(home, 1, "2")
        assertEquals("Success sync data", lastToast())
        assertEquals(View.GONE, hub.findViewById<View>(R.id.progressBar).visibility)

        val supporting = held<List<Map<String, Any?>>>("supporting").single { it["sampling_id"] == 102 }
        // The draft stored as "00" arrives on the server as status "0".
        assertEquals(listOf(2, 3, "0"), listOf(supporting["item_id"], supporting["qty"], supporting["status"]))
        assertEquals(listOf(2, 7, 9, 10), mediaTypes(102))
        val visit = visit(102)!!
        assertEquals("Jl. MH Thamrin 1", (visit["check_in"] as Map<*, *>)["location"])
        assertEquals(24, ((visit["stock"] as Map<*, *>)[1] as Map<*, *>)["stock_in"])
        assertEquals(5, ((visit["manual_target"] as Map<*, *>)["approach"] as Number).toInt())
        assertEquals(mapOf("market_count" to 3, "market_product_count" to 2, "school_grade" to "B"), visit["other_info"])
        val consumer = held<List<Map<String, Any?>>>("consumers").single()
        assertEquals(listOf("Budi", 1, mapOf("name" to "Sari", "email" to "sari@example.com", "telp" to "08123456789")),
            listOf(consumer["name"], (consumer["photos"] as List<*>).size, consumer["data"]))

        // Seven sent flags at "1", the supporting item at "0" with the server's id, and the
        // consumer header's three flags plus the server's consumer id.
        val marked = listOf("1", "1", "1", "1", "1", "1", "1", "0|${supporting["id"]}", "1|1|1|${consumer["id"]}")
        fun marks() = listOf(
            value("SELECT is_submit FROM t_photo_location"),
            value("SELECT is_submit FROM t_gallery_photo"),
            value("SELECT is_submit FROM t_stock_in_out WHERE id_product = 1 AND sampling_id = '102'"),
            value("SELECT MIN(is_submit) FROM t_consumer_manual"),
            value("SELECT is_submit FROM t_other_information"),
            value("SELECT MIN(is_submit) FROM t_other_information_foto"),
            value("SELECT is_submit FROM t_supporting_item"),
            value("SELECT status || '|' || id_supporting_item FROM t_supporting_item"),
            value("SELECT is_submit_questioner || '|' || is_submit_selling || '|' || is_submit_consumer_data || '|' || id_consumer FROM t_consumer_header"))
        // A timed-out wait is swallowed so the assertion below reports the differing list.
        runCatching { settle("rows marked") { marks() == marked } }
        assertEquals(marked, marks())
    }

    @Test
    fun aStepTheServerRefusesStopsTheChainWithItsMessageAndLeavesTheRestLocal() {
        // Sampling 101 gets an unsent gallery photo, stock for product 99, which the server does
        // not know, and a consumer.
        val hub = openHub(atTheVenue(), 0, "00")
        stored {
            galleryPhoto("101")
            database.stockInOutDao().insertData(StockInOutEntity(null, 99, "NM-OLD", "Discontinued", stock_in = 5, has_stock_in = true, user_id = "1", sampling_id = "101", is_submit = "0"))
            database.consumerInteractionDao().insertDataHeaderConsumer(ConsumerEntity(0, "Budi", "0", "0", "0", "", "1", "101", "2026-01-01 09:00:00"))
        }
        val upload = hub.findViewById<View>(R.id.ivUploadAllData)
        settle("upload-all offered") { upload.visibility == View.VISIBLE }
        upload.performClick()
        // Runs pending main-thread work so the confirm dialog fragment exists before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        // The same tag lookup later reads the refusal message.
        fun dialog() = (hub.supportFragmentManager.findFragmentByTag("GeneralConfirmDialog") as DialogFragment?)?.dialog
        dialog()!!.findViewById<View>(R.id.btnGeneralDialogPosBtn).performClick()

        settle("refusal") { outcome(hub) == "0" }
        settle("dialog") { dialog()?.findViewById<TextView>(R.id.tvMessage)?.text?.toString() == "Unknown product 99" }
        // The gallery photo (type 9) went through and is marked; stock came back empty and stays
        // unsent, and the consumer never reached the server.
        assertEquals(listOf(9), mediaTypes(101))
        assertEquals("1", value("SELECT is_submit FROM t_gallery_photo"))
        assertEquals(emptyMap<Any, Any>(), visit(101)!!["stock"])
        assertEquals("0", value("SELECT is_submit FROM t_stock_in_out WHERE id_product = 99"))
        assertTrue(held<List<Any>>("consumers").isEmpty())
        assertEquals("0", value("SELECT is_submit_questioner FROM t_consumer_header"))
    }
}
