/*
 * Wraps an integer status, an optional message and a nullable MediaHistoryModel list.
 */
package com.zalnelin.navareport.network.response

import com.zalnelin.navareport.model.MediaHistoryModel

data class MediaHistoryResponse(
    val status: Int,
    val message: String?,
    val data: List<MediaHistoryModel>?
)
