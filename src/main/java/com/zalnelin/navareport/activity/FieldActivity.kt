/*
 * Runs the screen for one sampling event in one of two modes, chosen by which intent extra is
 * present. With a sampling record, it builds a grouped checklist whose rows are marked done from
 * counts the field view model emits. Taps on those rows are gated by the done flags and by the
 * distance from the event's coordinates. With only a history record, it shows a flat read-only
 * menu instead. In both modes the user and event ids are pushed into every view model, server
 * detail is written through them into local storage, and a sync result observer refetches data and
 * clears the loading state; onCreate must run UI binding, data setup and then listeners, in that
 * order.
 */
package com.zalnelin.navareport.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalnelin.navareport.BaseActivity
import com.zalnelin.navareport.R
import com.zalnelin.navareport.adapter.ExpandableListAdapter
import com.zalnelin.navareport.adapter.HomeHistoryListAdapter
import com.zalnelin.navareport.dialog.GeneralConfirmDialog
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.misc.blockInput
import com.zalnelin.navareport.misc.unblockInput
import com.zalnelin.navareport.model.FieldActivityModel
import com.zalnelin.navareport.model.HistoryModel
import com.zalnelin.navareport.model.ListFieldModel
import com.zalnelin.navareport.model.SamplingModel
import com.zalnelin.navareport.sharedpref.UserStorage
import com.zalnelin.navareport.viewmodel.ConsumerInteractionViewModel
import com.zalnelin.navareport.viewmodel.ConsumerSellingItemViewModel
import com.zalnelin.navareport.viewmodel.FieldViewModel
import com.zalnelin.navareport.viewmodel.GetCurrentLocationViewModel
import com.zalnelin.navareport.viewmodel.MyTeamListViewModel
import com.zalnelin.navareport.viewmodel.SeeTeamTargetViewModel
import com.zalnelin.navareport.viewmodel.StockInOutViewModel

/**
 * Gets submit-all confirmations through the dialog callback and sync outcomes through
 * FieldViewModel.ResponseListener, which initData registers; both paths end in hideLoading.
 */
class FieldActivity : BaseActivity(), GeneralConfirmDialog.GeneralConfirmDialogCallback, FieldViewModel.ResponseListener {

    // UI components
    private lateinit var toolbar: Toolbar
    /**
     * Shown while data loads or a sync runs; loadDataActDetail, loadDataHistoryDetail and
     * hideLoading hide it.
     */
    private lateinit var progressBar: ProgressBar
    /**
     * Pull-to-refresh refetches in sampling mode and is disabled in history mode; only hideLoading
     * stops its spinner in sampling mode.
     */
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Flat menu used only in history mode; it replaces the expandable list there.
     */
    private lateinit var rvHistoryMenuList: RecyclerView
    private lateinit var ivReportIssue: ImageView
    /**
     * Submit-all button; the counts observer shows it only while some data is still waiting to be
     * sent.
     */
    private lateinit var ivUploadAllData: ImageView
    private lateinit var ivBack: ImageView
    /**
     * Toggles lnBoxSeeMore between shown and hidden and swaps its own label and arrow to match.
     */
    private lateinit var tvSeeMore: TextView
    private lateinit var lnBoxSeeMore: LinearLayout
    private lateinit var toolbarTitle: TextView
    /**
     * Opens the event location in the maps app, built from latLong and addres.
     */
    private lateinit var tvSeeMap: TextView
    private lateinit var tvSamplingName: TextView
    private lateinit var tvDateTime: TextView
    private lateinit var tvKota: TextView
    private lateinit var tvVenueName: TextView
    private lateinit var tvAddress: TextView
    private lateinit var tvBrandType: TextView
    private lateinit var tvChannelType: TextView
    private lateinit var tvSamplingType: TextView
    private lateinit var tvKelurahan: TextView
    private lateinit var tvKecamatan: TextView
    private lateinit var expandableListView: ExpandableListView
    private lateinit var sharedPref: UserStorage
    /**
     * Event name as text, passed to the gallery and consumer screens; becomes the text "null" if
     * the model has no name.
     */
    private lateinit var eventName: String
    /**
     * "latitude,longitude" text filled by the loadData methods and used as the location part of
     * the geo URI.
     */
    private lateinit var latLong: String
    private lateinit var addres : String
    /**
     * Recreated on every counts emission, so it always holds the current headerData and childData.
     */
    private lateinit var expandableListViewAdapter: ExpandableListAdapter
    /**
     * Group header texts in display order; a group's index here is the groupPosition the list
     * reports, and the text is also the key into childData.
     */
    private lateinit var headerData: ArrayList<String>

    private lateinit var userId: String
    /**
     * Taken from the sampling model's id_pk, falling back to id, or from the history model's id;
     * every child screen and view model receives it.
     */
    private lateinit var eventId: String
    private lateinit var listHistory: ArrayList<ListFieldModel>
    private lateinit var listpresampling: ArrayList<ListFieldModel>
    private lateinit var listsampling: ArrayList<ListFieldModel>
    private lateinit var listpostsampling: ArrayList<ListFieldModel>
    /**
     * Scratch holder, reassigned for each row before that row is added to a list.
     */
    private lateinit var listFieldModel: ListFieldModel
    /**
     * Latest counts snapshot; its check-in and check-out date and address feed the "already done"
     * dialog.
     */
    private var fieldActivityModel: FieldActivityModel? = null
    /**
     * Set from the intent extra and later replaced by the server's sampling record; it is passed
     * on to the camera and consumer screens.
     */
    private var samplingModel : SamplingModel? = null
    private var historyModel : HistoryModel? = null
    /**
     * Controls whether the other-information row appears; it is null when the channel type is
     * null, and then the row is hidden because only true adds it.
     */
    private var isSchool : Boolean? = true
    /**
     * Each isFilled flag is reset to false and recomputed on every counts emission, then read by
     * the child click gates.
     */
    private var isFilledSupportingItem = false
    private var isFilledReconcileSupportingItem = false
    private var isFilledTeam = false
    private var isFilledCheckForm = false
    private var isFilledCheckIn = false
    private var isFilledCheckOut = false
    private var isFilledPhotoActivity = false
    private var isFilledCheckCompetitor = false
    private var isFilledConsumerInteraction = false
    private var isFilledOtherInformation = false
    private var isFilledStockIn = false
    private var isFilledStockOut = false
    private var isFilledUploadDocument = false
    /**
     * Only whether the extra exists matters; any value, even an empty one, opens the
     * waiting-approval dialog.
     */
    private var showDialogWaiting : String? = null
    /**
     * Set to true by the location observer when the device is inside the event's radius; nothing
     * in this class sets it back to false.
     */
    private var isDistanceSamplingArea = false
    /**
     * Set by the counts observer and read by onRestart to choose between auto-sync and a plain
     * refetch.
     */
    private var isSamplingToday = false
    /**
     * Distance in whole metres from the event point to the last reported device location; it stays
     * 0 until a location arrives.
     */
    private var currentDistance = 0

