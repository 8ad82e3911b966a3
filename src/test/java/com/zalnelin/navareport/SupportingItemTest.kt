/*
 * Drives the supporting-item screens end to end: a user logs in, opens sampling 101's hub, and
 * requests, approves, checks, crosses and reconciles items. Each change is verified both in the
 * local t_supporting_item table and in the record the server returns. The private helpers fall
 * into three groups: setup that writes straight to the API, the test server or Room; readers of
 * local and server status; and navigation that waits for a list to load before tapping. Status
 * strings follow the labels asserted in the last test: "00" draft, "0" waiting approval, "1"
 * approved, "2" rejected, "3"/"4" checked/unchecked, "5"/"6" reconcile checked/unchecked.
 */
package com.zalnelin.navareport

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zalnelin.navareport.activity.DetailSupportingItemActivity
import com.zalnelin.navareport.activity.FieldActivity
import com.zalnelin.navareport.activity.SupportingItemActivity
import com.zalnelin.navareport.activity.SupportingItemHistoryActivity
import com.zalnelin.navareport.activity.SupportingItemHistoryDetailActivity
import com.zalnelin.navareport.network.response.GetSupportingItemResponse
import com.zalnelin.navareport.room.NavaDatabase
import com.zalnelin.navareport.room.entity.PhotoWithLocationEntity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SupportingItemTest : AppTest() {

    /** The server's record of [itemId] for the user at sampling 101. */
    private fun onServer(itemId: Int): JSONObject {
        // Posts a form-encoded request for user 1 at sampling 101 and takes the response's data
        // array of item records.
        val data = api("sampling/get_supporting_item", "user_id=1&sampling_id=101", "application/x-www-form-urlencoded").getJSONArray("data")
        // single fails the test unless exactly one record carries itemId.
        return (0 until data.length()).map { data.getJSONObject(it) }.single { it.getInt("item_id") == itemId }
    }

    /** Setup: a request sent straight through the API; returns the server's id. */
    private fun requestOnServer(itemId: Int, qty: Int): Int = api("sampling/submit_supporting_item",
        """{"user_id":1,"sampling_id":101,"supporting_item":[{"item_id":$itemId,"item_qty":$qty}]}""")
        .getJSONArray("data").getJSONObject(0).getInt("id")

    /**
     * Reads one column, status by default, of the local row for itemName. It returns the marker
     * "absent" when no row exists, so a deleted draft is told apart from a row whose column is
     * null.
     */
    private fun local(itemName: String, column: String = "status"): String? = database.openHelper.readableDatabase
        .query("SELECT $column FROM t_supporting_item WHERE item_name = ?", arrayOf(itemName)).use { if (it.moveToFirst()) it.getString(0) else "absent" }

    /** The row showing [name], once the list (redrawn from Room after each change) shows it. */
    private fun RecyclerView.rowNamed(name: String): View {
        var found: View? = null
        waitUntil("row $name") {
            // singleOrNull gives null while no row shows the name, or while more than one does, so
            // the wait keeps polling through redraws.
            found = (0 until (adapter?.itemCount ?: 0)).map { row(it) }.singleOrNull { it.findViewById<TextView>(R.id.tvItemName).text == name }
            found != null
        }
        return found!!
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both read as hidden.
     */
    private fun View.shows(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /**
     * Advances the main looper's clock by ms and runs the tasks that come due, so the search delay
     * is stepped through without real waiting.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Sent check-in and check-out photos at sampling 101: the gate of the hub's Reconcile step. */
    private fun checkedInAndOut() = runBlocking {
        // Writes one row of type "1" and one of type "2" for user 1 at sampling 101 straight into
        // Room, blocking until both inserts finish.
        for (type in listOf("1", "2")) NavaDatabase.getInstance(context).photoWithLocationDao().insertData(PhotoWithLocationEntity(
            106.8167, -6.2001, "Jl. MH Thamrin 1", type, "1", null, "1", "101", "01/01/2024 10:00:00", "1"))
    }

    /** Login → Sampling tab → today's first sampling (101) → hub. */
    private fun openHub(): FieldActivity {
        // The hub counts as ready only once its checklist adapter is set.
        val hub = openSampling(login())
        waitUntil("checklist") { hub.findViewById<ExpandableListView>(R.id.expandedlistview).expandableListAdapter != null }
        return hub
    }

    private fun openScreen(hub: FieldActivity, title: Int): SupportingItemActivity {
        // The same SupportingItemActivity opens for both the supporting item and the reconcile
        // steps; the step title passed in decides which one is tapped.
        tapStep(hub, title)
        val screen = follow(SupportingItemActivity::class.java)
        waitUntil("list loaded") { screen.findViewById<RecyclerView>(R.id.rvSupportingItem).adapter != null }
        return screen
    }

    /** OK on the app's confirm dialog. */
    private fun confirm() {
        // Waits for a showing dialog that holds the positive button, so it never clicks the
        // add-item dialog or a stale one.
        waitUntil("confirm dialog") { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.btnGeneralDialogPosBtn) != null } == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnGeneralDialogPosBtn).performClick()
    }

    /**
     * Setting text starts the dropdown search; results arrive only after the delay the tests
     * advance with idleFor.
     */
    private fun typeSearch(dialog: Dialog, text: String): AutoCompleteTextView =
        dialog.findViewById<AutoCompleteTextView>(R.id.autoCompleteTvSupportingItem).apply { setText(text) }

    @Test
    fun requestSearchesAfterThreeCharactersAddsADraftAndSubmitsIt() {
        val screen = openScreen(openHub(), R.string.supportitem)
        // With no items yet, the empty-list placeholder is shown.
        assertTrue(screen.findViewById<View>(R.id.lnNotFoundItem).visibility == View.VISIBLE)
        screen.findViewById<View>(R.id.btnAddItem).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val search = typeSearch(dialog, "Ba")
        // Two characters: even after 2000 ms there is no progress bar and no result, so search
        // needs at least three.
        idleFor(2000)
        assertFalse(dialog.shows(R.id.pbItemSearch))
        assertEquals(0, search.adapter.count)
        search.setText("Ban")
        // The third character shows the progress bar at once. Results are still absent after 1000
        // ms and arrive after 600 ms more (1600 ms in all), so the query fires between those two
        // times.
        assertTrue(dialog.shows(R.id.pbItemSearch))
        idleFor(1000)
        assertEquals(0, search.adapter.count)
        idleFor(600)
        waitUntil("search result") { search.adapter.count == 1 }
        assertEquals("Banner Nava", search.adapter.getItem(0))
        // Calling the listener with position 0 picks the first suggestion, as a tap would.
        search.onItemClickListener.onItemClick(null, null, 0, 0)
        // Two taps on plus leave the quantity at 2.
        dialog.findViewById<View>(R.id.ivPlusQty).apply { performClick(); performClick() }
        assertEquals("2", dialog.findViewById<EditText>(R.id.etQty).text.toString())
        dialog.findViewById<View>(R.id.btnAddItem).performClick()

        val list = screen.findViewById<RecyclerView>(R.id.rvSupportingItem)
        waitUntil("draft row") { list.adapter?.itemCount == 1 }
        // A new item is stored in Room as draft "00" before anything is sent, and a draft row
        // offers delete.
        assertEquals("00", local("Banner Nava"))
        assertTrue(list.rowNamed("Banner Nava").shows(R.id.ivDeleteSupportingItem))
        assertEquals("2", list.rowNamed("Banner Nava").findViewById<TextView>(R.id.tvItemQty).text)

        screen.findViewById<View>(R.id.btnSubmitRequest).performClick()
        confirm()
        // After confirmed submit, the row turns "0" and id_supporting_item takes the server's id,
        // compared below.
        waitUntil("server id") { local("Banner Nava") == "0" }
        val sent = onServer(1)
        assertEquals("0", sent.getString("status"))
        assertEquals(2, sent.getInt("qty"))
        assertEquals(sent.getString("id"), local("Banner Nava", "id_supporting_item"))
        // Once sent, the row swaps the delete icon for the waiting timer.
        waitUntil("waiting row") { list.rowNamed("Banner Nava").shows(R.id.ivTimerProsesSupportingItem) }
        assertFalse(list.rowNamed("Banner Nava").shows(R.id.ivDeleteSupportingItem))
    }

    @Test
    fun addDialogAndSubmitRefuseWhatIsMissing() {
        val screen = openScreen(openHub(), R.string.supportitem)
        // Submitting an empty list is refused with a toast.
        screen.findViewById<View>(R.id.btnSubmitRequest).performClick()
        assertEquals("Belum ada data supporting item", lastToast())
        screen.findViewById<View>(R.id.btnAddItem).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val add = dialog.findViewById<View>(R.id.btnAddItem)
        // The dialog's guards are hit in order: no item picked, then an item with no quantity,
        // then quantity 5, which saves the draft.
        add.performClick()
        assertEquals("Mohon pilih item yang tersedia", lastToast())
        val search = typeSearch(dialog, "Tes")
        idleFor(1600)
        waitUntil("search result") { search.adapter.count == 1 }
        search.onItemClickListener.onItemClick(null, null, 0, 0)
        add.performClick()
        assertEquals("Mohon isi Qty", lastToast())
        dialog.findViewById<EditText>(R.id.etQty).setText("5")
        add.performClick()
        val list = screen.findViewById<RecyclerView>(R.id.rvSupportingItem)
        waitUntil("draft row") { list.adapter?.itemCount == 1 }

        // Picking the same item again with another quantity is refused as a duplicate.
        screen.findViewById<View>(R.id.btnAddItem).performClick()
        val again = ShadowDialog.getLatestDialog()
        val search2 = typeSearch(again, "Tes")
        idleFor(1600)
        waitUntil("search result") { search2.adapter.count == 1 }
        search2.onItemClickListener.onItemClick(null, null, 0, 0)
        again.findViewById<EditText>(R.id.etQty).setText("3")
        again.findViewById<View>(R.id.btnAddItem).performClick()
        assertEquals("Sudah ada Item tersebut", lastToast())
        again.dismiss()

        // Deleting a draft after confirm removes its row entirely, so local() reports "absent"
        // rather than a status.
        list.rowNamed("Tester Cup").findViewById<View>(R.id.ivDeleteSupportingItem).performClick()
        confirm()
        waitUntil("draft deleted") { list.adapter?.itemCount == 0 }
        assertEquals("absent", local("Tester Cup"))
    }

    @Test
    fun approvedItemIsCheckedOrCrossedAndTheHubCountsIt() {
        val hub = openHub()
        // Items 2 and 3 are requested through the API with quantities 1 and 50 and first appear as
        // waiting rows.
        val booth = requestOnServer(2, 1)
        val cups = requestOnServer(3, 50)
        var screen = openScreen(hub, R.string.supportitem)
        var list = screen.findViewById<RecyclerView>(R.id.rvSupportingItem)
        waitUntil("waiting rows") { list.adapter?.itemCount == 2 }
        assertTrue(list.rowNamed("Booth Table").shows(R.id.ivTimerProsesSupportingItem))
        // The screen is closed and reopened; the server-side approvals reach Room only on that
        // next open.
        screen.finish()

        assertTrue(server.setSupportingItemStatus(booth, "1"))
        assertTrue(server.setSupportingItemStatus(cups, "1"))
        screen = openScreen(hub, R.string.supportitem)
        list = screen.findViewById(R.id.rvSupportingItem)
        waitUntil("approved rows") { local("Booth Table") == "1" && local("Tester Cup") == "1" }
        waitUntil("check and cross") { list.rowNamed("Booth Table").shows(R.id.ivCheckSupportingItem) }
        assertTrue(list.rowNamed("Booth Table").shows(R.id.ivCrossSupportingItem))
        // Approved rows offer both check and cross, and the hub step stays open until each one is
        // decided.
        assertFalse(isDone(hub, R.string.supportitem))

        // Check sets "3" and cross sets "4", on both sides; a crossed row is drawn with white
        // text.
        list.rowNamed("Booth Table").findViewById<View>(R.id.ivCheckSupportingItem).performClick()
        confirm()
        waitUntil("checked") { local("Booth Table") == "3" }
        assertEquals("3", onServer(2).getString("status"))
        list.rowNamed("Tester Cup").findViewById<View>(R.id.ivCrossSupportingItem).performClick()
        confirm()
        waitUntil("crossed") { local("Tester Cup") == "4" }
        assertEquals("4", onServer(3).getString("status"))
        waitUntil("red row") { list.rowNamed("Tester Cup").findViewById<TextView>(R.id.tvItemName).currentTextColor == Color.WHITE }
        assertFalse(list.rowNamed("Booth Table").shows(R.id.ivCheckSupportingItem))
        // With one item checked and the other crossed, every item is decided and the hub marks the
        // step done.
        waitUntil("hub step done") { isDone(hub, R.string.supportitem) }

        // A long press on a decided row, after confirm, resets it to approved "1" on both sides
        // and reopens the hub step.
        list.rowNamed("Tester Cup").performLongClick()
        confirm()
        waitUntil("reset to approved") { local("Tester Cup") == "1" }
        assertEquals("1", onServer(3).getString("status"))
        waitUntil("hub step open again") { !isDone(hub, R.string.supportitem) }
    }

    @Test
    fun rejectedItemIsCrossedOnSiteSoTheApprovedOneReconcilesAndTheHubTicksReconcile() {
        val hub = openHub()
        // Item 5 is approved and item 6 rejected on the server. The check-in and check-out rows
        // below let the Reconcile step open later.
        assertTrue(server.setSupportingItemStatus(requestOnServer(5, 4), "1"))
        assertTrue(server.setSupportingItemStatus(requestOnServer(6, 7), "2"))
        checkedInAndOut()
        var screen = openScreen(hub, R.string.supportitem)
        var list = screen.findViewById<RecyclerView>(R.id.rvSupportingItem)
        waitUntil("rejected row") { local("Umbrella Nava") == "2" }
        // A rejected row can still be crossed to "4"; with the approved one checked to "3", the
        // supporting item step is done.
        list.rowNamed("Umbrella Nava").findViewById<View>(R.id.ivCrossSupportingItem).performClick()
        confirm()
        waitUntil("rejected item crossed") { local("Umbrella Nava") == "4" }
        assertEquals("4", onServer(6).getString("status"))
        list.rowNamed("Ice Box").findViewById<View>(R.id.ivCheckSupportingItem).performClick()
        confirm()
        waitUntil("checked") { local("Ice Box") == "3" }
        screen.finish()
        waitUntil("supporting item done") { isDone(hub, R.string.supportitem) }

        // On the reconcile screen, checking Ice Box moves it from "3" to "5" and completes the
        // hub's reconcile step.
        screen = openScreen(hub, R.string.reconcilesupport)
        list = screen.findViewById(R.id.rvSupportingItem)
        list.rowNamed("Ice Box").findViewById<View>(R.id.ivCheckSupportingItem).performClick()
        confirm()
        waitUntil("reconcile checked") { local("Ice Box") == "5" }
        assertEquals("5", onServer(5).getString("status"))
        waitUntil("hub reconcile done") { isDone(hub, R.string.reconcilesupport) }

        // A raw resubmit setting the reconciled item back to 1 is refused with response status 0,
        // and the server keeps "5".
        val (_, refused) = callServer("sampling/submit_supporting_item",
            """{"user_id":1,"sampling_id":101,"supporting_item":[{"id":${onServer(5).getInt("id")},"status":1}]}""")
        assertEquals(0, refused.getInt("status"))
        assertEquals("5", onServer(5).getString("status"))
    }

    @Test
    fun reconcileChecksOrTakesAQuantityAndRemarkAndResets() {
        val hub = openHub()
        // Both items go straight to checked "3" on the server, with quantities 2 and 100.
        assertTrue(server.setSupportingItemStatus(requestOnServer(1, 2), "3"))
        assertTrue(server.setSupportingItemStatus(requestOnServer(3, 100), "3"))
        checkedInAndOut()
        // Even with check-in and check-out stored, tapping Reconcile starts nothing while the
        // supporting item step is undone.
        tapStep(hub, R.string.reconcilesupport)
        assertNull(shadowOf(hub).nextStartedActivity)
        // Both items are already checked, so opening and closing the supporting item screen marks
        // its step done while reconcile stays open.
        openScreen(hub, R.string.supportitem).finish()
        waitUntil("supporting item done") { isDone(hub, R.string.supportitem) }
        assertFalse(isDone(hub, R.string.reconcilesupport))

        val screen = openScreen(hub, R.string.reconcilesupport)
        // The reconcile screen hides the add-and-submit area.
        assertFalse(screen.shows(R.id.lnSubmitAddSupportingItem))
        val list = screen.findViewById<RecyclerView>(R.id.rvSupportingItem)
        waitUntil("rows") { list.adapter?.itemCount == 2 }
        list.rowNamed("Banner Nava").findViewById<View>(R.id.ivCheckSupportingItem).performClick()
        confirm()
        waitUntil("reconcile checked") { local("Banner Nava") == "5" }
        assertEquals("5", onServer(1).getString("status"))

        // Crossing here opens a detail form instead of a confirm dialog, prefilled with the
        // requested quantity 100.
        list.rowNamed("Tester Cup").findViewById<View>(R.id.ivCrossSupportingItem).performClick()
        val detail = follow(DetailSupportingItemActivity::class.java)
        assertEquals("Reconcile Qty", detail.findViewById<TextView>(R.id.tvLableQty).text)
        val qty = detail.findViewById<EditText>(R.id.etQty)
        val remark = detail.findViewById<EditText>(R.id.etRemarks)
        val save = detail.findViewById<View>(R.id.btnSaveSupportingItem)
        assertEquals("100", qty.text.toString())
        // Save refuses an empty remark, then a quantity of 101 above the requested 100; 90 with a
        // remark is accepted.
        save.performClick()
        assertEquals("Harap isi remarks", lastToast())
        remark.setText("10 cups damaged")
        qty.setText("101")
        save.performClick()
        assertEquals("Quantity reconcile tidak boleh lebih besar dari quantity supporting item", lastToast())
        qty.setText("90")
        save.performClick()
        // Saving closes the form and sets "6", with reconcile 90 and the remark stored on the
        // server; the row then shows 90.
        waitUntil("detail closes") { detail.isFinishing }
        waitUntil("reconcile unchecked") { local("Tester Cup") == "6" }
        onServer(3).let {
            assertEquals("6", it.getString("status"))
            assertEquals("90", it.getString("reconcile"))
            assertEquals("10 cups damaged", it.getString("remark"))
        }
        waitUntil("row shows reconcile qty") { list.rowNamed("Tester Cup").findViewById<TextView>(R.id.tvItemQty).text == "90" }
        waitUntil("hub reconcile done") { isDone(hub, R.string.reconcilesupport) }

        // A long-press reset returns the item to "3", drops the server's reconcile field and
        // reopens the hub step.
        list.rowNamed("Tester Cup").performLongClick()
        confirm()
        waitUntil("reset to checked") { local("Tester Cup") == "3" }
        onServer(3).let {
            assertEquals("3", it.getString("status"))
            assertFalse(it.has("reconcile"))
        }
        waitUntil("hub reconcile open again") { !isDone(hub, R.string.reconcilesupport) }
    }

    @Test
    fun historyListsTheSamplingsItemsAndOpensTheirDetail() {
        val home = login()
        // Tab 1 is History; its first row opens the hub with a history menu, whose row 2 leads to
        // the supporting item history.
        home.findViewById<TabLayout>(R.id.tlHome).getTabAt(1)!!.select()
        val history = home.findViewById<RecyclerView>(R.id.rcHistory)
        waitUntil("history list") { (history.adapter?.itemCount ?: 0) > 0 }
        history.row(0).performClick()
        val hub = follow(FieldActivity::class.java)
        val menu = hub.findViewById<RecyclerView>(R.id.historyMenuList)
        menu.row(2).performClick()
        val screen = follow(SupportingItemHistoryActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rvSupportingItemHistory)
        // Expects two items: Tester Cup with quantity 100 and reconcile 90, and Banner Nava with
        // "-" for no reconcile.
        waitUntil("items") { list.adapter?.itemCount == 2 }
        val cups = list.rowNamed("Tester Cup")
        assertEquals("100", cups.findViewById<TextView>(R.id.tvItemQty).text)
        assertEquals("90", cups.findViewById<TextView>(R.id.tvReconcile).text)
        assertEquals("-", list.rowNamed("Banner Nava").findViewById<TextView>(R.id.tvReconcile).text)
        cups.performClick()
        val detail = follow(SupportingItemHistoryDetailActivity::class.java)
        // Status "6" is shown with its label, along with the stored remark.
        assertEquals("Reconcile Unchecked", detail.findViewById<EditText>(R.id.etStatus).text.toString())
        assertEquals("10 cups damaged", detail.findViewById<EditText>(R.id.etRemarks).text.toString())
    }

    @Test
    fun historyDetailLabelsEachStatusComparedAsText() {
        // Each status, draft "00" included, maps to one label; the label for "3" carries a
        // trailing space and is compared as exact text.
        val labels = mapOf("0" to "Waiting Approval", "00" to "-", "1" to "Approved", "2" to "Rejected", "3" to "Checked ",
            "4" to "Unchecked", "5" to "Reconcile Checked", "6" to "Reconcile Unchecked")
        for ((status, label) in labels) {
            val intent = Intent(context, SupportingItemHistoryDetailActivity::class.java)
                .putExtra("suppitemhistory", GetSupportingItemResponse.DataItem(item_name = "Brochure", qty = 5, status = status))
            // The detail is built straight from an intent holding a DataItem, without login or
            // server, so only the label mapping is tested.
            val detail = Robolectric.buildActivity(SupportingItemHistoryDetailActivity::class.java, intent).setup().get()
            assertEquals(label, detail.findViewById<EditText>(R.id.etStatus).text.toString())
            // The item is built without a reconcile value, and the field shows "0" for every
            // status.
            assertEquals("0", detail.findViewById<EditText>(R.id.etReconcile).text.toString())
        }
    }

    /**
     * The same visibility check as View.shows, for activities and dialogs.
     */
    private fun Activity.shows(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    private fun Dialog.shows(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
}
