/*
 * Carries an optional status and message, plus Data items holding a nullable item_id and a
 * non-null name.
 */
package com.zalnelin.navareport.network.response

data class SearchItemResponse(
    val status: Int?,
    val message: String?,
    val data: List<Data>?
) {
    data class Data(
        val item_id: Int?,
        val name: String
    )
}
