/*
 * Reverse of TargetTeamRelation: a team row plus the targets whose id_team equals its id_target.
 */
package com.zalnelin.navareport.room.entity

import androidx.room.Embedded
import androidx.room.Relation

data class TeamTargetRelation(
    @Embedded val teamEntity: TeamEntity,
    @Relation(
        parentColumn = "id_target",
        entityColumn = "id_team"
    )
    val targetEntity: List<TargetEntity>
)