    /**
     * Each view model is created on first use and scoped to this activity, so the same instance
     * survives configuration changes.
     */
    private val fieldViewModel by lazy { ViewModelProvider(this).get(FieldViewModel::class.java) }
    private val seeTeamTargetViewModel by lazy { ViewModelProvider(this).get(SeeTeamTargetViewModel::class.java) }
    private val myTeamListViewModel by lazy { ViewModelProvider(this).get(MyTeamListViewModel::class.java) }
    private val stockInOutViewModel by lazy { ViewModelProvider(this).get(StockInOutViewModel::class.java) }
    private val consumerSellingItemViewModel by lazy { ViewModelProvider(this).get(ConsumerSellingItemViewModel::class.java) }
    private val consumerInteractionViewModel by lazy { ViewModelProvider(this).get(ConsumerInteractionViewModel::class.java) }
    private val getCurrentLocationViewModel by lazy { ViewModelProvider(this).get(GetCurrentLocationViewModel::class.java) }

    /**
     * Rows per group, keyed by the group header text rather than by index.
     */
    private lateinit var childData:HashMap<String,ArrayList<ListFieldModel>>

    /**
     * Returns no title because the activity sets up its own toolbar in initUI.
     */
    override fun setToolbarTitle(): String {
        return ""
    }

    /**
     * Stops the base activity from installing its toolbar; initUI calls setSupportActionBar
     * itself.
     */
    override fun useToolbar(): Boolean {
        return false
    }

    /**
     * The base back button is off; ivBack and onBackPressed handle going back.
     */
    override fun enableBackButton(): Boolean {
        return false
    }

    /**
     * initUI must come first because initData writes into the views it binds, and initControl
     * comes last because its listeners read the eventId and userId that initData sets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
        initData()
        initControl()
    }

    /**
     * Runs when the user comes back from a child screen. For today's event with a connection it
     * auto-syncs, which refetches once the sync completes; for other days it only refetches; for
     * today's event without a connection it does neither.
     */
    override fun onRestart() {
        super.onRestart()
        if (isSamplingToday == true) {
            if (Util().checkConnection(this) == true) {
                fieldViewModel.typeSync = "AUTO_SYNC"
                submitAllData()
            }
        } else {
            fieldViewModel.fetchData()
        }
    }

    /**
     * Binds every view from activity_field and installs the toolbar with the home-as-up arrow but
     * no title.
     */
    private fun initUI() {
        setContentView(R.layout.activity_field)
        toolbar = findViewById(R.id.tbToolbar)
        setSupportActionBar(toolbar)
        getSupportActionBar()!!.setDisplayShowTitleEnabled(false);
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()?.setDisplayShowHomeEnabled(true);
        progressBar = findViewById(R.id.progressBar)
        ivReportIssue = findViewById(R.id.ivReportIssue)
        ivUploadAllData = findViewById(R.id.ivUploadAllData)
        ivBack = findViewById(R.id.ivBackButton)
        expandableListView = findViewById(R.id.expandedlistview)
        tvSeeMore = findViewById(R.id.tvSeeMore)
        lnBoxSeeMore = findViewById(R.id.lnBoxSeeMore)
        tvSamplingName = findViewById(R.id.tvSamplingName)
        tvDateTime = findViewById(R.id.tvDateTime)
        tvKota = findViewById(R.id.tvKota)
        tvVenueName = findViewById(R.id.tvVenueName)
        tvAddress = findViewById(R.id.tvAddress)
        tvBrandType = findViewById(R.id.tvBrandType)
        tvChannelType = findViewById(R.id.tvChannelType)
        tvSamplingType = findViewById(R.id.tvSamplingType)
        tvSeeMap = findViewById(R.id.tvSeeMap)
        tvKelurahan = findViewById(R.id.tvKelurahan)
        tvKecamatan = findViewById(R.id.tvKecamatan)
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        rvHistoryMenuList = findViewById(R.id.historyMenuList)
        toolbarTitle = findViewById(R.id.tvTitle)
    }

