/*
 * A list row with an id, a title, an Int image and an isFilled flag.
 */
package com.zalnelin.navareport.model

data class ListFieldModel(
    val id: Int,
    val title: String,
    val image: Int,
    val isFilled: Boolean
)
