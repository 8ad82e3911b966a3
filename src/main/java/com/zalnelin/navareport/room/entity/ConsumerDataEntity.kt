/*
 * Room entity for consumerTable rows, made Parcelable through @Parcelize so it can be passed in an
 * Intent or Bundle.
 */
package com.zalnelin.navareport.room.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity(tableName = "consumerTable")
data class ConsumerDataEntity(
    @ColumnInfo(name = "id_consumer")
    var id_consumer: Int? = 0,
    @ColumnInfo(name = "nama_event")
    var nama_event: String,
    @ColumnInfo(name = "nama")
    var nama: String,
    @ColumnInfo(name = "nomor_handphone")
    var nomor_handphone: String,
    @ColumnInfo(name = "email")
    var email: String,
    @ColumnInfo(name = "mod_date")
    var mod_date: String
):Parcelable{
    /**
     * Parcelize writes only primary-constructor properties, so id_pk is not carried through
     * parcelling. As a body property it is also outside equals and hashCode.
     */
    @PrimaryKey(autoGenerate = true)
    var id_pk: Int? = null
}
