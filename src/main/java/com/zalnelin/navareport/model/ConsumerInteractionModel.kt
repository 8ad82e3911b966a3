package com.zalnelin.navareport.model

/**
 * Groups a title, popup header and message with one total.
 */
data class ConsumerInteractionModel (
    val title:String,
    val header_popup:String,
    val message_popup:String,
    val total:Int
)
