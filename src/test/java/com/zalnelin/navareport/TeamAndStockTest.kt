/*
 * Robolectric tests of a sampling's team and stock screens: each test logs in, opens today's first
 * sampling, taps a step of its checklist and compares the rows shown with fixed names and numbers,
 * with the server's act detail and with the local database. The helpers chain the screens through
 * activity controllers: openTodaysSampling leads to the checklist, openStock to the stock list,
 * openProduct to a product's detail screen, and save returns to the list. Each move pauses and
 * stops the screen left behind, and save restarts and resumes the list, so the list goes through
 * the lifecycle a user's navigation would give it. Tests that cut the network restore it with
 * online() before they end.
 */
package com.zalnelin.navareport

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnelin.navareport.activity.DetailStockInOutActivity
import com.zalnelin.navareport.activity.FieldActivity
import com.zalnelin.navareport.activity.MyTeamActivity
import com.zalnelin.navareport.activity.SeeTeamTargetActivity
import com.zalnelin.navareport.activity.StockInOutActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

class TeamAndStockTest : AppTest() {

    /** Lists of these screens laid out tall enough to bind every row. */
    private fun laidOut(rv: RecyclerView): RecyclerView = rv.laidOut(20000)

    /**
     * Lays the list out first so each position has a bound view holder, then reads the text under
     * [id] from every row in adapter order; a row without a holder fails at the !!.
     */
    private fun texts(rv: RecyclerView, id: Int): List<String> = laidOut(rv).let {
        (0 until rv.adapter!!.itemCount).map { i -> rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(id).text.toString() }
    }

    /** Login → Sampling tab → today's first sampling (101, Grand Mall) → its checklist, after the opening sync. */
    private fun openTodaysSampling(before: () -> Unit = {}): ActivityController<FieldActivity> {
        val rv = login().findViewById<RecyclerView>(R.id.rcSampling)
        // The caller's setup runs after login but before the sampling is opened, so whatever it
        // records is already in place when the opening sync runs.
        before()
        settle("samplings") { (rv.adapter?.itemCount ?: 0) > 0 }
        laidOut(rv).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val ctl = followController(FieldActivity::class.java)
        // Ready means both that the progress bar is gone and that the team checklist row exists.
        settle("opening sync") { ctl.get().findViewById<View>(R.id.progressBar).visibility == View.GONE && checklistRow(ctl.get(), R.string.checkteam) != null }
        return ctl
    }

    private fun product(id: Int): JSONObject {
        // Reads the server's own view of sampling 101 for user 1, apart from the app; first throws
        // if no product has [id].
        val products = api("sampling/get_act_detail", "user_id=1&sampling_id=101", "application/x-www-form-urlencoded").getJSONObject("data").getJSONArray("product")
        return (0 until products.length()).map { products.getJSONObject(it) }.first { it.getInt("id") == id }
    }

    /** Taps [entry] in the checklist and opens the stock list it leads to, once its sync and fetch are done. */
    private fun openStock(field: FieldActivity, entry: Int): ActivityController<StockInOutActivity> {
        tapStep(field, entry)
        val ctl = followController(StockInOutActivity::class.java)
        val rv = ctl.get().findViewById<RecyclerView>(R.id.rvStockInOut)
        settle("stock list") { (rv.adapter?.itemCount ?: 0) > 0 && ctl.get().findViewById<View>(R.id.progressBar).visibility == View.GONE }
        return ctl
    }

    /** Taps the product row NM-200 (id 1) and returns its detail screen, the list going to the background. */
    private fun openProduct(ctl: ActivityController<StockInOutActivity>): DetailStockInOutActivity {
        val rv = ctl.get().findViewById<RecyclerView>(R.id.rvStockInOut)
        // Guards the click below: position 1 must be NM-200, the product with id 1 that the tests
        // query afterwards.
        assertEquals(listOf("NM-1000", "NM-200", "NM-TST", "NY-CUP"), texts(rv, R.id.tvValueItemNo))
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ctl.pause().stop()
        return follow(DetailStockInOutActivity::class.java)
    }

