/*
 * Room row for one supporting item; every column is nullable, and the string ids default to "0".
 */
package com.zalnelin.navareport.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "supporting_item")
data class SupportingItemEntity(
    var id_supporting_item: Int? = null,
    var item_id: Int? = null,
    var item_qty: Int? = null,
    var reconcile: Int? = null,
    var item_name: String? = null,
    var remark: String? = null,
    var status: String? = null,
    var user_id: String? = "0",
    var event_id: String? = "0",
    var is_submit: String? = "0",
    var mod_date: String? = null,
){
    /**
     * As a body property, Room still maps it, but equals, hashCode and copy ignore it.
     */
    @PrimaryKey(autoGenerate = true)
    var id_pk : Int? = null
}
