/*
 * Holds an attendance reply with a list of entries and nullable status.
 */
package com.zalnelin.navareport.network.response

import com.zalnelin.navareport.model.AttendanceInModel

data class AttendanceInResponse(
    val data: List<AttendanceInModel>,
    val message: String?,
    val status: Int?
)
