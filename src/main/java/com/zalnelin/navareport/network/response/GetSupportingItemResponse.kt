/*
 * Holds a reply made of a nullable list of items plus a message and a status, and lets each item
 * be passed through an Android Parcel. The writer and the Creator must handle the nine fields in
 * exactly the same order, or each read lands on the wrong field.
 */
package com.zalnelin.navareport.network.response

import android.os.Parcel
import android.os.Parcelable

data class GetSupportingItemResponse(
        val data: List<DataItem?>? = null,
        val message: String? = null,
        val status: Int? = null
) {
    /**
     * All nine fields are nullable, but item_name and status default to an empty string rather
     * than null when they are left out.
     */
    data class DataItem(
            val sampling_id: Int? = null,
            val reconcile: String? = null,
            val event_id: Int? = null,
            val item_id: Int? = null,
            val item_name: String? = "",
            val qty: Int? = null,
            val remark: String? = null,
            val id: Int? = null,
            val status: String? = ""
    ) : Parcelable {
        override fun describeContents() = 0
        // Nullable ints are written as a presence flag followed by the value
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            // For example, a sampling_id of 5 writes 1 and then 5, while a null writes only the
            // single 0.
            sampling_id?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            // Strings need no flag because Parcel.writeString records a null itself and readString
            // returns it.
            writeString(reconcile)
            event_id?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            item_id?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(item_name)
            qty?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(remark)
            id?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(status)
        }

        class Creator : Parcelable.Creator<DataItem> {
            /**
             * The constructor arguments are positional, so the reads follow the write order; the
             * flag read inside each condition decides whether a second readInt is consumed.
             */
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                DataItem(
                        if (readInt() != 0) readInt() else null,
                        readString(),
                        if (readInt() != 0) readInt() else null,
                        if (readInt() != 0) readInt() else null,
                        readString(),
                        if (readInt() != 0) readInt() else null,
                        readString(),
                        if (readInt() != 0) readInt() else null,
                        readString()
                )
            }
            /**
             * Every slot of the new array starts as null.
             */
            override fun newArray(size: Int) = arrayOfNulls<DataItem?>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DataItem> = Creator()
        }
    }
}
