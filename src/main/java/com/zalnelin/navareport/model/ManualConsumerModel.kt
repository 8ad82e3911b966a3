/*
 * Holds a manual entry's popup texts; only total is mutable.
 */
package com.zalnelin.navareport.model

data class ManualConsumerModel (
    val id_pk: Int,
    val id_manual: Int,
    val title: String,
    val header_popup: String,
    val message_popup: String,
    var total: Int
)
