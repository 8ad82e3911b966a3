/*
 * Moves supporting items for one user and event between a remote API and a local Room table.
 * fetchData puts the server list into supportingItem, insertOrUpdate merges one fetched item into
 * the local table, and getAllData reads the local rows back. submitSupportingItem builds a JSON
 * payload from local rows and posts it. On success, rows are rewritten from the response with
 * submit flag "1"; on any failure, updateDataLocal rewrites them with flag "0", but only on the
 * reconcile screen. userId and eventId must be set before any call, because every request and
 * query reads them at call time.
 */
package com.zalnelin.navareport.viewmodel

import android.content.Context
import android.util.ArrayMap
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnelin.navareport.R
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.model.SupportingItemModel
import com.zalnelin.navareport.network.RetrofitService
import com.zalnelin.navareport.network.response.GetSupportingItemResponse
import com.zalnelin.navareport.network.response.SearchItemResponse
import com.zalnelin.navareport.network.response.SubmitSupportingItemResponse
import com.zalnelin.navareport.room.entity.SupportingItemEntity
import com.zalnelin.navareport.room.repository.SupportingItemRepository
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

class SupportingItemViewModel : ViewModel() {

    /**
     * Job for the coroutines this ViewModel launches on the main dispatcher.
     *
     * Cancelling this job cancels those coroutines.
     */
    private val supportingItemJob = Job()

    /**
     * Latest search results. getSearchItem returns this same instance, so every caller watches one
     * value that each new search replaces.
     */
    internal var _resultItem = MutableLiveData<List<SearchItemResponse.Data>>()
    /**
     * Server list for the current userId and eventId. It is set to an empty list on failure or a
     * non-success response, so observers always get a value.
     */
    internal val _resultSupportingItem = MutableLiveData<List<GetSupportingItemResponse.DataItem>>()
    /**
     * Read at call time by every request and repository call. submitSupportingItem converts both
     * with toInt, so a non-numeric value throws NumberFormatException there.
     */
    var userId : String? = null
    var eventId : String? = null
    /**
     * Holds the most recent LiveData from getAllData; each call replaces it with a fresh
     * repository query.
     */
    private var listLiveDataSupportingItem : LiveData<List<SupportingItemModel>>? = null
    val supportingItem : MutableLiveData<List<GetSupportingItemResponse.DataItem>>
        get() = _resultSupportingItem

    /**
     * Nullable, so every callback is skipped when no listener is set. Most failures pass
     * "SHOW_TOAST" as type_info; a submit that the server rejects with a status other than 1
     * passes "SHOW_DIALOG".
     */
    var responseListener: SupportingItemViewModel.ResponseListener? = null

    interface ResponseListener {
        fun onSuccess(msg: String?)
        fun onFailure(msg: String?, type_info:String)
        /**
         * Only getSupportingItemApi calls this, with "CALL_API", before its request is enqueued.
         */
        fun onStart(msg: String)
    }




    /**
     * Cancel the main-dispatcher coroutines when the ViewModel is cleared
     */
    override fun onCleared() {
        super.onCleared()
        // This stops only coroutines whose scope includes supportingItemJob. The IO scopes in
        // getSearchItem and submitSupportingItem are not affected.
        supportingItemJob.cancel()
    }

    /**
     * The result arrives later in supportingItem, not as a return value.
     */
    fun fetchData() {
        getSupportingItemApi()
    }


    /**
     * These three pass straight to SupportingItemRepository; insertOrUpdate and updateDataLocal
     * call insertData and update from main-dispatcher coroutines.
     */
    fun insertData(context: Context, supportingItemEntity : SupportingItemEntity) {
        SupportingItemRepository.insertData(context, supportingItemEntity)
    }

    fun update(context: Context, supportingItemEntity : SupportingItemEntity) {
        SupportingItemRepository.update(context,supportingItemEntity)
    }

    fun delete(context: Context, supportingItemModel : SupportingItemModel) {
        SupportingItemRepository.delete(context,supportingItemModel)
    }

