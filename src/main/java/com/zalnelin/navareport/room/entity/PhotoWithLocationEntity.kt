/*
 * Maps one row of the Room table photo_with_location: an image path with its coordinates, address
 * and string status fields.
 */
package com.zalnelin.navareport.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "photo_with_location")
data class PhotoWithLocationEntity (
        var longitude: Double,
        var latitude: Double,
        var full_address: String,
        var is_type: String? = null,
        var type_screen: String? = null,
        var path_image: String? = null,
        var user_id:String? = "0",
        var sampling_id:String? = "0",
        var date: String? = null,
        var is_submit:String? = "0"
){
    /**
     * As a body property, id_pk is left out of equals, hashCode and copy; null lets Room generate
     * the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id_pk : Int? = null
}
