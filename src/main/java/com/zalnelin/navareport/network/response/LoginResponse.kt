/*
 * Login reply with a LoginModel, two token strings, a message and a status, all nullable.
 */
package com.zalnelin.navareport.network.response

import com.zalnelin.navareport.model.LoginModel

data class LoginResponse (
    val data : LoginModel?,
    val expiredtoken : String?,
    val message : String?,
    val status : Int?,
    val token : String?
)
