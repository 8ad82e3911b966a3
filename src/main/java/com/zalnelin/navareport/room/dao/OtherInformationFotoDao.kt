/*
 * Offers one suspend insert that writes an OtherInformationEntity and replaces any row with the
 * same key.
 */
package com.zalnelin.navareport.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

import com.zalnelin.navareport.room.entity.OtherInformationEntity

@Dao
interface OtherInformationFotoDao{

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertData(otherInformationEntity: OtherInformationEntity)
}
