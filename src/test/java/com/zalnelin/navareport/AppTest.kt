package com.zalnelin.navareport

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zalnelin.navareport.activity.HomeActivity
import com.zalnelin.navareport.activity.LoginActivity
import com.zalnelin.navareport.activity.SplashActivity
import com.zalnelin.navareport.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Base of the job tests: a fresh replacement server per test, reached through the JVM proxy setting
 * (the app keeps its own base URL), and helpers that drive the program from its launcher.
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
        server = StubServer.start(0)
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", server.port().toString())
    }

    @After
    fun stopServer() {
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
    fun <T : Activity> follow(cls: Class<T>): T = Robolectric.buildActivity(cls, nextStarted(cls)).setup().get()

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
}
