/*
 * Carries only the nullable message and status from an issue edit.
 */
package com.zalnelin.navareport.network.response

data class IssueEditResponse (
    val message : String?,
    val status : Int?
)
