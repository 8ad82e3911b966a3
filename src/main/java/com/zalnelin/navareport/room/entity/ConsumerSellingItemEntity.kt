/*
 * Defines a Room table row that records an item's quantities (qty, sold, current_qty, stock in and
 * out with their flags), price, buy reason and local sold count, tagged with user_id, sampling_id
 * and mod_date.
 */
package com.zalnelin.navareport.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * No tableName is given, so Room names the table after the class; id_item, qty, sold, current_qty,
 * user_id, sampling_id and mod_date have no defaults and must be passed.
 */
@Entity
data class ConsumerSellingItemEntity(

    @ColumnInfo(name = "id_consumer")
    var id_consumer: Int? = 0,

    @ColumnInfo(name = "id_item")
    var id_item: Int,

    @ColumnInfo(name = "name")
    var name: String? = "",

    @ColumnInfo(name = "qty")
    var qty: Int,

    @ColumnInfo(name = "sold")
    var sold: Int,

    @ColumnInfo(name = "current_qty")
    var current_qty: Int,

    @ColumnInfo(name = "stock_in")
    var stock_in: Int? = 0,

    @ColumnInfo(name = "has_stock_in")
    var has_stock_in: Boolean? = false,

    @ColumnInfo(name = "stock_out")
    var stock_out: Int? = 0,

    @ColumnInfo(name = "has_stock_out")
    var has_stock_out: Boolean? = false,

    @ColumnInfo(name = "price")
    var price: Int = 0,

    @ColumnInfo(name = "buy_reason")
    var buy_reason: String? = "",

    @ColumnInfo(name = "sold_local")
    var sold_local: Int? = 0,

    @ColumnInfo(name = "user_id")
    var user_id: String?,

    @ColumnInfo(name = "sampling_id")
    var sampling_id: String?,

    @ColumnInfo(name = "mod_date")
    var mod_date: String
) {
    /**
     * Declared in the body, so the data class's equals, hashCode, copy and toString ignore it;
     * leaving it null on insert lets the database assign a value.
     */
    @PrimaryKey(autoGenerate = true)
    var id_pk: Int? = null
}
