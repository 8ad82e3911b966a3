/*
 * Hosts activity_camera's fragment container, copying the launching intent's extras into top-level
 * globals when created. It reapplies immersive system UI flags after each resume and rebroadcasts
 * volume-down presses locally. Its companion picks an output directory.
 */
package com.zalnelin.navareport.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalnelin.navareport.R
import com.zalnelin.navareport.misc.Util
import java.io.File

class CameraActivity : AppCompatActivity() {
    private lateinit var container: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)

        container = findViewById(R.id.fragment_container)
        // A missing extra becomes the text null here, because toString is applied to a null
        // string.
        PARAM_ACTIVITY = intent.getStringExtra("paramActivity").toString()
        KEY_SCREEN = (intent.getStringExtra(Util().KEY_SCREEN) as String?).toString()
        CAM_SET_SDK_33 = intent.getStringExtra("camSdk33SetCam")

        // The event extras are read only when eventid is present; otherwise the globals keep their
        // earlier values.
        if (intent.getStringExtra("eventid") != null) {
            EVENT_ID = intent.getStringExtra("eventid")
            EVENT_NAME = intent.getStringExtra("eventName")
            USER_ID = intent.getStringExtra("userid")
        }
        // Overwritten on every creation, so it becomes null when the intent carries no such
        // parcel.
        SAMPLING_MODEL = intent.getParcelableExtra(Util().SAMPLING_BUNDLE)
    }

    override fun onResume() {
        super.onResume()
        // Immersive full screen, applied after a short delay
        container.postDelayed({
            container.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }, IMMERSIVE_FLAG_TIMEOUT)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean = when (keyCode) {
        KeyEvent.KEYCODE_VOLUME_DOWN -> {
            // Volume-down is consumed and sent as a local broadcast carrying the key code; other
            // keys get the default handling.
            val intent = Intent(KEY_EVENT_ACTION).apply { putExtra(KEY_EVENT_EXTRA, keyCode) }
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            true
        }
        else -> super.onKeyDown(keyCode, event)
    }

    companion object {
        /** Use external media if it is available, our app's file directory otherwise */
        fun getOutputDirectory(context: Context): File {
            val appContext = context.applicationContext
            // Only the first external media directory is tried; if mkdirs fails, the path does not
            // exist and the check below falls back to filesDir.
            val mediaDir = context.externalMediaDirs.firstOrNull()?.let {
                File(it, appContext.resources.getString(R.string.app_name)).apply {
                    mkdirs()
                }
            }
            return if (mediaDir != null && mediaDir.exists()) mediaDir else appContext.filesDir
        }

        /**
         * Returns the text null if the last created activity had no camSdk33SetCam extra.
         */
        fun sendDataCamSet() : String{
            return CAM_SET_SDK_33.toString()
        }
    }
}
