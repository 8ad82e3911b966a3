/*
 * Gives callers one place to read and write consumer interaction records through the DAO returned
 * by `consumerInteractionDao()`. The records are manually entered consumers, interaction headers
 * and their data, question master headers and options, and per-consumer question headers and
 * answers. Every method first stores a fresh `NavaDatabase.getInstance(context)` result in the
 * shared `navaDatabase` field, then works in one of three ways. Suspend methods call the DAO
 * directly in the caller's coroutine. Some non-suspend writes launch a detached coroutine on the
 * IO dispatcher. Read methods return the DAO's `LiveData` and also keep it in a companion field.
 */
package com.zalnelin.navareport.room.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.zalnelin.navareport.model.ManualConsumerModel
import com.zalnelin.navareport.model.QuestionModel
import com.zalnelin.navareport.room.NavaDatabase
import com.zalnelin.navareport.room.entity.ConsumerDataEntity
import com.zalnelin.navareport.room.entity.ConsumerEntity
import com.zalnelin.navareport.room.entity.ConsumerManualEntity
import com.zalnelin.navareport.room.entity.ConsumerQuestionHeaderEntity
import com.zalnelin.navareport.room.entity.ConsumerQuestionSubEntity
import com.zalnelin.navareport.room.entity.QuestionHeaderMasterEntity
import com.zalnelin.navareport.room.entity.QuestionHeaderSubEntity
import com.zalnelin.navareport.room.entity.QuestionHeaderSubMasterEntity
import com.zalnelin.navareport.room.entity.QuestionSubMasterEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch

/**
 * All members live in the companion object, so callers use the class name and never an instance,
 * and the fields below are shared process-wide.
 */
