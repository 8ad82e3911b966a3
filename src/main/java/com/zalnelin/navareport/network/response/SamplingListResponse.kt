/*
 * Wraps an integer status, an optional message and a nullable SamplingModel list.
 */
package com.zalnelin.navareport.network.response

import com.zalnelin.navareport.model.SamplingModel

data class SamplingListResponse(
    val status: Int,
    val message: String?,
    val data: List<SamplingModel>?
)
