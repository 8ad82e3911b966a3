/*
 * Drives the home screen's Sampling and History tabs and the per-sampling hub (FieldActivity)
 * under Robolectric, against the stub server that the AppTest base class sets up. Each test logs
 * in and waits with waitUntil for asynchronous loads to reach the views. It then checks what is
 * shown and what was copied into the local database, read back through SQL with rows and value.
 * The private extensions turn RecyclerView positions and ExpandableListView group/child pairs into
 * clicks. openHub chains them: it places the device, taps a Sampling row, follows the started
 * FieldActivity and waits for its checklist adapter.
 */
package com.zalnelin.navareport

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.zalnelin.navareport.activity.CameraActivity
import com.zalnelin.navareport.activity.FieldActivity
import com.zalnelin.navareport.activity.HomeActivity
import com.zalnelin.navareport.activity.MyTeamActivity
import com.zalnelin.navareport.activity.ReportIssueActivity
import com.zalnelin.navareport.fragment.SamplingFragment
import com.zalnelin.navareport.model.ListFieldModel
import com.zalnelin.navareport.stubserver.StubServer
import com.zalnelin.navareport.viewmodel.SamplingListViewModel
import java.nio.file.Files
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HomeAndHubTest : AppTest() {

    /** Taps row [position] of a list 400 px tall, scrolled to it. */
    private fun RecyclerView.tap(position: Int) {
        // The list is first laid out at a fixed 400 px height so that scrolling can bind the
        // target row; without a view holder at that position, the row lookup that follows would
        // have nothing to click.
        laidOut(400).scrollToPosition(position)
        row(position, 400).performClick()
    }

    /**
     * Lists the children of checklist [group] by asking the adapter for each child index in turn
     * and casting each to ListFieldModel; an empty group yields an empty list.
     */
    private fun ExpandableListView.steps(group: Int) =
        (0 until expandableListAdapter.getChildrenCount(group)).map { expandableListAdapter.getChild(group, it) as ListFieldModel }

    /**
     * Converts the group/child pair into a packed position and then into the list view's flat
     * index, so the click reaches the same item listener a real tap on that child would; no view
     * and an id of 0 are passed.
     */
    private fun ExpandableListView.tap(group: Int, child: Int) =
        performItemClick(null, getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0)

    /** Opens the Sampling tab's row [position] in the hub, the device standing at [lat]/[lng]. */
    private fun openHub(home: HomeActivity, position: Int, lat: Double = -6.2001, lng: Double = 106.8167): FieldActivity {
        // The location is set before the row is tapped so the hub reads this position when it
        // opens, which the check-in distance test depends on.
        standAt(lat, lng)
        val list = home.findViewById<RecyclerView>(R.id.rcSampling)
        // Rows arrive page by page from the server, so a later position exists only once enough
        // pages have loaded.
        waitUntil("sampling row $position") { list.count() > position }
        list.tap(position)
        val hub = follow(FieldActivity::class.java)
        // Advancing the main looper by two seconds lets delayed work posted by the hub run before
        // the checklist is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil("checklist") { hub.findViewById<ExpandableListView>(R.id.expandedlistview).expandableListAdapter != null }
        return hub
    }

    @Test
    fun samplingTabListsTheUsersSamplingsAndOpensTheirHub() {
        val home = login()
        val list = home.findViewById<RecyclerView>(R.id.rcSampling)
        // The first page holds ten samplings.
        waitUntil("first page") { list.count() == 10 }
        waitUntil("Room copy") { rows("SELECT user_id FROM t_sampling_event").isNotEmpty() }
        // After logging in with the default account, only user 1's samplings are stored.
        assertEquals(listOf("1"), rows("SELECT DISTINCT user_id FROM t_sampling_event"))

        val hub = openHub(home, 0)
        assertEquals("Sampling Grand Mall", hub.findViewById<TextView>(R.id.tvSamplingName).text.toString())
        // Opening the hub also stores sampling 101's detail: questions, targets, team and stock
        // rows.
        waitUntil("act detail cached") { rows("SELECT sampling_id FROM t_question_header_master").isNotEmpty() }
        assertEquals(listOf("101"), rows("SELECT DISTINCT sampling_id FROM t_target"))
        assertEquals(listOf("101"), rows("SELECT DISTINCT sampling_id FROM t_team"))
        assertTrue(rows("SELECT name FROM t_stock_in_out").isNotEmpty())
        val checklist = hub.findViewById<ExpandableListView>(R.id.expandedlistview)
        assertEquals(3, checklist.expandableListAdapter.groupCount)
        // In the first group, only the two team steps start out filled.
        assertEquals(listOf("Check Team" to true, "See Team Target" to true, "Supporting Item" to false, "Check Form" to false),
            checklist.steps(0).map { it.title to it.isFilled })
        assertEquals(listOf("Check In", "Stock In", "Photo Activity", "Check Competitor", "Consumer Interaction"), checklist.steps(1).map { it.title })
        assertEquals(listOf("Stock Out", "Reconcile Supporting Item", "Upload Document", "Check Out"), checklist.steps(2).map { it.title })

        // Registers a maps activity that answers VIEW intents on the geo scheme, so the See Map
        // link finds a handler and starts it; the started intent carries the venue coordinates and
        // the URL-encoded address.
        val maps = ComponentName("com.google.android.apps.maps", "Maps")
        shadowOf(context.packageManager).addActivityIfNotPresent(maps)
        shadowOf(context.packageManager).addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("geo"); addCategory(Intent.CATEGORY_DEFAULT) })
        hub.findViewById<View>(R.id.tvSeeMap).performClick()
        val geo = shadowOf(context as Application).nextStartedActivity
        assertEquals("geo:-6.2001,106.8167?q=Jl.%20MH%20Thamrin%201", geo.dataString)

        hub.findViewById<View>(R.id.ivReportIssue).performClick()
        assertEquals("101", nextStarted(ReportIssueActivity::class.java).getStringExtra("eventid"))
    }

    @Test
    fun scrollingLoadsTheNextPagesPullReloadsAndALaterDayOffersOnlyTheTeamSteps() {
        val home = login()
        val list = home.findViewById<RecyclerView>(R.id.rcSampling)
        waitUntil("first page") { list.count() == 10 }
        // Scrolling far past the end triggers the next page; 13 rows means the second page adds
        // three.
        list.laidOut(400).scrollBy(0, 100000)
        waitUntil("second page") { list.count() == 13 }
        // The view model is fetched from the fragment's own provider scope, so page and loading
        // are the values the list itself drives.
        val vm = ViewModelProvider(home.supportFragmentManager.fragments.first { it is SamplingFragment }).get(SamplingListViewModel::class.java)
        // A third scroll asks for page 3, which answers with no rows, so the count stays 13 while
        // the database keeps all 13 samplings.
        list.laidOut(400).scrollBy(0, 100000)
        assertEquals(3, vm.page)
        waitUntil("empty third page") { vm.loading }
        assertEquals(13, list.count())
        waitUntil("every listed sampling kept in Room") { value("SELECT COUNT(*) FROM t_sampling_event") == "13" }
        // The empty view stays hidden because rows were shown.
        assertEquals(View.GONE, (home.findViewById<View>(R.id.tvEmpty).parent as View).visibility)

        // The refresh listener is read from the layout's private mListener field and invoked
        // directly, in place of a pull gesture; the refresh reloads only the first page, back to
        // ten rows.
        val swipe = home.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil("reloaded first page") { list.count() == 10 && !swipe.isRefreshing }

        // After the refresh, scrolling again fetches the second page so that row 12 exists for
        // openHub.
        list.laidOut(400).scrollBy(0, 100000)
        val hub = openHub(home, 12)
        assertEquals("Sampling Senayan", hub.findViewById<TextView>(R.id.tvSamplingName).text.toString())
        val checklist = hub.findViewById<ExpandableListView>(R.id.expandedlistview)
        // This sampling's hub offers a single group holding only the two team steps.
        assertEquals(1, checklist.expandableListAdapter.groupCount)
        assertEquals(listOf("Check Team", "See Team Target"), checklist.steps(0).map { it.title })
    }

    @Test
    fun anEmptyAnswerShowsTheEmptyView() {
        // The server restarts on a copy of the seed in which event 301 has day -4 instead of 0;
        // port 0 lets it pick a free port, and proxyTo points the app at that port.
        server.stop()
        val seed = Files.createTempFile("seed", ".json")
        // If the searched text is not in the seed, replace leaves it unchanged and the test loses
        // its premise.
        Files.writeString(seed, javaClass.getResource("/server-seed.json")!!.readText().replace("\"id\": 301, \"day\": 0", "\"id\": 301, \"day\": -4"))
        server = StubServer.start(0, seed)
        proxyTo(server.port())
        // agent2 then has nothing to list, so the empty view's parent becomes visible and the list
        // has zero rows.
        val home = login("agent2", "secret456")
        waitUntil("empty view") { (home.findViewById<View>(R.id.tvEmpty).parent as View).visibility == View.VISIBLE }
        assertEquals(0, home.findViewById<RecyclerView>(R.id.rcSampling).count())
    }

    @Test
    fun checkInIsOfferedOnlyWithinTheSamplingDistance() {
        // Latitude 20.0 puts the device far from the venue at the default coordinates.
        val hub = openHub(login(), 0, lat = 20.0)
        val checklist = hub.findViewById<ExpandableListView>(R.id.expandedlistview)
        // Group 1, child 0 is Check In.
        checklist.tap(1, 0)
        assertTrue(lastToast()!!, lastToast()!!.matches(Regex("You are \\d+ km far away from sampling check point")))
        // Out of range, the tap only shows the distance toast and starts no activity.
        assertNull(shadowOf(context as Application).nextStartedActivity)

        // Back at the default coordinates, idling lets the new location reach the hub before Check
        // In is tapped again; this time it opens the camera for event 101.
        standAt()
        shadowOf(Looper.getMainLooper()).idle()
        checklist.tap(1, 0)
        assertEquals("101", nextStarted(CameraActivity::class.java).getStringExtra("eventid"))
    }

    @Test
    fun historyTabOpensTheReadOnlyHub() {
        val home = login()
        // Page index 1 of the home pager is the History tab.
        home.findViewById<ViewPager>(R.id.vpHome).currentItem = 1
        val list = home.findViewById<RecyclerView>(R.id.rcHistory)
        waitUntil("history list") { list.count() == 3 }
        list.tap(0)
        val hub = follow(FieldActivity::class.java)
        // A hub opened from History shows the History Detail title and hides the report-issue
        // icon.
        assertEquals("History Detail", hub.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Sampling Sarinah", hub.findViewById<TextView>(R.id.tvSamplingName).text.toString())
        assertEquals(View.GONE, hub.findViewById<View>(R.id.ivReportIssue).visibility)
        // Opening it caches sampling 201's team.
        waitUntil("team cached") { rows("SELECT DISTINCT sampling_id FROM t_team") == listOf("201") }
        val menu = hub.findViewById<RecyclerView>(R.id.historyMenuList)
        // The history hub shows a five-entry menu instead of the checklist; its first entry opens
        // My Team for 201.
        assertEquals(5, menu.count())
        menu.tap(0)
        assertEquals("201", nextStarted(MyTeamActivity::class.java).getStringExtra("eventid"))
    }
}
