/*
 * Holds an absence reply: data is non-null, while message and status are nullable.
 */
package com.zalnelin.navareport.network.response

import com.zalnelin.navareport.model.AttendanceAbsentModel

data class AttendanceAbsentResponse(
    val data: AttendanceAbsentModel,
    val message: String?,
    val status: Int?
)
