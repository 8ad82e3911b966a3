/*
 * Maps the headertypephoto table, one row per header type with a title, tagged by user and
 * sampling ids.
 */
package com.zalnelin.navareport.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "headertypephoto"
)
data class HeaderTypePhotoEntity(

    @ColumnInfo(name = "id_header_type")
    var id_header_type: Int? = 0,

    @ColumnInfo(name = "title")
    var title: String? = null,

    @ColumnInfo(name = "user_id")
    var user_id: String? = "0",

    @ColumnInfo(name = "sampling_id")
    var sampling_id: String? = "0",

    @ColumnInfo(name = "mod_date")
    var mod_date: String? = null,

) {
    @PrimaryKey(autoGenerate = true)
    var Id: Int? = null
}
