/*
 * Holds one image row for an issue; Serializable because IssueListModel embeds a list of these.
 */
package com.zalnelin.navareport.model

import java.io.Serializable

data class IssueImageModel(
    val id: Int?,
    val issue_id: Int?,
    val image_path: String?,
    val created_by: Int?
    ) : Serializable
