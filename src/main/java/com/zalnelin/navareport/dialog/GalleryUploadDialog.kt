/*
 * A dialog that collects one photo, a title, a description and, on some screens, a type index,
 * then passes them to the host activity through GalleryUploadDialogCallback. newInstance stores
 * the screen key and an optional preset image path. onAttach takes the host as both the Activity
 * and the callback. onCreateDialog builds the view in initUi, wires the listeners in initCntrl,
 * and shows any preset image. The camera and gallery buttons check permissions, then either start
 * a picker for a result or, above API 32, hand capture to the host. onActivityResult saves a
 * resampled copy of the chosen image and stores that copy's path in pathImage, which the submit
 * button checks before it dismisses and calls back.
 */
package com.zalnelin.navareport.dialog

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import com.zalnelin.navareport.R
import com.zalnelin.navareport.misc.BitmapUtils
import com.zalnelin.navareport.misc.Util
import java.io.File
import java.io.IOException

/**
 * The arguments live in static companion fields, so every instance shares them. newInstance(context,
 * ...) also keeps them in the dialog's arguments, and onCreateDialog sets them again from there, so
 * a dialog restored after the process was killed shows what it was given.
 */
class GalleryUploadDialog : DialogFragment() {
    companion object {
        lateinit var mcontext: Activity
        lateinit var valkeyScreen: String
        lateinit var mPathFile: String

        fun newInstance(
            context: Activity,
            keyScreen: String?, pathFile: String? = ""
        ): GalleryUploadDialog {
            mcontext = context
            // toString() turns a null argument into the text "null", not an empty string, so the
            // arguments bundle always gets non-null values for both keys.
            valkeyScreen = keyScreen.toString()
            mPathFile = pathFile.toString()
            return GalleryUploadDialog().apply {
                arguments = Bundle().apply {
                    putString("keyScreen", valkeyScreen)
                    putString("pathFile", mPathFile)
                }
            }
        }
    }

    private lateinit var builder: AlertDialog.Builder

    private lateinit var ivCloseDialog: ImageView

    private lateinit var btnSubmitAddPhoto: Button
    private lateinit var etJudulPhoto: EditText
    private lateinit var etDescPhoto: EditText
    private lateinit var ivTakePhoto: ImageView
    private lateinit var ivTakeGallery: ImageView
    private lateinit var ivPhotoChosed: ImageView
    private lateinit var spnType: Spinner
    private lateinit var lnTakePhotoAndGallery: LinearLayout


    /**
     * An empty value means no photo is attached yet, and submit refuses until a preset path or
     * onActivityResult fills it.
     */
    var pathImage = ""

