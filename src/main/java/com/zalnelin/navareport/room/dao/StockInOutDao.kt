/*
 * Writes and reads the stock-in/out rows of a user and event. getAllData is observed as LiveData.
 * checkExitsStockInOutById returns a product's existing row so the caller can update it instead of
 * inserting it again.
 */
package com.zalnelin.navareport.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.zalnelin.navareport.room.entity.StockInOutEntity

@Dao
interface StockInOutDao{

    /**
     * This is the blocking counterpart of insertData, so Room refuses to run it on the main
     * thread.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(stockInOutEntity: StockInOutEntity?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertData(stockInOutEntity: StockInOutEntity?)

    @Update
    fun update(stockInOutEntity: StockInOutEntity?)

    /**
     * product_name is also returned under the name product_desc.
     */
    @Query("SELECT b.product_name AS product_desc, b.* FROM t_stock_in_out b WHERE b.user_id=:userId AND b.sampling_id=:eventId")
    fun getAllData(userId: String?, eventId: String?): LiveData<List<StockInOutEntity>>

    /**
     * Null when the product has no row for that user and event.
     */
    @Query("SELECT * FROM t_stock_in_out WHERE id_product =:id_product AND user_id = :user_id AND sampling_id = :sampling_id")
    suspend fun checkExitsStockInOutById(id_product: Int,user_id: String?,sampling_id: String?): StockInOutEntity?

}
