/*
 * One history entry (name, date, time, brand, channel and sampling type, venue address,
 * coordinates, status and poin) passed between Android components as a Parcelable.
 */
package com.zalnelin.navareport.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The parcelize plugin generates Parcel writing and reading from the constructor properties; every
 * property defaults to an empty string or 0, so an instance can be created with no arguments.
 */
@Parcelize
data class HistoryModel(
    val id: String? = "",
    val name : String? = "",
    val date : String? = "",
    val time : String? = "",
    val brand_id : Int? = 0,
    val brand : String? = "",
    val brand_link : String? = "",
    val channel_type : String? = "",
    val sampling_type : String? = "",
    val venue_name : String? = "",
    val address : String? = "",
    val kelurahan : String? = "",
    val kecamatan : String? = "",
    val kota : String? = "",
    val latitude : String? = "",
    val longitude : String? = "",
    val status : String? = "",
    val poin : String? = ""
) : Parcelable