    /**
     * REQUEST_IMAGE_CAPTURE and REQUEST_IMAGE_GALLERY tell onActivityResult which source a result
     * came from.
     */
    private val REQUEST_PERMISSION = 100
    private val REQUEST_IMAGE_CAPTURE = 1
    private val REQUEST_IMAGE_GALLERY = 2
    /**
     * The whole array is requested whenever a permission check fails. Above API 32 it also
     * includes the READ_MEDIA_* permissions.
     */
    private val permissions = if (Build.VERSION.SDK_INT > 32) {
        arrayOf(
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    } else {
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    /**
     * FileProvider.getUriForFile requires this to match the authority of a provider declared for
     * the app.
     */
    private val FILE_PROVIDER_AUTHORITY = "com.zalnelin.navareport.fileprovider"
    /**
     * This is the file the camera writes a full-size capture into. It is saved in
     * onSaveInstanceState and read back in onCreateDialog, so a result that arrives after the
     * fragment is recreated can still find the file.
     */
    private var mTempPhotoPath: String? = null
    private var mResultsBitmap: Bitmap? = null

    /**
     * Holds the spinner position. Position 0 counts as "no type chosen" on the photoactivity
     * screen.
     */
    private var idType = 0

    /**
     * Unlike the companion factory, this sets no arguments, so the dialog keeps whatever the
     * shared companion fields already hold.
     */
    fun newInstance(): GalleryUploadDialog {
        return GalleryUploadDialog()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an Activity that implements GalleryUploadDialogCallback, or these casts
        // throw ClassCastException.
        mcontext = context as Activity
        callbackDialog = context as GalleryUploadDialogCallback
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("temp_photo_path", mTempPhotoPath)
    }

    private lateinit var callbackDialog: GalleryUploadDialogCallback

    interface GalleryUploadDialogCallback {
        fun openCamSDK33()
        fun submitAddPhoto(id_type: Int, title: String, desc: String, path_image: String)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mTempPhotoPath = savedInstanceState?.getString("temp_photo_path")
        // The no-argument newInstance() gives no arguments; that dialog keeps the shared values.
        arguments?.run {
            // Bundles built by the companion newInstance always hold both keys, so these !!
            // assertions hold for them.
            valkeyScreen = getString("keyScreen")!!
            mPathFile = getString("pathFile")!!
        }
        initUi()
        initCntrl()

        // A preset image is shown at once and set as pathImage, so submit passes its photo check
        // without a pick, and the pick buttons are hidden.
        if(mPathFile.isNotBlank()){
            val bitmap = BitmapFactory.decodeFile(mPathFile)
            ivPhotoChosed.setImageBitmap(bitmap)
            ivPhotoChosed.visibility = View.VISIBLE
            pathImage = mPathFile
            lnTakePhotoAndGallery.visibility = View.GONE
        }

        val dialog = builder.create()
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    private fun initUi() {
        val inflater = activity!!.layoutInflater
        val dialogView = inflater.inflate(R.layout.view_dialog_galleryupload, null)

        btnSubmitAddPhoto = dialogView.findViewById(R.id.btnSubmitAddPhoto)
        etJudulPhoto = dialogView.findViewById(R.id.etJudulPhoto)
        etDescPhoto = dialogView.findViewById(R.id.etDescPhoto)
        ivTakePhoto = dialogView.findViewById(R.id.ivTakePhoto)
        ivTakeGallery = dialogView.findViewById(R.id.ivTakeGallery)
        ivPhotoChosed = dialogView.findViewById(R.id.ivPhotoChosed)
        ivCloseDialog = dialogView.findViewById(R.id.ivCloseDialog)
        spnType = dialogView.findViewById(R.id.spnType)
        lnTakePhotoAndGallery = dialogView.findViewById(R.id.lnTakePhotoAndGallery)

        // On these four screens the spinner is hidden, so idType stays 0. Only the photoactivity
        // screen rejects a type of 0.
        if (valkeyScreen == getString(R.string.checkform)
            || valkeyScreen == getString(R.string.checkcompetitor)
            || valkeyScreen == getString(R.string.uploaddocument)
            ||  valkeyScreen == getString(R.string.consumerinteraction)
        ) {
            spnType.visibility = View.GONE
        }

        builder = AlertDialog.Builder(activity).apply {
            setView(dialogView)
        }
    }

    private fun initCntrl() {
        btnSubmitAddPhoto.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // The checks run in a fixed order: type, title, description, then photo. The first
                // one that fails shows a toast and stops. The dialog is dismissed before the
                // callback receives the trimmed-free text and the path.
                if (valkeyScreen == getString(R.string.photoactivity)
                    && idType == 0
                ) {
                    Toast.makeText(mcontext, "Mohon untuk mengisi tipe foto", Toast.LENGTH_SHORT).show()
                } else if (etJudulPhoto.text.toString().isEmpty()) {
                    Toast.makeText(mcontext, "Mohon untuk mengisi judul foto", Toast.LENGTH_SHORT).show()
                } else if (etDescPhoto.text.toString().isEmpty()) {
                    Toast.makeText(mcontext, "Mohon untuk mengisi deskripsi foto", Toast.LENGTH_SHORT).show()
                } else if (pathImage.isEmpty()) {
                    Toast.makeText(mcontext, "Mohon lampirkan photo", Toast.LENGTH_SHORT).show()
                } else {
                    dismiss()
                    callbackDialog.submitAddPhoto(
                        idType,
                        etJudulPhoto.text.toString(),
                        etDescPhoto.text.toString(),
                        pathImage
                    )
                }
            }

        }
        )

        ivTakePhoto.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                Log.d("OPENCAMERASDK33", "initCntrl: OPENCAMERASDK33")
                openCamera()
            }

        }
        )

        ivTakeGallery.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                openGallery()
            }

        }
        )

        ivCloseDialog.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                dismiss()
            }

        }
        )

        spnType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // idType stores the raw position, for example 2 for the third entry.
                // onNothingSelected leaves the last value in place.
                idType = p2
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }
    }

    private fun openCamera() {
        // Above API 32 the host performs the capture through openCamSDK33, and this dialog gets no
        // camera result. The permission request goes through the activity, so the grant result
        // reaches the activity and not this dialog, and the user must tap again after granting.
        if (Build.VERSION.SDK_INT > 32) {
            if (ContextCompat.checkSelfPermission(mcontext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(mcontext, permissions, REQUEST_PERMISSION)
            } else {
                callbackDialog.openCamSDK33()
            }

        }else{
            if (ContextCompat.checkSelfPermission(mcontext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(mcontext, permissions, REQUEST_PERMISSION)
            } else {
                // On API 21 no output file is given, so the camera returns only a small bitmap in
                // the "data" extra.
                if (Build.VERSION.SDK_INT == 21) {
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    if (intent.resolveActivity(mcontext.packageManager) != null) {
                        startActivityForResult(intent, REQUEST_IMAGE_CAPTURE)
                    }
                }else{
                    // On the other versions the full-size photo is written to a temporary file,
                    // which the camera app reaches through a FileProvider content Uri.
                    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    if (takePictureIntent.resolveActivity(mcontext.packageManager) != null) {

                        // Create the File where the photo should go
                        var photoFile: File? = null
                        try {
                            photoFile = BitmapUtils.createTempImageFile(mcontext)

                        } catch (e: IOException) {
                            e.printStackTrace()
                            Toast.makeText(mcontext, "Unable to create image file", Toast.LENGTH_SHORT).show()
                        }

                        // Continue only if the File was successfully created
                        if (photoFile != null) {

                            // The path is recorded before launching the camera so onActivityResult
                            // can resample and then delete this file.
                            mTempPhotoPath = photoFile.absolutePath


                            val photoURI = FileProvider.getUriForFile(
                                mcontext,
                                FILE_PROVIDER_AUTHORITY,
                                photoFile
                            )

                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                        }
                    }
                }

            }
        }




    }

    private fun openGallery() {
        // Permissions are requested only on API 32 or lower, and only when camera, read and write
        // are all denied. If any one of them is granted, the picker opens. Above API 32 there is
        // no check here.
        if (Build.VERSION.SDK_INT <= 32 && ContextCompat.checkSelfPermission(mcontext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(mcontext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(mcontext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(mcontext, permissions, REQUEST_PERMISSION)
        } else {
            // Below API 19 ACTION_GET_CONTENT is used; otherwise ACTION_OPEN_DOCUMENT, limited to
            // openable images.
            if (Build.VERSION.SDK_INT < 19) {
                val intent = Intent()
                intent.type = "image/*"
                intent.action = Intent.ACTION_GET_CONTENT
                startActivityForResult(
                    Intent.createChooser(intent, "Choose File to Upload.."),
                    REQUEST_IMAGE_GALLERY
                )
            }else{
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "image/*"

                startActivityForResult(Intent.createChooser(intent, "Choose File to Upload.."), REQUEST_IMAGE_GALLERY)
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed pick leaves pathImage and the preview unchanged, as does an
        // unknown request code.
        if (resultCode == Activity.RESULT_OK) {
            var imageUri: Uri? = null
            if (requestCode == REQUEST_IMAGE_CAPTURE) {
                if (Build.VERSION.SDK_INT == 21) {
                    // When the thumbnail extra is missing, the method returns without changing
                    // anything.
                    val imageBitmap = data?.extras?.get("data") as? Bitmap ?: return

                    val util = Util()
                    pathImage = util.compressAndSaveImage(mcontext, imageBitmap)

                }else{
                    // The temporary capture is resampled into memory, the original file is
                    // deleted, and pathImage points at the newly saved copy.
                    mResultsBitmap = BitmapUtils.resampleImage(mcontext, mTempPhotoPath)
                    BitmapUtils.deleteImageFile(mcontext, mTempPhotoPath)

                    pathImage = BitmapUtils.saveImage(mcontext, mResultsBitmap!!).toString()
                }

            } else if (requestCode == REQUEST_IMAGE_GALLERY) {

                // The picked content Uri is turned into a file path by Util, then resampled and
                // saved like a camera photo, so pathImage always names the saved copy.
                imageUri = data?.data
                val util = Util()
                val realPath = util.getPathFromUri(activity!!.applicationContext, imageUri)


                mResultsBitmap = BitmapUtils.resampleImage(mcontext, realPath)
                pathImage = BitmapUtils.saveImage(mcontext, mResultsBitmap!!).toString()

            }

            Log.d("pathImage ",  pathImage);


            // The API 21 branch never sets mResultsBitmap, so the preview is decoded from the
            // saved file. The other versions reuse the resampled bitmap.
            if (Build.VERSION.SDK_INT == 21) {
                ivPhotoChosed.setImageBitmap(BitmapFactory.decodeFile(File(pathImage).absolutePath))
                ivPhotoChosed.visibility = View.VISIBLE
                lnTakePhotoAndGallery.visibility = View.GONE
            }else{
                ivPhotoChosed.setImageBitmap(mResultsBitmap)
                ivPhotoChosed.visibility = View.VISIBLE
                lnTakePhotoAndGallery.visibility = View.GONE
            }

        }
    }
}
