/*
 * Account details: email, jabatan and total_point, each of which may be null.
 */
package com.zalnelin.navareport.model

data class AccountModel(
    val email: String?,
    val jabatan: String?,
    val total_point: Int?
)
