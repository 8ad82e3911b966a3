/*
 * Screen where the user attaches photos for one event and user, both read from the launching
 * intent. The user picks a source in a dialog: the camera (a temp file, or a thumbnail on API 21)
 * or the document picker. onActivityResult turns the image into a resampled, saved copy and passes
 * its path to the view model's addPhoto. The view model owns the photo data and tells the
 * activity, through LiveData, when to refresh the list, when to show a toast and when submission
 * ends. A submit result of "1" or "0" closes the screen; any other text is shown in a
 * GeneralConfirmDialog whose OK button also closes it.
 */
package com.zalnelin.navareport.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zalnelin.navareport.R
import com.zalnelin.navareport.adapter.PhotoOtherInformationAdapter
import com.zalnelin.navareport.databinding.ActivityOtherInformationBinding
import com.zalnelin.navareport.dialog.GeneralConfirmDialog
import com.zalnelin.navareport.misc.BitmapUtils
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.misc.toast
import com.zalnelin.navareport.viewmodel.OtherInformationViewModel
import java.io.File
import java.io.IOException

class OtherInformationActivity : AppCompatActivity(), GeneralConfirmDialog.GeneralConfirmDialogCallback {
    /**
     * Absolute path of the temp file the camera writes into; it is put in the saved state so it
     * survives recreation while the camera app is in front.
     */
    private var mTempPhotoPath: String? = null
    /**
     * Bitmap from the last resample, shared by the camera and gallery branches of
     * onActivityResult.
     */
    private var mResultsBitmap: Bitmap? = null

    private lateinit var binding: ActivityOtherInformationBinding

