/*
 * Pairs one header-type photo row with every CheckFormEntity row sharing its id_header_type,
 * loaded through Room's @Relation.
 */
package com.zalnelin.navareport.room.entity

import androidx.room.Embedded
import androidx.room.Relation

data class PhotoActivityEntity(
    @Embedded
    val headerTypePhotoEntity: HeaderTypePhotoEntity,

    @Relation(
        parentColumn = "id_header_type",
        entityColumn = "id_header_type"
    )
    val checkFormEntity: List<CheckFormEntity>,


    )
