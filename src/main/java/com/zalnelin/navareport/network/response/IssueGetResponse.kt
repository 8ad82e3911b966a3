/*
 * Issue list reply with a nullable message and status and a non-null list.
 */
package com.zalnelin.navareport.network.response

import com.zalnelin.navareport.model.IssueListModel

data class IssueGetResponse (
    val message : String?,
    val status : Int?,
    val data : List<IssueListModel>
)