    /**
     * Reads the intent extras, hands ids to the view models, and sets up the observers that drive
     * the menus, the header and the sync result.
     */
    private fun initData() {

        // The progress bar stays visible until one of the loadData methods runs.
        progressBar.visibility = View.VISIBLE
        sharedPref = UserStorage(this)
        samplingModel = intent.getParcelableExtra(Util().SAMPLING_BUNDLE)
        historyModel = intent.getParcelableExtra(Util().HISTORY_BUNDLE)
        showDialogWaiting = intent.getStringExtra(Util().SHOW_DIALOG_WAITING)
        if (showDialogWaiting != null) {
            showGeneralConfirmDialog(this,"","OK","",Util().GENERAL_DIALOG_WAITING_APPROVAL,false,"")
        }

        // The user id is stored as an int and converted to text, because all view models take it
        // as a string.
        userId = sharedPref.getValueInt("userid").toString()
        fieldViewModel.userId = userId
        // Registers this activity so onSuccess and onFailure receive the field view model's
        // results.
        fieldViewModel.responseListener = this
        seeTeamTargetViewModel.setUserId(userId)
        myTeamListViewModel.userId = userId
        stockInOutViewModel.userId = userId
        consumerSellingItemViewModel.setUserId(userId)
        consumerInteractionViewModel.setUserId(userId)

        // A sampling extra selects active mode; without one, the history extra is used.
        if (samplingModel != null) {

            // Worked example: id_pk "17" gives "17"; id_pk "" or null falls back to id. The first
            // toString would give "null" for a null id_pk, but the checks below replace it.
            eventId = samplingModel?.id_pk.toString()

            if (samplingModel?.id_pk != null) {
                if (samplingModel?.id_pk == "") {
                    eventId = samplingModel?.id.toString()
                }
            } else {
                eventId = samplingModel?.id.toString()
            }

            // Matches ignoring case, so a channel type such as "High School" gives true, while any
            // other text gives false.
            isSchool = samplingModel?.channel_type?.contains("school", true)
            toolbarTitle.text = getString(R.string.title_field_activity_toolbar)

            fieldViewModel.eventId = eventId

            // Fills the header from the intent data right away, before any server detail arrives.
            loadDataActDetail(samplingModel)
            // Every emission rebuilds the whole menu, so the flags are cleared first to keep stale
            // values from an earlier snapshot out of the new rows.
            fieldViewModel.getCountAll(this)!!.observe(this) { field ->
                isFilledSupportingItem = false
                isFilledReconcileSupportingItem = false
                isFilledTeam = false
                isFilledStockIn = false
                isFilledStockOut = false
                isFilledCheckForm = false
                isFilledCheckIn = false
                isFilledCheckOut = false
                isFilledPhotoActivity = false
                isFilledCheckCompetitor = false
                isFilledConsumerInteraction = false
                isFilledOtherInformation = false
                isFilledUploadDocument = false
                if (field != null) {
                    fieldActivityModel = field
                    // Pattern for sections with an "exists" count: a section counts as filled only
                    // when it has rows and none are still pending. Example: exists 3 and pending 0
                    // gives true; exists 0 leaves it false whatever the pending count is.
                    if (field.count_check_form_exists > 0) {
                        if (field.count_check_form == 0) {
                            isFilledCheckForm = true
                        }
                    }

                    if (field.count_check_photoactivity_exists > 0) {
                        if (field.count_check_photoactivity == 0) {
                            isFilledPhotoActivity = true
                        }
                    }

                    if (field.count_check_competitor_exists > 0) {
                        if (field.count_check_competitor == 0) {
                            isFilledCheckCompetitor = true
                        }
                    }

                    if (field.count_upload_document_exists > 0) {
                        if (field.count_upload_document == 0) {
                            isFilledUploadDocument = true
                        }
                    }

                    if (field.count_other_information_exists > 0) {
                        if (field.count_other_information == 0) {
                            isFilledOtherInformation = true
                        }
                    }

                    // Check-in, check-out, stock-in and stock-out need only one recorded row to
                    // count as filled.
                    if (field.count_check_in > 0) {
                        isFilledCheckIn = true
                    }

                    if (field.count_check_out > 0) {
                        isFilledCheckOut = true
                    }

                    if (field.count_consumer_exists > 0) {
                        if (field.count_consumer == 0) {
                            isFilledConsumerInteraction = true
                        }
                    }

                    if (field.count_stock_in > 0) {
                        isFilledStockIn = true
                    }

                    if (field.count_stock_out > 0) {
                        isFilledStockOut = true
                    }


                    if (field.count_supporting_item_exits > 0) {
                        if (field.count_supporting_item == 0) {
                            isFilledSupportingItem = true
                        }
                    }

                    // Reconcile is filled only when reconcile rows exist, none are pending, and no
                    // supporting item is still a draft.
                    if (field.count_reconcile_supporting_item == 0 && field.count_reconcile_supporting_item_exits > 0) {
                        if (field.count_supporting_item_draft == 0) {
                            isFilledReconcileSupportingItem = true
                        }
                    }

                    // The upload button shows if any supporting item is a draft, any section that
                    // has rows is not yet filled, or any check-in, check-out, stock, manual
                    // consumer or photo consumer rows exist. With every count at zero it is
                    // hidden; a null snapshot leaves it as it was.
                    if (field.count_supporting_item_draft > 0 || (field.count_check_form_exists > 0 && isFilledCheckForm == false) || (field.count_check_photoactivity_exists > 0 && isFilledPhotoActivity == false)
                        || (field.count_check_competitor_exists > 0 && isFilledCheckCompetitor == false) || (field.count_upload_document_exists > 0 && isFilledUploadDocument == false)
                        || (field.count_other_information_exists > 0 && isFilledOtherInformation == false) || (field.count_consumer_exists > 0 && isFilledConsumerInteraction == false)
                        || field.count_check_in_exists > 0 || field.count_check_out_exists > 0 || field.count_stock_in_out_exists > 0 || field.count_manual_consumer_exists > 0 || field.count_photo_consumer_exists > 0) {
                        ivUploadAllData.visibility = View.VISIBLE
                    } else {
                        ivUploadAllData.visibility = View.GONE
                    }
                }
                // Active mode uses the expandable list and hides the history recycler.
                expandableListView.visibility = View.VISIBLE
                rvHistoryMenuList.visibility = View.GONE
                // Fresh containers on each emission, so rows from the previous snapshot never pile
                // up.
                childData = HashMap<String, ArrayList<ListFieldModel>>()
                headerData = ArrayList<String>()
                listpresampling = ArrayList<ListFieldModel>()
                listsampling = ArrayList<ListFieldModel>()
                listpostsampling = ArrayList<ListFieldModel>()

                // On any day other than the event date, only the team rows are offered, both shown
                // as done.
                if (Util().compareDateToday(samplingModel?.date.toString(), this) == false) {

                    isSamplingToday = false

                    //HEADER PRE SAMPLING

                    headerData.add(getString(R.string.presampling))
                    // Row ids are positions inside a group, but routing goes by title, not by
                    // these ids.
                    listFieldModel = ListFieldModel(1,getString(R.string.checkteam), R.drawable.ic_checkteam, true)
                    listpresampling.add(listFieldModel)
                    listFieldModel = ListFieldModel(2,getString(R.string.seeteam), R.drawable.ic_see_team,true)
                    listpresampling.add(listFieldModel)
                    // Stored under the header text, which the child click handler uses to look the
                    // rows up again.
                    childData.put(headerData[0], listpresampling)

                    expandableListViewAdapter = ExpandableListAdapter(this, headerData, childData)
                    expandableListView.setAdapter(expandableListViewAdapter)
                    // The single group starts expanded without animation.
                    expandableListView.expandGroup(0, false)

                }else{

                    // On the event day, three groups are built: pre-sampling, sampling and
                    // post-sampling.
                    isSamplingToday = true

                    //HEADER PRE SAMPLING

                    headerData.add(getString(R.string.presampling))
                    listFieldModel = ListFieldModel(1, getString(R.string.checkteam), R.drawable.ic_checkteam,true)
                    listpresampling.add(listFieldModel)
                    listFieldModel = ListFieldModel(2, getString(R.string.seeteam), R.drawable.ic_see_team, true)
                    listpresampling.add(listFieldModel)
                    // The supporting item and check form rows carry their computed flags; the two
                    // team rows are always shown as done.
                    listFieldModel = ListFieldModel(3, getString(R.string.supportitem), R.drawable.ic_supporting_item, isFilledSupportingItem)
                    listpresampling.add(listFieldModel)
                    listFieldModel =
                        ListFieldModel(4, getString(R.string.checkform), R.drawable.ic_check_form, isFilledCheckForm)
                    listpresampling.add(listFieldModel)
                    childData.put(headerData[0], listpresampling)

                    //HEADER SAMPLING

                    headerData.add(getString(R.string.sampling))
                    // The sampling rows are check-in, stock-in, photo activity, competitor check
                    // and consumer interaction, each marked with its own flag.
                    listFieldModel = ListFieldModel(1, getString(R.string.checkin), R.drawable.ic_check_in, isFilledCheckIn)
                    listsampling.add(listFieldModel)
                    listFieldModel = ListFieldModel(2, getString(R.string.stockin), R.drawable.ic_stock_in, isFilledStockIn)
                    listsampling.add(listFieldModel)
                    listFieldModel = ListFieldModel(3, getString(R.string.photoactivity), R.drawable.ic_photo_activity,
                        isFilledPhotoActivity
                    )
                    listsampling.add(listFieldModel)
                    listFieldModel =
                        ListFieldModel(4, getString(R.string.checkcompetitor), R.drawable.ic_check_competitor,
                            isFilledCheckCompetitor
                        )
                    listsampling.add(listFieldModel)
                    listFieldModel = ListFieldModel(5, getString(R.string.consumerinteraction), R.drawable.ic_consumer_interaction,
                        isFilledConsumerInteraction
                    )
                    listsampling.add(listFieldModel)

                    childData.put(headerData[1], listsampling)

                    //HEADER POST SAMPLING

                    headerData.add(getString(R.string.postsampling))
                    // The post-sampling rows are stock-out, reconcile, upload document, optional
                    // other information and check-out.
                    listFieldModel = ListFieldModel(1, getString(R.string.stockout), R.drawable.ic_stock_out,
                        isFilledStockOut
                    )
                    listpostsampling.add(listFieldModel)
                    listFieldModel = ListFieldModel(2, getString(R.string.reconcilesupport), R.drawable.ic_reconcile, isFilledReconcileSupportingItem)
                    listpostsampling.add(listFieldModel)
                    listFieldModel = ListFieldModel(3, getString(R.string.uploaddocument), R.drawable.ic_upload_document,
                        isFilledUploadDocument
                    )
                    listpostsampling.add(listFieldModel)
                    // The other-information row is added only for school channels; check-out keeps
                    // id 5 either way, so ids can skip 4.
                    if (isSchool == true) {
                        listFieldModel = ListFieldModel(4, getString(R.string.other_information),
                            R.drawable.ic_other_information, isFilledOtherInformation)
                        listpostsampling.add(listFieldModel)
                    }

                    listFieldModel = ListFieldModel(5, getString(R.string.checkout), R.drawable.ic_checkout, isFilledCheckOut)
                    listpostsampling.add(listFieldModel)
                    childData.put(headerData[2], listpostsampling)

                    // All three groups start expanded; expandGroup indexes match the order
                    // headerData was filled in.
                    expandableListViewAdapter = ExpandableListAdapter(this, headerData, childData)
                    expandableListView.setAdapter(expandableListViewAdapter)
                    expandableListView.expandGroup(0, false)
                    expandableListView.expandGroup(1, false)
                    expandableListView.expandGroup(2, false)
                }



            }

            // The remaining view models get the event id only after the counts observer is
            // registered.
            seeTeamTargetViewModel.setEventId(eventId)
            myTeamListViewModel.eventId = eventId
            stockInOutViewModel.eventId = eventId
            consumerSellingItemViewModel.setEventId(eventId)
            consumerInteractionViewModel.setEventId(eventId)

            // An auto-sync starts on open whenever the device is online, whatever the event date;
            // AUTO_SYNC makes the completion show a toast instead of a dialog.
            if (Util().checkConnection(this) == true) {
                fieldViewModel.typeSync = "AUTO_SYNC"
                submitAllData()
            }

            // Stores the fetched target, team, each product as a stock-in row and the question
            // master locally, then replaces samplingModel with the server copy and redraws the
            // header.
            fieldViewModel.actDetail.observe(this) { actDetail ->
                if (actDetail != null) {
                    seeTeamTargetViewModel.insertOrUpdateTarget(this,actDetail.target)
                    myTeamListViewModel.insertOrUpdateTeam(this,actDetail.team)
                    for (product in actDetail.product) {
                        stockInOutViewModel.insertOrUpdateStockIn(this,product)
                    }
                    consumerInteractionViewModel.insertOrUpdateQuestionMaster(this,actDetail.questions)
                    samplingModel = actDetail.sampling_act
                    loadDataActDetail(samplingModel)
                }
            }

            // Starts tracking the distance only in active mode, since history has no check-in.
            initGetLocation()


        } else {

            // History mode uses the history record's id directly, with no id_pk fallback.
            eventId = historyModel?.id.toString()
            seeTeamTargetViewModel.setEventId(eventId)
            myTeamListViewModel.eventId = eventId
            stockInOutViewModel.eventId = eventId
            consumerSellingItemViewModel.setEventId(eventId)
            consumerInteractionViewModel.setEventId(eventId)
            fieldViewModel.eventId = eventId
            // History mode fetches explicitly here, because it has no auto-sync whose completion
            // would trigger a fetch.
            fieldViewModel.fetchData()
            // Unlike active mode, this stores no question master and leaves the header as the
            // history data set it.
            fieldViewModel.actDetail.observe(this) { actDetail ->
                if (actDetail != null) {
                    seeTeamTargetViewModel.insertOrUpdateTarget(this,actDetail.target)
                    myTeamListViewModel.insertOrUpdateTeam(this,actDetail.team)
                    for (product in actDetail.product) {
                        stockInOutViewModel.insertOrUpdateStockIn(this,product)
                    }
                }
            }

            // Reporting an issue and pull-to-refresh are turned off in history mode.
            toolbarTitle.text = getString(R.string.title_history_detail)
            ivReportIssue.visibility = View.GONE
            swipeRefreshLayout.isRefreshing = false
            swipeRefreshLayout.isEnabled = false
            loadDataHistoryDetail(historyModel)

            expandableListView.visibility = View.GONE
            rvHistoryMenuList.visibility = View.VISIBLE
            // Five read-only entries, all marked not filled; the public methods further down start
            // the matching screens.
            listHistory = ArrayList<ListFieldModel>()
            listFieldModel = ListFieldModel(1, getString(R.string.checkteam), R.drawable.ic_checkteam,false)
            listHistory.add(listFieldModel)
            listFieldModel = ListFieldModel(2, getString(R.string.seeteam), R.drawable.ic_see_team, false)
            listHistory.add(listFieldModel)
            listFieldModel = ListFieldModel(3, getString(R.string.supportitem), R.drawable.ic_supporting_item, false)
            listHistory.add(listFieldModel)
            listFieldModel = ListFieldModel(4, getString(R.string.stock), R.drawable.ic_stock_in, false)
            listHistory.add(listFieldModel)
            listFieldModel = ListFieldModel(5, getString(R.string.media), R.drawable.ic_photo_activity, false)
            listHistory.add(listFieldModel)
            rvHistoryMenuList.adapter = HomeHistoryListAdapter(this, listHistory)

        }

        // Sync outcome: "1" and "2" are handled alike, by refetching, clearing the loading state
        // and telling the user with a dialog for a manual sync or a toast otherwise. Every other
        // value, "00" included, only refetches and clears the loading state, without a message.
        fieldViewModel.isCompleteAllSubmit.observe(this) { isSuccess ->
            if (isSuccess == "1") {
                fieldViewModel.fetchData()
                hideLoading()
                if (fieldViewModel.typeSync == "MANUAL_SYNC") {
                    showGeneralConfirmDialog(this,"","OK","",Util().GENERAL_DIALOG_SUBMITALL,false,"Success submit all data")
                }else{
                    Toast.makeText(this, "Success sync data", Toast.LENGTH_SHORT).show()
                }
            } else if (isSuccess == "2") {
                fieldViewModel.fetchData()
                hideLoading()
                if (fieldViewModel.typeSync == "MANUAL_SYNC") {
                    showGeneralConfirmDialog(this,"","OK","",Util().GENERAL_DIALOG_SUBMITALL,false,"Success submit all data")
                }else{
                    Toast.makeText(this, "Success sync data", Toast.LENGTH_SHORT).show()
                }
            } else if (isSuccess == "00") {
                fieldViewModel.fetchData()
                hideLoading()
            }else{
                fieldViewModel.fetchData()
                hideLoading()
            }
        }
    }

