/*
 * Room DAO for the supportingItem table, where a row is picked by id_supporting_item together with
 * user_id and sampling_id. Reads return either a live list or one row for an existence check, and
 * writes use entity insert/update or column-level update queries.
 */
package com.zalnelin.navareport.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.zalnelin.navareport.model.SupportingItemModel
import com.zalnelin.navareport.room.entity.SupportingItemEntity

@Dao
interface SupportingItemDao {

    @Insert
    suspend fun insertData(supportingItemEntity: SupportingItemEntity)

    @Update
    fun update(supportingItemEntity: SupportingItemEntity)

    /**
     * eventId is matched against sampling_id, and the LiveData emits again whenever Room sees the
     * table change.
     */
    @Query("SELECT * FROM supportingItem where user_id=:userId and sampling_id=:eventId")
    fun getAllData(userId: String?,eventId: String?): LiveData<List<SupportingItemModel>>

    /**
     * Returns null when no row matches; if several match, LIMIT 1 keeps only one.
     */
    @Query("SELECT * FROM supportingItem where id_supporting_item=:id_supporting_item and user_id=:userId and sampling_id=:samplingId LIMIT 1")
    suspend fun checkExits(id_supporting_item: Int?,userId: String?,samplingId: String?): SupportingItemEntity?

    @Query("Update supportingItem set qty=:qty, remark=:remark, reconcile=:reconcile, is_screen=:status, is_submit = :isSubmit where id_supporting_item=:id and user_id=:userId and sampling_id=:samplingId")
    fun updateData(qty: Int, remark: String?, reconcile: Int?, status: String?,id: Int,userId: String?,samplingId: String,isSubmit: String)

    /**
     * The item_id argument is written into the qty column.
     */
    @Query("Update supportingItem set is_screen=:status, qty = :item_id, is_submit =:isSubmit where id_supporting_item=:id and user_id=:userId and sampling_id=:samplingId")
    fun updateDataByItemId(id: Int, status: String?, item_id: Int,userId: String?,samplingId: String,isSubmit: String)

    /**
     * Matches only id_supporting_item, so rows with that id are removed for every user and
     * sampling.
     */
    @Query("DELETE FROM supportingItem where id_supporting_item=:id_pk")
    fun delete(id_pk: Int?)
}