    /** Types [qty] into [field] of the detail screen, saves, and brings the list back once the screen closes. */
    private fun save(detail: DetailStockInOutActivity, field: Int, qty: String, ctl: ActivityController<StockInOutActivity>) {
        detail.findViewById<EditText>(field).setText(qty)
        detail.findViewById<View>(R.id.btnSaveStockInOut).performClick()
        // The list is brought back only once the detail screen is finishing, as it would be after
        // a real save.
        settle("detail closed") { detail.isFinishing }
        ctl.restart().resume()
    }

    @Test
    fun checkTeamListsEachMemberWithTheirTargets() {
        tapStep(openTodaysSampling().get(), R.string.checkteam)
        val rv = follow(MyTeamActivity::class.java).findViewById<RecyclerView>(R.id.rvMyTeam)
        settle("team") { rv.adapter != null }
        assertEquals(listOf("Budi Santoso", "Rina Putri", "Agent Satu"), texts(rv, R.id.tvNameMyTeam))
        val rina = rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.rvMyTeamTarget)
        assertEquals(listOf("Approach", "Consumers", "Sales"), texts(rina, R.id.tvNamatarget))
        // Index 1 is Consumers, Rina Putri's own actual count.
        assertEquals("12 person", texts(rina, R.id.tvActualTarget)[1])
    }

    @Test
    fun seeTeamTargetShowsEachTargetWithItsMembers() {
        tapStep(openTodaysSampling().get(), R.string.seeteam)
        val rv = follow(SeeTeamTargetActivity::class.java).findViewById<RecyclerView>(R.id.rvTeamTarget)
        settle("targets") { rv.adapter != null }
        assertEquals(listOf("Approach", "Consumers", "Sales"), texts(rv, R.id.tvTitleTeamTarget))
        // A team target is the member target times the three members: 150 for Approach is 50 each,
        // and 60 for Consumers is 20 each.
        assertEquals(listOf("150 person", "60 person"), texts(rv, R.id.tvValueTarget).take(2))
        assertEquals(listOf("48 person", "19 person"), texts(rv, R.id.tvValueActual).take(2))
        // Percentages are cut, not rounded: Consumers is 19 of 60, about 31.7, shown as 31%;
        // Approach is 48 of 150, exactly 32%.
        assertEquals(listOf("32%", "31%", "28%"), texts(rv, R.id.tvPersenTeamTarget))
        val consumers = rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.rvSubTeamTarget)
        assertEquals(listOf("Agent Satu", "Rina Putri", "Budi Santoso"), texts(consumers, R.id.tvNamaSubTeamTarget))
        // These members' actuals add up to the team's Consumers total: 0 + 12 + 7 = 19.
        assertEquals(listOf("0", "12", "7"), texts(consumers, R.id.tvValueSubTeamTarget))
    }

    @Test
    fun offlineOrFailingServerShowsTheCachedTeamAndTargetsWithTheMessage() {
        val field = openTodaysSampling().get()
        // A loopback server on any free port that answers every request with status 500 and an
        // empty body.
        val failing = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { it.sendResponseHeaders(500, -1); it.close() }
            start()
        }
        // Two ways of losing the server are tried in turn, each paired with the toast expected: no
        // network at all, then requests proxied to the 500 server.
        for ((cut, message) in listOf({ offline(noNetwork = true) } to "Network error. Please try again.",
                { proxyTo(failing.address.port) } to "Something unexpected happened to our request")) {
            cut()
            // Cleared before each screen so lastToast() sees only that screen's message.
            ShadowToast.reset()
            tapStep(field, R.string.checkteam)
            val team = follow(MyTeamActivity::class.java).findViewById<RecyclerView>(R.id.rvMyTeam)
            settle("cached team") { team.adapter != null }
            assertEquals(listOf("Budi Santoso", "Rina Putri", "Agent Satu"), texts(team, R.id.tvNameMyTeam))
            assertEquals(message, lastToast())
            ShadowToast.reset()
            tapStep(field, R.string.seeteam)
            val targets = follow(SeeTeamTargetActivity::class.java).findViewById<RecyclerView>(R.id.rvTeamTarget)
            settle("cached targets") { targets.adapter != null }
            assertEquals(listOf("Approach", "Consumers", "Sales"), texts(targets, R.id.tvTitleTeamTarget))
            assertEquals(message, lastToast())
        }
        online()
        failing.stop(0)
    }

    @Test
    fun stockInSendsTheQuantityAndTheListAndSellingStockShowIt() {
        val field = openTodaysSampling { checkedInEarlier() }
        val ctl = openStock(field.get(), R.string.stockin)
        field.pause().stop()
        // A selling row for item 1 with current_qty 0, so the last wait can see the saved stock in
        // reach it as 24.
        database.openHelper.writableDatabase.execSQL("INSERT INTO t_consumer_selling_item (id_item, qty, sold, current_qty, price, user_id, sampling_id, mod_date) VALUES (1, 0, 0, 0, 5000, '1', '101', '')")
        save(openProduct(ctl), R.id.etQtyStockIn, "24", ctl)
        val rv = ctl.get().findViewById<RecyclerView>(R.id.rvStockInOut)
        settle("new stock in listed") { texts(rv, R.id.tvValueStockIn)[1] == "24" }
        assertEquals(24, product(1).getInt("stock_in"))
        // Stock is stock_in less the units consumers bought; nothing is sold yet, so 24 - 0 = 24.
        assertEquals(24, product(1).getInt("stock"))
        assertEquals("1", value("SELECT is_submit FROM t_stock_in_out WHERE id_product = 1"))
        ctl.get().onBackPressed()
        field.restart().resume()
        settle("selling stock") { value("SELECT current_qty FROM t_consumer_selling_item WHERE id_item = 1") == "24" }
    }

    @Test
    fun stockOutSendsTheQuantityAndTheListShowsIt() {
        val field = openTodaysSampling {
            checkedInEarlier()
            // Stores stock in 24 for product 1 on the server before the sampling opens; JSONObject
            // accepts the unquoted keys and toString() sends strict JSON.
            api("sampling/submit_sampling", JSONObject("{user_id: 1, sampling_id: 101, stock: [{id: 1, stock_in: 24}]}").toString())
        }.get()
        settle("stock in marked done") { isDone(field, R.string.stockin) }
        val ctl = openStock(field, R.string.stockout)
        // A product with no stock out yet shows a dash.
        assertEquals("-", texts(ctl.get().findViewById(R.id.rvStockInOut), R.id.tvValueStockOut)[1])
        val detail = openProduct(ctl)
        assertEquals("24", detail.findViewById<EditText>(R.id.etQtySisaStock).text.toString())
        detail.findViewById<View>(R.id.btnSaveStockInOut).performClick()
        // With stock out empty, the save is refused with this prompt and the detail screen stays
        // open for the next save.
        assertEquals("Harap isi stock out terlebih dahulu", lastToast())
        save(detail, R.id.etQtyStockOut, "5", ctl)
        val rv = ctl.get().findViewById<RecyclerView>(R.id.rvStockInOut)
        settle("new stock out listed") { texts(rv, R.id.tvValueStockOut)[1] == "5" }
        assertEquals(5, product(1).getInt("stock_out"))
    }

    @Test
    fun zeroOrEmptyQuantityIsAskedForAndAnOfflineEntryWaitsForTheSync() {
        val ctl = openStock(openTodaysSampling { checkedInEarlier() }.get(), R.string.stockin)
        val detail = openProduct(ctl)
        assertEquals("", detail.findViewById<EditText>(R.id.etQtyStockIn).text.toString())
        assertEquals("0", detail.findViewById<EditText>(R.id.etQtyStockIn).hint.toString())
        detail.findViewById<View>(R.id.btnSaveStockInOut).performClick()
        assertEquals("Harap isi stock in terlebih dahulu", lastToast())
        offline(noNetwork = true)
        save(detail, R.id.etQtyStockIn, "24", ctl)
        assertEquals("Network error. Please try again.", lastToast())
        // Joining the two columns checks in one query that 24 is kept locally with is_submit 0, so
        // it has not been sent yet.
        settle("entry kept unsent") { value("SELECT stock_in || '/' || is_submit FROM t_stock_in_out WHERE id_product = 1") == "24/0" }
        // The server holds no stock in: productOut passes a null stock_in to m(), which leaves
        // null values out, and isNull is true for a missing key as well.
        assertTrue(product(1).isNull("stock_in"))
        ctl.pause().stop()
        online()
        // Back on the list while online, the test expects the waiting entry to be sent: is_submit
        // becomes 1 and the server holds 24.
        ctl.restart().resume()
        settle("sync") { value("SELECT is_submit FROM t_stock_in_out WHERE id_product = 1") == "1" }
        assertEquals(24, product(1).getInt("stock_in"))
    }
}
