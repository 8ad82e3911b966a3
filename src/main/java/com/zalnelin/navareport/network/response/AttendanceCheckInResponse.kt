/*
 * Holds a check-in reply: data is non-null, while message and status are nullable.
 */
package com.zalnelin.navareport.network.response

import com.zalnelin.navareport.model.AttendanceCheckInModel

data class AttendanceCheckInResponse(
    val data: AttendanceCheckInModel,
    val message: String?,
    val status: Int?
)
