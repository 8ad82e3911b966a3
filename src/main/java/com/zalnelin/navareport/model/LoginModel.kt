/*
 * Plain holder for a user's email, name, position, user_id and username, each nullable.
 */
package com.zalnelin.navareport.model

data class LoginModel(
    val email: String?,
    val name: String?,
    val position: String?,
    val user_id: Int?,
    val username: String?

)
