/*
 * Stores the sampling events assigned to a user and reads them by date or as one list. Both list
 * reads leave out events whose status_assignment is 2. Both insert methods replace any row with
 * the same key; insert blocks the calling thread, while insertData is a suspend function.
 */
package com.zalnelin.navareport.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.zalnelin.navareport.model.SamplingModel
import com.zalnelin.navareport.room.entity.SamplingEventEntity

@Dao
interface SamplingEventDao {

    /**
     * Rows are ordered by id_pk. Because sampling_date is compared with equality, the stored date
     * text must match the argument exactly.
     */
    @Query("SELECT * FROM t_sampling_event where user_id = :user_id AND sampling_date = :date AND status_assignment != 2 ORDER BY id_pk ASC")
    fun getAllDataByDate(user_id: String?, date: String?): LiveData<List<SamplingEventEntity>>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(samplingEventEntity: SamplingEventEntity?)

    @Update
    fun update(samplingEventEntity: SamplingEventEntity?)

    /**
     * Returns the event only if it belongs to the given user, else null.
     */
    @Query("SELECT * FROM t_sampling_event where id_pk = :sampling_id AND user_id = :user_id")
    suspend fun checkExitsById(sampling_id: Int?, user_id: String?) : SamplingEventEntity?

    @Query("DELETE FROM t_sampling_event where user_id = :user_id")
    suspend fun delete(user_id: String?) : Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertData(samplingEventEntity: SamplingEventEntity)

    /**
     * sampling_id_desc is also returned as sampling_name, and sampling_id is returned again under
     * its own name for SamplingModel. The list is sorted by that description.
     */
    @Query("SELECT b.sampling_id_desc AS sampling_name,b.sampling_id AS sampling_id, b.* FROM t_sampling_event b WHERE b.user_id=:user_id and b.status_assignment != 2 ORDER BY sampling_id_desc asc")
    fun getAllData(user_id: String?): LiveData<List<SamplingModel>>?
}
