/*
 * Backs a consumer selling screen: it fetches activity detail from the API, keeps per-consumer
 * selling rows and remaining stock in local repositories, and submits a consumer's sales, answers
 * and photo to the server. The caller sets context, user id, event id and a ResponseListener
 * first, because the network and repository calls read them from fields. Local work runs in
 * viewModelScope and posts lists to loadDataSelling, loadDataSellingMaster and
 * loadUpdatedDataSelling. Network results go to itemSellingVm or to the LiveData returned by
 * submitSelling. Submission is a chain: the JSON sale is sent first, and only a reply with status
 * 1 leads on to the photo step, which alone reports success.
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
import com.zalnelin.navareport.model.StockInOutModel
import com.zalnelin.navareport.network.RetrofitService
import com.zalnelin.navareport.network.response.ActDetailResponse
import com.zalnelin.navareport.network.response.GalleryUploadImageResponse
import com.zalnelin.navareport.network.response.SubmitSamplingResponse
import com.zalnelin.navareport.room.entity.ConsumerEntity
import com.zalnelin.navareport.room.entity.ConsumerSellingItemEntity
import com.zalnelin.navareport.room.entity.StockInOutEntity
import com.zalnelin.navareport.room.repository.ConsumerSellingItemRepository
import com.zalnelin.navareport.room.repository.StockInOutRepository

import java.io.File
import java.io.IOException

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class ConsumerSellingItemViewModel : ViewModel() {
    /**
     * Receives error text with a display hint ("SHOW_TOAST" or "SHOW_DIALOG") and success
     * messages; every call goes through ?., so with no listener set those messages are dropped.
     */
    private var responseListener: ResponseListener? = null

    /**
     * Only read by submitSelling, which asserts it non-null, so setMContext must be called before
     * submitting.
     */
    private var mContext: Context? = null
    /**
     * userId and eventId go into every API call and scope every repository query; repository calls
     * pass them through toString, so a null id becomes the text null, and submitSelling converts
     * them with toInt, so they must hold numeric text there.
     */
    private var userId : String? = null
    private var eventId : String? = null


    fun getMContext(): Context? {
        return this.mContext
    }

    fun setMContext(mContext: Context?) {
        this.mContext = mContext
    }

    fun getResponseListener(): ResponseListener? {
        return responseListener
    }
    fun setResponseListener(responseListener: ResponseListener?) {
        this.responseListener = responseListener
    }
    fun getUserId(): String? {
        return this.userId
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    fun getEventId(): String? {
        return this.eventId
    }

    fun setEventId(eventId: String?) {
        this.eventId = eventId
    }

    var updateBoolean = MutableLiveData<Boolean>()
    var updateDataSellingMaster = MutableLiveData<List<StockInOutEntity>>()
    /**
     * Filled by getDataMasterSelling with the master product list for the current user and event.
     */
    var loadDataSellingMaster = MutableLiveData<List<StockInOutEntity>>()
    /**
     * Filled by getAllDataLocal with the stored selling rows of one consumer.
     */
    var loadDataSelling = MutableLiveData<List<ConsumerSellingItemEntity>>()
    /**
     * Filled by loadUpdatedDataSelling, by updateListItemSelling, and by insertOrUpdate when
     * typeInsertUpdate is INIT.
     */
    var loadUpdatedDataSelling = MutableLiveData<List<ConsumerSellingItemEntity>>()

    private val consumerSellingJob = Job()
    private var listLiveDataItemSelling: LiveData<List<ConsumerSellingItemEntity>?>? = null

    /**
     * Holds the activity detail from getActDetail; null stands for a failed request and for an
     * empty product list alike.
     */
    private val _resultItemSellingVm = MutableLiveData<ActDetailResponse.Data>()
    // The external LiveData for the item selling result
    val itemSellingVm: MutableLiveData<ActDetailResponse.Data>
        get() = _resultItemSellingVm

    /**
     * viewModelScope coroutines are cancelled by the framework when the ViewModel is cleared; this
     * also cancels consumerSellingJob.
     */
    override fun onCleared() {
        super.onCleared()
        consumerSellingJob.cancel()
    }

    /**
     * Starts the activity detail request, so userId and eventId must already be set.
     */
    fun fetchData() {
        getActDetail()
    }

    /**
     * The coroutine only enqueues the Retrofit call, and the result arrives through the Callback.
     * Retrofit on Android runs that Callback on the main thread, which is why it can assign
     * LiveData.value directly.
     */
    private fun getActDetail() {
        viewModelScope.launch {

            RetrofitService.retrofitService.actDetail(userId, eventId)
            .enqueue(object : Callback<ActDetailResponse?> {
                override fun onResponse(
                    call: Call<ActDetailResponse?>,
                    response: Response<ActDetailResponse?>
                ) {
                    if (response.isSuccessful) {
                        val activityModel = response.body()
                        val dataProduct = activityModel?.data
                        if (dataProduct != null) {
                            // A product list of size 0 posts null. When product itself is null,
                            // the check reads null == 0, which is false, so the data is posted.
                            if (dataProduct.product?.size == 0) {
                                _resultItemSellingVm.value = null
                            } else {
                                _resultItemSellingVm.value = response.body()?.data
                            }
                        } else {
                            _resultItemSellingVm.value = response.body()?.data
                        }
                    } else {
                        // A 401 reply shows no toast, but the result is still cleared to null
                        // below.
                        if (response.code() != 401) {
                            getResponseListener()?.onFailure(response.errorBody()?.string(), "SHOW_TOAST")
                        }
                        _resultItemSellingVm.value = null
                    }
                }

                override fun onFailure(call: Call<ActDetailResponse?>, t: Throwable) {
                    // Picks the message by failure type: an IOException means the connection
                    // failed, HttpException gets a prefixed message, and anything else passes its
                    // own message.
                    if (t is IOException) {
                        getResponseListener()?.onFailure("Network error. Please try again.", "SHOW_TOAST")
                    } else if (t is HttpException) {
                        getResponseListener()?.onFailure("Something unexpected happened to our request: " + t.message, "SHOW_TOAST")
                    } else {
                        getResponseListener()?.onFailure(t.message, "SHOW_TOAST")
                    }
                    _resultItemSellingVm.value = null
                }
            })
        }
    }

    /**
     * The single result LiveData returned by every submitSelling call. It receives the consumer
     * list on success and an empty list on any failure, set from the callbacks here and in
     * submitPhotoSelling.
     */
    private val dataResponse = MutableLiveData<List<SubmitSamplingResponse.Data.ConsumerItem>>()

    /**
     * Builds the body {user_id, sampling_id, consumer:[{rating_rasa, rating_harga, rating_jumlah,
     * quiz, name, id, sell}]} inside a coroutine after loading the stored answers, then sends it.
     * It returns dataResponse at once, and the value arrives later from the callbacks.
     */
    fun submitSelling(context: Context,
            listItemSelling: List<StockInOutModel>,
            consumerEntity: ConsumerEntity?,
            pathPhoto: String,
            reasonAnswer: String
    ): MutableLiveData<List<SubmitSamplingResponse.Data.ConsumerItem>> {
        val jsonObject = JSONObject()
        val jsonArraySelling = JSONArray()
        val jsonArrayQuiz = JSONArray()
        val jsonArrayConsumer = JSONArray()
        val jsonParams: MutableMap<String, Any?> = ArrayMap()
        // Each rating stays 0 when no header carries its code or when that header's total_rating
        // is null.
        var ratingRasa = 0
        var ratingHarga = 0
        var ratingJumlah = 0

        viewModelScope.launch {
            // Loads the stored question headers with their sub-options for this consumer; a null
            // consumer turns id_pk into the text null.
            val question = ConsumerSellingItemRepository.getQuestion(getMContext()!!, userId.toString(), eventId.toString(), consumerEntity?.id_pk.toString())
            // The rating and quiz keys are added only when questions exist. Otherwise the consumer
            // object carries only name, the optional id and sell.
            if (!question.isNullOrEmpty()) {
                for (i in question.indices) {
                    // Headers are matched by code, and total_rating must parse as an integer. If
                    // two headers share a code, the later one wins.
                    if (question[i]!!.consumerQuestionHeaderEntity!!.question_code.equals("RATE1")) {
                        ratingRasa = if (question[i]!!.consumerQuestionHeaderEntity!!.total_rating != null) Integer.parseInt(question[i]!!.consumerQuestionHeaderEntity!!.total_rating) else 0
                    }
                    if (question[i]!!.consumerQuestionHeaderEntity!!.question_code.equals("RATE2")) {
                        ratingHarga = if (question[i]!!.consumerQuestionHeaderEntity!!.total_rating != null) Integer.parseInt(question[i]!!.consumerQuestionHeaderEntity!!.total_rating) else 0
                    }
                    if (question[i]!!.consumerQuestionHeaderEntity!!.question_code.equals("RATE3")) {
                        ratingJumlah = if (question[i]!!.consumerQuestionHeaderEntity!!.total_rating != null) Integer.parseInt(question[i]!!.consumerQuestionHeaderEntity!!.total_rating) else 0
                    }

                    // Collects every selected sub-option except REASON_BUY into quiz. The buy
                    // reason goes into each sell entry instead, taken from reasonAnswer.
                    for (j in question[i]!!.consumerQuestionSubEntity!!.indices) {
                        if (question[i]!!.consumerQuestionSubEntity!!.get(j).is_selected_sub && !question[i]!!.consumerQuestionSubEntity!!.get(j).question_code.equals("REASON_BUY")) {
                            val submitQuestionSubArray0: MutableMap<String, Any?> =
                                ArrayMap()
                            submitQuestionSubArray0["question_code"] =
                                question[i]!!.consumerQuestionSubEntity!!.get(j).question_code
                            submitQuestionSubArray0["option_id"] =
                                question[i]!!.consumerQuestionSubEntity!!.get(j).option_id
                            submitQuestionSubArray0["option_desc"] =
                                question[i]!!.consumerQuestionSubEntity!!.get(j).option_desc
                            submitQuestionSubArray0["option_detail"] =
                                question[i]!!.consumerQuestionSubEntity!!.get(j).desc_other
                            jsonArrayQuiz.put(JSONObject(submitQuestionSubArray0))
                        }
                    }

                }

                jsonParams["rating_rasa"] = ratingRasa
                jsonParams["rating_harga"] = ratingHarga
                jsonParams["rating_jumlah"] = ratingJumlah
                jsonParams["quiz"] = jsonArrayQuiz
            }

            // Only items with a non-zero qty enter sell, each with the same reasonAnswer. Example:
            // quantities 0, 2, 0 give one sell entry.
            for (i in listItemSelling.indices) {
                if (listItemSelling[i].qty != 0) {
                    val submitArray0: MutableMap<String, Any> = ArrayMap()
                    submitArray0["id_item"] = listItemSelling[i].id_product
                    submitArray0["qty"] = listItemSelling[i].qty
                    submitArray0["price"] = listItemSelling[i].price
                    submitArray0["buy_reason"] = reasonAnswer
                    jsonArraySelling.put(JSONObject(submitArray0))
                }
            }
            // A consumer with no stored name is sent as "Consumer".
            if (consumerEntity?.nama_komsumen == null) {
                jsonParams["name"] = "Consumer"
            } else {
                jsonParams["name"] = consumerEntity?.nama_komsumen
            }

            // The id key is sent only for a known consumer id; both null and 0 leave it out.
            if (consumerEntity?.id_consumer != null && consumerEntity?.id_consumer != 0) {
                jsonParams["id"] = consumerEntity?.id_consumer!!
            }
            jsonParams["sell"] = jsonArraySelling
            // Each submission carries exactly one consumer object, wrapped in the consumer array.
            jsonArrayConsumer.put(JSONObject(jsonParams))

        // These lines still run inside the first coroutine, so the body is complete only after the
        // question lookup. toInt throws on non-numeric ids.
        jsonObject.put("user_id", userId?.toInt())
        jsonObject.put("sampling_id", eventId?.toInt())
        jsonObject.put("consumer", jsonArrayConsumer)

        Log.d("SUBMIT ", "SELLING $jsonObject")
        val mediaType: MediaType? = MediaType.parse("application/json; charset=utf-8")
        // The JSON text is sent as the raw request body with a UTF-8 JSON media type.
        val body: RequestBody = RequestBody.create(mediaType, jsonObject.toString())
        viewModelScope.launch {
            RetrofitService.retrofitService.submitSampling(body)
                .enqueue(object : Callback<SubmitSamplingResponse?> {
                    override fun onResponse(
                        call: Call<SubmitSamplingResponse?>,
                        response: Response<SubmitSamplingResponse?>
                    ) {
                        if (response.isSuccessful) {
                            Log.d("SUBMIT ", "SELLING RESPONSE " + response.body().toString())
                            // Status 1 is success, and the photo step then gets the non-null
                            // consumer items from the reply. Any other status shows the server
                            // message as a dialog and posts an empty list.
                            if (response.body()?.status != null && response.body()?.status!! == 1) {
                                submitPhotoSelling(response.body()?.data?.consumer?.filterNotNull(), pathPhoto)

                            } else {
                                getResponseListener()?.onFailure(response.body()?.message.toString(), "SHOW_DIALOG")
                                dataResponse.value = emptyList()
                            }
                        } else {
                            // As in getActDetail, a 401 shows no message, but dataResponse still
                            // gets an empty list so observers stop waiting.
                            if (response.code() != 401) {
                                getResponseListener()?.onFailure(response.errorBody()?.string(), "SHOW_TOAST")
                            }
                            dataResponse.value = emptyList()
                        }
                    }

                    override fun onFailure(call: Call<SubmitSamplingResponse?>, t: Throwable) {
                        if (t is IOException) {
                            getResponseListener()?.onFailure("Network error. Please try again.", "SHOW_TOAST")
                        } else if (t is HttpException) {
                            getResponseListener()?.onFailure("Something unexpected happened to our request: " + t.message, "SHOW_TOAST")
                        } else {
                            getResponseListener()?.onFailure(t.message, "SHOW_TOAST")
                        }
                        dataResponse.value = emptyList()
                    }
                })
        }

        }
        return dataResponse
    }

    /**
     * Uploads the photo as multipart for the first consumer in the submission reply, then reports
     * success. An empty pathPhoto skips the upload and reports success at once. Both success paths
     * post the consumer list to dataResponse.
     */
    private fun submitPhotoSelling(
        consumer: List<SubmitSamplingResponse.Data.ConsumerItem>?,
        pathPhoto: String) {
        if (pathPhoto != "") {
            // The activity code, item code and item name are fixed form parts, and the item code
            // and item name are sent empty.
            val activityCode: RequestBody = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                "7"
            )
            // get(0) needs at least one consumer in the reply; when the list is null the part
            // holds the text null.
            val id: RequestBody = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                consumer?.get(0)?.id.toString()
            )
            val item_code: RequestBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), "")
            val item_name: RequestBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), "")
            val user_id: RequestBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), userId.toString())

            val sampling_id: RequestBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), eventId.toString())

            // OkHttp reads the file when the request is written, so the file must still exist
            // after this method returns.
            val file = File(pathPhoto)
            val reqFile: RequestBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), file)
            val image: MultipartBody.Part =
                MultipartBody.Part.createFormData("image", file.name, reqFile)
            RetrofitService.retrofitService.sellingUploadImage(
                activityCode, id, item_code, item_name, user_id, sampling_id, image
            )
                .enqueue(object : Callback<GalleryUploadImageResponse?> {
                    override fun onResponse(
                        call: Call<GalleryUploadImageResponse?>,
                        response: Response<GalleryUploadImageResponse?>
                    ) {
                        if (response.isSuccessful) {
                            if (response.body()?.status != null && response.body()?.status!! == 1) {
                                // The success message is reported only here or in the no-photo
                                // branch, once every step has passed.
                                getResponseListener()?.onSuccess("Berhasil submit data")
                                dataResponse.value = consumer
                            } else {
                                getResponseListener()?.onFailure(response.body()?.message, "SHOW_TOAST")
                                dataResponse.value = emptyList()
                            }
                        } else {
                            if (response.code() != 401) {
                                getResponseListener()?.onFailure(response.errorBody()?.string(), "SHOW_TOAST")
                            }
                            dataResponse.value = emptyList()
                        }
                    }

                    override fun onFailure(call: Call<GalleryUploadImageResponse?>, t: Throwable) {
                        if (t is IOException) {
                            getResponseListener()?.onFailure("Network error. Please try again.", "SHOW_TOAST")
                        } else if (t is HttpException) {
                            getResponseListener()?.onFailure("Something unexpected happened to our request: " + t.message, "SHOW_TOAST")
                        } else {
                            // Unlike the other handlers, unexpected throwables get an "Unknow
                            // error" prefix here.
                            getResponseListener()?.onFailure("Unknow error: " + t.message, "SHOW_TOAST")
                        }
                        dataResponse.value = emptyList()
                    }
            })
        } else {
            getResponseListener()?.onSuccess("Berhasil submit data")
            dataResponse.value = consumer
        }
    }

    /**
     * Reads the stored selling rows for this local consumer id and posts them with postValue.
     */
    internal fun getAllDataLocal(context: Context, id_consumer: Int) {
        viewModelScope.launch {
            var listItem = ConsumerSellingItemRepository.checkExitsToList(context, id_consumer)
            loadDataSelling.postValue(listItem)
        }
    }

    /**
     * Loads the master products for the current user and event and posts them with postValue.
     */
    internal fun getDataMasterSelling(context: Context) {
        viewModelScope.launch {
            var listStockItem = ConsumerSellingItemRepository.getDataMasterProducts(context, userId.toString(), eventId.toString())
            loadDataSellingMaster.postValue(listStockItem)

        }
    }


    /**
     * Shares its name with the LiveData property; Kotlin tells them apart because this one is
     * called with arguments.
     */
    internal fun loadUpdatedDataSelling(context: Context, consumerIdLocal: Int) {
        viewModelScope.launch {
            var listItem = ConsumerSellingItemRepository.checkExitsToList(context, consumerIdLocal)
            loadUpdatedDataSelling.postValue(listItem)
        }
    }

     /**
      * Seeds a selling row for each master product this consumer lacks, then posts the consumer's
      * full list. New rows start with an empty buy reason and copy qty, sold, current_qty and
      * price from the master, so those must be non-null.
      */
     internal fun updateListItemSelling(context: Context, consumerIdLocal: Int) {
        viewModelScope.launch {
            var listIndex = 0
            var listStockItem = ConsumerSellingItemRepository.getDataMasterProducts(context, userId.toString(), eventId.toString())
            for (item in listStockItem) {
                // Products with price 0 or stock_in 0 are never seeded.
                if (item.price != 0 && item.stock_in != 0) {
                    val check = ConsumerSellingItemRepository.checkExitsItem(context, consumerIdLocal, item.id_product!!, userId.toString(), eventId.toString())
                    if (!check) {
                        val insertBarang = ConsumerSellingItemEntity(
                            consumerIdLocal, item.id_product!!, item.name, item.qty!!, item.sold!!,
                            item.current_qty!!, item.stock_in, item.has_stock_in, item.stock_out, item.has_stock_out, item.price!!, "", item.sold_local, userId, eventId, Util().currentDate + " " + Util().currentTime)
                        ConsumerSellingItemRepository.insertData(context, insertBarang)
                    }
                }
                ++listIndex
            }

            // listIndex counts every product, skipped or not, so after a completed loop it equals
            // the list size and the post runs.
            if (listIndex == listStockItem.size) {
                var listItem =
                    ConsumerSellingItemRepository.checkExitsToList(context, consumerIdLocal)
                loadUpdatedDataSelling.postValue(listItem)
            }
        }
    }
    /**
     * Writes each priced item into the consumer's selling rows and moves the matching stock
     * record's current_qty by the change in sold quantity. When type is LOAD_API, an existing row
     * keeps its stored qty. INIT takes stored values without moving stock, then posts the
     * refreshed list. Rows are matched by consumer, product, user and event.
     */
    fun insertOrUpdate(
        context: Context,
        listItemSelling: List<StockInOutModel>,
        consumerIdLocal: Int,
        type: String,
        reasonAnswer: String,
        typeInsertUpdate: String
    ) {
        viewModelScope.launch {
            var listIndex = 0
            for (i in listItemSelling.indices) {
                // Items with price 0 are skipped entirely: nothing is stored and stock is not
                // touched.
                if (listItemSelling[i].price != 0) {

                    // Every branch below dereferences this stock record, so each priced product
                    // needs one for this user and event.
                    val checkExistsItemStock = StockInOutRepository.checkExitsStockInOutById(context, listItemSelling[i].id_product, userId, eventId)
                    var check = ConsumerSellingItemRepository.checkExits(context, consumerIdLocal, listItemSelling[i].id_product, userId.toString(), eventId.toString())
                    // Built fresh from the input; buy_reason gets reasonAnswer only when qty is
                    // non-zero.
                    var insertProduct = ConsumerSellingItemEntity (
                        consumerIdLocal, listItemSelling[i].id_product, listItemSelling[i].name, listItemSelling[i].qty, listItemSelling[i].sold,
                        listItemSelling[i].current_qty, listItemSelling[i].stock_in, listItemSelling[i].has_stock_in, listItemSelling[i].stock_out,
                        listItemSelling[i].has_stock_out, listItemSelling[i].price, if ((listItemSelling[i].qty != 0)) reasonAnswer else "",
                        listItemSelling[i].sold_local, userId, eventId, Util().currentDate + " " + Util().currentTime)

                    if (check != null) {
                        if (type.equals("LOAD_API")) {
                            insertProduct.qty = check!!.qty
                        }
                        // Reusing the existing id_pk makes updateData replace that row instead of
                        // adding one.
                        insertProduct.id_pk = check!!.id_pk
                        // INIT keeps the stored reason and remaining quantity and copies that
                        // quantity onto the stock record, so no stock moves.
                        if (typeInsertUpdate.equals("INIT")) {
                            insertProduct.buy_reason = check!!.buy_reason
                            insertProduct.current_qty = check!!.current_qty
                            checkExistsItemStock!!.current_qty = check!!.current_qty
                        } else {
                            // Shift the remaining stock by the change in sold quantity
                            var plusCurrentQty = 0
                            var minusQty = 0
                            // Example: stored qty 3, new qty 5 and stock 10 give minusQty 2 and
                            // stock 8. Stored 5 and new 3 give plusCurrentQty 2 and stock 12.
                            // Equal quantities leave the stock unchanged.
                            if (listItemSelling[i].qty > check!!.qty) {
                                minusQty = listItemSelling[i].qty - check!!.qty
                                checkExistsItemStock!!.current_qty = checkExistsItemStock!!.current_qty!!.minus(minusQty)
                            } else if (check!!.qty > listItemSelling[i].qty) {
                                plusCurrentQty = check!!.qty - listItemSelling[i].qty
                                checkExistsItemStock!!.current_qty = checkExistsItemStock!!.current_qty!!.plus(plusCurrentQty)
                            } else {
                                checkExistsItemStock!!.current_qty = checkExistsItemStock!!.current_qty!!.plus(0)
                            }
                            insertProduct.current_qty = checkExistsItemStock!!.current_qty!!
                        }
                        ConsumerSellingItemRepository.updateData(context, insertProduct)
                    } else {
                        // Under INIT a new row takes the stock's remaining quantity as it is.
                        // Otherwise the whole new qty is taken off: qty 4 from stock 10 leaves 6.
                        if (typeInsertUpdate.equals("INIT")) {
                            insertProduct.current_qty = checkExistsItemStock!!.current_qty!!

                        } else {
                            var minusQty = listItemSelling[i].qty
                            checkExistsItemStock!!.current_qty = checkExistsItemStock!!.current_qty!!.minus(minusQty)
                            insertProduct.current_qty = checkExistsItemStock!!.current_qty!!
                        }
                        ConsumerSellingItemRepository.insertData(context, insertProduct)
                    }


                    // Keyed by product, user and event only, not by consumer, so the new remaining
                    // quantity applies to that product's rows beyond this consumer.
                    ConsumerSellingItemRepository.updateCurrentQtyByItemId(context, insertProduct.current_qty, listItemSelling[i].id_product, userId.toString(), eventId.toString())
                    // Stamps mod_date and saves current_qty back to the stock record; for an
                    // existing row under INIT this writes back the stored quantity.
                    if (checkExistsItemStock != null) {
                        checkExistsItemStock.mod_date = Util().currentDate + " " + Util().currentTime
                        StockInOutRepository.updateData(context, checkExistsItemStock)
                    }

                }



                ++listIndex
            }

            // Only INIT posts the refreshed list; listIndex equals the list size once the loop
            // completes.
            if (typeInsertUpdate.equals("INIT")) {
                if (listIndex == listItemSelling.size) {
                    var listItem =
                        ConsumerSellingItemRepository.checkExitsToList(context, consumerIdLocal)
                    loadUpdatedDataSelling.postValue(listItem)
                }
            }
        }
    }
    /**
     * current_qty must be non-null. The update is keyed by product, user and event, with no
     * consumer id.
     */
    fun updateCurrentQtyByItemId(context: Context, current_qty: Int?, item_id: Int?) {
        viewModelScope.launch {
            ConsumerSellingItemRepository.updateCurrentQtyByItemId(context, current_qty!!, item_id, userId.toString(), eventId.toString())
        }
    }


    /**
     * Implemented by the screen. In the calls here type_info is always SHOW_TOAST or SHOW_DIALOG,
     * and onSuccess receives the fixed message once a submission completes.
     */
    interface ResponseListener {
        fun onSuccess(msg: String?)
        fun onFailure(msg: String?, type_info: String?)
    }

}
