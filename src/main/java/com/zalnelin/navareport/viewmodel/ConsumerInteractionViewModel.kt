/*
 * Keeps question masters and each consumer's answers in local storage through
 * ConsumerInteractionRepository and gives the results to callers as LiveData. Questions are first
 * upserted into master header and option rows. They are then copied per consumer into consumer
 * header and option rows, either from the master (insertOrUpdateQuestionFromDataMaster) or
 * straight from QuestionModel (insertOrUpdateQuestion). Answers are written back with
 * updateQuestion or updateQuestionReasonBuy. userId and eventId must be set first, because they
 * key the lookups and are stored in each row. Most coroutines run under consumerInteractionJob on
 * the main dispatcher and are cancelled together in onCleared.
 */
package com.zalnelin.navareport.viewmodel

import android.content.Context
import android.util.ArrayMap
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.model.ManualConsumerModel
import com.zalnelin.navareport.model.QuestionModel
import com.zalnelin.navareport.network.response.SubmitSamplingResponse
import com.zalnelin.navareport.room.entity.ConsumerDataEntity
import com.zalnelin.navareport.room.entity.ConsumerEntity
import com.zalnelin.navareport.room.entity.ConsumerQuestionHeaderEntity
import com.zalnelin.navareport.room.entity.ConsumerQuestionSubEntity
import com.zalnelin.navareport.room.entity.QuestionHeaderMasterEntity
import com.zalnelin.navareport.room.entity.QuestionHeaderSubEntity
import com.zalnelin.navareport.room.entity.QuestionHeaderSubMasterEntity
import com.zalnelin.navareport.room.entity.QuestionSubMasterEntity
import com.zalnelin.navareport.room.repository.ConsumerInteractionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject

class ConsumerInteractionViewModel : ViewModel() {

    /**
     * Parent job of every CoroutineScope launch in this class; cancelling it in onCleared stops
     * them all, and launches made after that do not start.
     */
    private var consumerInteractionJob = Job()

    /**
     * Only held here for callers through the getter and setter; nothing in this class fills it.
     */
    private var listManualConsumerModel: LiveData<List<ManualConsumerModel>>? = null
    private var listConsumerQuizionare = arrayListOf<QuestionModel>()
    private var listConsumerQuizionareSelling = arrayListOf<QuestionModel>()

    /**
     * The setters below swap out the whole LiveData object, so observers still attached to the old
     * instance get no later values.
     */
    private var listQuizionareConsumerModel = MutableLiveData<List<QuestionModel>>()
    private var listQuizionareConsumerModelSelling = MutableLiveData<List<QuestionModel>>()

    private var responseListener: ResponseListener? = null

    /**
     * Exposes _resultQuestion, which is declared further down; both names refer to the same
     * object.
     */
    val questionData: MutableLiveData<List<QuestionModel>> get() = _resultQuestion

    /**
     * userId and eventId scope every repository lookup. Where they pass through toString(), a null
     * value becomes the text "null" rather than failing.
     */
    private var userId: String? = null
    private var eventId: String? = null
    /**
     * Holds the most recent LiveData returned by getDataQuestionMaster, which replaces it on each
     * call.
     */
    private var listQuestionHeaderSubMasterEntity: LiveData<List<QuestionHeaderSubMasterEntity>>? =
        null
    /**
     * Holds the most recent LiveData returned by getAllDataLocal.
     */
    private var listQuestionHeaderSubEntity: LiveData<List<QuestionHeaderSubEntity>>? = null

    fun getListManualConsumerModel(): LiveData<List<ManualConsumerModel>>? {
        return listManualConsumerModel
    }


    fun setListManualConsumerModel(listManualConsumerModel: LiveData<List<ManualConsumerModel>>?) {
        this.listManualConsumerModel = listManualConsumerModel
    }

    fun getListQuizionareConsumerModel(): MutableLiveData<List<QuestionModel>> {
        return listQuizionareConsumerModel
    }


    fun setListQuizionareConsumerModel(listQuizionareConsumerModel: MutableLiveData<List<QuestionModel>>) {
        this.listQuizionareConsumerModel = listQuizionareConsumerModel
    }