    /**
     * Without GPS it shows a non-cancelable prompt whose button calls this method again, so
     * tracking starts only once location is on. With GPS, the start point takes the event
     * coordinates read at this moment, which requires latitude and longitude to be non-null, and
     * each location update recomputes the distance.
     */
    private fun initGetLocation() {
        val startPoint = Location("")
        val endPoint = Location("")

        if (Util().isLocationEnabled(this) == false) {
            alertLocationDialog("INIT_GPS")
        }else{
            startPoint.latitude = samplingModel?.latitude!!.toDouble()
            startPoint.longitude = samplingModel?.longitude!!.toDouble()
            getCurrentLocationViewModel.locationData.observe(this) { locationData ->
                if (locationData != null) {
                    endPoint.latitude = locationData.latitude
                    endPoint.longitude = locationData.longitude
                    // distanceTo returns metres as a float, and toInt truncates it. Example: 149.7
                    // m becomes 149, which is inside a radius of 150, while exactly 150 m is not,
                    // because the test is strictly less-than.
                    currentDistance = startPoint.distanceTo(endPoint).toInt()

                    // The radius is read from the current samplingModel at each update, so the
                    // server copy applies once it arrives; the start point keeps the earlier
                    // coordinates.
                    if (samplingModel?.sampling_distance != null && currentDistance < samplingModel?.sampling_distance!!) {
                        isDistanceSamplingArea = true
                    }
                }
            }
        }
    }