    /**
     * Merges one server item into the local table, matched on the server id plus the current
     * userId and eventId.
     */
    fun insertOrUpdate(context: Context, data : GetSupportingItemResponse.DataItem) {

        val uiScope = CoroutineScope(supportingItemJob + Dispatchers.Main)
        uiScope.launch {
            // eventId.toString() passes the text "null" when eventId is null, while userId is
            // passed as it is.
            val supportingItemModel = SupportingItemRepository.checkExits(context, data.id, this@SupportingItemViewModel.userId, this@SupportingItemViewModel.eventId.toString())
            // A fresh row starts with submit flag "1" and a timestamp of Util's current date and
            // time joined by a space; reconcile is converted with toInt when present.
            val supportingItemEntity = SupportingItemEntity(
                data.id,
                data.item_id,
                data.qty,
                data.reconcile?.toInt(),
                data.item_name,
                data.remark,
                data.status,
                this@SupportingItemViewModel.userId,
                this@SupportingItemViewModel.eventId,
                "1",
                Util().currentDate+" "+Util().currentTime)

            // Keep the local key and, for unsubmitted rows, the locally edited values
            if (supportingItemModel != null){
                supportingItemEntity.id_pk = supportingItemModel.id_pk
                supportingItemEntity.is_submit = supportingItemModel.is_submit
                // Example: the local row has is_submit "0", reconcile 3 and remark "short". The
                // server's reconcile, remark and status are replaced by those local values, so
                // edits not yet sent survive a refetch. With is_submit "1", the server values are
                // written over the row.
                if (supportingItemModel.is_submit.equals("0")){
                    supportingItemEntity.reconcile = supportingItemModel.reconcile
                    supportingItemEntity.remark = supportingItemModel.remark
                    supportingItemEntity.status = supportingItemModel.status
                }
                update(context, supportingItemEntity)
            }else{
                insertData(context, supportingItemEntity)
            }
        }
    }

    /**
     * Queries with whatever userId and eventId hold now, so calling this before they are set
     * queries with nulls.
     */
    internal fun getAllData(context: Context) : LiveData<List<SupportingItemModel>>?{
        listLiveDataSupportingItem = SupportingItemRepository.getAllData(context,this@SupportingItemViewModel.userId, this@SupportingItemViewModel.eventId)
        return listLiveDataSupportingItem
    }

    /**
     * The launch only enqueues the call. The results come back through Retrofit's callbacks, which
     * on Android run on the main thread, where setting .value is allowed.
     */
    private fun getSupportingItemApi() {
        responseListener?.onStart("CALL_API")
        val uiScope = CoroutineScope(supportingItemJob + Dispatchers.Main)
        uiScope.launch {
            RetrofitService.retrofitService.getSupportingItem(
                this@SupportingItemViewModel.userId,
                this@SupportingItemViewModel.eventId)
                .enqueue(object : Callback<GetSupportingItemResponse> {
                    // Every failure path ends with an empty list, so an observer waiting for data
                    // is always released.
                    override fun onFailure(call: Call<GetSupportingItemResponse>, throwable: Throwable) {
                        if (throwable is IOException) {
                            responseListener?.onFailure("Network error. Please try again.", "SHOW_TOAST")
                        } else if (throwable is HttpException) {
                            responseListener?.onFailure(
                                "Something unexpected happened to our request: " +
                                        throwable.message, "SHOW_TOAST"
                            )
                        } else {
                            responseListener?.onFailure(throwable.message, "SHOW_TOAST")
                        }
                        _resultSupportingItem.value = emptyList()
                    }

                    override fun onResponse(
                        call: Call<GetSupportingItemResponse>,
                        response: Response<GetSupportingItemResponse>
                    ) {
                        if (response.isSuccessful) {
                            // If the body or its data is null, size is null rather than 0, so the
                            // else branch runs and the value becomes null, not an empty list.
                            if (response.body()?.data?.size == 0) {
                                responseListener?.onSuccess("")
                                _resultSupportingItem.value = emptyList()
                            } else {
                                responseListener?.onSuccess("")
                                _resultSupportingItem.value = response.body()?.data?.filterNotNull()
                            }
                        } else {
                            // A 401 gets no failure message, but the list is still emptied.
                            if (response.code() != 401) {
                                responseListener?.onFailure("an error occurred please try again later","SHOW_TOAST")
                            }
                            _resultSupportingItem.value = emptyList()
                        }
                    }
                })

        }
    }


