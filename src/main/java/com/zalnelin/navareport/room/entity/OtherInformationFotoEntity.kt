/*
 * Maps the other_information_foto table, where each row holds one required foto string, an
 * optional id_other_information value and an is_submit marker.
 */
package com.zalnelin.navareport.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "other_information_foto")
class OtherInformationFotoEntity(
    @ColumnInfo(name = "id_other_information")
    var id_other_information: Int? = null,

    @ColumnInfo(name = "foto")
    var foto: String,

    @ColumnInfo(name = "is_submit")
    var is_submit: String? = null,

    ) {
    /**
     * Left null so insert autogenerates it.
     */
    @PrimaryKey(autoGenerate = true)
    var id_pk: Int? = null
}
