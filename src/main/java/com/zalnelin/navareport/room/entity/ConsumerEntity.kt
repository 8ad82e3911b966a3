/*
 * Defines one row of the Room table "consumer" and makes it Parcelable so it can be passed between
 * Android components. writeToParcel and CREATOR.createFromParcel must handle the constructor
 * fields in the same order. The key id_pk is declared in the body, so it is never parcelled and a
 * recreated object has it null.
 */
package com.zalnelin.navareport.room.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "consumer")
data class ConsumerEntity(
    var id_consumer: Int? = 0,
    var nama_komsumen: String? = "Consumer",
    var is_submit_questioner: String? = "00",
    var is_submit_selling: String? = "00",
    var is_submit_consumer_data: String? = "00",
    var path_image_consumer: String,
    var user_id: String?,
    var event_id: String?,
    var mod_date: String
) : Parcelable{
    /**
     * Room generates this column, sampling_id, on insert while it is null. Because it sits outside
     * the constructor, the data class's equals, hashCode and copy ignore it.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "sampling_id")
    var id_pk: Int? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the id; a missing id is written as the flag 0 alone
        val id = id_consumer
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(nama_komsumen)
        parcel.writeString(is_submit_questioner)
        parcel.writeString(is_submit_selling)
        parcel.writeString(is_submit_consumer_data)
        // path_image_consumer and mod_date are non-null, and the reader relies on that with !!.
        parcel.writeString(path_image_consumer)
        parcel.writeString(user_id)
        parcel.writeString(event_id)
        parcel.writeString(mod_date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConsumerEntity> {
        override fun createFromParcel(parcel: Parcel): ConsumerEntity {
            // The arguments are read in write order. A flag of 1 is followed by the id (1, 5 gives
            // 5), while a flag of 0 gives null. A null read for the path or mod_date throws.
            return ConsumerEntity(
                if(parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ConsumerEntity?> {
            return arrayOfNulls(size)
        }
    }
}