    /**
     * Returns _resultItem at once; it is filled later by the callback, so the caller must observe
     * it rather than read it immediately.
     */
    fun getSearchItem(searchString: String) : MutableLiveData<List<SearchItemResponse.Data>> {

            // This scope is not tied to supportingItemJob, so onCleared does not cancel it. The
            // launch only enqueues, and results arrive later in Retrofit's callbacks.
            val uiScope = CoroutineScope(Dispatchers.IO)
            uiScope.launch {
                RetrofitService.retrofitService.searchItem(
                    searchString
                ).enqueue(object : Callback<SearchItemResponse> {
                    override fun onFailure(call: Call<SearchItemResponse>, throwable: Throwable) {
                        if (throwable is IOException) {
                            responseListener?.onFailure("Network error. Please try again.", "SHOW_TOAST")
                        } else if (throwable is HttpException) {
                            responseListener?.onFailure(
                                "Something unexpected happened to our request: " +
                                        throwable.message, "SHOW_TOAST"
                            )
                        } else {
                            responseListener?.onFailure(throwable.message, "SHOW_TOAST")
                        }
                        _resultItem.value = emptyList()
                    }

                    override fun onResponse(
                        call: Call<SearchItemResponse>,
                        response: Response<SearchItemResponse>
                    ) {
                        if (response.isSuccessful) {
                            if (response.body()?.data?.size == 0) {
                                _resultItem.value = emptyList()

                            } else {
                                // A null body or null data lands here and sets the value to null.
                                _resultItem.value = response.body()?.data
                            }
                        } else {
                            if (response.code() != 401) {
                                // The raw text of the server's error body is shown as the message.
                                responseListener?.onFailure(response.errorBody()?.string(), "SHOW_TOAST")
                            }
                            _resultItem.value = emptyList()
                        }
                    }
                })
            }
            return _resultItem
    }


