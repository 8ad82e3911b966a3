/*
 * One photo record; all fields are mutable, and only photo is non-null.
 */
package com.zalnelin.navareport.model

data class PhotoOtherInformationModel (
    var id: Int?,
    var type: Int?,
    var photo: String,
    var is_submit: String?
)
