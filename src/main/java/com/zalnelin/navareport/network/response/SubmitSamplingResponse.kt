/*
 * Models the nested result of a sampling submission: a status and message, plus a list of
 * consumers that each carry quiz answers, contact details and sold items. Every property is
 * nullable with a null default, so each class can be built with no arguments and any absent field
 * stays null.
 */
package com.zalnelin.navareport.network.response

data class SubmitSamplingResponse(
    val data: Data? = null,
    val message: String? = null,
    val status: Int? = null
) {
    data class Data(
        val consumer: List<ConsumerItem?>? = null
    ) {
        data class ConsumerItem(
            val quiz: List<QuizItem?>? = null,
            val data: DataConsumer? = null,
            val sell: List<SellItem?>? = null,
            val name: String? = null,
            val id: Int? = null
        ) {
            data class QuizItem(
                val option_desc: String? = null,
                val question_desc: Any? = null,
                val question_code: String? = null,
                val option_id: Int? = null,
                val option_detail: String? = null
            )

            data class SellItem(
                val price: Int? = null,
                val qty: Int? = null,
                val id_item: Int? = null,
                val buy_reason: String? = null
            )

            data class DataConsumer(
                val telp: String? = null,
                val name: String? = null,
                val email: String? = null
            )
        }
    }
}
