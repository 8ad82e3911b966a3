/*
 * Shows a consumer-interaction hub with three cards (questionnaire, selling, consumer data), each
 * marked draft or submitted from a consumer header row. onCreate reads the user and event ids from
 * the intent and binds the views. initData then gives those ids to FieldViewModel and
 * StockInOutViewModel, fetches the event detail to keep the latest sampling model, and looks up
 * the header for the id kept under CONSUMER_ID. When no header exists and the stored id is 0, a
 * default header is inserted and its new id is saved. Each card opens its screen with the ids, the
 * sampling model and the loaded header.
 */
package com.zalnelin.navareport.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zalnelin.navareport.BaseActivity
import com.zalnelin.navareport.R
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.model.SamplingModel
import com.zalnelin.navareport.room.entity.ConsumerEntity
import com.zalnelin.navareport.sharedpref.ConsumerInteractionStorage
import com.zalnelin.navareport.viewmodel.ConsumerInteractionViewModel
import com.zalnelin.navareport.viewmodel.FieldViewModel
import com.zalnelin.navareport.viewmodel.StockInOutViewModel

/**
 * Implements FieldViewModel's ResponseListener only to stop the swipe-refresh spinner when a fetch
 * ends.
 */
class NewConsumerActivity : BaseActivity(), FieldViewModel.ResponseListener {
    private val consumerInteractionViewModel by lazy {
        ViewModelProvider(this).get(ConsumerInteractionViewModel::class.java)
    }

    private val fieldViewModel by lazy {
        ViewModelProvider(this).get(FieldViewModel::class.java)
    }

    private val stockInOutViewModel by lazy {
        ViewModelProvider(this).get(StockInOutViewModel::class.java)
    }

    private lateinit var cvQuizioner: CardView
    private lateinit var cvSelling: CardView
    private lateinit var cvConsumerData: CardView

    internal lateinit var tvNoDataQuizioner: TextView
    internal lateinit var tvNoDataSelling: TextView
    internal lateinit var tvNoDataConsumerData: TextView

    internal lateinit var ivCheckListQuiz: ImageView
    internal lateinit var ivCheckListSelling: ImageView
    internal lateinit var ivCheckListData: ImageView

    private var userId: String? = null
    private var eventId: String? = null

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    private var samplingModel: SamplingModel? = null
    private var consumerEntity: ConsumerEntity? = null

    private lateinit var consumerInteractionStorage: ConsumerInteractionStorage
    private var consumerId: Int = 0
    /**
     * Holds the header LiveData being observed, so a later run of initData can detach its observer
     * before it subscribes to a new query.
     */
    private var consumerHeaderLiveData: LiveData<*>? = null

    /**
     * Default header used only for the first insert; the date-time text is built once, when the
     * activity instance is created, not when the insert runs.
     */
    internal var consumerHeader: ConsumerEntity = ConsumerEntity(
        0, "Consumer","00","00","00","","0","0",Util().currentDate+" "+
        Util().currentTime
    )

    override fun useToolbar(): Boolean {
        return true
    }

    /**
     * Runs initData again on return from a child screen, so the badges and the stored consumer id
     * reflect what was saved there.
     */
    override fun onRestart() {
        super.onRestart()
        initData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initUi must run first, because initData reads the eventId and userId taken from the
        // intent and writes to the views bound there.
        initUi()
        initData()
        initControl()
    }

