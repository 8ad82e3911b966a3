/*
 * Wraps the Room DAO for supporting items behind static calls that take a Context. Each method
 * first stores NavaDatabase.getInstance(context) in a shared companion field and then uses that
 * field. Insert, update and delete calls start a coroutine on the IO dispatcher and return at
 * once, so callers get no result and no signal of completion. The existence check is a suspend
 * call that returns the matching entity. The list query returns observable LiveData from the DAO.
 */
package com.zalnelin.navareport.room.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.zalnelin.navareport.model.SupportingItemModel
import com.zalnelin.navareport.network.response.SubmitSupportingItemResponse
import com.zalnelin.navareport.room.NavaDatabase
import com.zalnelin.navareport.room.entity.SupportingItemEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SupportingItemRepository {
    companion object {
        /**
         * Shared by every method and reassigned at the start of each call, so it is set before any
         * DAO use below.
         */
        var navaDatabase: NavaDatabase? = null
        var supportingItemEntityList: LiveData<List<SupportingItemModel>>? = null

        fun initializeDB(context: Context): NavaDatabase {
            return NavaDatabase.getInstance(context)
        }

        fun insertData(context: Context, supportingItemEntity: SupportingItemEntity) {
            navaDatabase = initializeDB(context)

            // A new scope is created per call and never awaited, so two quick writes from the
            // caller run as separate coroutines with no ordering between them.
            CoroutineScope(Dispatchers.IO).launch {
                navaDatabase!!.supportingItemDao().insertData(supportingItemEntity)
            }

        }

        fun updateData(context: Context, data: SubmitSupportingItemResponse.Data, userId: String?, isSubmit: String) {
            navaDatabase = initializeDB(context)
            CoroutineScope(Dispatchers.IO).launch {
                // Response fields are passed straight through, with sampling_id converted to its
                // string form for the DAO.
                navaDatabase!!.supportingItemDao().updateData(data.qty, data.remark, data.reconcile, data.status, data.id, userId, data.sampling_id.toString(), isSubmit)
            }
        }

        fun updateDataByItemId(context: Context, data: SubmitSupportingItemResponse.Data, userId: String?, isSubmit: String) {
            navaDatabase = initializeDB(context)
            CoroutineScope(Dispatchers.IO).launch {
                navaDatabase!!.supportingItemDao().updateDataByItemId(data.id, data.status, data.item_id, userId, data.sampling_id.toString(), isSubmit)
            }
        }

        fun update(context: Context, supportingItemEntity: SupportingItemEntity) {
            navaDatabase = initializeDB(context)
            CoroutineScope(Dispatchers.IO).launch {
                navaDatabase!!.supportingItemDao().update(supportingItemEntity)
            }
        }

        fun delete(context: Context, supportingItemModel: SupportingItemModel) {
            navaDatabase = initializeDB(context)
            CoroutineScope(Dispatchers.IO).launch {
                navaDatabase!!.supportingItemDao().delete(supportingItemModel.id_pk)
            }
        }

        /**
         * Suspends on the caller's coroutine instead of launching, and yields null when the DAO
         * finds no row for the id, user and sampling id.
         */
        suspend fun checkExits(context: Context, id_supporting_item: Int?, userId: String?, sampling_id: String?): SupportingItemEntity? {
            navaDatabase = initializeDB(context)

            return navaDatabase!!.supportingItemDao().checkExits(id_supporting_item, userId, sampling_id)
        }

        fun getAllData(context: Context, userId: String?, eventId: String?): LiveData<List<SupportingItemModel>> {
            navaDatabase = initializeDB(context)
            // Overwrites the shared field, so it holds only the most recent query's LiveData.
            supportingItemEntityList = navaDatabase!!.supportingItemDao().getAllData(userId, eventId)
            return supportingItemEntityList as LiveData<List<SupportingItemModel>>
        }

    }
}
