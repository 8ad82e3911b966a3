/*
 * Room row for one team user's actual value and percentage; id_target is the link column, and
 * mod_date has no default.
 */
package com.zalnelin.navareport.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "team")
class TeamEntity (
    var id_target: String? = "",
    var user_id_team: String? = "",
    var user_name: String? = "",
    var actual: String? = "",
    var percentage: String? = "0",
    var date: String? = "",
    var user_id: String? = "0",
    var sampling_id: String? = "0",
    var is_type: String? = "",

    var mod_date: String
){
    @PrimaryKey(autoGenerate = true)
    var id_pk : Int? = null
}
