/*
 * Moshi-mapped payload with an optional consumer list and contact fields, each nullable and
 * defaulting to null.
 */
package com.zalnelin.navareport.network.response

import com.squareup.moshi.Json

data class Data(

	@Json(name = "consumer")
	val consumer: List<ConsumerItem>? = null,

	@Json(name = "telp")
	val telp: String? = null,

	@Json(name = "name")
	val name: String? = null,

	@Json(name = "email")
	val email: String? = null
)
