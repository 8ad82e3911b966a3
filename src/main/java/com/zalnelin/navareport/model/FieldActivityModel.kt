/*
 * Holds an immutable snapshot of field-activity counters, many paired with an exists count, plus
 * check-in and check-out address and date text. It has no logic beyond the equality, copy and
 * component functions a Kotlin data class generates.
 */
package com.zalnelin.navareport.model

/**
 * Every Int count must be passed when the object is built, because only the four check-in and
 * check-out strings have defaults. Those strings default to empty but still accept null, so
 * readers must handle both.
 */
data class FieldActivityModel(
    val count_stock_in_out_exists: Int,
    val count_stock_in: Int,
    val count_stock_out: Int,
    val count_other_information: Int,
    val count_other_information_exists: Int,
    val count_check_form: Int,
    val count_check_form_exists: Int,
    val count_check_photoactivity: Int,
    val count_check_photoactivity_exists: Int,

    val count_check_competitor: Int,
    val count_check_competitor_exists: Int,
    val count_upload_document: Int,
    val count_upload_document_exists: Int,
    val count_supporting_item_draft: Int,
    val count_supporting_item: Int,
    val count_reconcile_supporting_item: Int,
    val count_supporting_item_exits: Int,
    val count_reconcile_supporting_item_exits: Int,
    val count_check_in: Int,
    val count_check_in_exists: Int,
    val count_check_out: Int,
    val count_check_out_exists: Int,
    val count_consumer: Int,
    val count_consumer_exists: Int,

    val address_check_in: String? = "",
    val date_check_in: String? = "",

    val address_check_out: String? = "",
    val date_check_out: String? = "",
    val count_manual_consumer_exists: Int,
    val count_photo_consumer_exists: Int,

    )
