/*
 * Lets the user file a new issue report with a problem type, status, description and photos, or
 * view an existing issue read-only and mark it solved. The screen is bound to a
 * ReportIssueViewModel: the activity reads the user id and intent extras, then observes the view
 * model's LiveData for toasts, navigation, the "saved" dialog and a busy flag. Photos come from
 * the camera or a document picker and reach the view model through onActivityResult as saved file
 * paths. When an IssueListModel is passed in, disableView swaps in the server photos and locks
 * every input; initData must run after initUI so the views exist.
 */
package com.zalnelin.navareport.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.zalnelin.navareport.R
import com.zalnelin.navareport.adapter.PhotoIssueAdapter
import com.zalnelin.navareport.databinding.ActivityReportIssueBinding
import com.zalnelin.navareport.misc.BitmapUtils
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.misc.blockInput
import com.zalnelin.navareport.misc.hide
import com.zalnelin.navareport.misc.show
import com.zalnelin.navareport.misc.toast
import com.zalnelin.navareport.misc.unblockInput
import com.zalnelin.navareport.model.IssueListModel
import com.zalnelin.navareport.model.PhotoIssueModel
import com.zalnelin.navareport.sharedpref.UserStorage
import com.zalnelin.navareport.viewmodel.ReportIssueViewModel

import java.io.File
import java.io.IOException

class ReportIssueActivity : AppCompatActivity() {

    private lateinit var binding: ActivityReportIssueBinding

    private lateinit var tbTitle: TextView
    private lateinit var toolbar: Toolbar
    private lateinit var sProblemType: Spinner
    private lateinit var sStatus: Spinner
    private lateinit var description: TextInputEditText
    private lateinit var solve: Button
    private lateinit var submit: Button
    /**
     * Read from UserStorage under "userid" in initData; the default 0 applies only until then.
     */
    private var user_id = 0

    private lateinit var photoAdapter: PhotoIssueAdapter

    /**
     * Created on first access, in initUI, and scoped to this activity, so the form state in the
     * view model survives configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(ReportIssueViewModel::class.java)
    }

    private lateinit var sharedPref: UserStorage

    /**
     * Non-null means read-only mode for an issue passed in the intent; null means a new report.
     */
    var issue: IssueListModel? = null

    lateinit var progress_bar: ProgressBar

    /**
     * The two request codes only have to differ so that onActivityResult can tell camera results
     * from picker results.
     */
    private val REQUEST_IMAGE_CAPTURE = 1
    private var REQUEST_IMAGE_GALLERY = 0
    private val FILE_PROVIDER_AUTHORITY = "com.zalnelin.navareport.fileprovider"

    private var rvPhoto: RecyclerView? = null
    /**
     * Absolute path of the temporary file the camera writes into; it is saved and restored across
     * recreation so the result can still find the file.
     */
    private var mTempPhotoPath: String? = null
    private var mResultsBitmap: Bitmap? = null
    private var pathImage: String = ""

    private var sampling_id : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restore the camera file path first: the activity may have been recreated while the
        // camera app was open, and onActivityResult needs this path.
        mTempPhotoPath = savedInstanceState?.getString("temp_photo_path")

