package com.zalnelin.navareport.model

//Model array didalam array 1 lagi (media didalam image_type -> response API)
data class MediaItemModel(
    val id_media: Int?,
    val image_name: String?,
    val image_path: String?,
    val image_type: Int?,
    val image_type_desc: String?,
    val title: String?,
    val desc: String?
)