    fun getListQuizionareConsumerModelSelling(): MutableLiveData<List<QuestionModel>> {
        return listQuizionareConsumerModelSelling
    }


    fun setListQuizionareConsumerModelSelling(listQuizionareConsumerModelSelling: MutableLiveData<List<QuestionModel>>) {
        this.listQuizionareConsumerModelSelling = listQuizionareConsumerModelSelling
    }

    fun getUserId(): String? {
        return userId
    }

    fun getEventId(): String? {
        return eventId
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    fun setEventId(eventId: String?) {
        this.eventId = eventId
    }

    override fun onCleared() {
        super.onCleared()
        // Cancel all coroutines started on consumerInteractionJob when the ViewModel is cleared.
        consumerInteractionJob.cancel()
    }

    fun getResponseListener(): ResponseListener? {
        return responseListener
    }

    fun setResponseListener(responseListener: ResponseListener?) {
        this.responseListener = responseListener
    }

    /**
     * Callback pair for reporting results: onSuccess takes one message, and onFailure takes a
     * message plus a second string.
     */
    interface ResponseListener {
        fun onSuccess(msg: String)
        fun onFailure(msg: String, type_info: String)
    }

    /**
     * Entry point for loading questions; it only forwards to getQuestionApi.
     */
    fun fetchData() {
        getQuestionApi()
    }


    private fun getQuestionApi() {

        // Passes this view model to enqueueQuestionFetch on the main dispatcher under
        // consumerInteractionJob, so clearing the view model cancels the call.
        CoroutineScope(consumerInteractionJob + Dispatchers.Main).launch {
            enqueueQuestionFetch(this@ConsumerInteractionViewModel)
        }
    }


    /**
     * insert or update question master headers and their options
     */
    fun insertOrUpdateQuestionMaster(context: Context, dataListResponse: List<QuestionModel>) {

        // Questions are handled one by one inside this coroutine. Each question is fully written,
        // header and then options, before the next question starts.
        CoroutineScope(consumerInteractionJob + Dispatchers.Main).launch {


            // Each question is looked up by question_code together with userId and eventId, so the
            // same code under another user or event gets a row of its own.
            for (i in dataListResponse.indices) {

                //check exits
                val check =
                    ConsumerInteractionRepository.checkExitsQuestionMasterHeaderById(
                        context,
                        dataListResponse[i].question_code,
                        userId.toString(),
                        eventId.toString()
                    )
                // This builds the row for a new question, with "0" for the two counters. It is
                // also reused for the update path, where fields from the stored row are copied
                // over it.
                val updateMaster = QuestionHeaderMasterEntity(
                    dataListResponse[i].question_code,
                    dataListResponse[i].question_desc,
                    dataListResponse[i].question_type,
                    "0",
                    "0",
                    userId,
                    eventId,
                    Util().currentDate + " " + Util().currentTime
                )


                val idParent: String
                // When the row already exists, its id_pk, description, code and total_rating are
                // kept. A new description from the response therefore does not replace the stored
                // one; only the type, user, event and timestamp are refreshed.
                if (check != null) {
                    idParent = check.id_pk.toString()
                    updateMaster.id_pk = check.id_pk
                    updateMaster.question_desc = check.question_desc
                    updateMaster.question_code = check.question_code
                    updateMaster.total_rating = check.total_rating
                    ConsumerInteractionRepository.updateQuestionMaster(context, updateMaster)

                } else {
                    // The string form of the insert result is used as idParent. Every option row
                    // of this question is linked to it.
                    idParent = ConsumerInteractionRepository.insertQuestionMaster(
                        context,
                        updateMaster
                    ).toString()
                }


                //insert sub
                var sequence = 'A'
                // Options are lettered by their position in the response: first "A", second "B",
                // third "C". The letter is rewritten on update too, so it always follows the
                // current response order.
                for (j in dataListResponse[i].question_options.indices) {
                    val questionOptModel =
                        dataListResponse[i].question_options[j]

                    //check exits
                    val checkSub =
                        ConsumerInteractionRepository.checkExitsQuestionSubMasterById(
                            context,
                            idParent,
                            questionOptModel.option_id
                        )
                    // A new option starts unselected, with an empty other-text. It stores its
                    // letter as a String here, while the consumer tables below take the Char
                    // itself.
                    val updateSub = QuestionSubMasterEntity(
                        idParent,
                        dataListResponse[i].question_code,
                        questionOptModel.option_id,
                        sequence.toString(),
                        questionOptModel.option_desc,
                        questionOptModel.add_detail,
                        false,
                        "",
                        Util().currentDate + " " + Util().currentTime

                    )
                    // Copying is_selected_sub and desc_other from the stored row keeps a choice or
                    // typed text the user already made, while the description and detail follow
                    // the response.
                    if (checkSub != null) {
                        updateSub.id_pk = checkSub.id_pk
                        updateSub.option_sequence = sequence.toString()
                        updateSub.is_selected_sub = checkSub.is_selected_sub
                        updateSub.desc_other = checkSub.desc_other
                        ConsumerInteractionRepository.updateQuestionSubMaster(context, updateSub)
                    } else {

                        ConsumerInteractionRepository.insertDataSubMaster(context, updateSub)
                    }


                    // This steps the Char code, so the 26th option gets 'Z' and a 27th would get
                    // '['.
                    sequence++


                }


            }


        }
    }

    /**
     * Returns the repository's master questions for the current userId and eventId, and keeps the
     * same LiveData in listQuestionHeaderSubMasterEntity.
     */
    internal fun getDataQuestionMaster(context: Context): LiveData<List<QuestionHeaderSubMasterEntity>>? {

        listQuestionHeaderSubMasterEntity =
            ConsumerInteractionRepository.getDataQuestionMaster(context,userId,eventId)
        return listQuestionHeaderSubMasterEntity

    }

    /**
     * Copies the stored master questions and their options into the consumer tables for
     * consumerIdLocal. The returned LiveData turns true once every question has been written.
     */
    fun insertOrUpdateQuestionFromDataMaster(
        context: Context,
        dataListResponse: List<QuestionHeaderSubMasterEntity>,
        consumerIdLocal: String,
    ): LiveData<Boolean>? {
        // A new LiveData is made on every call, so each caller only observes its own run.
        val resultLivedata =  MutableLiveData<Boolean>()
        CoroutineScope(consumerInteractionJob + Dispatchers.Main).launch {

            // number of questions processed so far
            var processed = 0
            for (i in dataListResponse.indices) {

                // The header comes from the master record. Its options are read from the same
                // record further down.
                val dataHeaderMaster = dataListResponse[i].questionHeaderMasterEntity
                //check exits
                val check =
                    ConsumerInteractionRepository.checkExitsQuestionHeaderById(
                        context,
                        consumerIdLocal,
                        dataHeaderMaster.question_code.toString(),
                        userId.toString(),
                        eventId.toString()
                    )
                val updateMaster = ConsumerQuestionHeaderEntity(
                    consumerIdLocal,
                    dataHeaderMaster.question_code,
                    dataHeaderMaster.question_desc,
                    dataHeaderMaster.question_type,
                    "0",
                    "0",
                    userId,
                    eventId,
                    Util().currentDate + " " + Util().currentTime
                )


                val idParent: String
                // Unlike the master upsert, the stored mod_date is kept too, so an existing
                // consumer header keeps its old timestamp. Only its type, user and event change
                // here.
                if (check != null) {
                    idParent = check.id_pk.toString()
                    updateMaster.id_pk = check.id_pk
                    updateMaster.mod_date = check.mod_date
                    updateMaster.question_desc = check.question_desc
                    updateMaster.question_code = check.question_code
                    updateMaster.total_rating = check.total_rating
                    updateData(context, updateMaster)

                } else {
                    idParent = ConsumerInteractionRepository.insertData(
                        context,
                        updateMaster
                    ).toString()
                }


                //insert sub
                var sequence = 'A'
                // The options keep the order of the master record's option list, which decides
                // their letters.
                var dataHeaderSubMaster = dataListResponse[i].questionSubMasterEntity
                for (j in dataHeaderSubMaster.indices) {
                    // option_id is forced non-null in the lookup below. A master option with a
                    // null option_id throws there, which ends this coroutine before the result is
                    // set.
                    val questionOptModel =
                        dataHeaderSubMaster[j]

                    //check exits
                    val checkSub =
                        ConsumerInteractionRepository.checkExitsQuestionSubById(
                            context,
                            idParent,
                            questionOptModel.option_id!!
                        )
                    val updateSub = ConsumerQuestionSubEntity(
                        consumerIdLocal,
                        idParent,
                        dataHeaderMaster.question_code,
                        questionOptModel.option_id,
                        sequence,
                        questionOptModel.option_desc,
                        questionOptModel.add_detail,
                        false,
                        "",
                        Util().currentDate + " " + Util().currentTime

                    )
                    // Existing option rows keep the consumer's selection and other-text. Only the
                    // letter, description, detail and timestamp are refreshed.
                    if (checkSub != null) {
                        updateSub.id_pk = checkSub.id_pk
                        updateSub.option_sequence = sequence
                        updateSub.is_selected_sub = checkSub.is_selected_sub
                        updateSub.desc_other = checkSub.desc_other
                        // The load type "INIT_LOAD" is passed on to the repository, which tells
                        // this initial copy apart from SELECTED_LOAD in updateQuestion and
                        // SELECTED_REASON_BUY in updateQuestionReasonBuy.
                        updateDataSub(context, updateSub,"INIT_LOAD")
                    } else {

                        ConsumerInteractionRepository.insertDataSub(context, updateSub)
                    }


                    sequence++


                }

                processed++
            }
            // When the loop finishes, processed equals the list size. For an empty list the result
            // is true straight away. If an exception stops the loop, the value is never set.
            if (dataListResponse.size == processed) {
                resultLivedata.value = true
            }


        }

        // This returns before the coroutine has run on the main dispatcher, so callers must
        // observe the LiveData instead of reading its value.
        return resultLivedata


    }


    /**
     * Same steps as insertOrUpdateQuestionFromDataMaster, but questions and options come from
     * QuestionModel.
     */
    fun insertOrUpdateQuestion(
        context: Context,
        dataListResponse: List<QuestionModel>,
        consumerIdLocal: String,
    ): LiveData<Boolean> {
        val resultLivedata =  MutableLiveData<Boolean>()
        CoroutineScope(consumerInteractionJob + Dispatchers.Main).launch {

            // number of questions processed so far
            var processed = 0
            for (i in dataListResponse.indices) {

                //check exits
                val check =
                    ConsumerInteractionRepository.checkExitsQuestionHeaderById(
                        context,
                        consumerIdLocal,
                        dataListResponse[i].question_code,
                        userId.toString(),
                        eventId.toString()
                    )
                val updateMaster = ConsumerQuestionHeaderEntity(
                    consumerIdLocal,
                    dataListResponse[i].question_code,
                    dataListResponse[i].question_desc,
                    dataListResponse[i].question_type,
                    "0",
                    "0",
                    userId,
                    eventId,
                    Util().currentDate + " " + Util().currentTime
                )


                val idParent: String
                if (check != null) {
                    idParent = check.id_pk.toString()
                    updateMaster.id_pk = check.id_pk
                    updateMaster.mod_date = check.mod_date
                    updateMaster.question_desc = check.question_desc
                    updateMaster.question_code = check.question_code
                    updateMaster.total_rating = check.total_rating
                    updateData(context, updateMaster)

                } else {
                    idParent = ConsumerInteractionRepository.insertData(
                        context,
                        updateMaster
                    ).toString()
                }


                //insert sub
                var sequence = 'A'
                // Options come from question_options in response order. Unlike the master-based
                // variant, option_id is passed on without a non-null assertion.
                for (j in dataListResponse[i].question_options.indices) {
                    val questionOptModel =
                        dataListResponse[i].question_options[j]

                    //check exits
                    val checkSub =
                        ConsumerInteractionRepository.checkExitsQuestionSubById(
                            context,
                            idParent,
                            questionOptModel.option_id
                        )
                    val updateSub = ConsumerQuestionSubEntity(
                        consumerIdLocal,
                        idParent,
                        dataListResponse[i].question_code,
                        questionOptModel.option_id,
                        sequence,
                        questionOptModel.option_desc,
                        questionOptModel.add_detail,
                        false,
                        "",
                        Util().currentDate + " " + Util().currentTime

                    )
                    if (checkSub != null) {
                        updateSub.id_pk = checkSub.id_pk
                        updateSub.option_sequence = sequence
                        updateSub.is_selected_sub = checkSub.is_selected_sub
                        updateSub.desc_other = checkSub.desc_other
                        updateDataSub(context, updateSub,"INIT_LOAD")
                    } else {

                        ConsumerInteractionRepository.insertDataSub(context, updateSub)
                    }


                    sequence++


                }

                processed++
            }
            // Same completion rule as above: true after the last question, or at once when the
            // list is empty.
            if (dataListResponse.size == processed) {

                resultLivedata.value = true
            }
        }

        return resultLivedata


    }

    /**
     * Thin pass-through to the repository. Both upsert loops and updateQuestion use it for
     * consumer header rows.
     */
    fun updateData(context: Context, consumerQuestionHeaderEntity: ConsumerQuestionHeaderEntity){
        ConsumerInteractionRepository.updateData(context,consumerQuestionHeaderEntity)
    }

    /**
     * typeLoad is passed on unchanged. Callers in this class use INIT_LOAD, SELECTED_LOAD and
     * SELECTED_REASON_BUY.
     */
    fun updateDataSub(context: Context, consumerQuestionSubEntity: ConsumerQuestionSubEntity,typeLoad:String){
        ConsumerInteractionRepository.updateDataSub(context,consumerQuestionSubEntity,typeLoad)
    }

    /**
     * Returns the consumer's question headers with their options for the current userId and
     * eventId. queryIn is passed on to the repository as given.
     */
    internal fun getAllDataLocal(
        context: Context,
        queryIn: List<String>,
        consumerIdLocal: String,
    ): LiveData<List<QuestionHeaderSubEntity>>? {
        listQuestionHeaderSubEntity =
            ConsumerInteractionRepository.getAllData(context, userId, eventId, queryIn, consumerIdLocal)
        return listQuestionHeaderSubEntity
    }

    /**
     * Saves a consumer's answers: the option rows are reset, the header ratings are written, and
     * then each given option row is written back with SELECTED_LOAD.
     */
    fun updateQuestion(
        context: Context,
        list: List<ConsumerQuestionSubEntity>,
        listSelectRatting: List<ConsumerQuestionHeaderEntity>,
        consumerIdLocal: String,
    ) {

        CoroutineScope(consumerInteractionJob + Dispatchers.Main).launch {
            Log.d("list updateQuestion ", list.toString())



            //reset data
            ConsumerInteractionRepository.resetDataSub(context, consumerIdLocal)
            for (i in listSelectRatting.indices) {
                // The header values come from the caller's entity. user, event and the timestamp
                // come from this view model and the current time.
                val update = ConsumerQuestionHeaderEntity(
                    listSelectRatting[i].id_consumer,
                    listSelectRatting[i].question_code,
                    listSelectRatting[i].question_desc,
                    listSelectRatting[i].question_type,
                    listSelectRatting[i].is_selected,
                    listSelectRatting[i].total_rating,
                    userId,
                    eventId,
                    Util().currentDate + " " + Util().currentTime

                )
                // Copying id_pk makes the update target the existing header row rather than
                // describing a new one.
                update.id_pk = listSelectRatting[i].id_pk
                updateData(context, update)
            }

            for (i in list.indices) {
                // The consumer id is taken from consumerIdLocal rather than from the passed row.
                // All other fields, including the selection and other-text, come from the caller.
                val data = ConsumerQuestionSubEntity(
                    consumerIdLocal,
                    list[i].question_header_id,
                    list[i].question_code,
                    list[i].option_id,
                    list[i].option_sequence,
                    list[i].option_desc,
                    list[i].add_detail,
                    list[i].is_selected_sub,
                    list[i].desc_other,
                    Util().currentDate + " " + Util().currentTime

                )
                // The existing id_pk is kept so that updateDataSub updates that option row.
                data.id_pk = list[i].id_pk
                updateDataSub(context, data,"SELECTED_LOAD")

            }

        }


    }

    /**
     * Writes the given option rows for one consumer with SELECTED_REASON_BUY. Unlike
     * updateQuestion, it does no reset and writes no header ratings.
     */
    fun updateQuestionReasonBuy(
        context: Context,
        list: List<ConsumerQuestionSubEntity>,
        consumerIdLocal: String,
    ) {
        CoroutineScope(consumerInteractionJob + Dispatchers.Main).launch {
            Log.d("list updateQuestion ", list.toString())

            for (i in list.indices) {
                // Each row is rebuilt with consumerIdLocal and a fresh timestamp. Its id_pk is
                // then copied back, so the existing row is the one updated.
                val data = ConsumerQuestionSubEntity(
                    consumerIdLocal,
                    list[i].question_header_id,
                    list[i].question_code,
                    list[i].option_id,
                    list[i].option_sequence,
                    list[i].option_desc,
                    list[i].add_detail,
                    list[i].is_selected_sub,
                    list[i].desc_other,
                    Util().currentDate + " " + Util().currentTime
                )
                data.id_pk = list[i].id_pk
                updateDataSub(context, data,"SELECTED_REASON_BUY")

            }

        }
    }


    /**
     * Hands the answers, consumer and ratings to enqueueQuestionSubmit under viewModelScope rather
     * than consumerInteractionJob. context is not passed on.
     */
    fun submitQuestion(
        context: Context,
        list: List<ConsumerQuestionSubEntity>,
        ratingRasa: Int,
        ratingJumlah: Int,
        ratingHarga: Int,
        nama: String,
        consumerEntity: ConsumerEntity?,
    ): MutableLiveData<List<SubmitSamplingResponse.Data.ConsumerItem>> {

        viewModelScope.launch {
            // The argument order differs from this method's parameters: the list comes first, then
            // consumerEntity, nama, and the three ratings.
            enqueueQuestionSubmit(
                this@ConsumerInteractionViewModel,
                list, consumerEntity, nama, ratingRasa, ratingJumlah, ratingHarga
            )
        }

        // This is the same dataResponse object on every call, so observers from an earlier submit
        // also see later results.
        return dataResponse


    }
    /**
     * These JSON containers are created once per view model and are not cleared by code in this
     * class, so anything added to them remains for later calls.
     */
    internal val jsonObject = JSONObject()
    internal val jsonArrayQuiz = JSONArray()
    private val jsonArraySelling = JSONArray()
    internal val jsonArrayConsumer = JSONArray()
    internal val jsonParams: MutableMap<String, Any> = ArrayMap<String, Any>()

    /**
     * Backing LiveData for questionData; it is internal, so code outside this class in the module
     * can post values to it.
     */
    internal val _resultQuestion = MutableLiveData<List<QuestionModel>>()


    /**
     * Shared result holder returned by every submitQuestion call.
     */
    internal val dataResponse: MutableLiveData<List<SubmitSamplingResponse.Data.ConsumerItem>> =
        MutableLiveData()

    /**
     * Shared holder filled by checkExitsConsumerInteractionHeaderJob and returned by each lookup
     * call.
     */
    private var consumerInteractionModel =  MutableLiveData<ConsumerEntity>()
    /**
     * runBlocking only waits for the Job to be created. The launched coroutine is not joined, so
     * the returned LiveData may get its value later, on the main thread.
     */
    internal fun checkExitsConsumerInteractionHeader(
        context: Context,
        id: Int,
    ): MutableLiveData<ConsumerEntity> {
        runBlocking {
            checkExitsConsumerInteractionHeaderJob(context, id)
        }
        return consumerInteractionModel
    }

      /**
       * Launches the repository lookup by id and returns its Job right away. The result is written
       * into consumerInteractionModel when the coroutine runs.
       */
      internal suspend fun checkExitsConsumerInteractionHeaderJob(context:Context,id:Int): Job =
        CoroutineScope(consumerInteractionJob + Dispatchers.Main).launch {

            consumerInteractionModel.value =
                ConsumerInteractionRepository.checkExitsConsumerInteractionHeaderById(context,id)
        }


    /**
     * Receives the value returned by insertConsumerInteractionHeader. It is shared by every
     * insertOrUpdateConsumerHeader call.
     */
    private var insertIdConsumerHeader = MutableLiveData<Long>()



    private var listConsumerInteractionModel =  MutableLiveData<List<ConsumerEntity>>()
    /**
     * Returns the shared list LiveData. Its value is set once the launched lookup for the current
     * userId and eventId completes.
     */
    internal fun getAllConsumerInteractionHeader(context: Context): MutableLiveData<List<ConsumerEntity>> {
        runBlocking {
            getAllConsumerInteractionHeaderJob(context)
        }
        return listConsumerInteractionModel
    }

   /**
    * userId and eventId go through toString() here, so null values are passed to the repository as
    * "null".
    */
   internal  suspend fun getAllConsumerInteractionHeaderJob(context:Context): Job =
        CoroutineScope(consumerInteractionJob + Dispatchers.Main).launch {

            listConsumerInteractionModel.value =
                ConsumerInteractionRepository.getAllConsumerInteractionHeaderRepo(context,userId.toString(),eventId.toString())
        }

    /**
     * isAction is passed unchanged to the repository, which chooses between insert and update.
     */
    internal fun insertOrUpdateConsumerHeader(context:Context,data: ConsumerEntity,isAction:String): MutableLiveData<Long> {
        runBlocking {
            insertOrUpdateConsumerHeaderJob(context,data,isAction)
        }
        return insertIdConsumerHeader
    }

   /**
    * Launches the header write and stores the returned Long in insertIdConsumerHeader. This method
    * itself returns the Job before that value is set.
    */
   internal suspend fun insertOrUpdateConsumerHeaderJob(context:Context,data: ConsumerEntity,isAction:String): Job =
        CoroutineScope(consumerInteractionJob + Dispatchers.Main).launch {

            insertIdConsumerHeader.value =
                ConsumerInteractionRepository.insertConsumerInteractionHeader(context,data,isAction)
        }

    /**
     * insertIdConsumerData receives the Long returned by insertOrUpdateConsumerDataRepo.
     * consumerInteractionDataEntity receives the lookup result. Both are shared across calls.
     */
    private var insertIdConsumerData =  MutableLiveData<Long>()
    private var consumerInteractionDataEntity =  MutableLiveData<ConsumerDataEntity>()
    /**
     * Same pattern as checkExitsConsumerInteractionHeader, but for consumer data rows looked up by
     * id.
     */
    internal fun checkExitsConsumerData(
        context: Context,
        id: Int,
    ): MutableLiveData<ConsumerDataEntity> {
        runBlocking {
            checkExitsConsumerDataJob(context, id)
        }
        return consumerInteractionDataEntity
    }

      /**
       * Launches the data lookup and returns its Job. The entity is set on the main thread when
       * the lookup finishes.
       */
      internal suspend fun checkExitsConsumerDataJob(context:Context,id:Int): Job =
        CoroutineScope(consumerInteractionJob + Dispatchers.Main).launch {

            consumerInteractionDataEntity.value =
                ConsumerInteractionRepository.checkExitsConsumerDataRepo(context,id)
        }




    /**
     * Returns insertIdConsumerData, which is filled once the launched write completes. Read it
     * through an observer.
     */
    internal fun insertOrUpdateConsumerData(context:Context,data: ConsumerDataEntity,isAction:String): MutableLiveData<Long> {
        runBlocking {
            insertOrUpdateConsumerDataJob(context,data,isAction)
        }
        return insertIdConsumerData
    }

   /**
    * Passes data and isAction to the repository unchanged and stores the returned Long for
    * observers of insertIdConsumerData.
    */
   internal suspend fun insertOrUpdateConsumerDataJob(context:Context,data: ConsumerDataEntity,isAction:String): Job =
        CoroutineScope(consumerInteractionJob + Dispatchers.Main).launch {

            insertIdConsumerData.value =
                ConsumerInteractionRepository.insertOrUpdateConsumerDataRepo(context,data,isAction)
        }

}
