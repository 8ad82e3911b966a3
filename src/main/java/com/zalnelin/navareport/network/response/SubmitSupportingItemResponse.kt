/*
 * Holds the result of submitting supporting items as one status, one message and a list of item
 * records.
 */
package com.zalnelin.navareport.network.response

data class SubmitSupportingItemResponse(
    val status: Int,
    val message: String,
    val data: List<Data>
) {
    data class Data(
        val id: Int,
        val event_id: Int,
        val sampling_id: Int,
        val item_id: Int,
        val qty: Int,
        val reconcile: Int? = null,
        val remark: String? = null,
        val status: String? = null
    )
}
