/*
 * Defines a Room row for the sampling_event_summary table, holding one sampling event's brand,
 * venue, address and coordinates, mostly as nullable strings.
 */
package com.zalnelin.navareport.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * mod_date is the only parameter without a default, so every construction must pass it; a null
 * id_pk lets Room generate the key.
 */
@Entity(tableName = "sampling_event_summary")
data class SamplingEventEntity(
    @PrimaryKey(autoGenerate = true)
    var id_pk: Int? = null,

    var name: String? = "",
    var date: String? = "",
    var time: String? = "",
    var brand_id: Int? = 0,
    var brand: String? = "",
    var brand_link: String? = "",
    var channel_type: String? = "",
    var sampling_type: String? = "",
    var venue_name: String? = "",
    var address: String? = "",
    var kelurahan: String? = "",
    var kecamatan: String? = "",
    var kota: String? = "",
    var latitude: String? = "",
    var longitude: String? = "",
    var status: String? = "",
    var poin: String? = "",
    var sampling_distance: Int? = 0,
    var user_id: String? = "0",
    var mod_date:String
)
