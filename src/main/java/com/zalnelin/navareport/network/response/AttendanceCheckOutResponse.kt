/*
 * Holds a check-out reply: data is non-null, while message and status are nullable.
 */
package com.zalnelin.navareport.network.response

import com.zalnelin.navareport.model.AttendanceCheckOutModel

data class AttendanceCheckOutResponse(
    val data: AttendanceCheckOutModel,
    val message: String?,
    val status: Int?
)
