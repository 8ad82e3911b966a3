/*
 * Lists the photos uploaded for one user and event, and lets the user add more. The screen key in
 * the launching intent decides which list, labels and upload type code are used. onCreate reads
 * the extras and binds the views. initData then picks one of six branches, and each branch loads
 * its list through CheckFormViewModel and observes LiveData to refresh the RecyclerView, count and
 * last-update label. Adding a photo goes through GalleryUploadDialog, whose submitAddPhoto
 * callback builds a CheckFormEntity and passes it to the view model, which answers through
 * onSuccess or onFailure.
 */
package com.zalnelin.navareport.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnelin.navareport.BaseActivity
import com.zalnelin.navareport.R
import com.zalnelin.navareport.adapter.GalleryUploadAdapter
import com.zalnelin.navareport.adapter.MediaHistoryAdapter
import com.zalnelin.navareport.adapter.PhotoActivityAdapter
import com.zalnelin.navareport.dialog.GalleryUploadDialog
import com.zalnelin.navareport.dialog.GeneralConfirmDialog
import com.zalnelin.navareport.dialog.PreviewPhotoDialog
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.misc.blockInput
import com.zalnelin.navareport.misc.hide
import com.zalnelin.navareport.misc.show
import com.zalnelin.navareport.misc.toast
import com.zalnelin.navareport.misc.unblockInput
import com.zalnelin.navareport.model.CheckFormModel
import com.zalnelin.navareport.room.entity.CheckFormEntity
import com.zalnelin.navareport.room.entity.HeaderTypePhotoEntity
import com.zalnelin.navareport.room.entity.PhotoActivityEntity
import com.zalnelin.navareport.viewmodel.CheckFormViewModel