class ConsumerInteractionRepository {
    companion object {
        /**
         * Reassigned at the start of every method, so it holds whatever instance the last call
         * obtained.
         */
        var navaDatabase: NavaDatabase? = null
        /**
         * Each LiveData field holds only the result of the latest call that assigns it, and an
         * earlier query is replaced on each call.
         */
        var listQuestionHeaderSubEntity: LiveData<List<QuestionHeaderSubEntity>>? = null
        var listQuestionHeaderSubMasterEntity: LiveData<List<QuestionHeaderSubMasterEntity>>? = null
        var listQuestionModel: LiveData<List<QuestionModel>>? = null
        var listManualConsumerModel: LiveData<List<ManualConsumerModel>>? = null
        var manualConsumerModelList: LiveData<List<ManualConsumerModel>>? = null
        /**
         * The return type is nullable, and every caller dereferences it with `!!`, so a null here
         * throws a `NullPointerException` in the caller or in its launched coroutine.
         */
        private fun initializeDB(context: Context): NavaDatabase? {
            return NavaDatabase.getInstance(context)
        }

        /**
         * Returns as soon as the coroutine is launched, so the rows may not be written yet when
         * this returns, and the caller gets no result or completion signal.
         */
        public fun insertManualConsumerFromList(
            context: Context,
            listDataManualConsumer: List<ConsumerManualEntity>
        ) {
            navaDatabase = initializeDB(context)
            CoroutineScope(IO).launch {
                navaDatabase!!.consumerInteractionDao().insertManualConsumerFromList(listDataManualConsumer)
            }
        }

        public fun updateManualConsumer(context: Context, consumerManualEntity: ConsumerManualEntity) {
            navaDatabase = initializeDB(context)
            CoroutineScope(IO).launch {
                navaDatabase!!.consumerInteractionDao().updateManualConsumer(consumerManualEntity)
            }
        }

        /**
         * Unlike the suspend reads, this returns a `LiveData` that delivers rows to observers. A
         * second call replaces the cached `manualConsumerModelList` with a new query for the new
         * user and sampling ids.
         */
        public fun getDataLocalManualConsumer(
            context: Context,
            userId: String?,
            samplingId: String?
        ): LiveData<List<ManualConsumerModel>>? {
            navaDatabase = initializeDB(context)
            manualConsumerModelList = navaDatabase!!.consumerInteractionDao().getDataLocalManualConsumer(userId,samplingId)

            return manualConsumerModelList
        }


        //ConsumerEntity
        suspend fun insertConsumerInteractionHeader(
            context: Context,
            data: ConsumerEntity, isAction: String
        ): Long {
            navaDatabase = initializeDB(context)
            // The comparison is exact and case-sensitive: only "INSERT" inserts and returns the
            // DAO's Long. Any other string, such as "insert" or "UPDATE", updates instead, and the
            // update's Int is widened to Long; an update result of 1 is returned as 1L.
            return if(isAction == "INSERT") navaDatabase!!.consumerInteractionDao()
                .insertDataHeaderConsumer(data) else return navaDatabase!!.consumerInteractionDao()
                .updateDataHeaderConsumer(data).toLong()
        }

        suspend
        /**
         * Returns null when the DAO finds no header for the id, which lets the caller choose
         * between the "INSERT" and update paths above.
         */
        fun checkExitsConsumerInteractionHeaderById(context: Context, id: Int):ConsumerEntity? {
            navaDatabase = initializeDB(context)
            return navaDatabase!!.consumerInteractionDao()
                .getDataConsumerInteractionById(id)
        }

        /**
         * A one-time suspend read that returns a plain list, not `LiveData`, so later changes to
         * the table are not pushed to the caller.
         */
        public suspend fun getAllConsumerInteractionHeaderRepo(
            context: Context,
            userId: String,
            eventId: String
        ):List<ConsumerEntity> {
            navaDatabase = initializeDB(context)
            return navaDatabase!!.consumerInteractionDao()
                .getAllConsumerInteractionHeader(userId, eventId)
        }
        //ConsumerEntityData

        public suspend fun insertOrUpdateConsumerDataRepo(
            context: Context,
            data: ConsumerDataEntity, isAction: String
        ): Long {
            navaDatabase = initializeDB(context)
            // The same action switch as for the header: "INSERT" returns the insert result, and
            // any other value returns the update result converted to Long.
            return if(isAction == "INSERT") navaDatabase!!.consumerInteractionDao()
                .insertConsumerData(data) else return navaDatabase!!.consumerInteractionDao()
                .updateConsumerData(data).toLong()
        }

        /**
         * Nullable result; null means the DAO found no data row for the id.
         */
        suspend fun checkExitsConsumerDataRepo(context: Context, id: Int):ConsumerDataEntity? {
            navaDatabase = initializeDB(context)
            return navaDatabase!!.consumerInteractionDao()
                .getConsumerDataById(id)
        }


        //QuestionHeaderMaster

        public suspend fun checkExitsQuestionMasterHeaderById(context: Context,
                                                              question_code:String, user_id:String, sampling_id:String
        ):QuestionHeaderMasterEntity? {
            // The lookup uses three keys together (question code, user id and sampling id), and a
            // null result means no master header matches all three.
            navaDatabase = initializeDB(context)
            return navaDatabase!!.consumerInteractionDao()
                .checkExitsQuestionMasterHeaderById(question_code, user_id, sampling_id)
        }

        public suspend fun updateQuestionMaster(
            context: Context,
            questionHeaderMasterEntity: QuestionHeaderMasterEntity
        ) {
            navaDatabase = initializeDB(context)
            // Nothing is returned, so a caller cannot tell from this method whether any row
            // changed.
            navaDatabase!!.consumerInteractionDao().updateQuestionMaster(questionHeaderMasterEntity)
        }

        public suspend fun insertQuestionMaster(
            context: Context,
            questionHeaderMasterEntity: QuestionHeaderMasterEntity
        ): Long {
            navaDatabase = initializeDB(context)
            // Returns the DAO's Long insert result directly, so the caller can use it to link
            // sub-master rows.
            return navaDatabase!!.consumerInteractionDao()
                .insertQuestionMaster(questionHeaderMasterEntity)
        }


        public
        suspend fun checkExitsQuestionSubMasterById(
            context: Context,
            idHeaderQuestion: String,
            optionId: Int
        ) : QuestionSubMasterEntity? {
            // Option rows are looked up by the header id string plus the option id, so the same
            // option id under another header is a different row.
            navaDatabase = initializeDB(context)
            return navaDatabase!!.consumerInteractionDao()
                .checkExitsQuestionSubMasterById(idHeaderQuestion, optionId)

        }

        public suspend fun updateQuestionSubMaster(
            context: Context,
            questionSubMasterEntity: QuestionSubMasterEntity
        ) {
            navaDatabase = initializeDB(context)
            navaDatabase!!.consumerInteractionDao().updateQuestionSubMaster(questionSubMasterEntity)
        }

        public suspend fun insertDataSubMaster(
            context: Context,
            questionSubMasterEntity: QuestionSubMasterEntity
        ) {
            navaDatabase = initializeDB(context)
            navaDatabase!!.consumerInteractionDao().insertDataSubMaster(questionSubMasterEntity)
        }

        public fun getDataQuestionMaster(
            context: Context,
            userId: String?,
            eventId: String?
        ): LiveData<List<QuestionHeaderSubMasterEntity>>? {
            // The returned `LiveData` is also stored in `listQuestionHeaderSubMasterEntity`,
            // replacing any earlier query.
            navaDatabase = initializeDB(context)
            listQuestionHeaderSubMasterEntity = navaDatabase!!.consumerInteractionDao()
                .getDataQuestionMaster(userId, eventId)
            return listQuestionHeaderSubMasterEntity
        }


        //QuestionHeader

        public suspend fun checkExitsQuestionHeaderById(context: Context,
                                                            id_consumer: String, question_code:String,
                                                            user_id:String, sampling_id:String
        ):ConsumerQuestionHeaderEntity? {
            navaDatabase = initializeDB(context)
            // A consumer's question header is identified by consumer id, question code, user id
            // and sampling id together; null means no such header yet.
            return navaDatabase!!.consumerInteractionDao().checkExitsQuestionHeaderById(id_consumer,question_code,
                user_id,sampling_id)

        }

        /**
         * Detached write like the manual consumer methods: it returns before the update runs and
         * gives no completion signal.
         */
        public fun updateData(context: Context, consumerQuestionHeaderEntity: ConsumerQuestionHeaderEntity) {
            navaDatabase = initializeDB(context)
            CoroutineScope(IO).launch {
                navaDatabase!!.consumerInteractionDao().update(consumerQuestionHeaderEntity)
            }
        }

        public suspend fun insertData(
            context: Context,
            data: ConsumerQuestionHeaderEntity
        ): Long {
            navaDatabase = initializeDB(context)
            // Suspends until the DAO insert finishes and passes its Long result through.
            return navaDatabase!!.consumerInteractionDao().insertData(data)
        }

        //QuestionSub

        public suspend fun checkExitsQuestionSubById(
            context: Context,
            idHeaderQuestion: String,
            optionId: Int
        ):ConsumerQuestionSubEntity? {
            navaDatabase = initializeDB(context)
            return navaDatabase!!.consumerInteractionDao().checkExitsQuestionSubById(idHeaderQuestion,
                optionId)

        }

        /**
         * Passes the consumer id straight to the DAO's `resetDataSub` and suspends until it
         * completes.
         */
        public suspend fun resetDataSub(context: Context, id_consumer:String) {
            navaDatabase = initializeDB(context)
            navaDatabase!!.consumerInteractionDao().resetDataSub(id_consumer)
        }

        /**
         * `typeLoad` chooses the path: "SELECTED_REASON_BUY" first calls `updateSubSelected` with
         * the entity's header id, then `updateSub`. Any other value runs only `updateSub`.
         */
        public fun updateDataSub(
            context: Context,
            consumerQuestionSubEntity: ConsumerQuestionSubEntity,
            typeLoad:String
        ) {
            navaDatabase = initializeDB(context)
            CoroutineScope(IO).launch {
                // Both DAO calls run one after the other inside the same coroutine, so
                // `updateSubSelected` completes before `updateSub` starts.
                if(typeLoad == "SELECTED_REASON_BUY"){
                    navaDatabase!!.consumerInteractionDao().updateSubSelected(consumerQuestionSubEntity.question_header_id.toString())
                }
                navaDatabase!!.consumerInteractionDao().updateSub(consumerQuestionSubEntity)
            }
        }

        public suspend fun insertDataSub(
            context: Context,
            consumerQuestionSubEntity: ConsumerQuestionSubEntity
        ) {
            navaDatabase = initializeDB(context)
            navaDatabase!!.consumerInteractionDao().insertDataSub(consumerQuestionSubEntity)
        }

        /**
         * `queryIn` is handed unchanged to the DAO together with the user, event and local
         * consumer ids, and the resulting `LiveData` replaces the one cached in
         * `listQuestionHeaderSubEntity`.
         */
        public fun getAllData(
            context: Context,
            userId: String?,
            eventId: String?,
            queryIn: List<String>,
            consumerIdLocal: String
        ): LiveData<List<QuestionHeaderSubEntity>>? {
            navaDatabase = initializeDB(context)
            listQuestionHeaderSubEntity = navaDatabase!!.consumerInteractionDao()
                .getAllData(userId, eventId, queryIn, consumerIdLocal)
            return listQuestionHeaderSubEntity
        }

    }


}
