/*
 * Carries a message and a status, either of which may be null.
 */
package com.zalnelin.navareport.network.response

data class ResetPasswordResponse(
    val message: String?,
    val status: Int?
)
