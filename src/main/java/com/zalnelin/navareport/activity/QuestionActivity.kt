/*
 * Drives a consumer questionnaire screen. It loads question sets into four lists, tracks the
 * options the user selects, and saves answers, ratings and the consumer header through
 * ConsumerInteractionViewModel. onCreate runs initUi, initData, initGetDataApi and initControl in
 * that order, so intent extras and the local consumer id are set before any load starts. Fetched
 * questions are written locally, with master questions used when the fetch is empty, then read
 * back by question code; some options trigger further reads that fill the follow-up lists. The
 * adapter callbacks fill selectDatas, selectDatasAnswer and listSelectRatting, and the save button
 * submits them, then either opens SellingActivity or goes back.
 */
package com.zalnelin.navareport.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalnelin.navareport.BaseActivity
import com.zalnelin.navareport.R
import com.zalnelin.navareport.adapter.ConsumerQuizionareAdapter
import com.zalnelin.navareport.dialog.GeneralConfirmDialog
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.model.SamplingModel
import com.zalnelin.navareport.room.entity.ConsumerEntity
import com.zalnelin.navareport.room.entity.ConsumerQuestionHeaderEntity
import com.zalnelin.navareport.room.entity.ConsumerQuestionSubEntity
import com.zalnelin.navareport.room.entity.QuestionHeaderSubEntity
import com.zalnelin.navareport.room.entity.QuestionHeaderSubMasterEntity
import com.zalnelin.navareport.sharedpref.ConsumerInteractionStorage
import com.zalnelin.navareport.viewmodel.ConsumerInteractionViewModel

/**
 * Acts as the listener for every ConsumerQuizionareAdapter it creates, for the view model's
 * responses and for the confirm dialog's buttons, so all selection state lives in this activity's
 * fields.
 */
