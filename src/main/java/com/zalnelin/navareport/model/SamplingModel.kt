/*
 * Carries one sampling record, with every field nullable and defaulted, and flattens it into an
 * Android Parcel and back. A Parcel stores no field names, so writeToParcel and
 * Creator.createFromParcel must handle fields in the same order. Strings are written directly,
 * while the two Int fields carry a presence marker. CREATOR exposes the Creator under the static
 * name that Parcelable unpacking looks up.
 */
package com.zalnelin.navareport.model

import android.os.Parcel
import android.os.Parcelable

data class SamplingModel(
        val id_pk: String? = "",
        val id: String? = "",
        val name: String? = "",
        val date: String? = "",
        val time: String? = "",
        val brand_id: Int? = 0,
        val brand: String? = "",
        val brand_link: String? = "",
        val channel_type: String? = "",
        val sampling_type: String? = "",
        val venue_name: String? = "",
        val address: String? = "",
        val kelurahan: String? = "",
        val kecamatan: String? = "",
        val kota: String? = "",
        val latitude: String? = "",
        val longitude: String? = "",
        val status: String? = "",
        val poin: String? = "",
        val sampling_distance: Int? = 0
): Parcelable {

    /**
     * The order of writes here is the wire format, so adding, removing or reordering a field needs
     * the same change in createFromParcel; otherwise later reads shift onto the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id_pk)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(date)
        parcel.writeString(time)
        // Nullable ints are preceded by a marker: 1 if a value follows, 0 for null
        if (brand_id != null) {
            parcel.writeInt(1)
            parcel.writeInt(brand_id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(brand)
        parcel.writeString(brand_link)
        parcel.writeString(channel_type)
        parcel.writeString(sampling_type)
        parcel.writeString(venue_name)
        parcel.writeString(address)
        parcel.writeString(kelurahan)
        parcel.writeString(kecamatan)
        parcel.writeString(kota)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(status)
        parcel.writeString(poin)
        // Uses the same marker scheme as brand_id, so 42 is written as 1 then 42, and null as a
        // single 0.
        if (sampling_distance != null) {
            parcel.writeInt(1)
            parcel.writeInt(sampling_distance)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because the fields hold only strings and ints, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SamplingModel> {
        /**
         * Reads the constructor arguments by position in writeToParcel's order; each Int reads its
         * marker first and reads a value only when the marker is non-zero.
         */
        override fun createFromParcel(parcel: Parcel): SamplingModel {
            return SamplingModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<SamplingModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SamplingModel> = Creator()
    }

}
