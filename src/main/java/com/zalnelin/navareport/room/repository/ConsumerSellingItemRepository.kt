/*
 * Gives callers one static entry point to the consumer-selling tables: each function gets the
 * database from NavaDatabase.getInstance with the caller's context, keeps it in the shared
 * companion field navaDatabase, and then passes its arguments unchanged to consumerSellingItemDao.
 * No call order is needed, because every function sets the field again before it uses it. The
 * selling-master insert and update and the quantity update move to Dispatchers.IO, while the other
 * calls run in the caller's coroutine context.
 */
package com.zalnelin.navareport.room.repository

import android.content.Context
import com.zalnelin.navareport.room.NavaDatabase
import com.zalnelin.navareport.room.entity.ConsumerSellingItemEntity
import com.zalnelin.navareport.room.entity.QuestionHeaderSubEntity
import com.zalnelin.navareport.room.entity.SellingMasterProductsEntity
import com.zalnelin.navareport.room.entity.StockInOutEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class  ConsumerSellingItemRepository {

    companion object {
        /**
         * Shared by all functions and set at the start of each one, so the !! reads that follow in
         * the same function see the value just assigned.
         */
        private var navaDatabase: NavaDatabase? = null

        /**
         * Returns whatever NavaDatabase.getInstance returns; this class keeps no other cache or
         * check.
         */
        private fun initializeDB(context: Context): NavaDatabase {
            return NavaDatabase.getInstance(context)
        }

        /**
         * Looks up the selling-master row by product, user and event, and returns null when the
         * DAO finds none.
         */
        suspend fun checkExitsSellingMaster(
            context: Context, id_product: Int,
            userId: String,
            eventId: String
        ): SellingMasterProductsEntity? {
            navaDatabase = initializeDB(context)
            return navaDatabase!!.consumerSellingItemDao()
                .checkExitsSellingMaster(id_product, userId, eventId)
        }


        suspend fun insertDataSellingMaster(
            context: Context,
            sellingMasterProductsEntity: SellingMasterProductsEntity
        ) {
            navaDatabase = initializeDB(context)
            // The insert runs on Dispatchers.IO and is awaited, so the row is stored before this
            // returns, and an exception from the insert is thrown to the caller.
            withContext(Dispatchers.IO) {
                navaDatabase!!.consumerSellingItemDao()
                    .insertDataSellingMaster(sellingMasterProductsEntity)
            }
        }

        suspend fun updateDataSellingMaster(
            context: Context,
            sellingMasterProductsEntity: SellingMasterProductsEntity
        ) {
            navaDatabase = initializeDB(context)
            // As in insertDataSellingMaster, the update is awaited, so callers
            // can rely on it being applied when this returns.
            withContext(Dispatchers.IO) {
                navaDatabase!!.consumerSellingItemDao()
                    .updateDataSellingMaster(sellingMasterProductsEntity)
            }
        }


        /**
         * Returns StockInOutEntity rows, not SellingMasterProductsEntity, filtered only by user
         * and event.
         */
        suspend fun getDataMasterProducts(
            context: Context,
            userId: String,
            eventId: String
        ): List<StockInOutEntity> {
            navaDatabase = initializeDB(context)
            return navaDatabase!!.consumerSellingItemDao().getDataMasterProducts(userId, eventId)
        }

        /**
         * Deletes by the primary key id_pk alone, with no user or event filter.
         */
        suspend fun deleteDuplicateItem(context: Context, id_pk: Int) {
            navaDatabase = initializeDB(context)
            navaDatabase!!.consumerSellingItemDao().deleteDuplicateItem(id_pk)
        }

        /**
         * Takes the same four keys as checkExits but returns only a Boolean, for callers that do
         * not need the row.
         */
        suspend fun checkExitsItem(
            context: Context,
            id_consumer: Int,
            id_product: Int,
            userId: String,
            eventId: String
        ): Boolean {
            navaDatabase = initializeDB(context)
            return navaDatabase!!.consumerSellingItemDao()
                .checkExitsItem(id_consumer, id_product, userId, eventId)
        }

        /**
         * Returns the matching row or null, so callers can choose between updateData and
         * insertData.
         */
        suspend fun checkExits(
            context: Context,
            id_consumer: Int,
            id_product: Int,
            userId: String,
            eventId: String
        ): ConsumerSellingItemEntity? {
            navaDatabase = initializeDB(context)
            return navaDatabase!!.consumerSellingItemDao()
                .checkExits(id_consumer, id_product, userId, eventId)
        }

        /**
         * Filters by consumer id alone, so the list can hold rows from any user or event.
         */
        suspend fun checkExitsToList(
            context: Context,
            id_consumer: Int
        ): List<ConsumerSellingItemEntity> {
            navaDatabase = initializeDB(context)
            return navaDatabase!!.consumerSellingItemDao().checkExitsToList(id_consumer)
        }

        /**
         * As in insertDataSellingMaster, the DAO call is awaited, so the row is written, or the
         * exception thrown, before this returns.
         */
        suspend fun insertData(context: Context, consumerSellingItemEntity: ConsumerSellingItemEntity) {
            navaDatabase = initializeDB(context)
            navaDatabase!!.consumerSellingItemDao().insert(consumerSellingItemEntity)
        }

        /**
         * Unlike updateDataSellingMaster, this does not switch to Dispatchers.IO and runs in the
         * caller's context.
         */
        suspend fun updateData(context: Context, consumerSellingItemEntity: ConsumerSellingItemEntity) {
            navaDatabase = initializeDB(context)
            navaDatabase!!.consumerSellingItemDao().update(consumerSellingItemEntity)
        }

        /**
         * id_item may be null and is passed to the DAO unchanged.
         */
        suspend fun updateCurrentQtyByItemId(
            context: Context,
            current_qty: Int,
            id_item: Int?,
            userId: String,
            eventId: String
        ) {
            navaDatabase = initializeDB(context)
            // Awaited, so a following getDataMasterProducts returns the
            // new quantity.
            withContext(Dispatchers.IO) {
                navaDatabase!!.consumerSellingItemDao()
                    .updateCurrentQtyByItemId(current_qty, id_item, userId, eventId)
            }
        }

        /**
         * Reads question rows keyed by user, sampling id and the local consumer id, all given as
         * strings.
         */
        suspend fun getQuestion(
            context: Context,
            user_id: String,
            sampling_id: String,
            idConsumerLocal: String
        ): List<QuestionHeaderSubEntity> {
            navaDatabase = initializeDB(context)
            return navaDatabase!!.consumerSellingItemDao()
                .getQuestion(user_id, sampling_id, idConsumerLocal)
        }
    }


}
