/*
 * Supports the selling step of a consumer interaction. It reads the selected answers to question
 * codes 4.1 and 4.2, the event's stock and selling-master products, and the per-consumer selling
 * items keyed by consumer and product. The checkExits queries return an existing item so a caller
 * can update it instead of inserting a new one. The REPLACE inserts overwrite any row that shares
 * a key.
 */
package com.zalnelin.navareport.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.zalnelin.navareport.room.entity.ConsumerSellingItemEntity
import com.zalnelin.navareport.room.entity.QuestionHeaderSubEntity
import com.zalnelin.navareport.room.entity.SellingMasterProductsEntity
import com.zalnelin.navareport.room.entity.StockInOutEntity

@Dao
interface ConsumerSellingItemDao{

    /**
     * The LEFT JOIN keeps a selected header that has no subs as a row whose b columns are NULL.
     * Only headers with is_selected '1' are included.
     */
    @Query("SELECT b.*,a.id_item FROM t_consumer_question_header a LEFT JOIN t_consumer_question_subs b ON a.id_pk = b.question_id " +
            "WHERE a.id_consumer = :consumerIdLocal AND a.question_code IN ('4.1','4.2') AND a.is_selected='1' AND a.user_id = :userId AND a.sampling_id = :eventId" )
    suspend fun getQuestion(userId: String,eventId: String,consumerIdLocal:String): List<QuestionHeaderSubEntity>

   /**
    * Null when the product has no master row for this user and event.
    */
   @Query("SELECT * FROM t_selling_master_products WHERE id_product =:idProduct AND user_id = :userId AND sampling_id = :eventId")
    suspend fun checkExitsSellingMaster(idProduct: Int,userId: String,eventId: String): SellingMasterProductsEntity?

    @Query("SELECT * FROM t_stock_in_out WHERE user_id = :userId AND sampling_id = :eventId")
    suspend fun getDataMasterProducts(userId:String,eventId: String): List<StockInOutEntity>

    /**
     * id_item is matched against id_pk, the item's own key, not against id_product. Because of the
     * user and event filters, a key from another event changes nothing.
     */
    @Query("UPDATE t_consumer_selling_item SET current_qty = :current_qty WHERE id_pk = :id_item AND user_id=:userId AND sampling_id=:eventId")
    suspend fun updateCurrentQtyByItemId(current_qty:Int,id_item: Int?,userId: String,eventId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(consumerSellingItemEntity: ConsumerSellingItemEntity) : Long

    /**
     * Room runs the whole list in one transaction. This method is not a suspend function, so it
     * must not be called on the main thread.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFromList(consumerSellingItemEntity: List<ConsumerSellingItemEntity?>)

    @Update
    fun updateFromList(consumerSellingItemEntity: List<ConsumerSellingItemEntity?>)

    @Update
    suspend fun update(consumerSellingItemEntity: ConsumerSellingItemEntity)

    /**
     * Null when no item exists for that consumer and product.
     */
    @Query("SELECT * FROM t_consumer_selling_item WHERE id_consumer = :id_consumer AND id_product = :idProduct AND user_id=:userId AND sampling_id=:eventId")
    suspend fun checkExits(id_consumer:Int?,idProduct: Int,userId: String,eventId: String): ConsumerSellingItemEntity?

    @Query("SELECT * FROM t_consumer_selling_item WHERE id_consumer = :id_consumer")
    suspend fun checkExitsToList(id_consumer:Int?): List<ConsumerSellingItemEntity>

    /**
     * Deletes by the item's primary key only.
     */
    @Query("DELETE FROM t_consumer_selling_item WHERE id_pk = :id_pk")
    suspend fun deleteDuplicateItem(id_pk:Int?)

    @Query("SELECT * FROM t_consumer_selling_item WHERE id_consumer = :id_consumer AND id_product = :idProduct AND user_id=:userId AND sampling_id=:eventId")
    suspend fun checkExitsItem(id_consumer:Int?,idProduct: Int,userId: String,eventId: String): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataSellingMaster(sellingMasterProductsEntity: SellingMasterProductsEntity?) : Long

    @Update
    suspend fun updateDataSellingMaster(sellingMasterProductsEntity: SellingMasterProductsEntity?)
}
