/*
 * Holds one reported issue with its type, description, attached images, date and status,
 * serializable as a whole.
 */
package com.zalnelin.navareport.model

import java.io.Serializable

/**
 * statusInt is derived at construction: status "OPEN" gives 1, any other value, null included,
 * gives 0, unless a caller passes statusInt explicitly.
 */
data class IssueListModel(

    val id: Int?,
    val sampling_id: String?,  // id
    val event_name: String?,
    val type_id: Int?,
    val type_desc: String?,
    val desc: String?,
    val photo: List<IssueImageModel>,
    val date: String?,
    val status: String?,
    val statusInt: Int = if (status == "OPEN") 1 else 0

) : Serializable
