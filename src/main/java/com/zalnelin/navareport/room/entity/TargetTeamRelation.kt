/*
 * Loads a target together with every team row whose id_target equals the target's id_team.
 */
package com.zalnelin.navareport.room.entity

import androidx.room.Embedded
import androidx.room.Relation

data class TargetTeamRelation(
    @Embedded val targetEntity: TargetEntity,
    @Relation(
        parentColumn = "id_team",
        entityColumn = "id_target"
    )
    val teamEntity: List<TeamEntity>
)
