/*
 * Passes stock in/out reads and writes on to the stockInOutDao of NavaDatabase through static
 * companion methods. Every method stores NavaDatabase.getInstance(context) in the shared
 * navaDatabase field before calling the DAO. getAllData returns the DAO's LiveData for a user and
 * event. updateData and insertData start on Dispatchers.IO without waiting.
 * checkExitsStockInOutById must be called from a coroutine.
 */
package com.zalnelin.navareport.room.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.zalnelin.navareport.model.StockInOutModel
import com.zalnelin.navareport.room.NavaDatabase
import com.zalnelin.navareport.room.entity.StockInOutEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StockInOutRepository {

    companion object {
        var navaDatabase: NavaDatabase? = null
        var stockInOutModelList: LiveData<List<StockInOutModel>>? = null

        private fun initializeDB(context: Context?): NavaDatabase? {
            return NavaDatabase.getInstance(context!!)
        }

        fun getAllData(
            context: Context,
            userId: String?,
            eventId: String?
        ): LiveData<List<StockInOutEntity>> {
            navaDatabase = initializeDB(context)
            // The LiveData goes straight back to the caller and is not kept in a companion field.
            return navaDatabase!!.stockInOutDao().getAllData(userId, eventId)
        }

        fun updateData(
            context: Context,
            stockInOutEntity: StockInOutEntity?
        ) {
            // A null stockInOutEntity is handed to the DAO unchanged. Only the context is forced
            // non-null, in initializeDB.
            navaDatabase = initializeDB(context)
            CoroutineScope(Dispatchers.IO).launch {
                navaDatabase!!.stockInOutDao().update(stockInOutEntity)
            }
        }

        fun insertData(context: Context, stockInOutEntity: StockInOutEntity) {
            navaDatabase = initializeDB(context)
            CoroutineScope(Dispatchers.IO).launch {
                navaDatabase!!.stockInOutDao().insertData(stockInOutEntity)
            }
        }

        suspend fun checkExitsStockInOutById(
            context: Context?,
            id_product: Int,
            user_id: String?,
            sampling_id: String?
        ) : StockInOutEntity? {
            navaDatabase = initializeDB(context)

            // id_product is a non-null Int, while user_id and sampling_id may be null when passed
            // to the DAO.
            return  navaDatabase!!.stockInOutDao().checkExitsStockInOutById(id_product,user_id,sampling_id)
        }
    }
}
