/*
 * Save reply carrying one non-null IssueListModel beside a nullable message and status.
 */
package com.zalnelin.navareport.network.response

import com.zalnelin.navareport.model.IssueListModel

data class IssueSaveResponse (
    val message : String?,
    val status : Int?,
    val data : IssueListModel
)
