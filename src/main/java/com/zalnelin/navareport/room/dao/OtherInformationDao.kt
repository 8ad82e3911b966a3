/*
 * Reads and writes the other-information record of a user and event, and the photos linked to it
 * through id_other_information. Photos are inserted and updated as lists. deleteDataPhoto clears
 * every photo of a record, which lets a caller rewrite the whole set.
 */
package com.zalnelin.navareport.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.zalnelin.navareport.room.entity.OtherInformationEntity
import com.zalnelin.navareport.room.entity.OtherInformationFotoEntity

@Dao
interface OtherInformationDao{

    /**
     * Because of LIMIT 1, this returns at most one record, or null when there is none.
     */
    @Query("SELECT * FROM t_other_information WHERE user_id = :userId AND sampling_id = :eventId LIMIT 1")
    suspend fun getData(userId: String?, eventId: String?): OtherInformationEntity?

    @Query("SELECT * FROM t_other_information_foto WHERE id_other_information =:idOtherInformation")
    suspend fun getDataFoto(idOtherInformation: Int?): List<OtherInformationFotoEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertData(otherInformationEntity: OtherInformationEntity?): Long

    /**
     * Not a suspend function, so Room rejects a call from the main thread.
     */
    @Update
    fun update(otherInformationEntity: OtherInformationEntity?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataPhoto(otherInformationFotoEntity: List<OtherInformationFotoEntity?>?)

    @Update
    fun updateDataPhoto(otherInformationFotoEntity: List<OtherInformationFotoEntity?>?)

    /**
     * Returns how many photo rows were deleted, or 0 when there were none.
     */
    @Query("DELETE FROM t_other_information_foto WHERE id_other_information = :id_other_information")
    suspend fun deleteDataPhoto(id_other_information: Int?): Int

}
