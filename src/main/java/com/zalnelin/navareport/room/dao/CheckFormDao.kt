/*
 * Reads and writes the photo check-form rows and their header groups in t_check_form and
 * t_header_type_photo, scoped by user and sampling. getAllDataPhotoActivityNew pairs each header
 * from getHeaderTypeNew with its rows from getAllDataNew. The LiveData queries re-emit whenever
 * these tables change. Form-row inserts replace any row with the same key, while header inserts
 * skip duplicates, so an existing header can only be changed through updateDataHeader.
 */
package com.zalnelin.navareport.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.zalnelin.navareport.model.CheckFormModel
import com.zalnelin.navareport.room.entity.CheckFormEntity
import com.zalnelin.navareport.room.entity.HeaderTypePhotoEntity
import com.zalnelin.navareport.room.entity.PhotoActivityEntity

@Dao
interface CheckFormDao{

/**
 * The inner join drops check-form rows whose header_type_id has no header row for the same user and sampling.
 */
@Query("SELECT b.id_header_type , " +

            "b.title as header_title , " +

            "a.id_consumer , " +
            "a.image_path_server , " +
            "a.image_path , " +
            "a.question_title , " +
            "a.question_id , " +
            "a.photo_remark , " +
            "a.photo_phase , " +
            "a.photo_type , " +
            "a.response , " +
            "a.remark , " +
            "a.flag , " +
            "a.condition , " +

            "a.mod_date from `t_check_form` a " +
            "inner join `t_header_type_photo` b ON b.id_header_type = a.header_type_id " +
            "AND b.user_id = a.user_id AND b.sampling_id = a.sampling_id " +
            "where a.user_id=:user_id AND a.sampling_id=:sampling_id ")
    fun getAllDataPhotoActivty(user_id: String?,sampling_id: String?): LiveData<List<PhotoActivityEntity>>

    /**
     * status_text comes from flag: 1 gives 'Photo Taken', and any other value, NULL included,
     * gives 'Take Photo'. Rows sort by total_flag first and then by question_order, both
     * descending.
     */
    @Query("SELECT *, " +
            "question_title AS question, " +
            "CASE flag " +
            "WHEN 1 THEN 'Photo Taken' " +
            "ELSE 'Take Photo' " +
            "END as status_text " +
            "FROM t_check_form WHERE header_type_id=:is_screen " +
            "AND user_id=:user_id AND sampling_id=:sampling_id " +
            "ORDER BY total_flag DESC , question_order  DESC"
    )
    fun getAllData(is_screen: String?, user_id: String?, sampling_id: String?): LiveData<List<CheckFormModel>>?

    @Query("SELECT * FROM t_check_form WHERE header_type_id=:idHeaderType AND user_id=:user_id AND sampling_id=:sampling_id ORDER BY question_order ASC")
    fun getAllDataNew(idHeaderType: Int?, user_id: String?, sampling_id: String?): List<CheckFormEntity>

    @Transaction
    suspend fun getAllDataPhotoActivityNew(user_id: String?, sampling_id: String?): List<PhotoActivityEntity>{
        // Builds one entry per header in id_header_type order, each with its photos in
        // insertion order. @Transaction keeps every read on one snapshot. No headers gives an empty
        // list.
        val list = mutableListOf<PhotoActivityEntity>()
        // This runs one header query plus one getAllDataNew query per header, so 5 headers mean 6
        // reads.
        getHeaderTypeNew(user_id,sampling_id).forEach {
            list.add(
                PhotoActivityEntity(
                    headerTypePhotoEntity = it,
                    checkFormEntity = getAllDataNew(it.id_header_type,user_id,sampling_id)
                )
            )
        }

        return list
    }

    @Query("SELECT * FROM t_header_type_photo WHERE user_id=:user_id AND sampling_id=:sampling_id ORDER BY id_header_type ASC")
    fun getHeaderTypeNew(user_id: String?,sampling_id: String?): List<HeaderTypePhotoEntity>

    /**
     * REPLACE deletes any row with the same key, inserts the new one and returns its rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertData(checkFormEntity: CheckFormEntity?): Long

    /**
     * IGNORE leaves an existing header untouched and returns -1 for it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertDataHeader(headerTypePhotoEntity: HeaderTypePhotoEntity?): Long

    /**
     * Rows are matched by primary key, and nothing changes when no row has that key.
     */
    @Update
    suspend fun updateDataHeader(headerTypePhotoEntity: HeaderTypePhotoEntity?)

    /**
     * This matches the header's own id, not the id_header_type that getAllDataNew filters by.
     */
    @Query("SELECT * FROM t_header_type_photo WHERE id=:id AND user_id=:user_id AND sampling_id=:sampling_id")
    fun getHeaderType(id: Int, user_id: String?,sampling_id: String?): LiveData<HeaderTypePhotoEntity>?

    @Query("UPDATE t_check_form SET image_path_server =:imagePathServer, is_submit = '1' WHERE id_pk =:id")
    suspend fun updateData(id: Int, imagePathServer: String?)

}
