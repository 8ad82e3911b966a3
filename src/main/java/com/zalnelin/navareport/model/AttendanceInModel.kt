/*
 * One attendance record. attendance_in, attendance_out and is_absent are non-null; the other
 * fields may be null.
 */
package com.zalnelin.navareport.model

data class AttendanceInModel(
    val date: String?,
    val attendance_in: String,
    val attendance_out: String,
    val loc_in: String?,
    val loc_out: String?,
    val remark: String?,
    val is_absent: Int
)