    private fun initData() {
        fieldViewModel.eventId = eventId
        fieldViewModel.userId = userId

        stockInOutViewModel.eventId = eventId
        stockInOutViewModel.userId = userId

        fieldViewModel.responseListener = this
        fieldViewModel.fetchData()

        // Removing earlier observers first stops repeated initData calls from onRestart from
        // stacking duplicate observers on the same LiveData.
        fieldViewModel.actDetail.removeObservers(this)
        fieldViewModel.actDetail.observe(this, Observer {
            samplingModel = it.sampling_act
        })

        consumerInteractionStorage = ConsumerInteractionStorage(this)

        //Untuk menentukan consumer dibuka pertama kali(buat consumer baru)
        val consumerIdValuePref = consumerInteractionStorage.getValuePref("CONSUMER_ID")
        // The stored id selects which header row the query below looks for.
        consumerId = consumerIdValuePref

        //Untuk mengecek apakah Consumer ID ini sudah bikin Consumer Header di Room sebelumnya atau belum
        //jika sudah, maka proses dilanjut dengan mengisi Questioner, selling, dan
        //consumer data, jika belum maka buat Consumer Header ID baru

        consumerHeaderLiveData?.removeObservers(this)
        val headerLiveData = consumerInteractionViewModel.checkExitsConsumerInteractionHeader(
            this,
            consumerId
        )
        consumerHeaderLiveData = headerLiveData
        headerLiveData.observe(this, Observer
        {
            // A found row drives all three cards; a flag other than "0" or "1" leaves that card's
            // icon and text as they were.
            if (it != null) {
                consumerEntity = it

                if (it.is_submit_questioner == "0") {
                    ivCheckListQuiz.visibility = View.GONE
                    tvNoDataQuizioner.text = getString(R.string.data_draft)
                } else if (it.is_submit_questioner == "1") {
                    ivCheckListQuiz.visibility = View.VISIBLE
                    tvNoDataQuizioner.text = getString(R.string.data_submitted)
                }

                if (it.is_submit_selling == "0") {
                    ivCheckListSelling.visibility = View.GONE
                    tvNoDataSelling.text = getString(R.string.data_draft)
                } else if (it.is_submit_selling == "1") {
                    ivCheckListSelling.visibility = View.VISIBLE
                    tvNoDataSelling.text = getString(R.string.data_submitted)
                }

                if (it.is_submit_consumer_data == "0") {
                    ivCheckListData.visibility = View.GONE
                    tvNoDataConsumerData.text = getString(R.string.data_draft)
                } else if (it.is_submit_consumer_data == "1") {
                    ivCheckListData.visibility = View.VISIBLE
                    tvNoDataConsumerData.text = getString(R.string.data_submitted)
                }

            } else {

                //Akan melakukan insert sekali ketika Consumer ID baru pertama kali di buat
                //yaitu pada saat Consumer ID di pref nya bernilai STATIC 0
                val consumerIdValuePref =
                    consumerInteractionStorage.getValuePref("CONSUMER_ID")

                // The preference is read again here rather than reusing consumerId. A non-zero id
                // whose row is missing inserts nothing and leaves the cards unchanged.
                if (consumerIdValuePref == 0) {
                    // The value emitted by the insert is the new header id; after toInt() it is
                    // stored under CONSUMER_ID, so later runs find this row instead of inserting
                    // again.
                    consumerInteractionViewModel.insertOrUpdateConsumerHeader(
                        this,
                        consumerHeader,
                        "INSERT"
                    ).observe(this, Observer {

                        //Save Consumer Header ID ke Pref
                        consumerInteractionStorage.saveValuePref(
                            "CONSUMER_ID",
                            it.toInt()
                        )

                        // Loads the newly inserted row into consumerEntity so the card taps can
                        // pass it on; the badges are not refreshed on this path until initData
                        // runs again.
                        getConsumerHeader(it.toInt())

                    })
                }
            }
        })
    }

