/*
 * Shows a live camera preview and saves a JPEG when the capture button is tapped or a volume-down
 * event is rebroadcast locally. onViewCreated registers the key receiver, resolves the output
 * directory and inflates the control overlay onto the fragment's root. It then obtains the
 * ProcessCameraProvider asynchronously, and once that arrives, bindCameraUseCases binds a fresh
 * Preview and ImageCapture for the current cameraSelector. The switch button flips that selector
 * and rebinds. takePhoto writes to a timestamped file through the current ImageCapture and, on
 * success, opens the preview screen; onDestroyView unregisters the receiver and drops both view
 * bindings.
 */
package com.zalnelin.navareport.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalnelin.navareport.activity.CameraActivity
import com.zalnelin.navareport.activity.KEY_EVENT_ACTION
import com.zalnelin.navareport.activity.KEY_EVENT_EXTRA
import com.zalnelin.navareport.activity.PreviewPhotoActivity
import com.zalnelin.navareport.databinding.CameraUiContainerBinding
import com.zalnelin.navareport.databinding.FragmentCameraBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Hosted by activity_camera's fragment_container. A saved photo goes to PreviewPhotoActivity as the
 * file Uri text in "preview"; the other values it needs are the globals CameraActivity set.
 */
class CameraFragment : Fragment() {

    private var _fragmentCameraBinding: FragmentCameraBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val fragmentCameraBinding get() = _fragmentCameraBinding!!
    private var cameraUiContainerBinding: CameraUiContainerBinding? = null

    private lateinit var broadcastManager: LocalBroadcastManager
    private lateinit var outputDirectory: File

    private var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    /**
     * Replaced on every bind. It stays null until the provider first arrives, which makes
     * takePhoto do nothing until then.
     */
    private var imageCapture: ImageCapture? = null
    private var cameraProvider: ProcessCameraProvider? = null

    /** CameraActivity rebroadcasts volume-down; it works as the shutter. */
    private val volumeDownReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The default KEYCODE_UNKNOWN makes intents without a key code fall through, and any
            // key other than volume-down is ignored.
            if (intent.getIntExtra(KEY_EVENT_EXTRA, KeyEvent.KEYCODE_UNKNOWN) == KeyEvent.KEYCODE_VOLUME_DOWN) {
                // performClick runs the capture button's own listener, so the volume key and a tap
                // take the same path. After onDestroyView the binding is null and nothing happens.
                cameraUiContainerBinding?.cameraCaptureButton?.performClick()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _fragmentCameraBinding = FragmentCameraBinding.inflate(inflater, container, false)
        return fragmentCameraBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        broadcastManager = LocalBroadcastManager.getInstance(view.context)
        broadcastManager.registerReceiver(volumeDownReceiver, IntentFilter(KEY_EVENT_ACTION))

        outputDirectory = CameraActivity.getOutputDirectory(requireContext())

        // Passing true adds the overlay as a child of the fragment's root view.
        cameraUiContainerBinding = CameraUiContainerBinding.inflate(
            LayoutInflater.from(requireContext()), fragmentCameraBinding.root, true)
        cameraUiContainerBinding?.cameraCaptureButton?.setOnClickListener { takePhoto() }
        cameraUiContainerBinding?.cameraSwitchButton?.setOnClickListener {
            // If the provider has not arrived yet, bindCameraUseCases returns early, and the first
            // bind later uses the flipped selector.
            cameraSelector = if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA)
                CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
            bindCameraUseCases()
        }

        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor, so the first bind happens on the main thread.
        cameraProviderFuture.addListener(Runnable {
            cameraProvider = cameraProviderFuture.get()
            bindCameraUseCases()
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    override fun onDestroyView() {
        // Matches the registration in onViewCreated, so no key event reaches the fragment once its
        // views are gone.
        broadcastManager.unregisterReceiver(volumeDownReceiver)
        cameraUiContainerBinding = null
        _fragmentCameraBinding = null
        super.onDestroyView()
    }

    private fun bindCameraUseCases() {
        val cameraProvider = cameraProvider ?: return
        val preview = Preview.Builder().build()
        val capture = ImageCapture.Builder().build()
        imageCapture = capture

        // unbindAll drops the use cases bound to the previous selector, so switching cameras
        // leaves only the new preview and capture bound.
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(this, cameraSelector, preview, capture)
        // The preview shows frames only once it has a surface provider, which comes from the
        // viewfinder in the current view binding.
        preview.setSurfaceProvider(fragmentCameraBinding.viewFinder.surfaceProvider)
    }

    private fun takePhoto() {
        val imageCapture = imageCapture ?: return
        // Formatting with Locale.US keeps digits and separators the same on every device. Names
        // differ as long as captures are at least a millisecond apart.
        val photoFile = File(outputDirectory,
            SimpleDateFormat(FILENAME, Locale.US).format(System.currentTimeMillis()) + PHOTO_EXTENSION)
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // Callbacks run on the main executor, so requireContext and startActivity are called on
        // the main thread.
        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exception: ImageCaptureException) {
                    // A failed capture is only logged; the camera screen stays as it is.
                    Log.e(TAG, "Photo capture failed: ${exception.message}", exception)
                }

                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    val intent = Intent(requireContext(), PreviewPhotoActivity::class.java)
                    intent.putExtra("preview", outputFileResults.savedUri.toString())
                    startActivity(intent)
                }
            })
    }

    companion object {
        private const val TAG = "CameraFragment"
        private const val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val PHOTO_EXTENSION = ".jpg"
    }
}