        initUI()
        initData()
        initControl()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("temp_photo_path", mTempPhotoPath)
    }

    private fun initUI() {
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_report_issue)
        toolbar = findViewById(R.id.tbToolbarIssue)
        setSupportActionBar(toolbar)
        // The toolbar's own TextView shows the title, so the default action bar title is turned
        // off.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        tbTitle = findViewById(R.id.tvTitleIssue)
        tbTitle.text = getString(R.string.report_critcal_issue)

        sProblemType = findViewById(R.id.sProblemType)
        sStatus = findViewById(R.id.sStatus)
        description = findViewById(R.id.etDescription)
        solve = findViewById(R.id.btnSolve)
        photoAdapter = PhotoIssueAdapter()
        sharedPref = UserStorage(this)

        submit = findViewById(R.id.btnSubmitReport)

        progress_bar = findViewById(R.id.progressBar)

        // The layout binds to the view model's fields, and lifecycleOwner lets those LiveData
        // bindings update the views.
        binding.vmReportIssue = viewModel
        binding.rvUploadPhoto.adapter = photoAdapter
        binding.lifecycleOwner = this

    }

    private fun initData() {
        user_id = sharedPref.getValueInt("userid")
        // CLICKABLE is set on the adapter class, not on an instance, so it is reset here before
        // disableView may clear it for read-only mode.
        PhotoIssueAdapter.CLICKABLE =true
        sampling_id = this.intent.getStringExtra("eventid")

        var extra = this.intent.extras
        // The safe cast yields null both when the extra is missing and when it holds another type,
        // so either case opens a new report.
        issue = (extra?.get("issue")) as? IssueListModel
        if (issue != null) disableView()

        viewModel.getProblem().observe(this, Observer { problems ->
            // using index to set selection instead of String value
            if (issue != null) {
                // Match the problem by its description text and select it by index, which is how
                // the spinner is driven.
                val position = problems.indexOfFirst { it.desc == issue?.type_desc }
                // Posted to the spinner's message queue so the selection is applied after the
                // current layout pass.
                sProblemType.post { sProblemType.setSelection(position) }
                sProblemType.isClickable = false
                sProblemType.isEnabled = false
            }
        })
    }

    private fun initControl() {
        // The view model sends plain strings: the value "solve" means the issue was marked solved,
        // and any other string is shown as a toast.
        viewModel.getToastObserver().observe(this, Observer { msg ->
            if (msg != null) {
                when (msg) {
                    "solve" -> {
                        var intent = Intent(this, ReportIssueListActivity::class.java)
                        // CLEAR_TOP brings back an existing list screen and closes the activities
                        // above it, so the list is seen again.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    }
                    else -> {
                        toast(this, msg)
                    }
                }
            }
        })

        // Any non-null value, whatever its content, opens the "report saved" dialog.
        viewModel.getDialogObserver().observe(this, Observer { msg ->
            msg?.let { saveReportDialog() }
        })

        // True shows the progress bar and blocks touch input while a request runs; false undoes
        // both.
        viewModel.getProgressObserver().observe(this, Observer { param ->
            if (param!!) {
                progress_bar.show()
                blockInput(this)
            } else {
                progress_bar.hide()
                unblockInput(this)
            }
        })

        // Checks run in a fixed order and stop at the first missing field, so only one toast
        // appears per tap.
        submit.setOnClickListener {
            // A spinner with no child views counts as having no problem type yet.
            if (sProblemType.childCount == 0) {
                toast(
                    this,
                    getString(R.string.toas_please_fill) + getString(R.string.problem_type)
                )
            } else if (description.text?.isEmpty()!!) {
                toast(
                    this,
                    getString(R.string.toas_please_fill) + getString(R.string.description)
                )
            } else if (viewModel.photos.size == 1) {
                toast(
                    this,
                    getString(R.string.toas_please_fill) + getString(R.string.photo)
                )
            } else if (sStatus.childCount == 0) {
                toast(
                    this,
                    getString(R.string.toas_please_fill) + getString(R.string.status)
                )
            } else {
                // sampling_id comes from the "eventid" intent extra.
                viewModel.issueSave(
                    sampling_id!!,
                    user_id.toString()
                )
            }
        }

        solve.setOnClickListener {
            solveIssueDialog()
        }

    }

    /**
     * Puts the screen into read-only mode for the passed issue; it runs from initData before the
     * observers are attached.
     */
    private fun disableView() {
        PhotoIssueAdapter.CLICKABLE =false
        // Entries of type 0 are dropped and each server photo is added as type 1, with its
        // image_path prefixed by the server base URL.
        viewModel.photos?.removeAll { it.type == 0 }
        issue?.photo?.forEach {
            viewModel.photos.add(PhotoIssueModel(1, Util().baseUrlServer + it.image_path))
        }
        submit.visibility = View.GONE
        // Solve is offered only while the issue is not yet "SOLVED"; a solved issue shows neither
        // button.
        if (issue?.status != "SOLVED") {
            solve.visibility = View.VISIBLE
        } else {
            solve.visibility = View.GONE
        }
        viewModel.description.value = issue?.desc

        // The index is looked up in whatever the status LiveData holds right now, matched by name
        // against the issue's status.
        val status = viewModel.status.value?.indexOfFirst { it.name == issue?.status }
        sStatus.post { sStatus.setSelection(status!!) }
        sStatus.isClickable = false
        sStatus.isEnabled = false
        description.isEnabled = false

    }

    /**
     * Offers gallery or camera; each choice dismisses the dialog before launching its picker.
     */
    fun uploadPhotoDialog() {

        val builder = AlertDialog.Builder(this)
        // Declared before the listeners so their lambdas can capture it; it is assigned before the
        // dialog is shown, so it is set by the time a click arrives.
        var alertDialog: AlertDialog? = null

        val view: View = layoutInflater.inflate(R.layout.view_dialog_choose_photo, null)
        val ivTakeGallery = view.findViewById<ImageView>(R.id.ivTakeGallery)
        val ivTakePhoto = view.findViewById<ImageView>(R.id.ivTakePhoto)
        val ivCloseDialog = view.findViewById<ImageView>(R.id.ivCloseDialog)

        ivCloseDialog.setOnClickListener {
            alertDialog?.dismiss()
        }

        ivTakeGallery.setOnClickListener {
            alertDialog?.dismiss()
            openGallery()
        }
        ivTakePhoto.setOnClickListener {
            alertDialog?.dismiss()
            openCamera()
        }
        builder.setView(view)
        alertDialog = builder.create()
        alertDialog.show()

        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        if (alertDialog.window != null) {
            alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    /**
     * Asks for confirmation, then tells the view model to remove the photo at position; the
     * adapter is passed along with it.
     */
    fun deletePhotoDialog(position: Int) {

        val builder = AlertDialog.Builder(this)
        var alertDialog: AlertDialog? = null

        val view: View = layoutInflater.inflate(R.layout.view_dialog_confirm, null)
        val tvDialogTitle = view.findViewById<TextView>(R.id.tvDialogTitle)
        val tvDialogMessage = view.findViewById<TextView>(R.id.tvDialogMessage)
        val btnDialogCancel = view.findViewById<Button>(R.id.btnDialogCancel)
        val btnDialogOk = view.findViewById<Button>(R.id.btnDialogOk)

        // setup dialog text
        tvDialogTitle.text = getString(R.string.dialog_title_delete)
        tvDialogMessage.visibility = View.GONE
        btnDialogCancel.text = "Cancel"
        btnDialogOk.text = "Delete"

        btnDialogCancel.setOnClickListener {
            alertDialog?.dismiss()
        }
        btnDialogOk.setOnClickListener {
            alertDialog?.dismiss()
            viewModel.deletePhoto(position, photoAdapter)
        }

        builder.setView(view)
        alertDialog = builder.create()
        alertDialog.show()

        if (alertDialog.window != null) {
            alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    private fun openCamera() {
        // On this one version no output file is given, so the camera returns a small bitmap in the
        // "data" extra, which onActivityResult reads.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (takePictureIntent.resolveActivity(this.packageManager) != null) {
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            }
        } else {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(this.packageManager) != null) {
                // Create the File where the photo should go
                var photoImageFile: File? = null
                try {
                    // On failure the path stays null and the camera is not started, so no result
                    // is expected.
                    photoImageFile = BitmapUtils.createTempImageFile(this)
                } catch (e: IOException) {
                    e.printStackTrace()
                    toast(this, "Unable to create image file")
                }
                // Continue only if the File was successfully created
                if (photoImageFile != null) {
                    mTempPhotoPath = photoImageFile.absolutePath
                    // The file is shared through a content URI from the FileProvider authority,
                    // which the camera app writes into.
                    val photoURI = FileProvider.getUriForFile(
                        this,
                        FILE_PROVIDER_AUTHORITY, photoImageFile
                    )

                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                }
            }
        }
    }

    private fun openGallery() {

        // From KitKat on, the document picker with CATEGORY_OPENABLE is used; older versions fall
        // back to ACTION_GET_CONTENT, both limited to images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            startActivityForResult(
                Intent.createChooser(
                    intent,
                    "Choose File to Upload.."
                ), REQUEST_IMAGE_GALLERY
            )
        } else {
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
        // Cancelled or failed results are ignored, so the photo list is left unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_CAPTURE) {
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                    val extras = data?.extras
                    // Returns early if the camera gave no bitmap.
                    val imageBitmap = extras?.get("data") as? Bitmap ?: return
                    var data = Util().compressAndSaveImage(this, imageBitmap)
                    viewModel.addPhoto(data)
                } else {
                    // The full photo is scaled down, its temporary file is deleted, and a new
                    // saved copy is added. For example, a capture at /cache/x.jpg ends up as the
                    // path returned by saveImage.
                    mResultsBitmap = BitmapUtils.resampleImage(this, mTempPhotoPath)
                    BitmapUtils.deleteImageFile(this, mTempPhotoPath)
                    pathImage = BitmapUtils.saveImage(this, mResultsBitmap!!).toString()
                    viewModel.addPhoto(pathImage)
                }
            } else if (requestCode == REQUEST_IMAGE_GALLERY) {
                val contentURI = data?.data
                // The picked content URI is turned into a file path, scaled, and saved as a new
                // copy before being added.
                val path = Util().getPathFromUri(applicationContext, contentURI)
                mResultsBitmap = BitmapUtils.resampleImage(this, path)
                pathImage = BitmapUtils.saveImage(this, mResultsBitmap!!).toString()
                viewModel.addPhoto(pathImage)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Each return to the screen scrolls to the newest photo and redraws the list, so items added
     * by onActivityResult appear.
     */
    override fun onResume() {
        super.onResume()
        runOnUiThread {
            binding.rvUploadPhoto.scrollToPosition(photoAdapter.itemCount - 1);
            photoAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Reuses the attendance dialog layout with its in/out row and notes hidden, leaving only a
     * message and a Done button.
     */
    fun saveReportDialog() {

        val builder = AlertDialog.Builder(this)
        var alertDialog: AlertDialog? = null

        val view: View = layoutInflater.inflate(R.layout.attendance_dialog_layout, null)
        val tvDialogTitle = view.findViewById<TextView>(R.id.tvDialogTitle)
        val tvDialogMessage = view.findViewById<TextView>(R.id.tvDialogMessage)
        val tvNotes = view.findViewById<EditText>(R.id.etNotes)
        val btnDialogContinue = view.findViewById<Button>(R.id.btnDialogContinue)
        val clInOut = view.findViewById<LinearLayout>(R.id.clInOut)

        // setup dialog text
        clInOut.visibility = View.GONE
        tvDialogTitle.text = getString(R.string.dialog_title_report)
        tvDialogMessage.text = getString(R.string.dialog_message_report)
        tvNotes.visibility = View.GONE
        btnDialogContinue.text = getString(R.string.done)

        btnDialogContinue.setOnClickListener {
            alertDialog!!.dismiss()
            var intent = Intent(this, FieldActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses an existing FieldActivity and finishes the
            // activities above it, this one included.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }

        builder.setView(view)
        alertDialog = builder.create()
        alertDialog.show()

        if (alertDialog.window != null) {
            alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    /**
     * On confirm, sends the user id and the issue id as strings; a null issue would turn into the
     * text "null".
     */
    fun solveIssueDialog() {

        val builder = AlertDialog.Builder(this)
        var alertDialog: AlertDialog? = null

        val view: View = layoutInflater.inflate(R.layout.view_dialog_confirm, null)
        val tvDialogTitle = view.findViewById<TextView>(R.id.tvDialogTitle)
        val tvDialogMessage = view.findViewById<TextView>(R.id.tvDialogMessage)
        val btnDialogCancel = view.findViewById<Button>(R.id.btnDialogCancel)
        val btnDialogOk = view.findViewById<Button>(R.id.btnDialogOk)

        // setup dialog text
        tvDialogTitle.text = getString(R.string.dialog_title_solve)
        tvDialogMessage.visibility = View.GONE
        btnDialogCancel.text = getString(R.string.cancel)
        btnDialogOk.text = getString(R.string.solve)

        btnDialogCancel.setOnClickListener {
            alertDialog?.dismiss()
        }
        btnDialogOk.setOnClickListener {
            alertDialog?.dismiss()
            viewModel.issueSolved(user_id.toString(), issue?.id.toString())
        }

        builder.setView(view)
        alertDialog = builder.create()
        alertDialog.show()

        if (alertDialog.window != null) {
            alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }
}
