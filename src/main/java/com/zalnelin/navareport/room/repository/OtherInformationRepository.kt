/*
 * Reads and writes one "other information" record per user and event, plus a list of photo rows,
 * through the Room DAO returned by otherInformationDao. Every method first stores
 * NavaDatabase.getInstance(context) in the shared navaDatabase field and then makes a single DAO
 * call. The reads, insertData and deleteDataPhoto are suspend functions that run in the caller's
 * coroutine and hand back the DAO result. updateData, insertDataPhoto and updateDataPhoto instead
 * launch a detached job on Dispatchers.IO and return at once, so a caller cannot wait for those
 * writes or see their errors.
 */
package com.zalnelin.navareport.room.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.zalnelin.navareport.model.OtherInformationModel
import com.zalnelin.navareport.room.NavaDatabase
import com.zalnelin.navareport.room.entity.OtherInformationEntity
import com.zalnelin.navareport.room.entity.OtherInformationFotoEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OtherInformationRepository {

    companion object {
        private var navaDatabase: NavaDatabase? = null

        private var otherInformationModel: LiveData<OtherInformationModel>? = null


        private fun initializeDB(context: Context): NavaDatabase {
            return NavaDatabase.getInstance(context)
        }


        /**
         * The result is nullable, so callers must handle the case where no row matches this userId
         * and eventId pair.
         */
        suspend fun getAllData(context: Context, userId: String?, eventId: String?) : OtherInformationEntity?{
            navaDatabase = initializeDB(context)

            return navaDatabase!!.otherInformationDao().getData(userId, eventId)
        }

        suspend fun getAllDataFoto(context: Context, idOtherInformation: Int?): List<OtherInformationFotoEntity>{
            navaDatabase = initializeDB(context)

            return navaDatabase!!.otherInformationDao().getDataFoto(idOtherInformation)
        }

        /**
         * The values are passed to OtherInformationEntity by position, so this argument order must
         * match that constructor's parameter order. The Long returned is whatever the DAO insert
         * reports.
         */
        suspend fun insertData(context: Context, jumlah_kantin: String, jumlah_kantin_product: String, ses: String, userId: String?, eventId: String?, isSubmit: String?, mod_date: String): Long {
            navaDatabase = initializeDB(context)

            val otherInformationEntity: OtherInformationEntity?
            otherInformationEntity = OtherInformationEntity(
                jumlah_kantin, jumlah_kantin_product, ses, userId, eventId, isSubmit, mod_date
            )

            val result = navaDatabase!!.otherInformationDao().insertData(otherInformationEntity)
            return result
        }
        fun updateData(context: Context, otherInformationEntity: OtherInformationEntity?){
            navaDatabase = initializeDB(context)
            // This scope is not tied to any lifecycle. The update can finish after this method has
            // returned, and any exception stays inside the launched job.
            CoroutineScope(Dispatchers.IO).launch {
                navaDatabase!!.otherInformationDao().update(otherInformationEntity)

            }
        }

        fun insertDataPhoto(context: Context, dataInsert: List<OtherInformationFotoEntity>){
            navaDatabase = initializeDB(context)
            CoroutineScope(Dispatchers.IO).launch {
                 navaDatabase!!.otherInformationDao().insertDataPhoto(dataInsert)

            }
        }

        fun updateDataPhoto(context: Context, otherInformationFotoEntity: List<OtherInformationFotoEntity>?){
            navaDatabase = initializeDB(context)
            CoroutineScope(Dispatchers.IO).launch {
                navaDatabase!!.otherInformationDao().updateDataPhoto(otherInformationFotoEntity)

            }
        }

        /**
         * Returns the DAO's Int, which for a Room delete is the number of rows removed, for
         * example 0 when no photo matched id_other_information.
         */
        suspend fun deleteDataPhoto(context: Context, id_other_information: Int?): Int{
            navaDatabase = initializeDB(context)
            return navaDatabase!!.otherInformationDao().deleteDataPhoto(id_other_information)
        }
    }
}
