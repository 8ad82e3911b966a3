package com.zalnelin.navareport.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Holds one product's stock movement, mapped from JSON by Moshi (the JSON key "id" fills
 * id_product and "stock" fills current_qty) and passed between Android components as a Parcelable.
 */
data class StockInOutModel(
    var id_pk: Int? = 0,
    @Json(name = "id") var id_product: Int,
    var sku: String? = "",
    var name: String? = "",
    var unit_id: Int? = 0,
    var unit_name: String? = "",
    var stock_in: Int? = 0,
    var has_stock_in: Boolean? = false,
    var stock_out: Int? = 0,
    var has_stock_out: Boolean? = false,
    var price: Int = 0,
    var qty: Int = 0,
    var sold: Int = 0,
    @Json(name = "stock") var current_qty: Int = 0,
    var sold_local: Int? = 0,
    var is_type: String? = "",
    var is_submit: String? = "",
    var mod_date: String? = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockInOutModel> = object : Parcelable.Creator<StockInOutModel> {
            // Kotlin evaluates positional arguments left to right, so the reads consume the parcel
            // in exactly the order writeToParcel wrote it. For each nullable number, a leading 0
            // gives null and anything else means the value follows.
            override fun createFromParcel(parcel: Parcel) = StockInOutModel(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            // Creates the typed array Android needs when it unparcels a list of these models.
            override fun newArray(size: Int) = arrayOfNulls<StockInOutModel>(size)
        }
    }

    /**
     * Returns 0 because the model holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the argument order in createFromParcel exactly, so any added,
     * removed or reordered field has to change in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Int is written as a presence flag followed by the value. For example, id_pk =
        // 5 writes 1 and then 5, while null writes only 0.
        if (id_pk != null) {
            parcel.writeInt(1)
            parcel.writeInt(id_pk!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(id_product)
        parcel.writeString(sku)
        parcel.writeString(name)
        if (unit_id != null) {
            parcel.writeInt(1)
            parcel.writeInt(unit_id!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(unit_name)
        if (stock_in != null) {
            parcel.writeInt(1)
            parcel.writeInt(stock_in!!)
        } else {
            parcel.writeInt(0)
        }
        // A nullable Boolean takes a flag and then 1 or 0. For example, false writes 1 and then 0,
        // while null writes just 0.
        if (has_stock_in != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (has_stock_in!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (stock_out != null) {
            parcel.writeInt(1)
            parcel.writeInt(stock_out!!)
        } else {
            parcel.writeInt(0)
        }
        if (has_stock_out != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (has_stock_out!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // The non-null Int fields are written bare, with no presence flag.
        parcel.writeInt(price)
        parcel.writeInt(qty)
        parcel.writeInt(sold)
        parcel.writeInt(current_qty)
        if (sold_local != null) {
            parcel.writeInt(1)
            parcel.writeInt(sold_local!!)
        } else {
            parcel.writeInt(0)
        }
        // Strings need no flag because writeString records null itself.
        parcel.writeString(is_type)
        parcel.writeString(is_submit)
        parcel.writeString(mod_date)
    }
}
