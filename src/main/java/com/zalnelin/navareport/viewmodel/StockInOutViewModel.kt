/*
 * Loads a product stock list from the server, merges each product into a local Room table, and
 * sends stock-in/stock-out values back to the server. getProductsApi publishes the fetched
 * products through stockInOut. Callers can pass each model to insertOrUpdateStockIn, which
 * reconciles it with the stored row. submitStockInOut builds a JSON body and posts it. A single
 * submit reports through dataResponse and responseListener, while a sync reports through
 * listDataStockInOut. Set userId and eventId before any call, because they scope every query and
 * request.
 */
package com.zalnelin.navareport.viewmodel

import android.content.Context
import android.util.ArrayMap
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.model.StockInOutModel
import com.zalnelin.navareport.network.RetrofitService
import com.zalnelin.navareport.network.response.ActDetailResponse
import com.zalnelin.navareport.network.response.SubmitSamplingResponse
import com.zalnelin.navareport.room.entity.StockInOutEntity
import com.zalnelin.navareport.room.repository.ConsumerSellingItemRepository
import com.zalnelin.navareport.room.repository.StockInOutRepository

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class StockInOutViewModel: ViewModel() {

    /**
     * Both are converted with toInt when a submit body is built, so a non-numeric value throws
     * NumberFormatException there.
     */
    var userId: String? = null
    var eventId: String? = null
    /**
     * Result of a single (non-sync) submit: 1 when the server status is 1, 2 when the server
     * answers with another status, 0 on an HTTP error or a call failure.
     */
    val dataResponse = MutableLiveData<Int>()

    /**
     * Receives a message plus a display type, either "SHOW_TOAST" or "SHOW_DIALOG".
     */
    var responseListener: ResponseListener? = null
    /**
     * Keeps the most recent LiveData returned by getAllDataLocal.
     */
    private var listLiveDataStockInOut: LiveData<List<StockInOutEntity>>? = null

    /**
     * Parent job of every CoroutineScope created here. The coroutines only enqueue Retrofit calls
     * and then finish, so cancelling this job does not stop callbacks that are already enqueued.
     */
    private val stockInOutJob = Job()
    /**
     * Set to the product list on success, and to an empty list on an empty product list, an HTTP
     * error or a call failure.
     */
    var _resultStockInOut : MutableLiveData<List<StockInOutModel>?> = MutableLiveData()
    val stockInOut: MutableLiveData<List<StockInOutModel>?>
        get() = _resultStockInOut

    // JSON TO SUBMIT
    private val jsonObject = JSONObject()
    /**
     * Holds the one item of a single submit. Its length decides whether there is anything to send.
     */
    private val jsonArraySubmit = JSONArray()
    /**
     * These JSON holders are fields; the submit array is emptied once each request body is built.
     */
    private val jsonParams: MutableMap<String, Any?> = ArrayMap()

    /**
     * Cancels the shared job so that no coroutine launched from this ViewModel starts after it is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        stockInOutJob.cancel()
    }

    /**
     * Only starts the remote fetch; the result arrives later on stockInOut.
     */
    fun fetchData() {
        getProductsApi()
    }

    /**
     * The query is filtered by the userId and eventId current at call time. Changing them later
     * does not change this LiveData.
     */
    internal fun getAllDataLocal(context: Context): LiveData<List<StockInOutEntity>>? {
        listLiveDataStockInOut = StockInOutRepository.getAllData(context, userId, eventId)
        return listLiveDataStockInOut
    }

    /**
     * Server values win unless the stored row is unsubmitted ("0"). In that case the locally
     * edited stock fields are kept and the remaining quantity is recomputed from them.
     */
    fun insertOrUpdateStockIn(context: Context, data: StockInOutModel) {
        CoroutineScope(stockInOutJob + Dispatchers.Main).launch {
            val dataLocal =
                StockInOutRepository.checkExitsStockInOutById(context, data.id_product, userId, eventId)
            var remainingQty = 0

            // New rows get a null primary key, is_submit "1" (in step with the server) and a
            // timestamp of current date and time.
            val item = StockInOutEntity(null,
                data.id_product,
                data.sku,
                data.name,
                data.unit_id,
                data.unit_name,
                data.stock_in,
                data.has_stock_in,
                if (data.has_stock_out == true) data.stock_out else null,
                data.has_stock_out,
                data.price,
                data.qty,
                data.sold,
                data.current_qty,
                data.sold_local,
                data.is_type,
                userId,
                eventId,
                "1",
                Util().currentDate +" "+Util().currentTime
            )

            if (dataLocal != null) {
                // Reusing the stored primary key turns the write into an update of the existing
                // row.
                item.id_pk = dataLocal.id_pk

                if (dataLocal.is_submit == "0") {
                    item.stock_in = dataLocal.stock_in
                    item.has_stock_in = dataLocal.has_stock_in
                    item.stock_out = dataLocal.stock_out
                    item.has_stock_out = dataLocal.has_stock_out
                    // Remaining quantity is local stock_in minus sold, e.g. 10 in and 3 sold gives
                    // 7. sold must be non-null here. A null stock_in gives a null current_qty, and
                    // the !! below then throws.
                    item.current_qty = dataLocal.stock_in?.minus(dataLocal.sold!!)
                }
                // Keeping the stored flag stops a pending local edit from being marked as
                // submitted. Keeping sold_local preserves sales recorded on the device.
                item.is_submit = dataLocal.is_submit
                item.sold_local = dataLocal.sold_local

                updateData(context, item)
                // For a row that is already submitted, this is the current_qty sent by the server.
                remainingQty = item.current_qty!!

                // SET CURRENT QTY SESUAI STOCK IN FROM SERVER/BE
                ConsumerSellingItemRepository.updateCurrentQtyByItemId(context,
                    remainingQty,
                    item.id_product,
                    userId.toString(),
                    eventId.toString())
            } else {
                // No stored row exists for this product, user and event, so the server model is
                // stored as is.
                insertData(context, item)
            }
        }
    }

    fun updateData(context: Context, stockInOutEntity: StockInOutEntity?) {
        StockInOutRepository.updateData(context, stockInOutEntity)
    }

    fun insertData(context: Context, stockInOutEntity: StockInOutEntity) {
        StockInOutRepository.insertData(context, stockInOutEntity)
    }

    /**
     * Retrofit on Android delivers these callbacks on the main thread, which is why LiveData.value
     * is set directly.
     */
    private fun getProductsApi() {
        CoroutineScope(stockInOutJob + Dispatchers.Main).launch {
            RetrofitService.retrofitService.actDetail(userId, eventId).enqueue(object: Callback<ActDetailResponse> {
                override fun onResponse(call: Call<ActDetailResponse>, response: Response<ActDetailResponse>) {
                    if (response.isSuccessful) {
                        // A null product list fails this check and falls through, so null is
                        // published and onSuccess is still called.
                        if (response.body()?.data?.product?.size == 0) {
                            _resultStockInOut.value = emptyList()
                            return
                        }
                        responseListener?.onSuccess(response.body()?.data.toString())
                        _resultStockInOut.value = response.body()?.data?.product
                    } else {
                        // A 401 response shows no message but still publishes an empty list.
                        if (response.code() != 401) {
                            responseListener?.onFailure(response.errorBody()?.string(), "SHOW_TOAST")
                        }
                        _resultStockInOut.value = emptyList()
                        return
                    }
                }

                // IOException is reported as a network error, HttpException with its message, and
                // anything else with the raw message; an empty list follows in every case.
                override fun onFailure(call: Call<ActDetailResponse>, t: Throwable) {
                    when (t) {
                        is IOException -> {
                            responseListener?.onFailure("Network error. Please try again.", "SHOW_TOAST")
                        }
                        is HttpException -> {
                            val errorMessage = "Something unexpected happened to our request: ${t.message}"
                            responseListener?.onFailure(errorMessage, "SHOW_TOAST")
                        }
                        else -> {
                            responseListener?.onFailure(t.message, "SHOW_TOAST")
                        }
                    }

                    _resultStockInOut.value = emptyList()
                }
            })
        }
    }

    /**
     * "SYNC_DATA" sends every unsubmitted row from the list, and any other type sends the single
     * entity. The returned LiveData is set later, asynchronously, and only for the single mode.
     */
    fun submitStockInOut(context: Context, stockInOutEntity: StockInOutEntity?, listStockInOutEntity: List<StockInOutEntity>?, type: String): MutableLiveData<Int> {
        val array = JSONArray()
        if (type == "SYNC_DATA") {
            listStockInOutEntity?.forEach {
                // Only unsubmitted rows are sent, e.g. a list of three rows with one "0" sends an
                // array of length 1.
                if (it.is_submit == "0") {
                    val params = ArrayMap<String, Any?>()
                    params["id"] = it.id_product
                    params["stock_in"] = it.stock_in
                    params["stock_out"] = it.stock_out
                    array.put(JSONObject(params))
                }
            }
            // jsonObject is shared, so user_id, sampling_id and stock are overwritten on each
            // call.
            jsonObject.put("stock",array)
        } else {
            jsonParams["id"] = stockInOutEntity?.id_product
            jsonParams["stock_in"] = stockInOutEntity?.stock_in
            jsonParams["stock_out"] = stockInOutEntity?.stock_out
            jsonArraySubmit.put(JSONObject(jsonParams))

            jsonObject.put("stock", jsonArraySubmit)
        }

        // JSONObject.put with a null value removes the key, so a null userId or eventId leaves the
        // field out of the body.
        jsonObject.put("user_id", userId?.toInt())
        jsonObject.put("sampling_id", eventId?.toInt())

        // Nothing to send only happens in sync mode with no unsubmitted rows, because the single
        // mode always adds one item. The empty list then signals that the sync is done.
        if (array.length() <= 0 && jsonArraySubmit.length() <= 0) {
            listDataStockInOut.postValue(listOf())
        } else {
            Log.d("SUBMIT ", "STOCK IN OUT $jsonObject")

            val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString())
            // The body already holds the serialized string, so emptying the shared array does not
            // change this request, and the next single submit starts from one item.
            while (jsonArraySubmit.length() > 0) jsonArraySubmit.remove(0)

            CoroutineScope(stockInOutJob + Dispatchers.Main).launch {
                RetrofitService.retrofitService.submitSampling(requestBody).enqueue(object: Callback<SubmitSamplingResponse> {
                    override fun onResponse(call: Call<SubmitSamplingResponse>, response: Response<SubmitSamplingResponse>) {
                        if (response.isSuccessful) {
                            if (response.body()?.status == 1) {
                                if (type == "SYNC_DATA") {
                                    // On success every entity in the passed list is marked "1" and
                                    // written back, including rows that were already submitted.
                                    listStockInOutEntity?.forEach { it ->
                                        it.is_submit = "1"
                                        StockInOutRepository.updateData(context, it)
                                    }
                                    // In every sync outcome the only signal is an empty list
                                    // posted here.
                                    listDataStockInOut.postValue(listOf())
                                } else {
                                    responseListener?.onSuccess("Berhasil submit data")
                                    dataResponse.value = 1
                                }
                            } else {
                                if (type == "SYNC_DATA") {
                                    listDataStockInOut.postValue(listOf())
                                } else {
                                    responseListener?.onFailure(response.body()?.message.toString(), "SHOW_DIALOG")
                                    dataResponse.value = 2
                                }
                            }
                        } else {
                            if (type == "SYNC_DATA") {
                                listDataStockInOut.postValue(listOf())
                            } else {
                                // As with the fetch, a 401 shows no message but still sets the
                                // failure code.
                                if (response.code() != 401) {
                                    responseListener?.onFailure("Something unexpected happened to our request", "SHOW_TOAST")
                                }
                                dataResponse.value = 0
                            }

                            return
                        }
                    }

                    override fun onFailure(call: Call<SubmitSamplingResponse>, t: Throwable) {
                        // Sync failures are silent apart from the completion signal, while single
                        // submits map the exception to a message.
                        if (type == "SYNC_DATA") {
                            listDataStockInOut.postValue(listOf())
                        } else {
                            when (t) {
                                is IOException -> {
                                    responseListener?.onFailure("Network error. Please try again.", "SHOW_TOAST")
                                }
                                is HttpException -> {
                                    val errorMessage = "Something unexpected happened to our request: ${t.message}"
                                    responseListener?.onFailure(errorMessage, "SHOW_TOAST")
                                }
                                else -> {
                                    responseListener?.onFailure(t.message, "SHOW_TOAST")
                                }
                            }
                            dataResponse.value = 0
                        }
                    }
                })
            }
        }

        return dataResponse
    }

    /**
     * Completion signal for sync submits; it only ever receives an empty list.
     */
    var listDataStockInOut : MutableLiveData<List<StockInOutEntity>> = MutableLiveData()

    /**
     * Implemented by the screen to show messages; type_info tells it how to display them.
     */
    interface ResponseListener {
        fun onSuccess(msg: String)
        fun onFailure(msg: String?, type_info: String)
    }
}
