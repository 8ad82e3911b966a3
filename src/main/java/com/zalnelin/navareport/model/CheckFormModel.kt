/*
 * Holds one check-form record as immutable values, and Serializable lets Java object serialization
 * write and read it.
 */
package com.zalnelin.navareport.model

import java.io.Serializable

data class CheckFormModel(
    val id_pk: Int,
    val type:Int,
    val title:String,
    val desc:String,
    val path_image:String,
    val is_screen: String,
    val is_submit: String,
    val user_id: String,
    val sampling_id: String,
    val mod_date: String
): Serializable
