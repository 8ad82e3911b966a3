/*
 * Gives the rest of the app one static entry point for field activity data: each call takes a
 * Context, gets the database from NavaDatabase.getInstance, and forwards user, sampling or
 * consumer ids to one method on fieldActivityDao(). Every method reassigns the shared navaDatabase
 * field before using it, so no separate setup call is needed and the calls can run in any order.
 * getAllData returns LiveData for the caller to observe. The suspend functions return a one-off
 * list or a single row, or perform an update, so they must be called from a coroutine. Two of the
 * read results are also cached in companion fields, and each later call of the same method
 * overwrites them.
 */
package com.zalnelin.navareport.room.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.zalnelin.navareport.model.CheckFormModel
import com.zalnelin.navareport.model.FieldActivityModel
import com.zalnelin.navareport.model.SupportingItemModel
import com.zalnelin.navareport.room.NavaDatabase
import com.zalnelin.navareport.room.entity.ConsumerDataEntity
import com.zalnelin.navareport.room.entity.ConsumerEntity
import com.zalnelin.navareport.room.entity.ConsumerManualEntity
import com.zalnelin.navareport.room.entity.ConsumerSellingItemEntity
import com.zalnelin.navareport.room.entity.OtherInformationEntity
import com.zalnelin.navareport.room.entity.OtherInformationFotoEntity
import com.zalnelin.navareport.room.entity.PhotoWithLocationEntity
import com.zalnelin.navareport.room.entity.QuestionHeaderSubEntity
import com.zalnelin.navareport.room.entity.StockInOutEntity

class FieldRepository {
    companion object {
        /**
         * Shared by all callers of the companion object and overwritten on every call, so it
         * always holds the instance resolved by the most recent call.
         */
        var navaDatabase: NavaDatabase? = null
        /**
         * Holds only the list returned by the latest getDataGalleryPhotoSubmitAll call; a later
         * call replaces it.
         */
        private var checkFormEntityList: List<CheckFormModel>? = null
        private var otherInformationEntity : LiveData<OtherInformationEntity>? = null
        /**
         * Public, so other code can read the LiveData from the last getAllData call, but each new
         * call replaces it with a fresh query result.
         */
        var fieldActivityModel: LiveData<FieldActivityModel>? = null

        /**
         * Although the public methods accept a nullable Context, the non-null assertion here
         * throws NullPointerException when context is null, so callers must pass a real Context.
         */
        private fun initializeDB(context: Context?): NavaDatabase {
            return NavaDatabase.getInstance(context!!)
        }

        /**
         * userId and eventId are passed unchanged to getCountAll, so null ids reach the DAO query
         * as null.
         */
        fun getAllData(context: Context, userId:String?, eventId:String?):LiveData<FieldActivityModel>? {
            navaDatabase = initializeDB(context)

            fieldActivityModel = navaDatabase!!.fieldActivityDao().getCountAll(userId,eventId)

            return fieldActivityModel
        }

        suspend fun getDataSupportingItemSubmitAll(context:Context?,user_id: String?, sampling_id : String?):List<SupportingItemModel>{
            navaDatabase = initializeDB(context)

            return navaDatabase!!.fieldActivityDao().getDataSupportingItemSubmitAll(user_id,sampling_id)
        }

        /**
         * Unlike the other list getters, this one returns a nullable list and stores it in
         * checkFormEntityList before returning it.
         */
        suspend fun getDataGalleryPhotoSubmitAll(context:Context?,user_id: String?, sampling_id : String?):List<CheckFormModel>?{
            navaDatabase = initializeDB(context)

            checkFormEntityList = navaDatabase!!.fieldActivityDao().getDataGalleryPhotoSubmitAll(user_id,sampling_id)

            return checkFormEntityList
        }

        suspend fun getCheckInOutSubmitAll(context:Context?,user_id: String?, sampling_id : String?):List<PhotoWithLocationEntity>{
            navaDatabase = initializeDB(context)

            return navaDatabase!!.fieldActivityDao().getCheckInOutSubmitAll(user_id,sampling_id)
        }

        suspend fun getConsumerHeaderSubmitAll(context:Context?,user_id: String?, sampling_id : String?):List<ConsumerEntity>{
            navaDatabase = initializeDB(context)

            return navaDatabase!!.fieldActivityDao().getConsumerHeaderSubmitAll(user_id,sampling_id)
        }

        suspend fun getQuestionSubmitAll(context:Context?,user_id: String?, sampling_id : String?, question_id:String?): List<QuestionHeaderSubEntity> {
            navaDatabase = initializeDB(context)

            return navaDatabase!!.fieldActivityDao().getQuestionSubmitAll(user_id, sampling_id,question_id)
        }

        /**
         * Keyed by the consumer id alone, not by the user and sampling pair that most other
         * getters use.
         */
        suspend fun getSellingSubmitAll(context:Context?,id_consumer:Int):List<ConsumerSellingItemEntity>{
            navaDatabase = initializeDB(context)
            return navaDatabase!!.fieldActivityDao().getSellingSubmitAll(id_consumer)
        }

        /**
         * The DAO may return null, so callers must handle a missing consumer data row.
         */
        suspend fun getConsumerDataSubmitAll(context:Context?,id_consumer:Int): ConsumerDataEntity? {
            navaDatabase = initializeDB(context)

            return navaDatabase!!.fieldActivityDao().getConsumerDataSubmitAll(id_consumer)
        }

        suspend fun getOtherInformationSubmitAll(context:Context?,user_id: String?, sampling_id : String?): OtherInformationEntity? {
            navaDatabase = initializeDB(context)

            return navaDatabase!!.fieldActivityDao().getOtherInformationSubmitAll(user_id,sampling_id)
        }

        suspend fun getOtherInformationPhotoSubmitAll(context:Context?,id_other_information:Int?): List<OtherInformationFotoEntity> {
            navaDatabase = initializeDB(context)

            return navaDatabase!!.fieldActivityDao().getOtherInformationPhotoSubmitAll(id_other_information)
        }

        suspend fun getManualTargetSubmitAll(context:Context?,user_id: String?, sampling_id : String?): List<ConsumerManualEntity> {
            navaDatabase = initializeDB(context)

            return navaDatabase!!.fieldActivityDao().getManualTargetSubmitAll(user_id, sampling_id)
        }

        suspend fun getStockInOutSubmitAll(context:Context?,user_id: String?, sampling_id : String?): List<StockInOutEntity> {
            navaDatabase = initializeDB(context)

            return navaDatabase!!.fieldActivityDao().getStockInOutSubmitAll(user_id, sampling_id)
        }

        /**
         * Updates the row whose key is id_pk, writing path_image_server into it; a null path is
         * passed on unchanged.
         */
        suspend fun updateDataGalleryPhotoSubmitAll(context:Context?, id_pk:Int, path_image_server:String?){

            navaDatabase = initializeDB(context)

            navaDatabase!!.fieldActivityDao().updateDataGalleryPhotoSubmitAll(id_pk, path_image_server)
        }

        /**
         * The nullable entity goes to the DAO as is, so the DAO's update decides which stored row
         * matches it.
         */
        suspend fun updateDataCheckInOut(context: Context?, checkInOutData: PhotoWithLocationEntity?) {
            navaDatabase = initializeDB(context)

             navaDatabase!!.fieldActivityDao().updateDataCheckInOut(checkInOutData)
        }

        suspend fun updateHeaderConsumer(context: Context?, consumerEntity: ConsumerEntity?) {
            navaDatabase = initializeDB(context)

            navaDatabase!!. fieldActivityDao().updateHeaderConsumer(consumerEntity)
        }
    }
}