    /**
     * Lazily created through ViewModelProvider, so it is scoped to this activity and survives
     * configuration changes; initUI is its first use.
     */
    private val viewModel: OtherInformationViewModel by lazy {
        ViewModelProvider(this).get(OtherInformationViewModel::class.java)
    }
    private lateinit var photoAdapter: PhotoOtherInformationAdapter
    private var eventId: String? = null
    private var userId: String? = null
    private var progressBar: ProgressBar? = null
    /**
     * Request code that onActivityResult uses to tell a camera result from a gallery result.
     */
    private val REQUEST_IMAGE_CAPTURE = 1
    private var REQUEST_IMAGE_GALLERY = 0
    /**
     * Must match a FileProvider authority configured for the app, or getUriForFile throws.
     */
    private val FILE_PROVIDER_AUTHORITY = "com.zalnelin.navareport.fileprovider"
    /**
     * Path string of the last saved image, handed to the view model.
     */
    private var pathImage = ""
    private lateinit var toolbar : Toolbar
    private lateinit var tbTitle : TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before anything else so that a camera result delivered after recreation can
        // still find the temp file.
        mTempPhotoPath = savedInstanceState?.getString("temp_photo_path")
        initUI()
        initData()
        initControl()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("temp_photo_path", mTempPhotoPath)
    }

    override fun onResume() {
        super.onResume()
        this.runOnUiThread {
            // Runs on each return to the screen, for example after the camera or picker closes, so
            // newly added photos are scrolled into view.
            binding.rvPhotoOther.scrollToPosition(photoAdapter.itemCount - 1)
            photoAdapter.notifyDataSetChanged()
        }
    }
    private fun initUI() {
        // Binding must exist before initData, whose observers touch binding.rvPhotoOther; setting
        // lifecycleOwner lets LiveData bound in the layout update the views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_other_information)
        photoAdapter = PhotoOtherInformationAdapter()
        binding.vmOtherInformation = viewModel
        binding.rvPhotoOther.adapter = photoAdapter
        binding.lifecycleOwner = this

        toolbar = findViewById(R.id.tbToolbarOther)
        setSupportActionBar(toolbar)
        // Safe to force here because setSupportActionBar has just installed the toolbar.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        tbTitle = findViewById(R.id.tvTitleOther)
        tbTitle.text = getString(R.string.other_information)
    }
    private fun initData() {
        // Missing extras leave these null, and the nulls go on to the view model unchanged.
        userId = intent.getStringExtra("userid")
        eventId = intent.getStringExtra("eventid")

        // Context and ids are set on the view model before getData so the loading call can use
        // them.
        viewModel.mContext = this
        viewModel.userId = userId
        viewModel.eventId = eventId

        // getData may return null, in which case nothing is observed; a true result scrolls to the
        // last photo and redraws the list.
        viewModel.getData(this, userId, eventId)?.observe(this, { result ->
            if(result){
                binding.rvPhotoOther.scrollToPosition(photoAdapter.itemCount - 1)
                photoAdapter.notifyDataSetChanged()
            }
        })

        // Each message emitted by the view model is shown as a toast; the string template prints
        // "null" for a null message.
        viewModel.getToastObserver().observe(this, { result ->
            toast("$result")
        })

        viewModel.finishSubmitAndInsertData()?.observe(this, { string ->
            if(string.equals("1") || string.equals("0")){
                onBackPressed()
            }else{
                val mActivity : Activity = this
                val mType = Util().GENERAL_DIALOG_CANNOT_CHECKINOUT
                showGeneralConfirmDialog(mActivity,"","OK","",mType,false,string)
            }
        })

    }
    fun uploadPhotoDialog() {
        // The dialog variable is declared before the listeners so they capture it; it is assigned
        // before show(), so any click already sees the dialog.
        var dialog: AlertDialog? = null
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(this)
        val view = layoutInflater.inflate(R.layout.view_dialog_choose_photo, null)

        val ivTakeGallery = view.findViewById<ImageView>(R.id.ivTakeGallery)
        val ivTakePhoto = view.findViewById<ImageView>(R.id.ivTakePhoto)
        val ivCloseDialog = view.findViewById<ImageView>(R.id.ivCloseDialog)

        ivCloseDialog.setOnClickListener {
            dialog?.dismiss()
        }

        ivTakeGallery.setOnClickListener {
            dialog?.dismiss()
            openGallery()
        }

        ivTakePhoto.setOnClickListener {
            dialog?.dismiss()
            openCamera()
        }

        builder.setView(view)
        dialog = builder.create()
        dialog.show()
        // A transparent window background lets only the custom layout's own shape show.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun openCamera() {
        // On API 21 no output file is passed, so the camera returns only a thumbnail in the "data"
        // extra. On other versions the full image is written to a temp file through a FileProvider
        // content URI. If no app handles the intent, nothing happens.
        if (Build.VERSION.SDK_INT == 21) {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (takePictureIntent.resolveActivity(packageManager) != null) {
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            }
        } else {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(packageManager) != null) {
                // Create the File where the photo should go
                var photoFile: File? = null
                try {
                    photoFile = BitmapUtils.createTempImageFile(this)
                } catch (ex: IOException) {
                    ex.printStackTrace()
                    toast(this, "Unable to create image file")
                }
                // If the temp file cannot be created, the user is told and the camera is not
                // started.
                if (photoFile != null) {
                    // Stored before launching so onActivityResult knows which file to read.
                    mTempPhotoPath = photoFile.absolutePath

                    val photoURI = FileProvider.getUriForFile(
                        this,
                        FILE_PROVIDER_AUTHORITY,
                        photoFile
                    )

                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                }
            }
        }
    }

    private fun openGallery() {
        // From KitKat on, the document picker is used with openable content only; older versions
        // fall back to ACTION_GET_CONTENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val intent: Intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"

            startActivityForResult(
                Intent.createChooser(intent, "Choose File to Upload.."),
                REQUEST_IMAGE_GALLERY
            )
        }else {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT

            startActivityForResult(
                Intent.createChooser(
                    intent,
                    "Choose File to Upload.."
                ), REQUEST_IMAGE_GALLERY
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
            // Cancelled or failed results are ignored.
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == REQUEST_IMAGE_CAPTURE) {
                    if (Build.VERSION.SDK_INT == 21) {
                        val extras = data?.extras
                        // A missing or non-bitmap thumbnail ends handling without adding a photo.
                        val imageBitmap = extras?.get("data") as? Bitmap ?: return
                        val resultCompressAndSaveImage: String = Util().compressAndSaveImage(this,imageBitmap)
                        viewModel.addPhoto(resultCompressAndSaveImage)
                    }else{
                        mResultsBitmap = BitmapUtils.resampleImage(
                            this, mTempPhotoPath
                        )
                        // The temp file is deleted once resampled, so only the saved copy remains.
                        BitmapUtils.deleteImageFile(this, mTempPhotoPath)
                        val saveImage = BitmapUtils.saveImage(this@OtherInformationActivity, mResultsBitmap!!)
                        pathImage = saveImage.toString()

                        viewModel.addPhoto(pathImage)
                    }
                }else if(requestCode == REQUEST_IMAGE_GALLERY){

                    var uri : Uri? = null
                    // Without result data the URI stays null and is still passed to
                    // getPathFromUri.
                    if(data != null){
                        uri = data.data
                    }

                    val pathFromUri = Util().getPathFromUri(this.applicationContext,uri)
                    mResultsBitmap = BitmapUtils.resampleImage(
                        this, pathFromUri
                    )
                    val savedImage = BitmapUtils.saveImage(this, mResultsBitmap!!)
                    pathImage = savedImage.toString()
                    viewModel.addPhoto(pathImage)
                }
            }
    }

    /**
     * position is the photo's index in the adapter; the adapter goes to deletePhoto along with it.
     */
    fun deletePhotoDialog(position: Int) {
        Log.d("cek size", "index deletePhotoDialog: $position")
        var dialog: AlertDialog? = null
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(this)
        val view = layoutInflater.inflate(R.layout.view_dialog_confirm, null)

        val tvDialogTitle: TextView = view.findViewById(R.id.tvDialogTitle)
        val tvDialogMessage: TextView = view.findViewById(R.id.tvDialogMessage)
        val btnDialogCancel: Button = view.findViewById(R.id.btnDialogCancel)
        val btnDialogOk: Button = view.findViewById(R.id.btnDialogOk)

        tvDialogTitle.text = getString(R.string.dialog_title_delete)
        // Only the title is shown; the message line is hidden.
        tvDialogMessage.visibility = View.GONE
        btnDialogCancel.text = "Cancel"
        btnDialogOk.text = "Delete"

        btnDialogCancel.setOnClickListener {
            dialog?.dismiss()
        }

        btnDialogOk.setOnClickListener {
            dialog?.dismiss()
            viewModel.deletePhoto(position, photoAdapter)
        }

        builder.setView(view)
        dialog = builder.create()
        dialog.show()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * The toolbar up arrow behaves the same as the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    fun showGeneralConfirmDialog(context: Activity, typeAction: String, posBtn: String, negBtn: String, type: String, cancelable: Boolean, customMessage: String) {
        val dialog =
            GeneralConfirmDialog.newInstance(context, typeAction, posBtn, negBtn, type, customMessage)
        dialog.isCancelable = cancelable
        try {
            val transaction = supportFragmentManager.beginTransaction()
            // Any existing dialog with the same tag is removed in the same transaction, so one
            // GeneralConfirmDialog is attached at a time. commitAllowingStateLoss lets it be shown
            // even after state is saved, and exceptions are only printed.
            val fragment =
                supportFragmentManager.findFragmentByTag("GeneralConfirmDialog")
            if (fragment != null) {
                transaction.remove(fragment)
            }
            transaction.add(dialog, "GeneralConfirmDialog").commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun positiveBtnClicked(type: String?, mTypeAction: String) {
        // Only the cannot-check-in/out type leaves the screen; other dialog types are ignored.
        if (type.equals(Util().GENERAL_DIALOG_CANNOT_CHECKINOUT)) {
            onBackPressed()
        }
    }

    /**
     * The negative button takes no action here.
     */
    override fun negativeBtnClicked(type: String?) {
    }

    private fun initControl(){
    }

}
