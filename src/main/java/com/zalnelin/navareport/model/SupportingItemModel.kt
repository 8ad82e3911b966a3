/*
 * Parcelable data holder for one supporting item, with every field nullable and defaulting to
 * null; item_qty, reconcile and remark are var so they can be edited in place, and @Parcelize
 * generates the parcel code.
 */
package com.zalnelin.navareport.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SupportingItemModel(
    val id_pk: Int? = null,
    val id_supporting_item: Int? = null,
    val item_id: Int? = null,
    var item_qty: Int? = null,
    var reconcile: Int? = null,
    val item_name: String? = null,
    var remark: String? = null,
    val status: String? = null,
    val mod_date: String? = null,
    val sku: String? = null,
    val category: String? = null
) : Parcelable
