/*
 * Holds a serializable, mutable title and modification date, both nullable and defaulting to
 * empty.
 */
package com.zalnelin.navareport.model

import java.io.Serializable

data class HeaderTypePhotoModel(
    var title: String? = "",
    var mod_date: String? = ""
) : Serializable
