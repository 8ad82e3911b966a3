/*
 * Records which products a consumer buys and why, then submits the sale and stores it locally. On
 * create it reads the consumer, user, event and sampling extras and asks
 * ConsumerSellingItemViewModel to fetch products and questions. A chain of LiveData observers
 * writes API data to local storage, reads the local rows back and turns them into the
 * StockInOutModel list that feeds SellingItemAdapter and the running total. Reason-to-buy
 * questions come from local storage; when none exist, master questions are copied in first and
 * then read again. Adapter callbacks update listItemProduct, selectDatasAnswer and reasonAnswer,
 * which the save button checks and submits before the consumer header, answers and items are saved
 * and NewConsumerActivity is started. A camera or gallery photo sets getPath, which is sent and
 * stored with the sale.
 */
package com.zalnelin.navareport.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zalnelin.navareport.BaseActivity
import com.zalnelin.navareport.R
import com.zalnelin.navareport.adapter.ConsumerQuizionareAdapter
import com.zalnelin.navareport.adapter.SellingItemAdapter
import com.zalnelin.navareport.dialog.GeneralConfirmDialog
import com.zalnelin.navareport.misc.BitmapUtils
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.model.SamplingModel
import com.zalnelin.navareport.model.StockInOutModel
import com.zalnelin.navareport.room.entity.ConsumerEntity
import com.zalnelin.navareport.room.entity.ConsumerQuestionHeaderEntity
import com.zalnelin.navareport.room.entity.ConsumerQuestionSubEntity
import com.zalnelin.navareport.room.entity.QuestionHeaderSubEntity
import com.zalnelin.navareport.room.entity.QuestionHeaderSubMasterEntity
import com.zalnelin.navareport.sharedpref.ConsumerInteractionStorage
import com.zalnelin.navareport.viewmodel.ConsumerInteractionViewModel
import com.zalnelin.navareport.viewmodel.ConsumerSellingItemViewModel

import java.io.File
import java.io.IOException

/**
 * Receives its own adapter, view-model and dialog callbacks, so quantity edits, answer choices and
 * API results all land in this activity's shared lists and fields.
 */
class SellingActivity : BaseActivity(),ConsumerQuizionareAdapter.ItemListener, ConsumerSellingItemViewModel.ResponseListener,SellingItemAdapter.ListenerItemQty,GeneralConfirmDialog.GeneralConfirmDialogCallback {

    private lateinit var rvItemSelling: RecyclerView
    private lateinit var rlNoData: RelativeLayout
    private lateinit var rvQuizonareSelling: RecyclerView
    private lateinit var lnTotalItemSelling: LinearLayout
    private lateinit var tvTotalItemSelling: TextView
    private lateinit var btnSaveSelling: Button
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var progressBar: ProgressBar
    private lateinit var progressBarQuizReasonBuy: ProgressBar
    private lateinit var consumerInteractionStorage: ConsumerInteractionStorage
    private lateinit var ivFotoKonsumen: ImageView
    /**
     * REASON_BUY questions with their options, as last read from local storage; the question
     * adapter is built on this same list instance.
     */
    var listQuestionHeaderSubEntity: MutableList<QuestionHeaderSubEntity> = ArrayList()
    /**
     * Request codes that tell the two picture results apart in onActivityResult: 0 for the
     * gallery, 1 for the camera.
     */
    private var REQUEST_IMAGE_GALLERY =0
    private val REQUEST_IMAGE_CAPTURE = 1
    private var mResultsBitmap: Bitmap? = null
    /**
     * File the camera writes to on every API level except 21; saved in onSaveInstanceState so the
     * path is still known if the activity is recreated while the camera app is open.
     */
    private var mTempPhotoPath: String? = null
    /**
     * Buy-reason text sent with the submission; set from the chosen option, from option plus
     * detail text, or from a reason already stored on the consumer's items.
     */
    internal var reasonAnswer = ""
    /**
     * Consumer photo path: starts from the consumer extra, is replaced by each picked photo, and
     * is both submitted and stored in the header.
     */
    private var getPath = ""
    /**
     * Local key of the consumer, read from the CONSUMER_ID preference; 0 means no header row
     * exists yet, and insertUpdateDataLocal then replaces it with the id returned by the insert.
     */
    private var consumerIdLocal = 0
    private var userId :String? = null
    private var eventId:String? = null
    private lateinit var lnContentSelling: LinearLayout
    private var consumerEntity: ConsumerEntity? = null
    /**
     * Header row whose fields are all overwritten in insertUpdateDataLocal just before it is
     * saved.
     */
    private var consumerHeader: ConsumerEntity = ConsumerEntity(0, "Consumer","00","00","00","","0","0", Util().currentDate+" "+Util().currentTime)
    private var samplingModel: SamplingModel? = null
    /**
     * FileProvider.getUriForFile only accepts an authority that matches a provider declared for
     * the app.
     */
    private val FILE_PROVIDER_AUTHORITY = "com.zalnelin.navareport.fileprovider"
    private var pathImage = ""