class QuestionActivity : BaseActivity(),
    ConsumerQuizionareAdapter.ItemListener,
    ConsumerInteractionViewModel.ResponseListener,
    GeneralConfirmDialog.GeneralConfirmDialogCallback {

    private lateinit var etNamaKonsumen: EditText
    private lateinit var rvConsumerInteraction: RecyclerView
    private lateinit var rvConsumerInteractionAnswer: RecyclerView
    private lateinit var rvConsumerInteractionAnswerSub: RecyclerView
    private lateinit var rvConsumerInteractionAnswerSubOldConsumer: RecyclerView
    private lateinit var btnSaveNextQuizionare: Button
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var progressBar: ProgressBar
    private lateinit var tvLableNamaKonsumen: TextView
    private lateinit var rlNoData: RelativeLayout
    private lateinit var consumerInteractionStorage: ConsumerInteractionStorage

    private var userId: String? = null
    private var eventId: String? = null
    var listQuestionHeaderSubEntity: MutableList<QuestionHeaderSubEntity> = mutableListOf()
    var listQuestionHeaderSubEntityAnswer: MutableList<QuestionHeaderSubEntity> = mutableListOf()
    var listQuestionHeaderSubEntityAnswerSub: MutableList<QuestionHeaderSubEntity> = mutableListOf()
    var listQuestionHeaderSubEntityAnswerSubOldConsumer: MutableList<QuestionHeaderSubEntity> =
        mutableListOf()

    private var consumerEntity: ConsumerEntity? = null
    /**
     * Header that handleConsumerHeader fills in and saves. Its name "Consumer" is the same text
     * that initGetDataLocal treats as no real name when prefilling etNamaKonsumen; mod_date is
     * stamped here and again on each save.
     */
    private var consumerHeader: ConsumerEntity = ConsumerEntity(
        0,
        "Consumer",
        "00",
        "00",
        "00",
        "",
        "0",
        "0",
        Util().currentDate + " " + Util().currentTime
    )

    private var isNewConsumer: Boolean = false
    /**
     * Question codes of the main list. onSelectedOption sends options with exactly these codes
     * into selectDatas and all others into selectDatasAnswer, so the two sets must stay in step.
     */
    val queryIn: MutableList<String> =
        mutableListOf("CON_TYPE", "CON_AGE", "CON_GENDER", "RATE1", "RATE2", "RATE3")

    /*
    * variable type int
    * */
    internal var consumerIdLocal: Int = 0
    /**
     * Rating values for RATE1, RATE2 and RATE3. onSelectedRating sets them as the user rates, but
     * the save button overwrites them from listSelectRatting, and those values are the ones
     * submitted.
     */
    internal var ratingRasa: Int = 0
    internal var ratingJumlah: Int = 0
    internal var ratingHarga: Int = 0


    /*
    * variable type boolean
    * */
    internal var isWantToBuy: Boolean = false
    private var isNotSelectConsumerNewOrOld: Boolean = false
    private var idNotSelectConsumerNewOrOld: Int? = 0

    /**
     * One header per main question, in the same order as listQuestionHeaderSubEntity.
     * onSelectedRating indexes it by row position, and the save button reads total_rating from it.
     */
    val listSelectRatting: MutableList<ConsumerQuestionHeaderEntity> = mutableListOf()
    /**
     * Selected options of the main questions, whose codes are in queryIn.
     */
    val selectDatas: MutableList<ConsumerQuestionSubEntity> = mutableListOf()
    /**
     * Selected options of every follow-up list. The save check reads their desc_other, and
     * writeDescOtherDetail writes into them.
     */
    val selectDatasAnswer: MutableList<ConsumerQuestionSubEntity> = mutableListOf()
    private var samplingModel: SamplingModel? = null

    /**
     * Created on first access, which happens in initData. ViewModelProvider returns the same
     * instance to this activity across configuration changes.
     */
    internal val consumerInteractionViewModel: ConsumerInteractionViewModel by lazy {
        ViewModelProvider(this).get(ConsumerInteractionViewModel::class.java)
    }

    override fun enableBackButton(): Boolean = true

    override fun useToolbar(): Boolean = true

    override fun setToolbarTitle(): String {
        return getString(R.string.title_quizionate_activity_toolbar)
    }


    /**
     * This activity takes no action on either dialog button, so the dialog raised by onFailure
     * only presents its message.
     */
    override fun negativeBtnClicked(type: String?) {
    }

    override fun positiveBtnClicked(type: String?, mTypeAction: String) {
    }

    /**
     * Order matters: initUi reads the extras that initData hands to the view model, and initData
     * attaches listeners before initGetDataApi starts the fetch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUi()
        initData()
        initGetDataApi()
        initControl()
    }

    private fun initUi() {
        setContentView(R.layout.activity_question)
        etNamaKonsumen = findViewById(R.id.etNamaKonsumen)
        rvConsumerInteraction = findViewById(R.id.rvConsumerInteraction)
        rvConsumerInteractionAnswer = findViewById(R.id.rvConsumerInteractionAnswer)
        rvConsumerInteractionAnswerSub = findViewById(R.id.rvConsumerInteractionAnswerSub)
        rvConsumerInteractionAnswerSubOldConsumer =
            findViewById(R.id.rvConsumerInteractionAnswerSubOldConsumer)
        btnSaveNextQuizionare = findViewById(R.id.btnSaveNextQuizionare)
        // The same "userid" and "eventid" keys are passed on to SellingActivity in
        // handleConsumerHeader.
        this.userId = intent.getStringExtra("userid")
        this.eventId = intent.getStringExtra("eventid")

        // May be null when the extra is absent; every later read goes through a safe call.
        this.consumerEntity = intent.getParcelableExtra("consumerHeader")

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        progressBar = findViewById(R.id.progressBarQuestion)
        tvLableNamaKonsumen = findViewById(R.id.tvLableNamaKonsumen)
        rlNoData = findViewById(R.id.rlNoData)

        // Passed on unchanged to SellingActivity when a save routes there.
        this.samplingModel = intent.getParcelableExtra(Util().SAMPLING_BUNDLE)


    }

    private fun initData() {
        val context = this
        consumerInteractionStorage = ConsumerInteractionStorage(context)
        // User, event and this response listener are set before fetchData runs in initGetDataApi.
        consumerInteractionViewModel.setUserId(userId)
        consumerInteractionViewModel.setEventId(eventId)
        consumerInteractionViewModel.setResponseListener(this)
        // The local consumer id stored under CONSUMER_ID keys every local question query and
        // replaces id_pk of the passed header.
        consumerIdLocal = consumerInteractionStorage.getValuePref("CONSUMER_ID")

        consumerEntity?.id_pk = consumerIdLocal

        // Adapters are attached at once over the still-empty lists; the loaders later replace them
        // with new adapters rather than notifying these.
        rvConsumerInteraction.layoutManager = LinearLayoutManager(context)
        rvConsumerInteraction.adapter =
            ConsumerQuizionareAdapter(listQuestionHeaderSubEntity, this, "QUESTION")

        rvConsumerInteractionAnswer.layoutManager = LinearLayoutManager(context)
        rvConsumerInteractionAnswer.adapter =
            ConsumerQuizionareAdapter(listQuestionHeaderSubEntityAnswer, this, "")

        rvConsumerInteractionAnswerSub.layoutManager = LinearLayoutManager(context)
        rvConsumerInteractionAnswerSub.adapter =
            ConsumerQuizionareAdapter(listQuestionHeaderSubEntityAnswerSub, this, "")

        rvConsumerInteractionAnswerSubOldConsumer.layoutManager = LinearLayoutManager(context)
        rvConsumerInteractionAnswerSubOldConsumer.adapter =
            ConsumerQuizionareAdapter(listQuestionHeaderSubEntityAnswerSubOldConsumer, this, "")

    }

    private fun initGetDataApi() {
        // Starts the remote fetch. The questionData observer is never removed, so each later
        // emission reruns this chain, including the ones after a swipe refresh calls fetchData
        // again.
        consumerInteractionViewModel.fetchData()
        consumerInteractionViewModel.questionData.observe(this, Observer { list ->
            if (list.isNotEmpty()) {
                // A non-empty result is written to local storage under consumerIdLocal, and the
                // screen loads from there once the write reports true. An empty result falls back
                // to master questions.
                consumerInteractionViewModel.insertOrUpdateQuestion(
                    this,
                    list,
                    consumerIdLocal.toString()
                ).observe(this, Observer { isAdded ->
                    if (isAdded) {
                        initGetDataLocal()
                    }
                })
            } else {
                initGetDataQuestionMaster()
            }
        })

    }

    internal fun initGetDataQuestionMaster() {
        // The observer removes itself on its first call, so only one emission of master data is
        // handled. Non-empty master questions are copied into this consumer's local questions
        // before loading. With none, the local load still runs so the empty state can show.
        val data = consumerInteractionViewModel.getDataQuestionMaster(this)
        data?.observe(this, object : Observer<List<QuestionHeaderSubMasterEntity>> {
            override fun onChanged(questions: List<QuestionHeaderSubMasterEntity>) {
                data?.removeObserver(this)
                if (questions.isNotEmpty()) {
                    consumerInteractionViewModel.insertOrUpdateQuestionFromDataMaster(
                        this@QuestionActivity,
                        questions,
                        consumerIdLocal.toString()
                    )!!.observe(this@QuestionActivity, Observer { isAdded ->
                        if (isAdded) {
                            initGetDataLocal()
                        }
                    })

                } else {
                    initGetDataLocal()
                }
            }
        })
    }

    internal fun initGetDataLocal() {
        // Reads the main questions (codes in queryIn) for this consumer once. From them it
        // rebuilds the main list, listSelectRatting and both selection lists.
        val data = consumerInteractionViewModel.getAllDataLocal(
            this,
            queryIn,
            consumerIdLocal.toString()
        )
        data?.observe(this, object : Observer<List<QuestionHeaderSubEntity>> {
            override fun onChanged(list: List<QuestionHeaderSubEntity>) {
                data?.removeObserver(this)

                if (list.isNotEmpty()) {
                    // Replaces the contents in place, then attaches a new adapter over the same
                    // list object.
                    listQuestionHeaderSubEntity.clear()
                    listQuestionHeaderSubEntity.addAll(list)
                    with(rvConsumerInteraction) {
                        layoutManager = LinearLayoutManager(this@QuestionActivity)
                        adapter = ConsumerQuizionareAdapter(
                            listQuestionHeaderSubEntity,
                            this@QuestionActivity,
                            "QUESTION"
                        )
                    }

                    // Cleared before the replay so a reload does not keep entries from an earlier
                    // load.
                    listSelectRatting.clear()
                    selectDatas.clear()
                    selectDatasAnswer.clear()

                    // Replays saved selections through onSelectedOption with type QUESTION. Stored
                    // answers re-enter selectDatas, and options such as 3 or 4 load their
                    // follow-up lists without resetting saved choices. Example: a stored selected
                    // option 4 sets isNewConsumer and loads PRO_USE with its selections intact.
                    list.forEachIndexed { indexPosition, item ->
                        listSelectRatting.add(item.consumerQuestionHeaderEntity)
                        item.consumerQuestionSubEntity.forEachIndexed { indexOption, subItem ->
                            if (item.consumerQuestionSubEntity[indexOption].is_selected_sub) {
                                onSelectedOption(
                                    item.consumerQuestionSubEntity[indexOption],
                                    "QUESTION"
                                )
                            }
                        }
                    }

                    // The name field and save button appear only when there is at least one main
                    // question; otherwise rlNoData shows.
                    etNamaKonsumen.visibility = View.VISIBLE
                    tvLableNamaKonsumen.visibility = View.VISIBLE
                    btnSaveNextQuizionare.visibility = View.VISIBLE
                    rlNoData.visibility = View.GONE
                } else {
                    etNamaKonsumen.visibility = View.GONE
                    tvLableNamaKonsumen.visibility = View.GONE
                    btnSaveNextQuizionare.visibility = View.GONE
                    rlNoData.visibility = View.VISIBLE
                }
                // Ends both the progress bar and the swipe spinner, whichever branch ran.
                hideLoading()

            }
        })
        // Runs right after the observer is registered, not inside the callback. The stored name is
        // copied into the field unless it equals the placeholder "Consumer"; with no
        // consumerEntity the comparison is also unequal and setText receives null.
        if (consumerEntity?.nama_komsumen != "Consumer") {
            etNamaKonsumen.setText(consumerEntity?.nama_komsumen)
        }
    }

    private fun initControl() {
        btnSaveNextQuizionare.setOnClickListener {
            // A selected follow-up answer with add_detail true and an empty desc_other blocks
            // saving. return@forEach only leaves the current item's lambda, so the scan continues
            // and each such item shows its own toast.
            var isDetailMissing = false

            selectDatasAnswer.forEach { item ->
                if (item.add_detail == true) {
                    if (item.is_selected_sub == true && item.desc_other == "") {
                        Toast.makeText(
                            this,
                            "Mohon isi keterangan alasan lainnya",
                            Toast.LENGTH_SHORT
                        ).show()
                        isDetailMissing = true
                        return@forEach
                    }
                }
            }


            //VALIDATION FOR CUSTOMER NAME
            if (etNamaKonsumen.text.length == 0) {
                // An empty name is reported and stops the save even when a detail is also missing,
                // so at most the name toast and the detail toasts show together.
                Toast.makeText(this, "Mohon isi nama konsumen", Toast.LENGTH_SHORT).show()
            } else if (!isDetailMissing) {
                // Reset so that only the options in this submission decide the route after saving,
                // whatever onSelectedOption set earlier.
                isWantToBuy = false
                // The answers are combined with the main selections into one list that is submitted
                // and scanned for option 24. Both lists keep their contents after saving.
                val submitDatas: MutableList<ConsumerQuestionSubEntity> = mutableListOf()
                submitDatas.addAll(selectDatas)
                submitDatas.addAll(selectDatasAnswer)
                // Nothing in this handler hides the bar again; that happens only through
                // hideLoading.
                progressBar.visibility = View.VISIBLE
                Log.d("list answer ", submitDatas.toString())
                submitDatas.forEach { item ->
                    if (item.is_selected_sub) {
                        when (item.option_id) {
                            24 -> {
                                isWantToBuy = true
                            }
                        }
                    }
                }

                //handle if selected choice item, have rating
                listSelectRatting.forEach { item ->
                    when (item.question_code) {
                        "RATE1" -> {
                            // Each rating comes from the header's total_rating text, with null
                            // giving 0. Example: a RATE2 header holding "4" sets ratingJumlah to
                            // 4. Headers with other codes are ignored.
                            ratingRasa = item.total_rating?.toInt() ?: 0
                        }
                        "RATE2" -> {
                            ratingJumlah = item.total_rating?.toInt() ?: 0
                        }
                        "RATE3" -> {
                            ratingHarga = item.total_rating?.toInt() ?: 0
                        }
                    }
                }

                // The result decides the header id passed on. A non-empty list passes the first
                // item's id with flag "1", and an empty one passes 0 with "0". In both branches
                // updateQuestion is called with the same selections and ratings before
                // handleConsumerHeader.
                consumerInteractionViewModel.submitQuestion(
                    this, submitDatas, ratingRasa, ratingJumlah, ratingHarga,
                    etNamaKonsumen.text.toString(), consumerEntity
                ).observe(this, Observer { list ->
                    if (list.isNotEmpty()) {
                        consumerInteractionViewModel.updateQuestion(
                            this,
                            submitDatas,
                            listSelectRatting,
                            consumerIdLocal.toString()
                        )
                        handleConsumerHeader("ACTION_DATABASE", list[0].id, "1")
                    } else {
                        consumerInteractionViewModel.updateQuestion(
                            this,
                            submitDatas,
                            listSelectRatting,
                            consumerIdLocal.toString()
                        )
                        handleConsumerHeader("ACTION_DATABASE", 0, "0")
                    }
                })
            }
        }

        swipeRefreshLayout.setOnRefreshListener {
            // The form controls stay hidden until initGetDataLocal shows them again. The fetch
            // result arrives through the questionData observer registered in initGetDataApi.
            resetRecyclerview()
            //before first loading reset value
            etNamaKonsumen.visibility = View.GONE
            tvLableNamaKonsumen.visibility = View.GONE
            btnSaveNextQuizionare.visibility = View.GONE
            consumerInteractionViewModel.fetchData()

        }

    }

    /**
     * Empties the four displayed lists in place and notifies their current adapters; the selection
     * lists are left as they are.
     */
    private fun resetRecyclerview() {
        listQuestionHeaderSubEntity.clear()
        rvConsumerInteraction.adapter?.notifyDataSetChanged()
        listQuestionHeaderSubEntityAnswer.clear()
        rvConsumerInteractionAnswer.adapter?.notifyDataSetChanged()
        listQuestionHeaderSubEntityAnswerSub.clear()
        rvConsumerInteractionAnswerSub.adapter?.notifyDataSetChanged()
        listQuestionHeaderSubEntityAnswerSubOldConsumer.clear()
        rvConsumerInteractionAnswerSubOldConsumer.adapter?.notifyDataSetChanged()
    }

    /**
     * Builds the saved header from consumerHeader. A null or non-zero id_consumer is used as is. A
     * value of 0 falls back to consumerEntity's id_consumer when that is non-null, and otherwise
     * stays 0. Example: a submit that returned no rows passes 0, and an existing id_consumer of 12
     * is kept.
     */
    internal fun handleConsumerHeader(
        type_action: String,
        id_consumer: Int?,
        isSuccessSubmit: String?
    ) {
        if (id_consumer == null || id_consumer != 0) {
            consumerHeader.id_consumer = id_consumer
        } else {
            if (consumerEntity?.id_consumer != null) {
                consumerHeader.id_consumer = consumerEntity?.id_consumer
            } else {
                consumerHeader.id_consumer = id_consumer
            }
        }
        consumerHeader.mod_date = Util().currentDate + " " + Util().currentTime
        consumerHeader.nama_komsumen = consumerEntity?.nama_komsumen
        // toString on a nullable value turns a missing path into the text "null".
        consumerHeader.path_image_consumer =
            consumerEntity?.path_image_consumer.toString()
        consumerHeader.user_id = userId
        consumerHeader.event_id = eventId
        consumerHeader.is_submit_questioner = isSuccessSubmit
        consumerHeader.is_submit_consumer_data = consumerEntity?.is_submit_consumer_data
        consumerHeader.is_submit_selling = consumerEntity?.is_submit_selling
        consumerHeader.id_pk = consumerIdLocal
        // This second assignment overrides the name taken from consumerEntity, so the saved name
        // is whatever etNamaKonsumen holds.
        consumerHeader.nama_komsumen = etNamaKonsumen.text.toString()
        // From here consumerEntity refers to the saved header, so the SellingActivity extra and
        // any later save see the updated values.
        consumerEntity = consumerHeader
        // Once the header write reports back, isWantToBuy picks the route. It either opens
        // SellingActivity with the same user, event, header and sampling extras, or navigates
        // back.
        consumerInteractionViewModel.insertOrUpdateConsumerHeader(
            this,
            consumerHeader,
            "UPDATE"
        ).observe(this, Observer { id ->
            if (isWantToBuy) {
                val intent = Intent(this@QuestionActivity, SellingActivity::class.java)
                // CLEAR_TOP closes activities above an existing SellingActivity in the task
                // instead of stacking a new one; this activity is not finished here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("eventid", eventId)
                intent.putExtra("userid", userId)
                intent.putExtra("consumerHeader", consumerEntity)

                intent.putExtra(Util().SAMPLING_BUNDLE, samplingModel)
                startActivity(intent)
            } else {
                onBackPressed()
            }
        })
    }

    // PROSES CLICK OPTION AND RADIO BOX
    override fun onSelectedOption(bean: ConsumerQuestionSubEntity?, type: String) {
        // Called by adapters when an option changes, and by the loaders' replay with type
        // QUESTION. It first records bean in selectDatas or selectDatasAnswer, then reloads
        // follow-up lists by option_id. Type CLEARSELECTED makes those reloads reset stored
        // choices. A null bean only produces the log line.
        Log.d("clicked", "-> consumerId bean $bean")
        bean?.apply {
            when {
                // add appends even when bean is already present; remove drops the first element
                // equal to bean.
                question_code == "CON_TYPE" ||
                        question_code == "CON_AGE" ||
                        question_code == "CON_GENDER" ||
                        question_code == "RATE1" ||
                        question_code == "RATE2" ||
                        question_code == "RATE3"
                -> {
                    if (is_selected_sub) {
                        selectDatas.add(bean)
                    } else {
                        selectDatas.remove(bean)
                    }
                }
                else -> {
                    // Under CLEARSELECTED, options 16 and 17 empty selectDatasAnswer first, so
                    // afterwards it holds at most bean.
                    if (type == "CLEARSELECTED") {
                        if (bean.option_id == 16) {
                            selectDatasAnswer.clear()
                        } else if (bean.option_id == 17) {
                            selectDatasAnswer.clear()
                        }
                    }
                    if (is_selected_sub) {
                        selectDatasAnswer.add(bean)
                    } else {
                        selectDatasAnswer.remove(bean)
                    }
                }
            }

            when {
                // Branches are tested in order and only the first match runs, whether bean was
                // selected or deselected. The isNewConsumer guards on 24 and 25 choose between the
                // sub list and the old-consumer list; isNewConsumer stays false until option 4 is
                // chosen.
                bean.option_id == 3 -> {

                    // Option 3 clears isNewConsumer and loads PRO_BUY and WANT_BUY into the answer
                    // list, with its choices reset under CLEARSELECTED.
                    isNewConsumer = false
                    if (type == "CLEARSELECTED") {
                        selectDatasAnswer.clear()
                    }
                    answerSelection(listOf("PRO_BUY", "WANT_BUY"), type)

                    // The sub list is reloaded with a single empty code and always with type
                    // QUESTION, so its stored choices are not reset here even under CLEARSELECTED.
                    answerSelectionSub(listOf(""), "QUESTION")

                    answerSelectionSubOldConsumer(listOf(""), type)
                }
                bean.option_id == 4 -> {
                    // Option 4 mirrors option 3 but marks the consumer as new and loads PRO_USE
                    // instead.
                    isNewConsumer = true
                    if (type == "CLEARSELECTED") {
                        selectDatasAnswer.clear()
                    }
                    answerSelection(listOf("PRO_USE"), type)

                    answerSelectionSub(listOf(""), "QUESTION")

                    answerSelectionSubOldConsumer(listOf(""), type)
                }
                // For a consumer not marked new, options 24 and 25 refill the sub list, and 25
                // loads REASON_NOTBUY.
                !isNewConsumer && bean.option_id == 24 -> {
                    answerSelectionSub(listOf(""), type)
                }
                !isNewConsumer && bean.option_id == 25 -> {
                    answerSelectionSub(listOf("REASON_NOTBUY"), type)
                }
                // Options 16 and 17 refill the sub list, with 16 adding PRO_OTHER and WHAT_OTHER
                // to WANT_BUY; both reload the old-consumer list with a single empty code.
                bean.option_id == 16 -> {
                    answerSelectionSub(listOf("PRO_OTHER", "WHAT_OTHER", "WANT_BUY"), type)

                    answerSelectionSubOldConsumer(listOf(""), type)
                }
                bean.option_id == 17 -> {
                    answerSelectionSub(listOf("WANT_BUY"), type)

                    answerSelectionSubOldConsumer(listOf(""), type)
                }
                // For a consumer marked new, options 24 and 25 set isWantToBuy and fill the
                // old-consumer list instead; the save button recomputes isWantToBuy from the
                // submitted options anyway.
                isNewConsumer && bean.option_id == 24 -> {
                    isWantToBuy = true
                    answerSelectionSubOldConsumer(listOf(""), type)
                }
                isNewConsumer && bean.option_id == 25 -> {
                    isWantToBuy = false
                    answerSelectionSubOldConsumer(listOf("REASON_NOTBUY"), type)
                }
            }
        }
        Log.d("clicked", "-> consumerId selectDatas $selectDatas")
        Log.d("clicked", "-> consumerId selectDatasAnswer $selectDatasAnswer")

    }

    /**
     * Stores a rating change in two places: the rating field matching its code, and total_rating
     * of listSelectRatting at position as whole-number text. Only the latter reaches the save,
     * which rereads the fields from it. Example: 3.7 truncates to 3 and is stored as "3".
     */
    override fun onSelectedRating(
        questionDesc: String?,
        valueRating: Float,
        consumerQuestionHeaderEntity: ConsumerQuestionHeaderEntity?,
        position: Int
    ) {
        questionDesc?.let {
            when {
                questionDesc.equals("RATE1") -> {
                    ratingRasa = valueRating.toInt()
                }
                questionDesc.equals("RATE2") -> {
                    ratingJumlah = valueRating.toInt()
                }
                questionDesc.equals("RATE3") -> {
                    ratingHarga = valueRating.toInt()
                }
            }
        }
        // position must be a valid index into listSelectRatting, which mirrors the main question
        // rows.
        listSelectRatting[position]?.let {
            it.total_rating = valueRating.toInt().toString()
        }
        Log.d("clicked", "-> consumerId questionHeaderSubEntity $listSelectRatting")
    }

    override fun writeDescOtherDetail(
        descDetailOther: String,
        position: Int,
        subData: ConsumerQuestionSubEntity?
    ) {
        // Copies the typed text to every selected follow-up answer with the same option_id. Text
        // for an option not in selectDatasAnswer is not kept here, and the save check reads only
        // these items.
        selectDatasAnswer.forEach { item ->
            if (item.option_id == subData?.option_id) {
                item.desc_other = descDetailOther
            }
        }
        Log.d("writeDescOtherDetail", selectDatasAnswer.toString())
    }

    /**
     * Loads the codes in queryInAnswer for this consumer once and shows them in the answer list.
     * Under CLEARSELECTED every option's selection and desc_other are reset first, so nothing is
     * replayed. Otherwise stored selections go back through onSelectedOption, which can cascade
     * into the sub lists.
     */
    private fun answerSelection(queryInAnswer: List<String>, type: String) {
        val data = consumerInteractionViewModel.getAllDataLocal(
            this,
            queryInAnswer,
            consumerIdLocal.toString()
        )
        data?.observe(this, object : Observer<List<QuestionHeaderSubEntity>> {
            override fun onChanged(list: List<QuestionHeaderSubEntity>?) {
                data?.removeObserver(this)
                Log.d("testq 1", list.toString())
                list?.let {
                    listQuestionHeaderSubEntityAnswer.clear()
                    listQuestionHeaderSubEntityAnswer.addAll(it)
                    listQuestionHeaderSubEntityAnswer.forEachIndexed { index, item ->
                        item.consumerQuestionSubEntity.forEachIndexed { indexItem, itemSub ->
                            if (type == "CLEARSELECTED") {
                                listQuestionHeaderSubEntityAnswer[index].consumerQuestionSubEntity[indexItem].is_selected_sub =
                                    false
                                listQuestionHeaderSubEntityAnswer[index].consumerQuestionSubEntity[indexItem].desc_other =
                                    ""
                            }
                        }
                    }
                    // A new adapter is attached after the reset so the list shows the changed
                    // entities.
                    with(rvConsumerInteractionAnswer) {
                        layoutManager = LinearLayoutManager(this@QuestionActivity)
                        adapter = ConsumerQuizionareAdapter(
                            listQuestionHeaderSubEntityAnswer,
                            this@QuestionActivity, ""
                        )
                    }

                    listQuestionHeaderSubEntityAnswer.forEachIndexed { indexPosition, item ->
                        item.consumerQuestionSubEntity.forEachIndexed { indexOption, subItem ->
                            if (item.consumerQuestionSubEntity[indexOption].is_selected_sub) {
                                onSelectedOption(
                                    item.consumerQuestionSubEntity[indexOption],
                                    "QUESTION"
                                )
                            }
                        }
                    }
                }
            }
        })


    }

    /**
     * Same flow as answerSelection for the sub list. Options 3 and 4 always call it with QUESTION,
     * so only 24, 25, 16 and 17 can reset its choices.
     */
    private fun answerSelectionSub(queryInAnswer: List<String>, type: String) {
        val data = consumerInteractionViewModel.getAllDataLocal(
            this,
            queryInAnswer,
            consumerIdLocal.toString()
        )
        data?.observe(this, object : Observer<List<QuestionHeaderSubEntity>> {
            override fun onChanged(list: List<QuestionHeaderSubEntity>?) {
                data?.removeObserver(this)
                list?.let {
                    listQuestionHeaderSubEntityAnswerSub.clear()
                    listQuestionHeaderSubEntityAnswerSub.addAll(it)
                    listQuestionHeaderSubEntityAnswerSub.forEachIndexed { index, item ->
                        item.consumerQuestionSubEntity.forEachIndexed { indexItem, itemSub ->
                            if (type == "CLEARSELECTED") {
                                listQuestionHeaderSubEntityAnswerSub[index].consumerQuestionSubEntity[indexItem].is_selected_sub =
                                    false
                                listQuestionHeaderSubEntityAnswerSub[index].consumerQuestionSubEntity[indexItem].desc_other =
                                    ""
                            }
                        }
                    }
                    with(rvConsumerInteractionAnswerSub) {
                        layoutManager = LinearLayoutManager(this@QuestionActivity)
                        adapter = ConsumerQuizionareAdapter(
                            listQuestionHeaderSubEntityAnswerSub,
                            this@QuestionActivity, ""
                        )
                    }
                    listQuestionHeaderSubEntityAnswerSub.forEachIndexed { indexPosition, item ->
                        item.consumerQuestionSubEntity.forEachIndexed { indexOption, subItem ->
                            if (item.consumerQuestionSubEntity[indexOption].is_selected_sub) {
                                onSelectedOption(
                                    item.consumerQuestionSubEntity[indexOption],
                                    "QUESTION"
                                )
                            }
                        }
                    }
                }
            }
        })


    }

    /**
     * Same flow for the old-consumer list. Options 3, 4, 16 and 17 fill it, and so do 24 and 25
     * for a consumer marked new.
     */
    private fun answerSelectionSubOldConsumer(queryInAnswer: List<String>, type: String) {
        val data = consumerInteractionViewModel.getAllDataLocal(
            this,
            queryInAnswer,
            consumerIdLocal.toString()
        )
        data?.observe(this, object : Observer<List<QuestionHeaderSubEntity>> {
            override fun onChanged(list: List<QuestionHeaderSubEntity>?) {
                data?.removeObserver(this)
                Log.d("testq 3", list.toString())
                list?.let {
                    listQuestionHeaderSubEntityAnswerSubOldConsumer.clear()
                    listQuestionHeaderSubEntityAnswerSubOldConsumer.addAll(it)
                    listQuestionHeaderSubEntityAnswerSubOldConsumer.forEachIndexed { index, item ->
                        item.consumerQuestionSubEntity.forEachIndexed { indexItem, itemSub ->
                            if (type == "CLEARSELECTED") {
                                listQuestionHeaderSubEntityAnswerSubOldConsumer[index].consumerQuestionSubEntity[indexItem].is_selected_sub =
                                    false
                                listQuestionHeaderSubEntityAnswerSubOldConsumer[index].consumerQuestionSubEntity[indexItem].desc_other =
                                    ""
                            }
                        }
                    }
                    with(rvConsumerInteractionAnswerSubOldConsumer) {
                        layoutManager = LinearLayoutManager(this@QuestionActivity)
                        adapter = ConsumerQuizionareAdapter(
                            listQuestionHeaderSubEntityAnswerSubOldConsumer,
                            this@QuestionActivity, ""
                        )
                    }

                    listQuestionHeaderSubEntityAnswerSubOldConsumer.forEachIndexed { indexPosition, item ->
                        item.consumerQuestionSubEntity.forEachIndexed { indexOption, subItem ->
                            if (item.consumerQuestionSubEntity[indexOption].is_selected_sub) {
                                onSelectedOption(
                                    item.consumerQuestionSubEntity[indexOption],
                                    "QUESTION"
                                )
                            }
                        }
                    }
                }
            }
        })


    }

    /**
     * Shared end of every load and response: hides the progress bar and stops the swipe spinner.
     */
    private fun hideLoading() {
        progressBar.visibility = View.GONE
        swipeRefreshLayout.isRefreshing = false
    }

    /**
     * A success message only ends the loading state; msg is not shown.
     */
    override fun onSuccess(msg: String) {
        hideLoading()
    }

    override fun onFailure(msg: String, type_info: String) {
        hideLoading()
        // SHOW_DIALOG failures open the general confirm dialog with the
        // GENERAL_DIALOG_CANNOT_CHECKINOUT type and this activity as its callback. Any other
        // failure shows a short toast.
        if (type_info == "SHOW_DIALOG") {
            showGeneralConfirmDialog(
                this,
                "",
                "OK",
                "",
                Util().GENERAL_DIALOG_CANNOT_CHECKINOUT,
                false,
                msg.toString()
            )
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }


}
