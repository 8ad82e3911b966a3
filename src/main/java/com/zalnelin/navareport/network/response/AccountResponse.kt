/*
 * Pairs a numeric status and message with non-null account data.
 */
package com.zalnelin.navareport.network.response

import com.zalnelin.navareport.model.AccountModel

data class AccountResponse(
    val status: Int,
    val message: String,
    val data : AccountModel,
)