    /**
     * Products shown and edited on screen, holding only rows with non-zero price and stock in;
     * changeTotal replaces entries by adapter position, so this order must match the adapter's.
     */
    val listItemProduct: MutableList<StockInOutModel> = ArrayList()
    private var listItemSellingLiveData = MutableLiveData<List<StockInOutModel>>()
    /**
     * Option rows currently chosen as the buy reason; rebuilt from is_selected_sub on each load
     * and changed by onSelectedOption.
     */
    val selectDatasAnswer: MutableList<ConsumerQuestionSubEntity> = ArrayList()

    /**
     * Both view models are scoped to this activity through ViewModelProvider(this), so they
     * outlive configuration changes.
     */
    internal val consumerSellingItemViewModel: ConsumerSellingItemViewModel by lazy {
        ViewModelProvider(
            this
        ).get(ConsumerSellingItemViewModel::class.java)
    }

    internal val consumerInteractionViewModel: ConsumerInteractionViewModel by lazy {
        ViewModelProvider(
            this
        ).get(ConsumerInteractionViewModel::class.java)
    }
    /**
     * Sum of price times qty over listItemProduct, kept as an Int.
     */
    private var totalItemSelling =0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored first so a camera result delivered after recreation still finds its temp file.
        mTempPhotoPath = savedInstanceState?.getString("temp_photo_path")
        // initUi must run first: initData and initControl use the views and the ids it reads.
        initUi()
        initData()
        initControl()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("temp_photo_path", mTempPhotoPath)
    }

    private fun initUi() {
        setContentView(R.layout.activity_selling)
        // Null when the extra is absent; every later use goes through safe calls.
        consumerEntity = intent.getParcelableExtra("consumerHeader")
        rvItemSelling = findViewById(R.id.rvItemSelling)
        rvQuizonareSelling = findViewById(R.id.rvQuizonareSelling)
        lnTotalItemSelling = findViewById(R.id.lnTotalItemSelling)
        tvTotalItemSelling = findViewById(R.id.tvTotalItemSelling)
        progressBar = findViewById(R.id.progressBar)
        progressBarQuizReasonBuy = findViewById(R.id.progressBarQuizReasonBuy)
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        btnSaveSelling = findViewById(R.id.btnSaveSelling)
        ivFotoKonsumen = findViewById(R.id.ivFotoKonsumen)
        lnContentSelling = findViewById(R.id.lnContentSelling)
        rlNoData = findViewById(R.id.rlNoData)
        consumerInteractionStorage = ConsumerInteractionStorage(this@SellingActivity)
        userId = intent.getStringExtra("userid")
        eventId = intent.getStringExtra("eventid")
        samplingModel = intent.getParcelableExtra(Util().SAMPLING_BUNDLE)
        consumerIdLocal = consumerInteractionStorage.getValuePref("CONSUMER_ID")
        // Shows the stored photo; decodeFile returns null for a missing file, which simply leaves
        // the image view empty.
        if (consumerEntity?.path_image_consumer != ""){
            getPath = consumerEntity?.path_image_consumer.toString()
            ivFotoKonsumen.setImageBitmap(BitmapFactory.decodeFile(File(getPath).absolutePath))
        }
        // Points the consumer at its local row so later saves update that row.
        consumerEntity?.id_pk = consumerIdLocal

    }

    private fun initData() {
        // Captured by the observers below; false after a null API response, so loadDataSelling
        // takes the offline update path.
        var isConnectedApi = true
        consumerInteractionViewModel.setUserId(userId)
        consumerInteractionViewModel.setEventId(eventId)
        consumerSellingItemViewModel.setEventId(eventId)
        consumerSellingItemViewModel.setUserId(userId)
        consumerSellingItemViewModel.setResponseListener(this)
        consumerSellingItemViewModel.setMContext(this@SellingActivity)
        // Results come back through itemSellingVm below, and errors through onFailure.
        consumerSellingItemViewModel.fetchData()

        // A non-null response means the API answered: products are written locally, or local rows
        // are read when none came, and questions follow the same pattern. A null response reads
        // both lists from local storage only.
        consumerSellingItemViewModel.itemSellingVm.observe(this@SellingActivity, androidx.lifecycle.Observer { data ->
            if (data!= null){

                isConnectedApi = true

                if (data.product.isNotEmpty()){
                    consumerSellingItemViewModel.insertOrUpdate( this@SellingActivity,data.product,consumerIdLocal, "LOAD_API", "","INIT")
                }else{
                    getDataLocalItemSelling()
                }

                if (data.questions.isNotEmpty()){
                    // Questions are re-read only after the insert reports success.
                    consumerInteractionViewModel.insertOrUpdateQuestion(this@SellingActivity,data.questions,consumerIdLocal.toString()).observe(this@SellingActivity,androidx.lifecycle.Observer { mIsSuccess ->
                        if (mIsSuccess){
                            getDataLocalQuestion()
                        }
                    })
                }else{
                    getDataLocalQuestion()
                }

            }else{
                isConnectedApi = false
                getDataLocalQuestion()
                getDataLocalItemSelling()
            }
        })

        // Master product rows: ones with zero price or zero stock in are dropped, and the fields
        // read with !! must be non-null or this observer throws.
        consumerSellingItemViewModel.loadDataSellingMaster.observe(this@SellingActivity,androidx.lifecycle.Observer { data ->
            if (data.isNotEmpty()){
                listItemProduct.clear()
                data.forEach {
                    if (it.price !== 0 && it.stock_in !== 0) {
                        listItemProduct.add(
                            StockInOutModel(
                                it.id_pk,it.id_product!!,
                                it.sku,
                                it.name,
                                it.unit_id,
                                it.unit_name,
                                it.stock_in,
                                it.has_stock_in,
                                it.stock_out,
                                it.has_stock_out,
                                it.price!!,
                                it.qty!!,
                                it.sold!!,
                                it.current_qty!!,
                                it.sold_local,
                                it.is_type,
                                it.is_submit
                            )
                        )
                    }
                }
                loadItemSelling(listItemProduct)
            }else{
                // An empty result leaves the current list untouched and re-renders it, which also
                // stops the loading indicators.
                loadItemSelling(listItemProduct)
            }
        })

        // Stored rows for this consumer are refreshed through the API-aware path when online or
        // the local path when offline; with no stored rows, the master product list is loaded
        // instead.
        consumerSellingItemViewModel.loadDataSelling.observe(this@SellingActivity,androidx.lifecycle.Observer {data ->
            if (data.isNotEmpty()){
                if (isConnectedApi){
                    consumerSellingItemViewModel.loadUpdatedDataSelling(this@SellingActivity,consumerIdLocal)
                }else{
                    consumerSellingItemViewModel.updateListItemSelling(this@SellingActivity,consumerIdLocal)
                }
            }else{
                consumerSellingItemViewModel.getDataMasterSelling(this@SellingActivity)
            }
        })

        // Stored selling rows are mapped back into models, with sold_local taken from qty.
        consumerSellingItemViewModel.loadUpdatedDataSelling.observe(this@SellingActivity,androidx.lifecycle.Observer {
                listItemProduct.clear()
                it.forEach {
                    if (it.price !== 0 && it.stock_in !== 0) {
                        listItemProduct.add(
                            StockInOutModel(
                                0,
                                it.id_item,
                                "",
                                it.name,
                                0,
                                "",
                                it.stock_in,
                                it.has_stock_in,
                                it.stock_out,
                                it.has_stock_out,
                                it.price!!,
                                it.qty!!,
                                it.sold!!,
                                it.current_qty,
                                it.qty!!,
                                "")
                        )
                    }
                }
                // The last row with a non-empty buy_reason wins, restoring a reason saved earlier.
                it.forEach { if (it.buy_reason != "")reasonAnswer = it.buy_reason.toString() }

            loadItemSelling(listItemProduct)
        })

    }

    internal fun getDataLocalItemSelling(){
        // Reads CONSUMER_ID from preferences again rather than using consumerIdLocal; the rows
        // arrive through loadDataSelling.
        consumerSellingItemViewModel.getAllDataLocal(this@SellingActivity,consumerInteractionStorage.getValuePref("CONSUMER_ID"))
    }

    private fun loadItemSelling(listItemProduct:List<StockInOutModel>){
        // The adapter is rebuilt on every load around the LiveData that holds this same list, so
        // its positions match listItemProduct.
        listItemSellingLiveData.value = listItemProduct

        rvItemSelling.layoutManager = LinearLayoutManager(this@SellingActivity)
        rvItemSelling.setHasFixedSize(false)
        rvItemSelling.adapter = SellingItemAdapter(this@SellingActivity,listItemSellingLiveData,this@SellingActivity)


        /* Hitung Total Selling */
        calculateTotal()


        if (listItemProduct.isNotEmpty()){
            lnContentSelling.visibility = View.VISIBLE
            lnTotalItemSelling.visibility = View.VISIBLE
            rlNoData.visibility = View.GONE
        }else{
            lnContentSelling.visibility = View.GONE
            rlNoData.visibility = View.VISIBLE
            lnTotalItemSelling.visibility = View.GONE
        }
        // Every product load path ends here, so both the swipe refresh and the progress bar stop.
        hideLoading()

    }


    internal fun getDataLocalQuestion(){
        // Returns the stored REASON_BUY questions for this consumer. An empty result triggers a
        // copy from master data, which calls this method again once the insert succeeds.
        val liveData = consumerInteractionViewModel.getAllDataLocal(this@SellingActivity,mutableListOf("REASON_BUY"),consumerIdLocal.toString())
        liveData?.observe(this, object : Observer<List<QuestionHeaderSubEntity>?> {
            override fun onChanged(data: List<QuestionHeaderSubEntity>?) {
                // one-shot read: stop observing after the first result
                liveData.removeObserver(this)
                // data must be non-null here, or the !! throws.
                if (data!!.isNotEmpty()){
                    listQuestionHeaderSubEntity.clear()
                    listQuestionHeaderSubEntity.addAll(data)
                    selectDatasAnswer.clear()

                    /* Checking Data Answer Selected*/
                    listQuestionHeaderSubEntity.forEach {
                        it.consumerQuestionSubEntity.forEach {
                            if (it.is_selected_sub){
                                selectDatasAnswer.add(it)
                            }
                        }
                    }

                    rvQuizonareSelling.layoutManager = LinearLayoutManager(this@SellingActivity)
                    rvQuizonareSelling.setHasFixedSize(false)
                    rvQuizonareSelling.adapter =ConsumerQuizionareAdapter(listQuestionHeaderSubEntity,this@SellingActivity,"")

                    progressBarQuizReasonBuy.visibility = View.GONE

                }else{
                    initGetDataQuestionMaster()
                }
            }
        })
    }

    /**
     * Fallback used when the consumer has no local questions yet: master questions are copied
     * under consumerIdLocal and then read back through getDataLocalQuestion.
     */
    private fun initGetDataQuestionMaster() {
        val data =  consumerInteractionViewModel.getDataQuestionMaster(this)
        data?.observe(this, object : Observer<List<QuestionHeaderSubMasterEntity>> {
            override fun onChanged(result: List<QuestionHeaderSubMasterEntity>) {
                data.removeObserver(this)
                if (result.isNotEmpty()){
                    // The LiveData returned here must be non-null, or the !! throws.
                    consumerInteractionViewModel.insertOrUpdateQuestionFromDataMaster(this@SellingActivity,result,consumerIdLocal.toString())!!
                        .observe(this@SellingActivity,androidx.lifecycle.Observer { mIsSuccess ->
                            if (mIsSuccess){
                                getDataLocalQuestion()
                            }
                        })
                }else{
                    // With no master questions either, only the question spinner is hidden and the
                    // list stays empty.
                    progressBarQuizReasonBuy.visibility = View.GONE
                }
            }
        })
    }


    private fun initControl(){

        swipeRefreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            // Re-runs the whole fetch chain, ending in loadItemSelling, which stops the refresh
            // indicator.
            consumerSellingItemViewModel.fetchData()
        })

        // Checks run in order: at least one quantity, then at least one chosen reason, then detail
        // text for reasons that require it. If every item has qty 0, only the first toast is
        // shown.
        btnSaveSelling.setOnClickListener(View.OnClickListener {

            var isCheckQtyEmpty = true
            listItemProduct.forEach {
                if (it.qty !== 0)  isCheckQtyEmpty = false
            }

            var isCheckAddDetailAnswer = true
            selectDatasAnswer.forEach {
                // An option with add_detail true that is selected needs a non-empty desc_other.
                if (it.add_detail == true && it.is_selected_sub){
                    if (it.desc_other == ""){
                            isCheckAddDetailAnswer =false
                    }
                }
            }

            if (isCheckQtyEmpty) {
                Toast.makeText(this@SellingActivity,"Anda Belum memasukan item qty",Toast.LENGTH_SHORT).show()
            }else if (selectDatasAnswer.none { it.is_selected_sub }){
                Toast.makeText(this@SellingActivity,"Mohon isi alasan membeli produk kami",Toast.LENGTH_SHORT).show()

            }else if (!isCheckAddDetailAnswer){
                Toast.makeText(this@SellingActivity,"Mohon isi keterangan alasan lainnya",Toast.LENGTH_SHORT).show()
            }else{
                progressBar.visibility = View.VISIBLE
                // Disabled so a second submission can't start while this one is pending.
                btnSaveSelling.isEnabled = false
                // A non-empty response is the server's acceptance, and its first entry's id
                // becomes the consumer id with status "1". An empty response still saves locally,
                // with status "0" and id 0.
                consumerSellingItemViewModel.submitSelling(this,listItemProduct,consumerEntity,getPath,reasonAnswer).observe(this,androidx.lifecycle.Observer {
                    if (it.isNotEmpty()){
                        insertUpdateDataLocal("1",it[0].id)
                    }else{
                        insertUpdateDataLocal("0",0)
                    }
                })
            }
        })

        ivFotoKonsumen.setOnClickListener(View.OnClickListener {

            uploadPhotoDialog()

        })

    }

    /**
     * Saves the header, then the answers and items under the local key, and opens
     * NewConsumerActivity. Example for the server id: 57 is used as given; 0 falls back to the
     * consumer's existing id_consumer, or stays 0 if there is none.
     */
    internal fun insertUpdateDataLocal(isSuccessSubmit:String,id_consumer:Int?){


        /* Add  Consumer Header */
        consumerHeader.id_consumer = if (id_consumer !== 0){
            id_consumer
        }else{
            if (consumerEntity?.id_consumer != null){
                consumerEntity?.id_consumer
            }else{
                id_consumer
            }
        }

        consumerHeader.mod_date = Util().currentDate+" "+Util().currentTime
        consumerHeader.nama_komsumen = consumerEntity?.nama_komsumen
        consumerHeader.path_image_consumer = getPath
        consumerHeader.user_id = userId
        consumerHeader.event_id = eventId
        consumerHeader.is_submit_selling = isSuccessSubmit
        consumerHeader.is_submit_consumer_data = consumerEntity?.is_submit_consumer_data
        consumerHeader.is_submit_questioner = consumerEntity?.is_submit_questioner
        // 0 for a consumer that has no local row yet.
        consumerHeader.id_pk = consumerIdLocal

        consumerInteractionViewModel.insertOrUpdateConsumerHeader(this,consumerHeader,"UPDATE").observe(this,androidx.lifecycle.Observer {
            // A new consumer's row id is known only once the header insert returns; it is saved to
            // preferences so the answers and items below, and later screens, use it.
            if (consumerIdLocal == 0) {
                consumerIdLocal = it.toInt()
                consumerInteractionStorage.saveValuePref("CONSUMER_ID",consumerIdLocal)
            }

            consumerInteractionViewModel.updateQuestionReasonBuy(this@SellingActivity, selectDatasAnswer,consumerIdLocal.toString())

            /* SELLING */
            consumerSellingItemViewModel.insertOrUpdate(this@SellingActivity,listItemProduct,consumerIdLocal,"LOAD_LOCAL",reasonAnswer,isSuccessSubmit)



            val intent = Intent(this@SellingActivity, NewConsumerActivity::class.java)
            // CLEAR_TOP closes any activities above an existing NewConsumerActivity instead of
            // stacking a new copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("eventid", eventId)
            intent.putExtra("userid", userId)
            intent.putExtra(Util().SAMPLING_BUNDLE, samplingModel)
            startActivity(intent)

        })
    }

    private fun uploadPhotoDialog() {
        // The click listeners read dialog only when clicked, after create() has assigned it.
        var dialog: AlertDialog? = null
        val builder = AlertDialog.Builder(this)
        val dialogLayout = layoutInflater.inflate(R.layout.view_dialog_choose_photo, null)

        val ivTakeGallery = dialogLayout.findViewById<ImageView>(R.id.ivTakeGallery)
        val ivTakePhoto = dialogLayout.findViewById<ImageView>(R.id.ivTakePhoto)
        val ivCloseDialog = dialogLayout.findViewById<ImageView>(R.id.ivCloseDialog)

        ivCloseDialog.setOnClickListener(View.OnClickListener {
            dialog?.dismiss()
        })

        ivTakeGallery.setOnClickListener(View.OnClickListener {
            dialog?.dismiss()
            openGallery()
        })

        ivTakePhoto.setOnClickListener(View.OnClickListener {
            dialog?.dismiss()
            openCamera()
        })

        builder.setView(dialogLayout)
        dialog = builder.create()
        dialog!!.show()
        // A transparent window, so only the inflated layout's own background shows.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * On API 21 exactly, the camera is launched without EXTRA_OUTPUT and returns a small bitmap in
     * its extras. On other levels it writes the full image to a temp file through a FileProvider
     * URI. When no camera app resolves the intent, nothing happens.
     */
    private fun openCamera() {

        // Start the image capture intent to take photo
         if (Build.VERSION.SDK_INT == 21){
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            }
        }else{
             val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

             // Ensure that there's a camera activity to handle the intent
             if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                 // Create the File where the photo should go
                 var photoFile: File? = null
                 try {
                     // If the temp file cannot be created, the camera is not launched and the user
                     // is told so.
                     photoFile = BitmapUtils.createTempImageFile(this)
                 } catch (ex: IOException) {
                     // Error occurred while creating the File
                     ex.printStackTrace()
                     Toast.makeText(this, "Unable to create image file", Toast.LENGTH_SHORT).show()
                 }

                 // Continue only if the File was successfully created
                 if (photoFile != null) {
                     // Stored before launch, because onActivityResult reads the image from this
                     // path.
                     mTempPhotoPath = photoFile.absolutePath
                     val photoURI: Uri = FileProvider.getUriForFile(this,
                         FILE_PROVIDER_AUTHORITY,
                         photoFile)
                     takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                     startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                 }
             }
        }
    }

    private fun openGallery(){
        // API 19 and above use ACTION_OPEN_DOCUMENT, older levels ACTION_GET_CONTENT; both show a
        // chooser and return under REQUEST_IMAGE_GALLERY.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {                //If API level is 19+, use ACTION_OPEN_DOCUMENT intent

            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)      //create new intent
                .addCategory(Intent.CATEGORY_OPENABLE)          //add openable category
                .setType("image/*")                             //limit file to be picked based on mime type

            startActivityForResult(Intent.createChooser(intent, "Choose File to Upload.."), REQUEST_IMAGE_GALLERY)

        } else {                                                    //If API level is below 19, use ACTION_GET_CONTENT intent
            val intent = Intent()
                .setType("image/*")
                .setAction(Intent.ACTION_GET_CONTENT)

            startActivityForResult(Intent.createChooser(intent, "Choose File to Upload.."), REQUEST_IMAGE_GALLERY)

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only successful results are handled; a cancel keeps the previous getPath and preview.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == REQUEST_IMAGE_CAPTURE) {
                 if (Build.VERSION.SDK_INT == 21){
                  // Returns early when the extras carry no bitmap, skipping the preview update.
                  val imageBitmap = data?.extras?.get("data")  as? Bitmap ?: return
                     var compressedImagePath = Util().compressAndSaveImage(this,imageBitmap)
                     getPath = compressedImagePath
                }else{
                     // Reads a resampled bitmap from the temp file, deletes the temp file, then
                     // saves the bitmap; getPath becomes the saved location.
                     mResultsBitmap =
                         BitmapUtils.resampleImage(
                             this,
                             mTempPhotoPath
                         )

                     BitmapUtils.deleteImageFile(this,
                         mTempPhotoPath
                     )

                     getPath = BitmapUtils.saveImage(this,
                         mResultsBitmap!!
                     ).toString()
                 }

            } else if (requestCode == REQUEST_IMAGE_GALLERY) {

                // The returned content URI is turned into a file path, resampled and saved through
                // BitmapUtils, and getPath takes the saved location, not the source.
                val pathSource = Util().getPathFromUri(applicationContext, data?.data)

                 mResultsBitmap = BitmapUtils.resampleImage(
                     this,
                     pathSource
                 )

                getPath = BitmapUtils.saveImage(
                    this,
                    mResultsBitmap!!
                ).toString()
            }

            // Both sources end here, so the preview always shows the file getPath now names.
            val file = File(getPath)
            ivFotoKonsumen.setImageBitmap(BitmapFactory.decodeFile(file.absolutePath))
        }

    }

    override fun setToolbarTitle(): String {
        return getString(R.string.title_selling_activity_toolbar)
    }

    /**
     * Only selection events are handled, and reasonAnswer takes the option text. An option is
     * added only when its option_id is not already in the list.
     */
    override fun onSelectedOption(bean: ConsumerQuestionSubEntity?, type: String) {
        if (bean != null){
            var isExist = false
            Log.d("selectDatasAnswer ",selectDatasAnswer.toString())
            if (bean.is_selected_sub){
                reasonAnswer = bean.option_desc.toString()
                selectDatasAnswer.forEach {
                    if (it.option_id == bean.option_id){
                        isExist = true
                    }
                }
                if (!isExist){
                    selectDatasAnswer.add(bean)
                }else{
                    selectDatasAnswer.clear()
                }
            }
        }

    }

    override fun onBackPressed() {
        // After the default back handling, NewConsumerActivity is started with the same event,
        // user and sampling extras.
        super.onBackPressed()
        val intent = Intent(this@SellingActivity, NewConsumerActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("eventid", eventId)
        intent.putExtra("userid", userId)
        intent.putExtra(Util().SAMPLING_BUNDLE, samplingModel)
        startActivity(intent)
    }

    /**
     * Updates desc_other only on an option already in selectDatasAnswer; text typed for an
     * unselected option is not stored. Example: option "Other" with detail "gift" sets
     * reasonAnswer to "Other - gift".
     */
    override fun writeDescOtherDetail(
        descDetailOther: String,
        position: Int,
        subData: ConsumerQuestionSubEntity?
    ) {
        selectDatasAnswer.forEach {
            if (it.option_id == subData?.option_id) {
                if (subData != null && subData.add_detail == true && subData.is_selected_sub){
                    reasonAnswer = subData.option_desc+" - "+descDetailOther
                }
                it.desc_other = descDetailOther
            }
        }
    }

    private fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false
        progressBar.visibility = View.GONE
    }

    override fun onSuccess(msg: String?) {
        hideLoading()
    }

    /**
     * A SHOW_DIALOG type shows a confirm dialog with the message; any other type shows a toast.
     */
    override fun onFailure(msg: String?, type_info: String?) {
        hideLoading()
        if (type_info == "SHOW_DIALOG") showGeneralConfirmDialog(this@SellingActivity, "","OK", "", Util().GENERAL_DIALOG_CANNOT_CHECKINOUT,false,msg.toString()) else
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show()
    }

    /**
     * position is the adapter position; the item is replaced in the shared list and the total is
     * recomputed.
     */
    override fun changeTotal(stockInOutModel: StockInOutModel, position: Int) {
             listItemProduct.set(position,stockInOutModel)
                calculateTotal()
    }

    override fun showDialogLimitStock(stockInOutModel: StockInOutModel) {
        // Shows the stock still remaining, current_qty, when the entered quantity exceeds it.
        val report = "Melebihi jumlah stock, saat ini tersisa ${stockInOutModel.current_qty}"
        showGeneralConfirmDialog(this@SellingActivity, "","OK", "", Util().GENERAL_DIALOG_LIMIT_STOCK,false,report)
    }

    /**
     * Example: items priced 15000 with qty 2 and 5000 with qty 0 give 30000, shown as "Rp. " plus
     * formatRupiah's text.
     */
    private fun calculateTotal() {
        totalItemSelling = 0
        listItemProduct.forEach{
            if (it.qty !== 0){
                totalItemSelling += it.price*it.qty!!
            }
        }
        tvTotalItemSelling.text = "Rp. ${Util().formatRupiah(totalItemSelling.toDouble())}"

    }

    /**
     * The confirm dialogs here only show messages, so their buttons trigger nothing.
     */
    override fun positiveBtnClicked(type: String?, mTypeAction: String) {

    }

    override fun negativeBtnClicked(type: String?) {

    }

    /**
     * Rating answers are not used on this screen.
     */
    override fun onSelectedRating(
        questionDesc: String?,
        valueRating: Float,
        questionHeaderSubEntity: ConsumerQuestionHeaderEntity?,
        position: Int
    ) {

    }

    override fun enableBackButton(): Boolean {
        return true
    }

    override fun useToolbar(): Boolean {
        return true
    }

}
