/*
 * Maps one consumer JSON object to fields through Moshi names; every field is nullable and
 * defaults to null.
 */
package com.zalnelin.navareport.network.response

import com.squareup.moshi.Json
import com.zalnelin.navareport.network.response.SubmitSamplingResponse.Data.ConsumerItem.QuizItem
import com.zalnelin.navareport.network.response.SubmitSamplingResponse.Data.ConsumerItem.SellItem

data class ConsumerItem(

	@Json(name="quiz")
	val quiz: List<QuizItem>? = null,

	@Json(name="data")
	val data: Data? = null,

	@Json(name="sell")
	val sell: List<SellItem>? = null,

	@Json(name="name")
	val name: String? = null,

	@Json(name="id")
	val id: Int? = null
)
