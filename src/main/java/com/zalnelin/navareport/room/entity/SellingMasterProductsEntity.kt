/*
 * Room row of table t_selling_master_products, holding one product's stock, price and quantity
 * counts for a user and sampling.
 */
package com.zalnelin.navareport.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "t_selling_master_products")
class SellingMasterProductsEntity(
    var id_product: Int?,
    var sku: String?,
    var name: String?,
    var unit_id: Int?,
    var unit_name: String?,
    var stock_in: Int?,
    var stock_out: Int?,
    var price: Int?,
    var qty: Int?,
    var sold: Int?,
    var current_qty: Int?,
    var user_id: String?,
    var sampling_id: String?,
    var mod_date: String?
) {
    /**
     * This key sits in the body, not the constructor, so rows are built without it. Null lets Room
     * assign the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id_pk: Int? = null
}
