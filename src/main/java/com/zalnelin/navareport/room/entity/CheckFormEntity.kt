/*
 * Room entity for quisionerTable rows, scoped by user_id and sampling_id.
 */
package com.zalnelin.navareport.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "quisionerTable")
data class CheckFormEntity(
    var type: Int?=0,
    var title: String,
    var desc: String,
    var path_image: String,
    var is_screen: String,
    var is_submit: String? = "0",
    var path_image_server: String = "",
    var user_id: String? = "0",
    var sampling_id: String? = "0",
    @ColumnInfo(name = "mod_date")
    var mod_date: String
) {
    /**
     * Declared in the body, so it is outside the data class's equals, hashCode and copy; null lets
     * Room assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id_pk: Int? = null
}
