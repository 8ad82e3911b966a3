/*
 * Groups media items under one image type and its description.
 */
package com.zalnelin.navareport.model

data class MediaHistoryModel(
    val image_type: Int,
    val image_type_desc: String,
    val media: List<MediaItemModel>
)
