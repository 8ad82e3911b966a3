/*
 * Room DAO that keeps targets and teams for one user_id and sampling_id in two shapes that share
 * targetTable and teamTable. In the target shape (is_type "1"), a target row has id_team "0" and
 * its member rows in teamTable hold the target's row id as text in id_target. In the team shape
 * (is_type "0"), a team row has an empty id_target and its target rows hold the team's row id in
 * id_team. The *New methods clear and rewrite one shape in a transaction, and
 * getAllDataTeamOrderBy reads the team shape back.
 */
package com.zalnelin.navareport.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.model.MyTeamModel
import com.zalnelin.navareport.model.SeeTeamTargetModel
import com.zalnelin.navareport.room.entity.TargetEntity
import com.zalnelin.navareport.room.entity.TargetTeamRelation
import com.zalnelin.navareport.room.entity.TeamEntity
import com.zalnelin.navareport.room.entity.TeamTargetRelation

@Dao
interface TargetAndTeamDao {
    /**
     * With REPLACE, a conflicting row is dropped before the new one is inserted. The returned Long
     * is the new row id, which the *New methods use as the parent key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDataTarget(targetEntity: TargetEntity):Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDataTeamTarget(teamEntity: TeamEntity):Long

    @Update
    fun updateDataTarget(targetEntity: TargetEntity)

    @Update
    fun updateDataTeam(teamEntity: TeamEntity)

    /**
     * deleteAllTarget clears every targetTable row for this user and sampling, whatever its shape.
     * deleteAllTargetTeam removes only team rows with a non-empty id_target, so team-shape teams
     * stay but lose their targets.
     */
    @Transaction
    fun deleteAllTargetNew(userId: String?,samplingId: String?,data:List<SeeTeamTargetModel>) {
        deleteAllTarget(userId,samplingId)
        deleteAllTargetTeam(userId,samplingId)

        // Each model becomes one target row. For example, a returned row id of 12 becomes "12" and
        // is stored in id_target of every member row of that target.
        data.forEach {
            // A new Util() is made for each field, so currentDate and currentTime are read
            // separately for each row's mod_date.
            val id = insertDataTarget(TargetEntity(id_team = "0", target_code = it.target_code,target_name = it.target_name,actual_value = it.actual_value,percentage = it.percentage,target_uom = it.target_uom,target_value = it.target_value,user_id = userId,sampling_id = samplingId,is_type = "1",mod_date = Util().currentDate + " " +Util().currentTime)).toString()
            it.member.forEach { team->
                val t = TeamEntity(id_target = id,user_name = team.name,actual = team.actual,percentage = team.percentage,user_id_team = team.user_id,date = team.date,user_id = userId,sampling_id = samplingId, is_type = "1",mod_date = Util().currentDate + " " +Util().currentTime)
                insertDataTeamTarget(t)
            }
        }
    }

    /**
     * This mirrors deleteAllTargetNew. It removes all team rows, plus the target rows with a
     * non-empty id_team. Teams are stored with an empty id_target, and their targets point back to
     * them through an id_team set to the team's row id. All rows are written with is_type "0".
     */
    @Transaction
    fun deleteAllTeamNew(userId: String?,samplingId: String?,data:List<MyTeamModel>) {
        deleteAllTeam(userId,samplingId)
        // An id_team of "0" is non-empty, so this also deletes target-shape target rows, not only
        // team-shape ones.
        deleteAllTeamTarget(userId,samplingId)

        data.forEach {
            // The empty id_target marks this row as a team-shape team, which is the form
            // getAllDataTeamOne selects.
            val id = insertDataTeamTarget(TeamEntity(id_target = "",user_name = it.user_name,actual = "",percentage = "",user_id_team = it.user_id,date = it.date,user_id = userId,sampling_id = samplingId, is_type = "0",mod_date = Util().currentDate + " " +Util().currentTime)).toString()
            it.target.forEach { target->
                val t = TargetEntity(id_team = id,target_code = target.target_code,target_name = target.target_name,actual_value = target.actual_value,percentage = target.percentage,target_uom = target.target_uom,target_value = target.target_value,user_id = userId,sampling_id = samplingId,is_type = "0",mod_date = Util().currentDate + " " +Util().currentTime)
                insertDataTarget(t)
            }
        }
    }


    @Transaction
    @Query("Delete from targetTable where user_id=:user_id and sampling_id=:sampling_id")
    fun deleteAllTarget(user_id: String?,sampling_id: String?):Int

