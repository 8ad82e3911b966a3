/*
 * Problem type reply with a nullable message and status and a non-null list.
 */
package com.zalnelin.navareport.network.response

import com.zalnelin.navareport.model.ProblemTypeModel

data class IssueGetTypeResponse (
    val message : String?,
    val status : Int?,
    val data : List<ProblemTypeModel>
)
