/*
 * Passes reads, inserts, updates and deletes for targets and teams to the DAO returned by
 * targetAndTeamDao(). Every method first fetches the database through NavaDatabase.getInstance and
 * stores it in the shared companion field navaDatabase before using it. The suspend methods run on
 * the caller's coroutine and return the DAO result directly. updateDataTarget, updateDataTeam,
 * deleteAllTeamNew and deleteAllTargetNew instead launch their write on a new IO scope and return
 * at once, so callers get nothing to await.
 */
package com.zalnelin.navareport.room.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.zalnelin.navareport.model.MyTeamModel
import com.zalnelin.navareport.model.SeeTeamTargetModel
import com.zalnelin.navareport.room.NavaDatabase
import com.zalnelin.navareport.room.entity.TargetEntity
import com.zalnelin.navareport.room.entity.TargetTeamRelation
import com.zalnelin.navareport.room.entity.TeamEntity
import com.zalnelin.navareport.room.entity.TeamTargetRelation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TargetAndTeamRepository {
    companion object{
        /**
         * Shared by all methods and overwritten at the start of each one, so the !! uses below
         * depend on getInstance having just returned a database.
         */
        var navaDatabase: NavaDatabase? = null
        var listSeeTeamTargetModel: LiveData<List<TargetTeamRelation>>? = null
        var listTeam: LiveData<List<TeamTargetRelation>>? = null

        private fun initializeDB(context: Context) : NavaDatabase {
            return NavaDatabase.getInstance(context)
        }

        //for list data target
        suspend fun getAllDataTarget(context: Context, userId: String, eventId: String): List<TargetTeamRelation> {
            // The rows come back in whatever order and filtering the DAO query applies for this
            // user and event.
            navaDatabase = initializeDB(context)
            return navaDatabase!!.targetAndTeamDao().getAllDataTarget(userId, eventId)
        }

        fun updateDataTarget(context: Context, targetEntity: TargetEntity){
            // A fresh scope is built on each call and tied to no lifecycle, so the update may
            // still be running after this method returns.
            val scope = CoroutineScope(Dispatchers.IO)
            navaDatabase = initializeDB(context)
            scope.launch {
                navaDatabase!!.targetAndTeamDao().updateDataTarget(targetEntity)
            }
        }

        suspend fun insertDataTarget(context: Context, targetEntity: TargetEntity): Long{
            navaDatabase = initializeDB(context)
            // Returns the Long produced by the DAO insert, unchanged.
            return navaDatabase!!.targetAndTeamDao().insertDataTarget(targetEntity)
        }

        suspend fun checkExitsTarget(context: Context, target_code: String, user_id: String, sampling_id: String): TargetEntity?{
            navaDatabase = initializeDB(context)
            // The nullable result comes straight from the DAO, so callers must handle the case
            // where no target matches the code, user and sampling id.
            return navaDatabase!!.targetAndTeamDao().checkExitsTarget(target_code, user_id, sampling_id)
        }

        suspend fun checkExitsTargetTeam(context: Context, id_target: String, user_id_team: String, user_id: String, sampling_id: String): TeamEntity?{
            navaDatabase = initializeDB(context)
            return navaDatabase!!.targetAndTeamDao().checkExitsTargetTeam(id_target, user_id_team, user_id, sampling_id)
        }

        //for list team
        suspend fun getAllDataTeam(context: Context, userId: String, eventId: String): List<TeamTargetRelation>{
            navaDatabase = initializeDB(context)
            // Unlike getAllDataTarget, this calls the DAO's OrderBy variant, so the team list
            // follows that query's ordering.
            return navaDatabase!!.targetAndTeamDao().getAllDataTeamOrderBy(userId, eventId)
        }

        fun updateDataTeam(context: Context, teamEntity: TeamEntity){
            val scope = CoroutineScope(Dispatchers.IO)
            // Same launch-and-return pattern as updateDataTarget.
            navaDatabase = initializeDB(context)
            scope.launch {
                navaDatabase!!.targetAndTeamDao().updateDataTeam(teamEntity)
            }
        }

        suspend fun insertDataTeamTarget(context: Context, teamEntity: TeamEntity): Long{
            navaDatabase = initializeDB(context)
            return navaDatabase!!.targetAndTeamDao().insertDataTeamTarget(teamEntity)
        }

        suspend fun checkExitsTeam(context: Context, user_id_team: String, user_id: String, sampling_id: String): TeamEntity?{
            navaDatabase = initializeDB(context)
            return navaDatabase!!.targetAndTeamDao().checkExitsTeam(user_id_team, user_id, sampling_id)
        }

        suspend fun checkExitsTeamTarget(context: Context, id_team: String, target_code: String, user_id: String, sampling_id: String): TargetEntity?{
            navaDatabase = initializeDB(context)
            return navaDatabase!!.targetAndTeamDao().checkExitsTeamTarget(id_team, target_code, user_id, sampling_id)
        }

        suspend fun deleteAllTeam(context: Context, user_id: String, sampling_id: String){
            navaDatabase = initializeDB(context)
            // Team rows are deleted before team-target rows in two separate calls. If the second
            // call throws, the first deletion has already happened.
            navaDatabase!!.targetAndTeamDao().deleteAllTeam(user_id, sampling_id)
            navaDatabase!!.targetAndTeamDao().deleteAllTeamTarget(user_id, sampling_id)
        }

        fun deleteAllTeamNew(context: Context, user_id: String?, sampling_id: String?, data: List<MyTeamModel>){
            val scope = CoroutineScope(Dispatchers.IO)
            navaDatabase = initializeDB(context)
            // The nullable ids and the model list reach the DAO unchanged, and this method returns
            // before the delete runs.
            scope.launch {
                navaDatabase!!.targetAndTeamDao().deleteAllTeamNew(user_id, sampling_id, data)
            }
        }

        suspend fun deleteAllTarget(context: Context, user_id: String, sampling_id: String){
            navaDatabase = initializeDB(context)
            // Target rows go first, then target-team rows. As in deleteAllTeam, the two deletes
            // are separate calls.
            navaDatabase!!.targetAndTeamDao().deleteAllTarget(user_id, sampling_id)
            navaDatabase!!.targetAndTeamDao().deleteAllTargetTeam(user_id, sampling_id)
        }

        fun deleteAllTargetNew(context: Context, user_id: String?, sampling_id: String?, data: List<SeeTeamTargetModel>){
            val scope = CoroutineScope(Dispatchers.IO)
            navaDatabase = initializeDB(context)
            // Fire-and-forget, like deleteAllTeamNew: nothing tells the caller when the delete has
            // finished.
            scope.launch {
                navaDatabase!!.targetAndTeamDao().deleteAllTargetNew(user_id, sampling_id, data)
            }
        }

    }
}