    /**
     * Copies the event fields into the header views and into the text used later for navigation
     * and the map; a null field becomes the text "null" wherever toString is applied.
     */
    private fun loadDataActDetail(data : SamplingModel?) {
        eventName = data?.name.toString()
        latLong = data?.latitude.toString()+","+data?.longitude.toString()
        addres = data?.address.toString()
        tvSamplingName.text = data?.name
        // Shown as "<date>, <time>".
        tvDateTime.text = data?.date.toString()+ ", "+data?.time.toString()
        tvKota.text = data?.kota
        tvVenueName.text = data?.venue_name
        tvAddress.text = data?.address
        tvBrandType.text = data?.brand
        tvChannelType.text = data?.channel_type
        tvSamplingType.text = data?.sampling_type
        tvKelurahan.text = data?.kelurahan
        tvKecamatan.text = data?.kecamatan
        progressBar.visibility = View.GONE
    }

    /**
     * Same as loadDataActDetail, but for the history record's fields.
     */
    private fun loadDataHistoryDetail(data : HistoryModel?) {
        eventName = data?.name.toString()
        latLong = data?.latitude.toString()+","+data?.longitude.toString()
        addres = data?.address.toString()
        tvSamplingName.text = data?.name
        tvDateTime.text = data?.date.toString()+ ", "+data?.time.toString()
        tvKota.text = data?.kota
        tvVenueName.text = data?.venue_name
        tvAddress.text = data?.address
        tvBrandType.text = data?.brand
        tvChannelType.text = data?.channel_type
        tvSamplingType.text = data?.sampling_type
        tvKelurahan.text = data?.kelurahan
        tvKecamatan.text = data?.kecamatan
        progressBar.visibility = View.GONE
    }

