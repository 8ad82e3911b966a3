/*
 * Exposes sampling-event DAO calls as static companion methods that need only a Context. Each
 * method first stores NavaDatabase.getInstance(context) in the shared navaDatabase field, then
 * passes its arguments on to the DAO. Reads return the DAO's LiveData. updateData and insertData
 * start their writes on Dispatchers.IO and return at once. delete and checkExitsById suspend until
 * the DAO answers.
 */
package com.zalnelin.navareport.room.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.zalnelin.navareport.model.SamplingModel
import com.zalnelin.navareport.room.NavaDatabase
import com.zalnelin.navareport.room.entity.SamplingEventEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SamplingEventRepository {

    companion object {
        /**
         * Every method overwrites this at its start, so it holds only the most recent lookup and
         * is shared by all callers.
         */
        var navaDatabase: NavaDatabase? = null
        /**
         * These hold the LiveData last returned by getAllData and getAllDataByDate. Each new call
         * replaces the reference.
         */
        var samplingEventList: LiveData<List<SamplingModel>>? = null
        var samplingEventListByDate: LiveData<List<SamplingEventEntity>>? = null

        private fun initializeDB(context: Context?): NavaDatabase? {
            // A null context throws a NullPointerException here, before any DAO call is made.
            return NavaDatabase.getInstance(context!!)
        }

        fun getAllData(
            context: Context,
            userId: String?
        ): LiveData<List<SamplingModel>>? {
            navaDatabase = initializeDB(context)
            samplingEventList = navaDatabase!!.samplingEventDao().getAllData(userId)
            return samplingEventList
        }

        fun getAllDataByDate(
            context: Context,
            userId: String?,
            date: String?
        ): LiveData<List<SamplingEventEntity>>? {
            navaDatabase = initializeDB(context)
            samplingEventListByDate = navaDatabase!!.samplingEventDao().getAllDataByDate(userId, date)
            return samplingEventListByDate
        }

        fun updateData(
            context: Context,
            samplingEventEntity: SamplingEventEntity
        ) {
            navaDatabase = initializeDB(context)
            // Each call creates a new scope that is not tied to a lifecycle. The method returns
            // before the update runs, and the caller has no handle to wait on it.
            CoroutineScope(Dispatchers.IO).launch {
                navaDatabase!!.samplingEventDao().update(samplingEventEntity)
            }
        }

        fun insertData(context: Context, samplingEventEntity: SamplingEventEntity) {
            navaDatabase = initializeDB(context)
            CoroutineScope(Dispatchers.IO).launch {
                navaDatabase!!.samplingEventDao().insertData(samplingEventEntity)
            }
        }

        /**
         * This must be called from a coroutine. The value is whatever the DAO's delete returns for
         * user_id.
         */
        suspend fun delete(context: Context?, user_id: String?): Int? {
            navaDatabase = initializeDB(context)
            return navaDatabase!!.samplingEventDao().delete(user_id)
        }

        suspend fun checkExitsById(context: Context?, sampling_id: Int?, user_id: String?): SamplingEventEntity? {
            navaDatabase = initializeDB(context)
            return navaDatabase!!.samplingEventDao().checkExitsById(sampling_id, user_id)
        }
    }

}
