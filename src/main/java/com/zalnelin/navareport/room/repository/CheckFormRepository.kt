/*
 * Wraps the check-form DAO of the Room database in companion-object functions. Suspend functions
 * insert and update check-form rows and photo-type headers and read photo activities, while the
 * plain functions return LiveData queries filtered by user and sampling id. Every function first
 * reloads the shared database field from the singleton, so no separate setup call is needed before
 * use. The LiveData getters also store their result in private companion fields, which each later
 * call overwrites.
 */
package com.zalnelin.navareport.room.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.zalnelin.navareport.model.CheckFormModel
import com.zalnelin.navareport.room.NavaDatabase
import com.zalnelin.navareport.room.entity.CheckFormEntity
import com.zalnelin.navareport.room.entity.HeaderTypePhotoEntity
import com.zalnelin.navareport.room.entity.PhotoActivityEntity

class CheckFormRepository {
    companion object{
        private var navaDatabase : NavaDatabase?=null
        private var checkFormEntityList : LiveData<List<CheckFormModel>> ?= null
        private var liveDataHeaderType : LiveData<HeaderTypePhotoEntity> ?= null

        private var liveDataPhotoActivty: LiveData<List<PhotoActivityEntity>> ?= null
        private fun initializeDB(context: Context) : NavaDatabase {
            return NavaDatabase.getInstance(context)
        }

        /**
         * Returns the DAO's insert result narrowed from Long to Int with toInt(), which wraps
         * around if the value exceeds the Int range.
         */
        suspend fun insertData(context: Context, checkFormEntity: CheckFormEntity)  : Int {
            navaDatabase = initializeDB(context)
            return  navaDatabase!!.checkFormDao().insertData(checkFormEntity).toInt()
        }

        suspend fun updateData(context: Context, id: Int, imagePathServer: String){
            navaDatabase = initializeDB(context)
            navaDatabase!!.checkFormDao().updateData(id,imagePathServer)
        }

        fun getAllData(context: Context, is_screen:String, user_id:String, sampling_id:String) : LiveData<List<CheckFormModel>>? {
            navaDatabase = initializeDB(context)
            checkFormEntityList = navaDatabase!!.checkFormDao().getAllData(is_screen,user_id,sampling_id)
            return checkFormEntityList
        }

        suspend fun insertDataHeaderType(context: Context, id_type:Int, title:String?, user_id:String?, sampling_id:String?, mod_date:String?) : Int {
            navaDatabase = initializeDB(context)
            // Builds the header entity from the arguments in constructor order, and passes the
            // nullable values through unchanged.
            val headerTypePhotoEntity = HeaderTypePhotoEntity(id_type,title,user_id,sampling_id,mod_date)
            return  navaDatabase!!.checkFormDao().insertDataHeader(headerTypePhotoEntity).toInt()
        }

        suspend fun updateDataHeader(context: Context, headerTypePhotoEntity: HeaderTypePhotoEntity) {
            navaDatabase = initializeDB(context)
            navaDatabase!!.checkFormDao().updateDataHeader(headerTypePhotoEntity)
        }

        fun getHeaderType(context: Context, id:Int, user_id:String, sampling_id:String) : LiveData<HeaderTypePhotoEntity>? {
            navaDatabase = initializeDB(context)
            liveDataHeaderType = navaDatabase!!.checkFormDao().getHeaderType(id,user_id,sampling_id)
            return liveDataHeaderType
        }

        /**
         * Unlike the LiveData getters, this suspends and returns a plain list, so callers get a
         * single snapshot rather than ongoing updates.
         */
        suspend fun getAllDataPhotoActivty(context: Context, user_id:String, sampling_id:String) : List<PhotoActivityEntity> {
            navaDatabase = initializeDB(context)
            return navaDatabase!!.checkFormDao().getAllDataPhotoActivityNew(user_id,sampling_id)
        }
    }
}
