/*
 * Defines one row of the Room table "consumer_manual", with its popup texts, total and submit
 * flag.
 */
package com.zalnelin.navareport.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "consumer_manual")
data class ConsumerManualEntity(
    var id_manual: Int? = 0,
    var title: String,
    var header_popup: String,
    var message_popup: String,
    var total: Int? = 0,
    var user_id: String? = "0",
    var sampling_id: String? = "0",
    var is_submit: String? = "1",
    var mod_date: String
){
    /**
     * Room fills in consumermanual_id on insert, and the data-class equality ignores it.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "consumermanual_id")
    var id_pk: Int? = null
}