    /**
     * statusSupportingItem is either "0", meaning each item keeps its own status, or a numeric
     * status applied to every non-draft item. When isResetItem is true and the status is checked
     * or approved, reconcile and remark are cleared on the passed models themselves, so a later
     * updateDataLocal also saves the cleared values.
     */
    fun submitSupportingItem(listSupportingItem : List<SupportingItemModel>?, context: Context, statusSupportingItem : String, keyScreen: String, isResetItem: Boolean) {
        val jsonObject = JSONObject()
        var jsonArray = JSONArray()
        if (listSupportingItem != null) {
            for (i in listSupportingItem) {
                val itemSubmit = ArrayMap<String, Any?>()
                // A draft item sends only item_id and item_qty, with no id, reconcile, remark or
                // status.
                if (!i.status.equals(Util().STATUS_DRAFT_SUPPITEM)) {
                    if ((statusSupportingItem.equals(Util().STATUS_CHECKED_SUPPITEM) || statusSupportingItem.equals(Util().STATUS_APPROVED_SUPPITEM)) && isResetItem) {
                        i.reconcile = null
                        i.remark = null
                    }
                    itemSubmit["id"] = i.id_supporting_item
                    itemSubmit["reconcile"] = i.reconcile
                    itemSubmit["remark"] = i.remark
                    // "0" keeps each item's own status
                    if (statusSupportingItem.equals("0")) {
                        // Example: with statusSupportingItem "0" and item status "2", the item is
                        // sent with status 2. With statusSupportingItem "3", every non-draft item
                        // is sent with status 3. Both values must be numeric for toInt.
                        itemSubmit["status"] = i.status?.toInt()
                    } else {
                        itemSubmit["status"] = statusSupportingItem.toInt()
                    }
                }
                itemSubmit["item_id"] = i.item_id
                itemSubmit["item_qty"] = i.item_qty
                jsonArray.put(JSONObject(itemSubmit))
            }
        }


        // A null id leaves its key out, since org.json removes a key when it is given null.
        jsonObject.put("user_id", this@SupportingItemViewModel.userId?.toInt());
        jsonObject.put("sampling_id", this@SupportingItemViewModel.eventId?.toInt());
        jsonObject.put("supporting_item", jsonArray);

        Log.d("SUBMIT ", "SUPPORTING ITEM "+jsonObject)
        // Uses OkHttp 3's create(MediaType, String) argument order.
        val RequestBodyUpdate: RequestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            jsonObject.toString()
        )
        // This scope is not tied to supportingItemJob, so clearing the ViewModel does not stop the
        // submit.
        val uiScope = CoroutineScope(Dispatchers.IO)
        uiScope.launch {
            RetrofitService.retrofitService.submitSupportingItem(
                RequestBodyUpdate
            ).enqueue(object : Callback<SubmitSupportingItemResponse> {
                // The rows are saved locally before the message is reported, so the user's edits
                // are kept when the network fails.
                override fun onFailure(call: Call<SubmitSupportingItemResponse>, throwable: Throwable) {
                    updateDataLocal(context, listSupportingItem, statusSupportingItem, keyScreen)
                    if (throwable is IOException) {
                        responseListener?.onFailure("Network error. Please try again.", "SHOW_TOAST")
                    } else if (throwable is HttpException) {
                        responseListener?.onFailure(
                            "Something unexpected happened to our request: " +
                                    throwable.message, "SHOW_TOAST"
                        )
                    } else {
                        responseListener?.onFailure(throwable.message, "SHOW_TOAST")
                    }

                }

                override fun onResponse(
                    call: Call<SubmitSupportingItemResponse>,
                    response: Response<SubmitSupportingItemResponse>
                ) {
                    if (response.isSuccessful) {
                        // Only a body status of exactly 1 counts as accepted; a null body or any
                        // other status goes to the else branch.
                        if (response.body()?.status != null && response.body()?.status == 1) {
                            Log.d("SUBMIT ","response SUPPORTING ITEM "+response.body()?.data.toString())

                            response.body()?.data?.let{ result ->
                                result.forEach{item ->
                                    if (statusSupportingItem.equals(Util().STATUS_WAITINGAPPROV_SUPPITEM)){
                                        SupportingItemRepository.updateDataByItemId(context, item, this@SupportingItemViewModel.userId, "1")
                                    }else{
                                        SupportingItemRepository.updateData(context, item, this@SupportingItemViewModel.userId, "1")
                                    }}
                            }
                            responseListener?.onSuccess("Berhasil Submit")

                        } else {
                            // The server answered but refused, so the edits are kept locally and
                            // its message is shown as a dialog.
                            updateDataLocal(context, listSupportingItem, statusSupportingItem, keyScreen)
                            responseListener?.onFailure(response.body()?.message.toString(), "SHOW_DIALOG")
                        }
                    } else {
                        // A 401 shows no message, but the rows are still saved locally.
                        if (response.code() != 401) {
                            responseListener?.onFailure(response.errorBody()?.string(), "SHOW_TOAST")
                        }
                        updateDataLocal(context, listSupportingItem, statusSupportingItem, keyScreen)
                    }
                }
            })
        }
    }

    /**
     * Writes each model back with submit flag "0" and statusSupportingItem as its status,
     * including when that value is "0". The "0" flag is what makes insertOrUpdate keep these
     * values on the next fetch.
     */
    internal fun updateDataLocal(context: Context, listSupportingItem : List<SupportingItemModel>?, statusSupportingItem : String, keyScreen: String) {

        // Only the reconcile screen keeps unsent changes locally
        if (keyScreen.equals(context.getString(R.string.reconcilesupport))){
            // This scope uses supportingItemJob, so a submit callback that arrives after onCleared
            // launches into a cancelled job and the rows are not rewritten.
            val uiScope = CoroutineScope(supportingItemJob + Dispatchers.Main)
            uiScope.launch {
                listSupportingItem?.forEach { supportingItem ->
                    val supportingItemEntity = SupportingItemEntity(
                        supportingItem.id_supporting_item,
                        supportingItem.item_id,
                        supportingItem.item_qty,
                        supportingItem.reconcile,
                        supportingItem.item_name,
                        supportingItem.remark,
                        statusSupportingItem,
                        this@SupportingItemViewModel.userId,
                        this@SupportingItemViewModel.eventId,
                        "0",
                        Util().currentDate+" "+Util().currentTime
                    )
                    // Copying id_pk makes update target the existing local row instead of a new
                    // one.
                    supportingItemEntity.id_pk = supportingItem.id_pk
                    update(context, supportingItemEntity)
                }
            }
        }
    }


}
