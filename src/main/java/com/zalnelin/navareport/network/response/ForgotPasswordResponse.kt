/*
 * Forgot-password reply holding a nullable status, message and verification code.
 */
package com.zalnelin.navareport.network.response

data class ForgotPasswordResponse(
    val data: Data?,

    val message: String?,

    val status: Int?
){
    /**
     * Inside this class, this nested Data shadows the package-level Data, so the data property
     * uses it.
     */
    data class Data(
        val verification_code: String?
    )
}
