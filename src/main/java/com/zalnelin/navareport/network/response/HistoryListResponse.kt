/*
 * Wraps a history list reply, and all three fields are non-null.
 */
package com.zalnelin.navareport.network.response

import com.zalnelin.navareport.model.HistoryModel

data class HistoryListResponse (
    val status : Int,
    val message : String,
    val data : List<HistoryModel>
)
