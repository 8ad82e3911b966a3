package com.zalnelin.navareport

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.zalnelin.navareport.activity.CameraActivity
import com.zalnelin.navareport.activity.FieldActivity
import com.zalnelin.navareport.activity.HomeActivity
import com.zalnelin.navareport.activity.LoginActivity
import com.zalnelin.navareport.activity.PreviewPhotoActivity
import com.zalnelin.navareport.activity.SplashActivity
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.network.client
import com.zalnelin.navareport.room.NavaDatabase
import com.zalnelin.navareport.room.repository.AttendanceRepository
import com.zalnelin.navareport.sharedpref.UserStorage
import com.zalnelin.navareport.stubserver.StubServer
import java.io.File
import java.io.OutputStream
import java.lang.reflect.Modifier
import java.net.HttpURLConnection
import java.net.Proxy
import java.net.ServerSocket
import java.net.URL
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowToast

/**
 * Base of the job tests: a fresh replacement server per test, reached through the JVM proxy setting
 * (the app keeps its own base URL), and helpers that drive the program from its launcher.
 * Process-wide state that would outlive a test (each gets a new Application and data dir) is reset first.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StubServer
    val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startServer() {
        // Retrofit picks its Android platform (callbacks on the main thread) only on a "Dalvik" VM:
        // let it see one while it first loads, as on a device.
        val vmName = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform", true, javaClass.classLoader)
        System.setProperty("java.vm.name", vmName)
        // Only now may the app's Retrofit client load. Then drop what an earlier test left: its Room database (in
        // its data dir), the view-model factory holding its Application, FileProvider's roots, a LiveData over the
        // old database, pooled connections.
        NavaDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        AttendanceRepository.countFieldModel = null
        client.connectionPool().evictAll()
        server = StubServer.start(0)
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", server.port().toString())
    }

    @After
    fun stopServer() {
        // A call the test's last screen started must not reach the next test's server (an unknown token: 401).
        waitUntil("calls in flight") { client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() == 0 }
        server.stop()
    }

    /** Runs the main looper until [condition] holds, letting OkHttp and Room threads post their results. */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** The next activity the program started, asserted to be [cls]. */
    fun nextStarted(cls: Class<out Activity>): Intent {
        var intent: Intent? = null
        waitUntil("start of ${cls.simpleName}") {
            intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
            intent != null
        }
        assertEquals(cls.name, intent!!.component!!.className)
        return intent!!
    }

    /** Creates, starts and resumes the activity the program just started, asserted to be [cls]. */
    fun <T : Activity> followController(cls: Class<T>): ActivityController<T> = Robolectric.buildActivity(cls, nextStarted(cls)).setup()

    fun <T : Activity> follow(cls: Class<T>): T = followController(cls).get()

    /** Starts the program from its launcher intent, as the home screen would. */
    fun launch(): SplashActivity {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        assertNotNull("no launcher activity", intent)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    /** Logs in through the login screen with the seeded user and returns the Home screen. */
    fun login(username: String = "agent", password: String = "secret123"): HomeActivity {
        launch()
        val login = follow(LoginActivity::class.java)
        login.findViewById<TextView>(R.id.etUsername).text = username
        login.findViewById<TextView>(R.id.etPassword).text = password
        login.findViewById<View>(R.id.btnLogin).performClick()
        return follow(HomeActivity::class.java)
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** Like [waitUntil], but lets the main looper's clock run so delayed posts fire. */
    fun settle(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** A field of the replacement server's state, as it stores it. */
    @Suppress("UNCHECKED_CAST")
    fun <T> held(name: String) = server.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(server) as T

    /** Posts [body] straight to the server's API (no proxy) as the holder of [token]: the HTTP code and the answer. */
    fun callServer(endpoint: String, body: String? = null, contentType: String = "application/json",
                   token: String? = UserStorage(context).getValueString("token_user")): Pair<Int, JSONObject> {
        val c = URL("http://127.0.0.1:${server.port()}/api/$endpoint").openConnection(Proxy.NO_PROXY) as HttpURLConnection
        c.requestMethod = "POST"
        c.setRequestProperty("Authorization", "Bearer $token")
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", contentType)
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val code = c.responseCode
        return code to JSONObject((if (code < 400) c.inputStream else c.errorStream).bufferedReader().readText())
    }

    /** A call to the server's API as the logged-in user, asserted to succeed. */
    fun api(endpoint: String, body: String, contentType: String = "application/json"): JSONObject {
        val (code, answer) = callServer(endpoint, body, contentType)
        assertEquals(answer.toString(), true, code < 400)
        return answer
    }

    /** The app's requests go through the JVM proxy: point it at [port] and drop pooled connections. */
    fun proxyTo(port: Int) {
        settle("calls in flight") { client.dispatcher().runningCallsCount() == 0 }
        System.setProperty("http.proxyPort", port.toString())
        client.connectionPool().evictAll()
    }

    /** The server out of reach; with [noNetwork] the device also reports no network. [online] undoes it. */
    fun offline(noNetwork: Boolean = false) {
        if (noNetwork) shadowOf(context.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        proxyTo(ServerSocket(0).use { it.localPort })
    }

    fun online() {
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(true)
        proxyTo(server.port())
    }

    val database: NavaDatabase get() = NavaDatabase.getInstance(context)

    /** Each row of [sql] over the app's Room database, its columns joined by "|" (null as ""). */
    fun rows(sql: String): List<String> = database.openHelper.readableDatabase.query(sql).use { c ->
        generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString("|") { c.getString(it) ?: "" } else null }.toList()
    }

    /** The first column of the first row of [query], null when there is none. */
    fun value(query: String, vararg args: Any?): String? =
        database.openHelper.readableDatabase.query(query, args).use { if (it.moveToFirst()) it.getString(0) else null }

    /** The user checked in at [sampling] earlier: a sent check-in record, the gate of the hub's later steps. */
    fun checkedInEarlier(sampling: String = "101") = database.openHelper.writableDatabase.execSQL(
        "INSERT INTO t_photo_location (longitude, latitude, full_address, is_type, type_screen, user_id, sampling_id, mod_date, is_submit) " +
            "VALUES (106.8167, -6.2001, 'Jl. MH Thamrin 1', '1', '1', '1', ?, '2026-01-01 09:00:00', '1')", arrayOf(sampling))

    /** The device's location permissions (and the camera's) granted and a fix at [lat]/[lng] from GPS and network. */
    fun standAt(lat: Double = -6.2001, lng: Double = 106.8167) {
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA)
        val lm = shadowOf(context.getSystemService(LocationManager::class.java))
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            lm.setProviderEnabled(provider, true)
            lm.simulateLocation(Location(provider).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })
        }
    }

    /** Measures and lays the list out [height] pixels tall, so its rows are bound. */
    fun RecyclerView.laidOut(height: Int = 1920) = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, height)
    }

    fun RecyclerView.row(position: Int, height: Int = 1920): View = laidOut(height).findViewHolderForAdapterPosition(position)!!.itemView

    fun RecyclerView.count() = adapter?.itemCount ?: 0

    /** Taps the Sampling tab's row [position] on [home] and returns the hub it opens. */
    fun openSampling(home: HomeActivity, position: Int = 0): FieldActivity {
        val list = home.findViewById<RecyclerView>(R.id.rcSampling)
        waitUntil("sampling row $position") { list.count() > position }
        list.row(position).performClick()
        return follow(FieldActivity::class.java)
    }

    /** The hub's checklist row titled [title]; null while the checklist lacks it. */
    fun checklistRow(hub: FieldActivity, title: Int): View? {
        val lv = hub.findViewById<ExpandableListView>(R.id.expandedlistview)
        val adapter = lv.expandableListAdapter ?: return null
        for (g in 0 until adapter.groupCount) for (c in 0 until adapter.getChildrenCount(g)) {
            val view = adapter.getChildView(g, c, false, null, lv)
            if (view.findViewById<TextView>(R.id.tv_titlechild_expandable).text == hub.getString(title)) {
                view.tag = lv.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c))
                return view
            }
        }
        return null
    }

    fun isDone(hub: FieldActivity, title: Int) = checklistRow(hub, title)?.findViewById<View>(R.id.ivCheckExpandable)?.visibility == View.VISIBLE

    /** Taps the checklist row titled [title] once the hub shows it. */
    fun tapStep(hub: FieldActivity, title: Int) {
        waitUntil("row") { checklistRow(hub, title) != null }
        val view = checklistRow(hub, title)!!
        hub.findViewById<ExpandableListView>(R.id.expandedlistview).performItemClick(view, view.tag as Int, 0)
    }

    /** Takes the photo on the camera screen just started for [param], with the shutter or volume-down. */
    fun shoot(param: String, volumeDown: Boolean = false): PreviewPhotoActivity {
        val camera = follow(CameraActivity::class.java)
        assertEquals(param, camera.intent.getStringExtra("paramActivity"))
        if (volumeDown) camera.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
        else camera.findViewById<View>(R.id.camera_capture_button).performClick()
        return follow(PreviewPhotoActivity::class.java)
    }

    /** Saves the photo on [preview] once it has a location fix. */
    fun saveWithFix(preview: PreviewPhotoActivity) {
        waitUntil("location fix") { preview.latlong.isNotEmpty() }
        preview.findViewById<View>(R.id.btnSave).performClick()
    }

    /** Checks in from [hub] through the camera and returns the hub the preview leads back to. */
    fun checkIn(hub: FieldActivity): FieldActivity {
        tapStep(hub, R.string.checkin)
        saveWithFix(shoot(Util().PRE_EVENT_CHECKIN))
        return follow(FieldActivity::class.java)
    }

    /** [activity] as the system brings it back after killing the process: its saved state restored, the static fields of [forgotten] empty. */
    fun <T : Activity> restoredAfterProcessDeath(activity: T, vararg forgotten: Class<*>): T {
        val state = Bundle()
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, state)
        activity.finish()
        forgotten.flatMap { it.declaredFields.toList() }
            .filter { Modifier.isStatic(it.modifiers) && !Modifier.isFinal(it.modifiers) && !it.type.isPrimitive }
            .forEach { it.isAccessible = true; it.set(null, null) }
        return Robolectric.buildActivity(activity.javaClass, activity.intent).setup(state).get()
    }

    /** The message of the app's GeneralConfirmDialog shown by [activity], null when none is. */
    fun dialogMessage(activity: AppCompatActivity): String? =
        (activity.supportFragmentManager.findFragmentByTag("GeneralConfirmDialog") as DialogFragment?)?.dialog?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()

    fun jpeg(out: OutputStream) = out.use {
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
    }

    /** A camera app on the device that answers ACTION_IMAGE_CAPTURE. */
    fun installCameraApp() {
        val camera = ComponentName("com.android.camera", "Camera")
        shadowOf(context.packageManager).addActivityIfNotPresent(camera)
        shadowOf(context.packageManager).addIntentFilterForActivity(camera,
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    /** The document a gallery picker hands back for a JPEG the host's media store holds. */
    fun pickedPicture(): Uri {
        val picture = File(context.filesDir, "picked.jpg").also { jpeg(it.outputStream()) }
        ShadowContentResolver.registerProviderInternal("media", OnePictureMediaStore(picture.path))
        return Uri.parse("content://com.android.providers.media.documents/document/image%3A42")
    }
}
