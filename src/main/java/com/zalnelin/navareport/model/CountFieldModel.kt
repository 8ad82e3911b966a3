/*
 * Carries sixteen integer counters in one immutable value; the generated data-class equality
 * compares them all, so two instances are equal only when every count matches.
 */
package com.zalnelin.navareport.model

data class CountFieldModel(
    val count_stock_in: Int,
    val count_other_information: Int,
    val count_check_form: Int,
    val count_check_photoactivity: Int,
    val count_check_competitor: Int,
    val count_upload_document: Int,
    val count_supporting_item_draft: Int,
    val count_supporting_item: Int,
    val count_supporting_item_exits: Int,
    val count_reconcile_supporting_item: Int,
    val count_reconcile_supporting_item_exits: Int,
    val count_check_in: Int,
    val count_check_in_exists: Int,
    val count_check_out: Int,
    val count_check_out_exists: Int,
    val count_consumer: Int
)
