/*
 * Maps the other_information table: three text answers plus user, sampling and submit markers and
 * a modification date.
 */
package com.zalnelin.navareport.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A plain class rather than a data class, so instances compare by reference; is_submit is stored
 * as a string defaulting to "0".
 */
@Entity(tableName = "other_information")
class OtherInformationEntity(

    @ColumnInfo(name = "jumlah_kantin")
    var jumlah_kantin: String,

    @ColumnInfo(name = "jumlah_kantin_penjual")
    var jumlah_kantin_penjual: String,

    @ColumnInfo(name = "ses_sekolah")
    var ses_sekolah: String,

    @ColumnInfo(name = "user_id")
    var user_id: String? = "0",

    @ColumnInfo(name = "sampling_id")
    var sampling_id: String? = "0",

    @ColumnInfo(name = "is_submit")
    var is_submit: String? = "0",

    @ColumnInfo(name = "mod_date")
    var mod_date: String,

) {
    /**
     * Stays null until inserted, when autoGenerate fills it.
     */
    @PrimaryKey(autoGenerate = true)
    var id_pk: Int? = null
}
