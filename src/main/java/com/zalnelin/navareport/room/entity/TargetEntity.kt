/*
 * Room row for one target, with its values stored as strings; only mod_date has no default, so
 * every construction must pass it.
 */
package com.zalnelin.navareport.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "target")
class TargetEntity (
        var id_team: String? = "",
        var target_code: String? = "",
        var target_name: String? = "",
        var actual_value: String? = "",
        var target_value: String? = "",
        var target_uom: String? = "",
        var percentage: String? = "0",
        var user_id: String? = "0",
        var sampling_id: String? = "0",
        var is_type: String? = "",

        var mod_date: String
){
    /**
     * Left null so that Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id_pk : Int? = null
}
