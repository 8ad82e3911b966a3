/*
 * Paged list of Event items, with @Json mapping the snake_case total_results and total_pages keys.
 */
package com.zalnelin.navareport.network.response

import com.squareup.moshi.Json

data class EventResponse(

    val page: Int,

    @Json(name = "total_results")
    val total_results: Int,

    @Json(name = "total_pages")
    val totalPages: Int,

    val results: List<Event>

)