    @Query("Delete from teamTable where  user_id=:user_id and sampling_id=:sampling_id")
    fun deleteAllTeam(user_id: String?,sampling_id: String?):Int

    @Query("Delete from targetTable where user_id=:user_id and sampling_id=:sampling_id and id_team!=''")
    fun deleteAllTeamTarget(user_id: String?,sampling_id: String?):Int

    /**
     * Team-shape teams have an empty id_target and are kept; member rows of target-shape targets
     * are removed.
     */
    @Query("Delete from teamTable where id_target!='' and user_id=:user_id and sampling_id=:sampling_id")
    fun deleteAllTargetTeam(user_id: String?,sampling_id: String?):Int

    /**
     * idPk is a team row id, compared with id_team, where deleteAllTeamNew stored that id as text.
     */
    @Query("SELECT * FROM targetTable where user_id=:userId and sampling_id=:sampling_id and id_team!='' and id_team=:idPk ORDER BY id_target DESC")
    fun getAllDataTeamTargetOne(userId: String?,sampling_id: String?,idPk: Int?): List<TargetEntity>

    /**
     * This condition matches teams with an empty id_target or an id_target of '0'.
     */
    @Query("SELECT * FROM teamTable where user_id=:userId and sampling_id=:sampling_id and (id_target='' or id_target='0')  ORDER BY id_target DESC")
    fun getAllDataTeamOne(userId: String?,sampling_id: String?): List<TeamEntity>

    @Query("SELECT * FROM targetTable where user_id=:userId and sampling_id=:sampling_id and id_team!='' ORDER BY id_team DESC")
    suspend fun getAllDataTarget(userId: String,sampling_id: String): List<TargetTeamRelation>

    /**
     * Excludes teams whose id_target is empty or "0", so it returns only target-shape member rows,
     * the complement of getAllDataTeamOne.
     */
    @Query("SELECT * FROM teamTable where user_id=:userId and sampling_id=:sampling_id and (id_target!='' and id_target!='0')  ORDER BY id_team DESC")
    suspend fun getAllDataTeam(userId: String,sampling_id: String): List<TeamTargetRelation>

    /**
     * Pairs each team from getAllDataTeamOne with its targets, using one getAllDataTeamTargetOne
     * query per team and keeping the team order. If there are no teams, the list is empty.
     */
    @Transaction
    suspend fun getAllDataTeamOrderBy(userId: String?,sampling_id: String?): List<TeamTargetRelation>{
        val result = ArrayList<TeamTargetRelation>()
        getAllDataTeamOne(userId,sampling_id).forEach {
            result.add(TeamTargetRelation(teamEntity = it,
            targetEntity = getAllDataTeamTargetOne(userId,sampling_id,it.id_pk)))
        }
        return result
    }

    /**
     * Skips rows whose id_target is "0" and returns the first row with this target_code, or null
     * if there is none.
     */
    @Transaction
    @Query("SELECT id_pk, id_target, target_code, target_name, target_uom, target_value, is_screen, is_submit, user_id, sampling_id, mod_date FROM targetTable where user_id=:user_id and sampling_id=:sampling_id and id_target!='0' and target_code=:target_code LIMIT 1")
    suspend fun checkExitsTarget(target_code: String,user_id: String,sampling_id: String): TargetEntity?


    @Transaction
    @Query("SELECT id_pk, id_target, user_name, user_id_team, target_date, is_screen, is_submit, user_id, sampling_id, mod_date FROM teamTable where user_id=:user_id and sampling_id=:sampling_id and id_target!='0' and user_id_team=:user_id_team and id_target=:id_target LIMIT 1")
    suspend fun checkExitsTargetTeam(id_target: String,user_id_team: String,user_id: String,sampling_id: String): TeamEntity?

    @Transaction
    @Query("SELECT id_pk, id_target, user_name, user_id_team, target_date, is_screen, is_submit, user_id, sampling_id, mod_date FROM teamTable where user_id=:user_id and sampling_id=:sampling_id and id_target='0' and user_id_team=:user_id_team LIMIT 1")
    suspend fun checkExitsTeam(user_id_team: String,user_id: String,sampling_id: String): TeamEntity?

    @Transaction
    @Query("SELECT id_pk, id_team, target_code, target_name, target_uom, target_value, is_screen, is_submit, user_id, sampling_id, mod_date FROM targetTable where user_id=:user_id and sampling_id=:sampling_id and id_team!='0' and id_team=:id_team and target_code=:target_code LIMIT 1")
    suspend fun checkExitsTeamTarget(id_team: String,target_code: String,user_id: String,sampling_id: String): TargetEntity?
}