    private fun initControl() {
        // Pull-to-refresh only refetches the event detail. The actDetail observer then replaces
        // samplingModel, and the header is not reloaded.
        swipeRefreshLayout.setOnRefreshListener { fieldViewModel.fetchData() }

        cvQuizioner.setOnClickListener {
            val questioner = Intent(this, QuestionActivity::class.java)
            questioner.putExtra("eventid", eventId)
            questioner.putExtra("userid", userId)
            // consumerEntity stays null until a header has been loaded, so a tap before that sends
            // a null header extra.
            questioner.putExtra("consumerHeader", consumerEntity)
            questioner.putExtra(Util().SAMPLING_BUNDLE, samplingModel)
            startActivity(questioner)
        }

        cvSelling.setOnClickListener {
            val selling = Intent(this, SellingActivity::class.java)
            selling.putExtra("eventid", eventId)
            selling.putExtra("userid", userId)
            selling.putExtra("consumerHeader", consumerEntity)
            selling.putExtra(Util().SAMPLING_BUNDLE, samplingModel)
            startActivity(selling)
        }

        cvConsumerData.setOnClickListener {
            // An empty or null brand_link opens the native form. Any other value opens the web
            // view at that link, which receives only the ids, without the header or sampling
            // model.
            if (samplingModel?.brand_link == "" || samplingModel?.brand_link == null)  {
                val consumerData = Intent(this, ConsumerDataActivity::class.java)
                consumerData.putExtra("eventid", eventId)
                consumerData.putExtra("userid", userId)
                consumerData.putExtra(Util().SAMPLING_BUNDLE, samplingModel)
                consumerData.putExtra("consumerHeader", consumerEntity)
                startActivity(consumerData)
            } else {
                val webViewIntent = Intent(this, WebviewConsumerDataActivity::class.java)
                webViewIntent.putExtra(
                    "urlwebview",
                    samplingModel?.brand_link
                )
                webViewIntent.putExtra("eventid", eventId)
                webViewIntent.putExtra("userid", userId)
                startActivity(webViewIntent)
            }

        }
    }

    private fun initUi() {
        setContentView(R.layout.activity_new_consumer)
        cvQuizioner = findViewById(R.id.cvQuizioner)
        cvSelling = findViewById(R.id.cvSelling)
        cvConsumerData = findViewById(R.id.cvConsumerData)
        tvNoDataQuizioner = findViewById(R.id.tvNoDataQuizioner)
        tvNoDataSelling = findViewById(R.id.tvNoDataSelling)
        tvNoDataConsumerData = findViewById(R.id.tvNoDataConsumerData)
        ivCheckListQuiz = findViewById(R.id.ivCheckListQuiz)
        ivCheckListSelling = findViewById(R.id.ivCheckListSelling)
        ivCheckListData = findViewById(R.id.ivCheckListData)
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)

        userId = intent.getStringExtra("userid")
        eventId = intent.getStringExtra("eventid")

        // This is the caller's sampling model, used until actDetail emits and replaces it.
        samplingModel = intent.getParcelableExtra(Util().SAMPLING_BUNDLE)
    }

    override fun setToolbarTitle(): String {
        return getString(R.string.title_newconsumer_activity_toolbar)
    }

    override fun enableBackButton(): Boolean {
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Loads a header once. The observer removes itself on its first emission, even when that
     * emission is null, so later database changes do not overwrite consumerEntity.
     */
    internal fun getConsumerHeader(consumerId: Int) {
        val liveData =
            consumerInteractionViewModel.checkExitsConsumerInteractionHeader(this, consumerId)
        liveData.observe(this, object : Observer<ConsumerEntity?> {
            // Unlike the observer in initData, this one updates only consumerEntity and leaves the
            // badges alone.
            override fun onChanged(it: ConsumerEntity?) {
                liveData.removeObserver(this)
                if (it != null) {
                    consumerEntity = it
                }
            }
        })
    }

    /**
     * Both outcomes of fetchData end the refresh indicator; the message is not used.
     */
    override fun onSuccess(msg: String) {
        swipeRefreshLayout.isRefreshing = false
    }

    /**
     * A failed fetch leaves samplingModel at its last value, because only the actDetail observer
     * replaces it.
     */
    override fun onFailure(msg: String?, type_info: String) {
        swipeRefreshLayout.isRefreshing = false
    }


}