    /**
     * Wires every tap; the child-row handler is where the order of the field steps is enforced.
     */
    private fun initControl() {
        // Only asks for confirmation; the sync itself starts in positiveBtnClicked.
        ivUploadAllData.setOnClickListener(View.OnClickListener {
            showGeneralConfirmDialog(this,"","Yes","No",Util().GENERAL_DIALOG_SUBMIT_ALL_DATA,false,"")
        })

        // Reapplies the ids and refetches the counts and detail.
        swipeRefreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            fieldViewModel.userId = userId
            fieldViewModel.eventId = eventId
            fieldViewModel.fetchData()
            seeTeamTargetViewModel.setEventId(eventId)
            myTeamListViewModel.eventId = eventId
            stockInOutViewModel.eventId = eventId
            consumerSellingItemViewModel.setEventId(eventId)
            consumerInteractionViewModel.setEventId(eventId)
        })

        // The arrow is chosen from the state before the toggle, so a group that is expanded now
        // gets the down arrow because it is about to collapse. Returning false lets the list
        // expand or collapse itself.
        expandableListView.setOnGroupClickListener(object: ExpandableListView.OnGroupClickListener{
            override fun onGroupClick(
                parent: ExpandableListView?, v: View,
                groupPosition: Int, id: Long
            ): Boolean {
                var img = v.findViewById<ImageView>(R.id.iv_arrow_expandable)
                if(expandableListView.isGroupExpanded(groupPosition)){
                    img.setImageDrawable(ContextCompat.getDrawable(this@FieldActivity,R.drawable.ic_arrow_bottom))
                }else{
                    img.setImageDrawable(ContextCompat.getDrawable(this@FieldActivity,R.drawable.ic_arrow_up))
                }
                return false
            }
        })

        // Shared by all branches of the child handler; each branch overwrites it before starting
        // its screen.
        var targetIntent: Intent? = null

        // Routes by comparing the tapped row's title with string resources, so two rows with the
        // same text, or a changed string, change which branch runs. Team and supporting-item rows
        // open unconditionally; the other rows need check-in, and some need more steps as shown.
        expandableListView.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            when {
                childData[headerData[groupPosition]]!![childPosition].title.toString() == getString(R.string.checkteam)-> {
                    targetIntent = Intent(this, MyTeamActivity::class.java)
                    targetIntent?.putExtra("eventid",eventId)
                    targetIntent?.putExtra("userid",userId)
                    startActivity(targetIntent)
                }
                childData[headerData[groupPosition]]!![childPosition].title.toString() == getString(R.string.seeteam)-> {
                    targetIntent = Intent(this, SeeTeamTargetActivity::class.java)
                    targetIntent?.putExtra("eventid",eventId)
                    targetIntent?.putExtra("userid",userId)
                    startActivity(targetIntent)
                }
                childData[headerData[groupPosition]]!![childPosition].title.toString() == getString(R.string.supportitem)-> {
                    targetIntent = Intent(this, SupportingItemActivity::class.java)
                    targetIntent?.putExtra(Util().KEY_SCREEN, getString(R.string.supportitem))
                    targetIntent?.putExtra("eventid",eventId)
                    targetIntent?.putExtra("userid",userId)
                    startActivity(targetIntent)
                }
                // Check form opens only after the supporting items are filled.
                childData[headerData[groupPosition]]!![childPosition].title.toString() == getString(R.string.checkform)-> {
                    if (isFilledSupportingItem == true) {
                        targetIntent = Intent(this, GalleryUploadActivity::class.java)
                        targetIntent?.putExtra(Util().KEY_SCREEN, getString(R.string.checkform))
                        targetIntent?.putExtra("eventid",eventId)
                        targetIntent?.putExtra("eventName",eventName)
                        targetIntent?.putExtra("userid",userId)
                        startActivity(targetIntent)
                    } else{
                        checkFilledDialog(getString(R.string.dialog_message_checkform))
                    }
                }
                // After a check-in it shows the recorded time and place; outside the radius it
                // reports the distance; otherwise it opens the camera for check-in.
                childData[headerData[groupPosition]]!![childPosition].title.toString() == getString(R.string.checkin)-> {
                    if (isFilledCheckIn == true) {
                        showDialogAlreadyCheckInOut(getString(R.string.checkin),
                            Util().formatDateWithDayName(fieldActivityModel?.date_check_in.toString()),fieldActivityModel?.address_check_in)
                        Toast.makeText(this,"Anda telah melakukan check in",Toast.LENGTH_SHORT).show()
                    } else if (isDistanceSamplingArea == false) {
                        showToastDistance(currentDistance)
                    } else{
                        openTakePhoto(Util().PRE_EVENT_CHECKIN)
                    }
                }
                childData[headerData[groupPosition]]!![childPosition].title.toString() == getString(R.string.stockin)-> {
                    if (isFilledCheckIn == true) {
                        targetIntent = Intent(this, StockInOutActivity::class.java)
                        targetIntent?.putExtra(Util().KEY_SCREEN, getString(R.string.stockin))
                        targetIntent?.putExtra("eventid",eventId)
                        targetIntent?.putExtra("userid",userId)
                        startActivity(targetIntent)
                    } else{
                        checkFilledDialog(getString(R.string.dialog_message_checkin_before) + getString(R.string.stockin))
                    }
                }
                childData[headerData[groupPosition]]!![childPosition].title.toString() == getString(R.string.photoactivity)-> {
                    if (isFilledCheckIn == true) {
                        targetIntent = Intent(this, GalleryUploadActivity::class.java)
                        targetIntent?.putExtra(Util().KEY_SCREEN, getString(R.string.photoactivity))
                        targetIntent?.putExtra("eventid",eventId)
                        targetIntent?.putExtra("eventName",eventName)
                        targetIntent?.putExtra("userid",userId)
                        startActivity(targetIntent)
                    } else{
                        checkFilledDialog(getString(R.string.dialog_message_checkin_before) + getString(R.string.photoactivity))
                    }
                }
                childData[headerData[groupPosition]]!![childPosition].title.toString() == getString(R.string.checkcompetitor)-> {
                    if (isFilledCheckIn == true) {
                        targetIntent = Intent(this, GalleryUploadActivity::class.java)
                        targetIntent?.putExtra(Util().KEY_SCREEN, getString(R.string.checkcompetitor))
                        targetIntent?.putExtra("eventid",eventId)
                        targetIntent?.putExtra("eventName",eventName)
                        targetIntent?.putExtra("userid",userId)
                        startActivity(targetIntent)
                    } else {
                        checkFilledDialog(getString(R.string.dialog_message_checkin_before) + getString(R.string.checkcompetitor))
                    }
                }
                childData[headerData[groupPosition]]!![childPosition].title.toString() == getString(R.string.consumerinteraction)-> {
                    if (isFilledCheckIn == true) {
                        targetIntent = Intent(this, ConsumerInteractionActivity::class.java)
                        targetIntent?.putExtra(Util().KEY_SCREEN, getString(R.string.consumerinteraction))
                        targetIntent?.putExtra("eventid",eventId)
                        targetIntent?.putExtra("eventName",eventName)
                        targetIntent?.putExtra("userid",userId)
                        targetIntent?.putExtra(Util().SAMPLING_BUNDLE, samplingModel)
                        startActivity(targetIntent)
                    } else {
                        checkFilledDialog(getString(R.string.dialog_message_checkin_before) + getString(R.string.consumerinteraction))
                    }
                }
                // Stock-out needs both check-in and stock-in.
                childData[headerData[groupPosition]]!![childPosition].title.toString() == getString(R.string.stockout)-> {
                    if (isFilledCheckIn == true && isFilledStockIn == true) {
                        targetIntent = Intent(this, StockInOutActivity::class.java)
                        targetIntent?.putExtra(Util().KEY_SCREEN, getString(R.string.stockout))
                        targetIntent?.putExtra("eventid",eventId)
                        targetIntent?.putExtra("userid",userId)
                        startActivity(targetIntent)
                    } else {
                        checkFilledDialog(getString(R.string.dialog_message_stockout))
                    }
                }
                // Reconcile needs check-in and filled supporting items.
                childData[headerData[groupPosition]]!![childPosition].title.toString() == getString(R.string.reconcilesupport)-> {
                    if (isFilledCheckIn == true && isFilledSupportingItem == true) {
                        targetIntent = Intent(this, SupportingItemActivity::class.java)
                        targetIntent?.putExtra(Util().KEY_SCREEN, getString(R.string.reconcilesupport))
                        targetIntent?.putExtra("eventid",eventId)
                        targetIntent?.putExtra("userid",userId)
                        startActivity(targetIntent)
                    } else {
                        checkFilledDialog(getString(R.string.dialog_message_reconcile))
                    }
                }
                childData[headerData[groupPosition]]!![childPosition].title.toString() == getString(R.string.uploaddocument)-> {
                    if (isFilledCheckIn == true) {
                        targetIntent = Intent(this, GalleryUploadActivity::class.java)
                        targetIntent?.putExtra(Util().KEY_SCREEN, getString(R.string.uploaddocument))
                        targetIntent?.putExtra("eventid",eventId)
                        targetIntent?.putExtra("eventName",eventName)
                        targetIntent?.putExtra("userid",userId)
                        startActivity(targetIntent)
                    } else {
                        checkFilledDialog(getString(R.string.dialog_message_checkin_before) + getString(R.string.uploaddocument))
                    }
                }
                // Check-out first requires check-in, then follows the same done, distance and
                // camera order as check-in.
                childData[headerData[groupPosition]]!![childPosition].title.toString() == getString(R.string.checkout)-> {
                    if (isFilledCheckIn == true) {
                        if (isFilledCheckOut == true) {
                            showDialogAlreadyCheckInOut(getString(R.string.checkout), Util().formatDateWithDayName(fieldActivityModel?.date_check_out.toString()),fieldActivityModel?.address_check_out)
                            Toast.makeText(this,"Anda telah melakukan check out",Toast.LENGTH_SHORT).show()
                        } else if (isDistanceSamplingArea == false) {
                            showToastDistance(currentDistance)
                        } else {
                            openTakePhoto(Util().POST_SAMPLING_CHECKOUT)
                        }

                    } else {
                        checkFilledDialog(getString(R.string.dialog_message_checkin_before) + getString(R.string.check_out))
                    }
                }
                childData[headerData[groupPosition]]!![childPosition].title.toString() == getString(R.string.other_information)-> {
                    if (isFilledCheckIn == true) {
                        targetIntent = Intent(this, OtherInformationActivity::class.java)
                        targetIntent?.putExtra("eventid",eventId)
                        targetIntent?.putExtra("userid",userId)
                        startActivity(targetIntent)
                    } else {
                        checkFilledDialog(getString(R.string.dialog_message_checkin_before) + getString(R.string.other_information))
                    }
                }
                else -> {
                    // Fallback for an unknown title: a toast naming the group and the row.
                    Toast.makeText(this, headerData[groupPosition]+" menu "+childData[headerData[groupPosition]]!![childPosition].title, Toast.LENGTH_SHORT).show()
                }
            }
            // Returning false reports the click as not consumed.
            false
        }


        // A visible box means the next tap collapses it and turns the label back to "see more".
        tvSeeMore.setOnClickListener {
            if (lnBoxSeeMore.visibility == View.VISIBLE) {
                tvSeeMore.text = getString(R.string.seemore)
                lnBoxSeeMore.visibility = View.GONE
                tvSeeMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_seemoree, 0)
            } else {
                tvSeeMore.text = getString(R.string.seeless)
                lnBoxSeeMore.visibility = View.VISIBLE
                tvSeeMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_seelesss, 0)
            }
        }

        tvSeeMap.setOnClickListener(View.OnClickListener {
            // Example: latLong "1.5,2.5" with an address gives "geo:1.5,2.5?q=" followed by the
            // encoded address, so the map shows a pin labelled by the address search.
            val getMainUri = Uri.parse("geo:"+latLong+"?q="+ Uri.encode(addres))
            val getMapIntent = Intent(Intent.ACTION_VIEW,getMainUri)
            // Limited to the Google Maps app; when it is not installed, resolveActivity returns
            // null and the tap does nothing.
            getMapIntent.setPackage("com.google.android.apps.maps")

            if (getMapIntent.resolveActivity(this.packageManager) != null) {
                startActivity(getMapIntent)
            }

        })

        // The issue screen receives only the event id.
        ivReportIssue.setOnClickListener {
            val i = Intent(this,ReportIssueActivity::class.java)
            i.putExtra("eventid",eventId)
            startActivity(i)
        }

        // Goes through onBackPressed so the return to home is the same as with the system back
        // key.
        ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Distances over 1000 m are shown in whole kilometres after integer division, so 1999 m shows
     * "1 km", while exactly 1000 m is shown as "1000 m".
     */
    private fun showToastDistance(currentDistance : Int) {
        if (currentDistance > 1000) {
            Toast.makeText(this,"You are "+(currentDistance/1000)+" km far away from sampling check point",Toast.LENGTH_SHORT).show()
        }else{
            Toast.makeText(this,"You are "+(currentDistance)+" m far away from sampling check point",Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Assigning to intent replaces this activity's own getIntent value with the target intent
     * before starting it; the same holds for the four methods below.
     */
    fun checkYourteam() {
        intent = Intent(this, MyTeamActivity::class.java)
        intent.putExtra("eventid",eventId)
        intent.putExtra("userid",userId)
        startActivity(intent)
    }

    fun seeYourTeam() {
        intent = Intent(this, SeeTeamTargetActivity::class.java)
        intent.putExtra("eventid",eventId)
        intent.putExtra("userid",userId)
        startActivity(intent)
    }

    /**
     * Opens the stock screen in its combined stock mode.
     */
    fun stock() {
        intent = Intent(this, StockInOutActivity::class.java)
        intent.putExtra(Util().KEY_SCREEN, getString(R.string.stock))
        intent.putExtra("eventid",eventId)
        intent.putExtra("userid",userId)
        startActivity(intent)
    }

    fun supportingItemHistory() {
        intent = Intent(this, SupportingItemHistoryActivity::class.java)
        intent.putExtra("eventid",eventId)
        intent.putExtra("userid",userId)
        startActivity(intent)
    }

    /**
     * Reuses the gallery screen in media-history mode.
     */
    fun mediaHistory() {
        intent = Intent(this, GalleryUploadActivity::class.java)
        intent.putExtra(Util().KEY_SCREEN, getString(R.string.mediahistory))
        intent.putExtra("eventid",eventId)
        intent.putExtra("eventName",eventName)
        intent.putExtra("userid",userId)
        startActivity(intent)
    }

    /**
     * Reuses the attendance layout, hiding its message and notes, to show when and where check-in
     * or check-out was recorded. The button's lambda reads myDialogRef when clicked, after create
     * has assigned it.
     */
    private fun showDialogAlreadyCheckInOut(inout : String,date : String?,address : String?) {
        var myDialogRef : AlertDialog? = null
        val mDialogRef = AlertDialog.Builder(this)
        val dialogView = layoutInflater.inflate(R.layout.attendance_dialog_layout, null)
        val tvDialogTitle = dialogView.findViewById<TextView>(R.id.tvDialogTitle)
        val tvDialogMessage = dialogView.findViewById<TextView>(R.id.tvDialogMessage)
        val etNotes = dialogView.findViewById<EditText>(R.id.etNotes)
        val btnDialogContinue = dialogView.findViewById<Button>(R.id.btnDialogContinue)
        val tvTimeValue = dialogView.findViewById<TextView>(R.id.tvTimeValue)
        val tvLocationValue = dialogView.findViewById<TextView>(R.id.tvLocationValue)

        tvDialogTitle.text = inout
        tvTimeValue.text = date
        tvLocationValue.text = address
        tvDialogMessage.visibility = View.GONE
        etNotes.visibility = View.GONE
        btnDialogContinue.text = "OK"

        btnDialogContinue.setOnClickListener(View.OnClickListener {
            myDialogRef?.dismiss()
        })
        mDialogRef.setView(dialogView)
        myDialogRef = mDialogRef.create()
        myDialogRef!!.show()
        myDialogRef!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * "INIT_GPS" makes the dialog non-cancelable with a turn-on-location message; "CHECK_IN_OUT"
     * uses the location warning. Either way, the button reruns initGetLocation.
     */
    private fun alertLocationDialog(typeShow : String) {
        var myDialogRef : AlertDialog? = null
        val mDialogRef = AlertDialog.Builder(this)
        val dialogView = layoutInflater.inflate(R.layout.attendance_dialog_layout, null)
        val tvDialogTitle = dialogView.findViewById<TextView>(R.id.tvDialogTitle)
        val tvDialogMessage = dialogView.findViewById<TextView>(R.id.tvDialogMessage)
        val etNotes = dialogView.findViewById<EditText>(R.id.etNotes)
        val btnDialogContinue = dialogView.findViewById<Button>(R.id.btnDialogContinue)
        val clInOut = dialogView.findViewById<LinearLayout>(R.id.clInOut)
        clInOut.visibility = View.GONE
        tvDialogTitle.text = getString(R.string.dialog_warning)
        if(typeShow.equals("CHECK_IN_OUT")) {
            tvDialogMessage.text = getString(R.string.dialog_warning_location)
        }else if(typeShow.equals("INIT_GPS")){
            tvDialogMessage.text = getString(R.string.dialog_warning_turn_on_location)
            mDialogRef.setCancelable(false)
        }
        etNotes.visibility = View.GONE
        btnDialogContinue.setOnClickListener(View.OnClickListener {
            myDialogRef?.dismiss()
            initGetLocation()
        })
        mDialogRef.setView(dialogView)
        myDialogRef = mDialogRef.create()
        myDialogRef!!.show()
        myDialogRef!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * Warning dialog that explains which earlier step is missing; it only dismisses.
     */
    private fun checkFilledDialog(message: String) {
        var myDialogRef : AlertDialog? = null
        val mDialogRef = AlertDialog.Builder(this)
        val dialogView = layoutInflater.inflate(R.layout.attendance_dialog_layout, null)
        val tvDialogTitle = dialogView.findViewById<TextView>(R.id.tvDialogTitle)
        val tvDialogMessage = dialogView.findViewById<TextView>(R.id.tvDialogMessage)
        val etNotes = dialogView.findViewById<EditText>(R.id.etNotes)
        val btnDialogContinue = dialogView.findViewById<Button>(R.id.btnDialogContinue)
        val clInOut = dialogView.findViewById<LinearLayout>(R.id.clInOut)

        clInOut.visibility = View.GONE
        tvDialogTitle.text = getString(R.string.dialog_warning)
        tvDialogMessage.text = message
        etNotes.visibility = View.GONE
        btnDialogContinue.text = "Ok"
        tvDialogMessage.setTypeface(null, Typeface.NORMAL)
        btnDialogContinue.setOnClickListener(View.OnClickListener {
            myDialogRef?.dismiss()
        })
        mDialogRef.setView(dialogView)
        myDialogRef = mDialogRef.create()
        myDialogRef!!.show()
        myDialogRef!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * Location is checked again at tap time because it may have been turned off since the screen
     * opened; the camera receives the step name, the event id and the current sampling model.
     */
    private fun openTakePhoto(param : String) {
        if (Util().isLocationEnabled(this) == false) {
            alertLocationDialog("CHECK_IN_OUT")
        }else{
            var i = Intent(this, CameraActivity::class.java)
            i.putExtra("paramActivity",param)
            i.putExtra("eventid",eventId)
            i.putExtra(Util().SAMPLING_BUNDLE, samplingModel)
            startActivity(i)
        }
    }

    /**
     * super finishes this screen, then home is started with CLEAR_TOP and SINGLE_TOP, so an
     * existing home instance in the task is reused and the screens above it are cleared.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, HomeActivity::class.java)
        //clear previous activity
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    /**
     * Only the submit-all confirmation acts; MANUAL_SYNC makes the completion show a dialog
     * instead of a toast.
     */
    override fun positiveBtnClicked(type: String?,typeAction : String) {
        when (type) {
            Util().GENERAL_DIALOG_SUBMIT_ALL_DATA-> {
                fieldViewModel.typeSync = "MANUAL_SYNC"
                submitAllData()
            }
            else -> {

            }
        }
    }

    /**
     * Shows progress and blocks input, then submits after 1000 ms on the thread that called it.
     * Input stays blocked until hideLoading runs, either from the sync result observer or from
     * onSuccess or onFailure.
     */
    private fun submitAllData() {
        progressBar.visibility = View.VISIBLE
        blockInput(this)
        Handler().postDelayed(Runnable {
            fieldViewModel.submitAllSuppItem(this)
        },1000)
    }

    /**
     * A success only clears the loading state; any refetch happens through the sync result
     * observer.
     */
    override fun onSuccess(msg: String) {
        hideLoading()
    }

    /**
     * "SHOW_DIALOG" gets a modal dialog with the message, which shows the text "null" if the
     * message is null; any other type gets a short toast.
     */
    override fun onFailure(msg: String?, type_info: String) {
        hideLoading()
        if (type_info == "SHOW_DIALOG") {
            showGeneralConfirmDialog(this,"","OK","",Util().GENERAL_DIALOG_CANNOT_CHECKINOUT,false,msg.toString())
        }else{
            Toast.makeText(this,msg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Undoes what submitAllData and pull-to-refresh set: it unblocks input, hides progress and
     * stops the spinner.
     */
    fun hideLoading() {
        unblockInput(this)
        progressBar.visibility = View.GONE
        swipeRefreshLayout.isRefreshing = false
    }

    /**
     * A negative answer needs no action, since every dialog here only confirms or informs.
     */
    override fun negativeBtnClicked(type: String?) {

    }
}
