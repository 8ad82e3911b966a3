package com.zalnelin.navareport.model

//Model untuk image issue (type, photo)
data class PhotoIssueModel (
    val type: Int?,
    val photo: String?
)
