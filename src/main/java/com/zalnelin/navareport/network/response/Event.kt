/*
 * Moshi model for one entry of EventResponse.results, with all four fields non-null and no
 * defaults.
 */
package com.zalnelin.navareport.network.response

import com.squareup.moshi.Json

data class Event(

    val id: Int,

    val title: String,

    val overview: String,

    @Json(name = "poster_path")
    val poster_path: String

)