class GalleryUploadActivity : BaseActivity(),
    GalleryUploadDialog.GalleryUploadDialogCallback, CheckFormViewModel.ResponseListener,
    GeneralConfirmDialog.GeneralConfirmDialogCallback {

    private var context: Context? = null
    /**
     * Screen key from the intent. It is compared with string resources to choose the branch,
     * passed on to the dialogs, camera and view model, and returned as the toolbar title.
     */
    private var keyScreen: String? = null
    private var userId: String? = null
    private var eventId: String? = null
    private var eventName: String? = null
    private var modDate: String? = null
    private lateinit var btnAddPhoto: Button
    private lateinit var lnNotFoundItem: LinearLayout
    private lateinit var lnBtnAdd: LinearLayout
    private lateinit var tvNameEvent: TextView
    private lateinit var tvLastUpdate: TextView
    private lateinit var tvPleaseUpload: TextView
    private lateinit var tvTotalPhoto: TextView
    private lateinit var progressBar: ProgressBar
    /**
     * Branch code "1" to "5", passed to getAllData and stored in each new CheckFormEntity. The
     * media history branch never sets it, so it stays null and becomes the text "null" through
     * toString().
     */
    private var isScreen: String? = null
    private lateinit var rvGalleryUpload: RecyclerView
    private lateinit var rvGalleryUploadPhotoActivty: RecyclerView
    /**
     * Rebuilt on every submit. The header-type observer in submitAddPhoto reads it later through
     * the activity, so it always holds the most recent submission.
     */
    private lateinit var checkFormEntity: CheckFormEntity
    /**
     * A value of "1" means the activity was reopened from the camera with a captured file, so
     * initControl reopens the upload dialog with that path.
     */
    private var passingData: String? = null

    /**
     * Handed to each new GalleryUploadAdapter. Its value is replaced on every emission from
     * getAllData.
     */
    var checkFormModelList: MutableLiveData<List<CheckFormModel>> =
        MutableLiveData<List<CheckFormModel>>()

    private val checkFormViewModel: CheckFormViewModel by lazy {
        ViewModelProvider(this).get(CheckFormViewModel::class.java)
    }
    /**
     * Type code sent with each insert. initData sets "1", "6", "9" or "8" for most screens, and
     * submitAddPhoto sets "3", "4" or "5" per photo-activity submission. It stays empty if neither
     * sets it.
     */
    var imageTypeSubmit: String =""
    var listphotoactivty: MutableLiveData<List<PhotoActivityEntity>> =
        MutableLiveData<List<PhotoActivityEntity>>()
    /**
     * Sum of photos across all photo-activity headers. It is reset to 0 on each emission so that
     * repeated emissions do not add up.
     */
    var countPhotoActivity:Int=0

    /**
     * The order matters: passingData must be read before initControl checks it, and intiUI must
     * call setContentView and bind the views before initData writes to them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        passingData = intent.getStringExtra("PhotoToGallery")
        intiUI()
        initData()
        initControl()
    }

    private fun intiUI() {
        keyScreen = intent.getStringExtra(Util().KEY_SCREEN)
        setContentView(R.layout.activity_gallery_upload)
        userId = intent.getStringExtra("userid")
        eventId = intent.getStringExtra("eventid")
        eventName = intent.getStringExtra("eventName")

        btnAddPhoto = findViewById(R.id.btnAddPhoto)
        rvGalleryUpload = findViewById(R.id.rvGalleryUpload)
        rvGalleryUploadPhotoActivty = findViewById(R.id.rvGalleryUploadPhotoActivty)
        lnNotFoundItem = findViewById(R.id.lnNotFoundItem)
        tvTotalPhoto = findViewById(R.id.tvTotalPhoto)
        tvNameEvent = findViewById(R.id.tvNameEvent)
        tvLastUpdate = findViewById(R.id.tvLastUpdate)
        tvPleaseUpload = findViewById(R.id.tvPleaseUpload)
        progressBar = findViewById(R.id.progressBar)
        lnBtnAdd = findViewById(R.id.llButtonadd)
    }

    private fun initData() {
        checkFormViewModel.responseListener = this
        tvNameEvent.text = eventName
        // If keyScreen matches none of these resources, no branch runs and nothing is loaded.
        when (keyScreen) {
            this.getString(R.string.checkform) -> {
                imageTypeSubmit = "1"
                isScreen = "1"
                tvPleaseUpload.text = this.getString(R.string.please_upload_checkform)
                loadDataGalleryFormData()
            }

            this.getString(R.string.photoactivity) -> {
                isScreen = "2"
                tvPleaseUpload.visibility = View.GONE
                loadDataPhotoActivity()
            }

            this.getString(R.string.checkcompetitor) -> {
                imageTypeSubmit = "6"
                isScreen = "3"
                tvPleaseUpload.text = this.getString(R.string.title_content_checkcompetitor)
                loadDataGalleryFormData()
            }

            this.getString(R.string.uploaddocument) -> {
                imageTypeSubmit = "9"
                isScreen = "4"
                tvPleaseUpload.text = this.getString(R.string.please_upload_uploadphoto)
                loadDataGalleryFormData()
            }

            this.getString(R.string.consumerinteraction) -> {
                imageTypeSubmit = "8"
                isScreen = "5"
                tvPleaseUpload.text = "Please upload a photo of customer data"
                loadDataGalleryFormData()
            }

            this.getString(R.string.mediahistory) -> {

                // The cast throws if the RecyclerView's parent does not give it margin layout
                // params. The margin values are raw pixels.
                val params: ViewGroup.MarginLayoutParams =
                    rvGalleryUploadPhotoActivty.getLayoutParams() as ViewGroup.MarginLayoutParams
                params.setMargins(10, 10, 10,10)
                rvGalleryUploadPhotoActivty.setLayoutParams(params)

                // fetchMedia takes no arguments, so the ids are set on the view model first.
                checkFormViewModel.userId = userId
                checkFormViewModel.eventId = eventId
                // Toast and progress observers are registered only in this branch. Other screens
                // show and hide progressBar directly in submitAddPhoto, onSuccess and onFailure.
                checkFormViewModel.toastObserver?.observe(this,  {
                            if (it != null) {
                                toast(this, it)
                            }
                        })

                checkFormViewModel.progressObserver.observe(this,{ isBusy ->
                        if (isBusy) {
                            show(progressBar)
                            blockInput(this)
                        } else {
                            hide(progressBar)
                            unblockInput(this)
                        }
                    })
                // The media history view has no upload prompt, count, add button or empty-state
                // panel.
                tvPleaseUpload.visibility = View.GONE
                tvTotalPhoto.visibility = View.GONE
                lnBtnAdd.visibility = View.GONE
                lnNotFoundItem.visibility = View.GONE
                loadDataMediaHistory()
            }
        }
    }

    private fun initControl() {
        btnAddPhoto.setOnClickListener { showGalleryUploadDialog() }
        // Returning from the camera, the captured path comes from the "camSdk33" extra, and a
        // missing extra becomes the text "null". The extras read again afterwards come from the
        // same intent used in intiUI.
        if (passingData == "1") {
            showGalleryUploadDialog(intent.getStringExtra("camSdk33").toString())
            keyScreen = intent.getStringExtra(Util().KEY_SCREEN)
            userId = intent.getStringExtra("userid")
            eventName = intent.getStringExtra("eventName")
            eventId = intent.getStringExtra("eventid")
        }
    }

    /**
     * The default empty path opens the dialog with no image chosen in advance.
     */
    private fun showGalleryUploadDialog(path: String = "") {
        val dialog = GalleryUploadDialog.newInstance(
            context = this,
            keyScreen = keyScreen,
            pathFile = path
        )

        dialog.isCancelable = false
        try {
            val fragmentTransaction =
                supportFragmentManager.beginTransaction()
            // Both dialog helpers use the tag "DIALOG", so any open upload or preview dialog is
            // removed in the same transaction, and only one stays visible.
            val prev =
                supportFragmentManager.findFragmentByTag(
                    "DIALOG"
                )
            if (prev != null) {
                fragmentTransaction.remove(prev)
            }
            // commitAllowingStateLoss lets this commit after the state has been saved, and the
            // dialog is then not restored. Exceptions are only printed.
            fragmentTransaction.add(dialog, "DIALOG")
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Uses the same "DIALOG" tag, so opening a preview replaces an open upload dialog. isLink is
     * passed through unchanged.
     */
    fun showPhotoDialog(path: String, title: String, desc: String,isLink:Boolean=false) {
        val dialog = PreviewPhotoDialog.newInstance(
            context = this,
            getPath = path,
            getTitle = title,
            getDescription = desc,
            getIsLink = isLink


        )

        dialog.isCancelable = false
        try {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            val prev =
                supportFragmentManager.findFragmentByTag(
                    "DIALOG"
                )
            if (prev != null) {
                fragmentTransaction.remove(prev)
            }
            fragmentTransaction.add(dialog, "DIALOG")
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadDataGalleryFormData() {
        rvGalleryUpload.visibility = View.VISIBLE
        // getAllData returns a nullable LiveData. The !! below throws if it is null.
        val data = checkFormViewModel.getAllData(
            this, isScreen.toString(), this.userId.toString(), eventId.toString()
        )

        // Each emission builds a new adapter. The date of the first item becomes "Last Update", so
        // the list order decides which date is shown. On an empty list the count reads "0" and the
        // empty-state panel and date are left as they were.
        data!!.observe(this,{ list ->
                checkFormModelList.value = list
                rvGalleryUpload.adapter = GalleryUploadAdapter(this, checkFormModelList)
                if (list.isNotEmpty()) {
                    lnNotFoundItem.visibility = View.GONE
                }
                tvTotalPhoto.text = list.size.toString() + " " + this.getString(R.string.photo)
                if (list.isNotEmpty()) {
                    tvLastUpdate.text = "Last Update " + Util().formatDateEnglish(list[0].mod_date)
                }
            })
    }


    /**
     * The request only starts the load. Results arrive on liveDataPhotoActivity, which onSuccess
     * and onFailure ask for again, so this observer runs again after each submit.
     */
    private fun loadDataPhotoActivity() {
        rvGalleryUploadPhotoActivty.visibility = View.VISIBLE
        checkFormViewModel.getAllDataPhotoActivty(this, this.userId.toString(), eventId.toString())
        checkFormViewModel.liveDataPhotoActivity.observe(this, { list ->
                countPhotoActivity=0
                listphotoactivty.value = list
                rvGalleryUploadPhotoActivty.layoutManager = LinearLayoutManager(this)
                rvGalleryUploadPhotoActivty.adapter = PhotoActivityAdapter(this, listphotoactivty)
                if (list.isNotEmpty()) {
                    lnNotFoundItem.visibility = View.GONE
                    tvLastUpdate.text = "Last Update " + Util()
                        .formatDateEnglish(list[0].headerTypePhotoEntity.mod_date.toString())
                }
                // Each header holds a list of entities. For example, headers with 2 and 3 entities
                // give countPhotoActivity = 5.
                for (photo in list){
                    this.countPhotoActivity += photo.checkFormEntity.size
                }

                tvTotalPhoto.text = this.countPhotoActivity.toString()+" "+this.getString(R.string.photo)
            })
    }

    private fun loadDataMediaHistory() {
        // The safe call below means no observer is attached if getMedia returns null.
        checkFormViewModel.fetchMedia()
        checkFormViewModel.getMedia()?.observe(this,  { list ->
                    rvGalleryUploadPhotoActivty.visibility = View.VISIBLE
                    rvGalleryUploadPhotoActivty.layoutManager = LinearLayoutManager(this)
                    rvGalleryUploadPhotoActivty.adapter = MediaHistoryAdapter(this, list)
                    if (list.isNotEmpty()) {
                        lnNotFoundItem.visibility = View.GONE
                        // The last-update label is hidden once media exists, rather than filled
                        // in.
                        tvLastUpdate.visibility =
                            View.GONE
                    }
                    tvTotalPhoto.text = list.size.toString() + " " + this.getString(R.string.photo)
                })
    }

    /**
     * Starts CameraActivity with the same screen, event and user extras, so it can return them
     * along with the captured path. This activity is not finished.
     */
    override fun openCamSDK33() {
        val intent = Intent(
            this@GalleryUploadActivity,
            CameraActivity::class.java
        )

        intent.putExtra("paramActivity", "camSdk33")
        intent.putExtra(Util().KEY_SCREEN, keyScreen)
        intent.putExtra("eventid", eventId)
        intent.putExtra("eventName", eventName)
        intent.putExtra("userid", userId)
        intent.putExtra("camSdk33SetCam", "on")
        startActivity(intent)
    }

    /**
     * The entity starts with the branch code, the status "0", an empty server path and a "date
     * time" stamp. The empty HeaderTypePhotoEntity is used whenever no existing header applies.
     */
    override fun submitAddPhoto(id_type: Int, title: String, desc: String, path_image: String) {
        progressBar.visibility = View.VISIBLE
        val entity = HeaderTypePhotoEntity()
        checkFormEntity = CheckFormEntity(
            id_type, title, desc, path_image,
            isScreen.toString(),
            "0", "",
            userId,
            eventId, Util().currentDate + " " + Util().currentTime
        )
        var namaType = ""
        // Photo-activity uploads are grouped under a header per id_type: 1 gives "Activity" with
        // code "3", 2 gives "New User" with code "4", and any other value gives "Switching" with
        // code "5".
        if (keyScreen ==this.getString(R.string.photoactivity)) {
            when (id_type) {
                1 -> {
                    namaType = "Activity"
                    imageTypeSubmit="3"
                }
                2 -> {
                    namaType = "New User"
                    imageTypeSubmit="4"
                }
                else -> {
                    namaType = "Switching"
                    imageTypeSubmit="5"
                }
            }
            val data = checkFormViewModel.getHeaderType(
                this,
                id_type,
                userId.toString(),
                eventId.toString()
            )
            // A one-shot observer: it removes itself on the first emission, so later database
            // changes cannot trigger a second insert.
            data?.observe(this, object : Observer<HeaderTypePhotoEntity?> {
                override fun onChanged(it: HeaderTypePhotoEntity?) {
                    data.removeObserver(this)
                    // If the header already exists, the entity's type becomes the header's
                    // id_header_type before the insert. Otherwise insertHeaderType creates the
                    // header with the chosen name and also receives the entity.
                    if (it != null) {
                        this@GalleryUploadActivity.checkFormEntity.type = it.id_header_type
                        checkFormViewModel.insertData(
                            this@GalleryUploadActivity,
                            this@GalleryUploadActivity.checkFormEntity,
                            imageTypeSubmit,
                            keyScreen,
                            it
                        )
                    } else {
                        checkFormViewModel.insertHeaderType(
                            this@GalleryUploadActivity,
                            id_type,
                            namaType,
                            userId.toString(),
                            eventId.toString(),
                            Util().currentDate + " " + Util().currentTime,
                            this@GalleryUploadActivity.checkFormEntity,
                            imageTypeSubmit, entity
                        )
                    }
                }
            })

        } else {
            // Other screens insert straight away, with no header lookup.
            checkFormViewModel.insertData(
                this,
                checkFormEntity,
                imageTypeSubmit,
                keyScreen,
                entity
            )
        }
    }

    override fun setToolbarTitle(): String? {
        return keyScreen
    }

    override fun useToolbar(): Boolean {
        return true
    }

    /**
     * Stores the server image path against the local row insertId. For photo activity, the grouped
     * list is requested again so the observer in loadDataPhotoActivity recounts.
     */
    override fun onSuccess(msg: String, insertId: Int, is_submit: String, imagePathServer: String) {
        checkFormViewModel.updateData(this, insertId, imagePathServer)
        progressBar.visibility = View.GONE
        if (keyScreen ==this.getString(R.string.photoactivity)) {
            checkFormViewModel.getAllDataPhotoActivty(this, this.userId.toString(), eventId.toString())
        }
    }

    /**
     * The photo-activity list is refreshed on failure as well as on success.
     */
    override fun onFailure(msg: String?, type_info: String) {
        progressBar.visibility = View.GONE
        if (keyScreen ==this.getString(R.string.photoactivity)) {
            checkFormViewModel.getAllDataPhotoActivty(this, this.userId.toString(), eventId.toString())
        }
        // "SHOW_DIALOG" shows the message in a non-cancellable confirm dialog. Any other type
        // shows a short toast instead.
        if (type_info == "SHOW_DIALOG") {
            this.showGeneralConfirmDialog(
                this, "", "OK", "", Util().GENERAL_DIALOG_CANNOT_CHECKINOUT,
                isCancel = false, contentMessage = msg.toString()
            )
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun enableBackButton(): Boolean {
        return true
    }

    /**
     * Neither confirm-dialog button takes any action here, so the dialog only reports the failure.
     */
    override fun negativeBtnClicked(type: String?) {

    }

    override fun positiveBtnClicked(type: String?, mTypeAction: String) {

    }
}
