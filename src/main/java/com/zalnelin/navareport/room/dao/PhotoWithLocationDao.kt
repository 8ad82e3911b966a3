package com.zalnelin.navareport.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.zalnelin.navareport.room.entity.PhotoWithLocationEntity

@Dao
interface PhotoWithLocationDao{

    /**
     * Reads the t_photo_location row of a user, event, type and screen. Returns the first match,
     * or null.
     */
    @Query("SELECT * FROM t_photo_location WHERE (user_id=:userId AND sampling_id=:eventId AND is_type=:isType AND type_screen=:typeScreen)")
    suspend fun getData(
        userId: String?,
        eventId: String?,
        isType: String?,
        typeScreen: String?
    ): PhotoWithLocationEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertData(photoWithLocationEntity: PhotoWithLocationEntity?)

    /**
     * Not suspend, so it blocks the caller. Updates by primary key and does nothing when the row
     * is absent.
     */
    @Update
    fun update(photoWithLocationEntity: PhotoWithLocationEntity?)

}
