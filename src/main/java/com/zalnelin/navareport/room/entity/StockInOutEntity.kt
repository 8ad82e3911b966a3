/*
 * Room entity for one row of the stock-in/out table that can also travel inside an Android Parcel,
 * for example between components in Intents or Bundles. writeToParcel flattens the fields in a
 * fixed order, and CREATOR.createFromParcel reads them back in that same order to rebuild the
 * object. Nullable numbers and booleans carry a leading presence int, while strings rely on
 * Parcel's own null handling. Any field added, removed or reordered must change both methods the
 * same way, or every later read shifts onto the wrong value.
 */
package com.zalnelin.navareport.room.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Each property maps to the column named in its ColumnInfo. Because id_pk is a nullable Int with
 * autoGenerate, Room treats null as "not set" and assigns the key on insert, so new rows should
 * keep the null default.
 */
@Entity(tableName = "tbl_stock_in_out")
data class StockInOutEntity (
        @PrimaryKey( autoGenerate = true)
        @ColumnInfo( name = "id_pk")
        var id_pk : Int? = null,

        @ColumnInfo( name = "id_product")
        var id_product : Int? = 0,

        @ColumnInfo( name = "sku")
        var sku : String? = "",

        @ColumnInfo( name = "name")
        var name : String? = "",

        @ColumnInfo( name = "unit_id")
        var unit_id : Int? = 0,

        @ColumnInfo( name = "unit_name")
        var unit_name : String? = "",

        @ColumnInfo( name = "stock_in")
        var stock_in : Int? = 0,

        @ColumnInfo( name = "has_stock_in")
        var has_stock_in : Boolean? = false,

        @ColumnInfo( name = "stock_out")
        var stock_out : Int? = 0,

        @ColumnInfo( name = "has_stock_out")
        var has_stock_out : Boolean? = false,

        @ColumnInfo( name = "price")
        var price : Int? = 0,

        @ColumnInfo( name = "qty")
        var qty : Int? = 0,

        @ColumnInfo( name = "sold")
        var sold : Int? = 0,

        @ColumnInfo( name = "current_qty")
        var current_qty : Int? = 0,

        @ColumnInfo( name = "sold_local")
        var sold_local : Int? = 0,

        @ColumnInfo( name = "is_type")
        var is_type : String? = "",

        @ColumnInfo( name = "user_id")
        var user_id : String? = "0",

        @ColumnInfo( name = "sampling_id")
        var sampling_id : String? = "0",

        @ColumnInfo( name = "is_submit")
        var is_submit : String? = "0",

        @ColumnInfo( name = "mod_date")
        var mod_date : String? = ""
) : Parcelable {

    // Nullable numbers and booleans are written as a presence flag (1/0) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id_pk writes one int (0), while 5 writes two ints (1, 5). The record is
        // variable-length, so the reader can only stay aligned by consuming fields in exactly this
        // order.
        id_pk?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        id_product?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        // Strings get no flag because Parcel.writeString already encodes null, and readString
        // returns it as null.
        parcel.writeString(sku)
        parcel.writeString(name)

        unit_id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(unit_name)

        stock_in?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        // A Boolean becomes two ints: true gives 1,1, false gives 1,0, and null gives a single 0.
        has_stock_in?.let {
            parcel.writeInt(1)
            parcel.writeInt(if(it==true) 1 else 0)
        } ?: parcel.writeInt(0)

        stock_out?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        has_stock_out?.let {
            parcel.writeInt(1)
            parcel.writeInt(if(it==true) 1 else 0)
        } ?: parcel.writeInt(0)

        price?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        qty?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        sold?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        current_qty?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        sold_local?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        // These five strings must stay in the same order as the five readString calls at the end
        // of createFromParcel.
        parcel.writeString(is_type)
        parcel.writeString(user_id)
        parcel.writeString(sampling_id)
        parcel.writeString(is_submit)
        parcel.writeString(mod_date)
    }

    // Returns 0 because nothing here holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android's
    // Parcelable unmarshalling looks up.
    companion object CREATOR : Parcelable.Creator<StockInOutEntity> {
        override fun createFromParcel(parcel: Parcel): StockInOutEntity {
            // The flag is read first, and the value is read only when the flag is non-zero. For a
            // stream of 1, 7 this gives 7; for a stream of 0 it gives null and consumes one int,
            // matching what the writer emitted.
            val id_pk : Int? = if(parcel.readInt()==0) null else parcel.readInt()
            val id_product : Int? = if(parcel.readInt()==0) null else parcel.readInt()
            val sku : String? = parcel.readString()
            val name : String? = parcel.readString()
            val unit_id : Int? = if(parcel.readInt()==0) null else parcel.readInt()
            val unit_name : String? = parcel.readString()
            val stock_in : Int? = if(parcel.readInt()==0) null else parcel.readInt()
            // For a stream of 1, 0 the flag passes and the value compares 0 != 0, giving false.
            // For 0 alone the result is null.
            val has_stock_in : Boolean? = if(parcel.readInt()==0) null else parcel.readInt()!=0
            val stock_out : Int? = if(parcel.readInt()==0) null else parcel.readInt()
            val has_stock_out : Boolean? = if(parcel.readInt()==0) null else parcel.readInt()!=0
            val price : Int? = if(parcel.readInt()==0) null else parcel.readInt()
            val qty : Int? = if(parcel.readInt()==0) null else parcel.readInt()
            val sold : Int? = if(parcel.readInt()==0) null else parcel.readInt()
            val current_qty : Int? = if(parcel.readInt()==0) null else parcel.readInt()
            val sold_local : Int? = if(parcel.readInt()==0) null else parcel.readInt()
            val is_type : String? = parcel.readString()
            val user_id : String? = parcel.readString()
            val sampling_id : String? = parcel.readString()
            val is_submit : String? = parcel.readString()
            val mod_date : String? = parcel.readString()

            // The arguments are positional, so they must follow the data class's parameter order,
            // not the parcel order. Here the two happen to be the same.
            return  StockInOutEntity(
                    id_pk,
                    id_product,
                    sku,
                    name,
                    unit_id,
                    unit_name,
                    stock_in,
                    has_stock_in,
                    stock_out,
                    has_stock_out,
                    price,
                    qty,
                    sold,
                    current_qty,
                    sold_local,
                    is_type,
                    user_id,
                    sampling_id,
                    is_submit,
                    mod_date
            )
        }

        /**
         * Supplies a typed array of nulls for when a Parcel holds an array of these entities.
         */
        override fun newArray(size: Int): Array<StockInOutEntity?> {
            return arrayOfNulls(size)
        }

    }

}
