/*
 * Lists team members from a LiveData of TeamTargetRelation. Each row shows the member's name and
 * date above a nested list of that member's targets. The adapter reads data.value directly
 * whenever it counts or binds, and nothing here observes the LiveData. The value must already be
 * non-null before the RecyclerView asks for the item count, or the !! throws.
 */
package com.zalnelin.navareport.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.zalnelin.navareport.R
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.room.entity.TeamTargetRelation

class MyTeamAdapter (val ctx: Context, val data: LiveData<List<TeamTargetRelation>>) : RecyclerView.Adapter<MyTeamAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Each outer holder has its own pool, so inner target cells are reused only when this same
         * holder is bound again.
         */
        private val viewPool = RecyclerView.RecycledViewPool()

        fun binds(teamTargetRelation: TeamTargetRelation) {

            val rvMyTeamTarget = itemView.findViewById<RecyclerView>(R.id.rvMyTeamTarget)
            val tvNameMyTeam = itemView.findViewById<TextView>(R.id.tvNameMyTeam)
            val tvDate =  itemView.findViewById<TextView>(R.id.tvDate)

            tvNameMyTeam.text = teamTargetRelation.teamEntity.user_name
            tvDate.text = teamTargetRelation.teamEntity.date

            // A fresh inner adapter is created for each bind, so the nested list always matches
            // the relation being shown.
            rvMyTeamTarget.adapter = SubMyTeamTarget(teamTargetRelation)
            rvMyTeamTarget.setRecycledViewPool(viewPool)
        }

    }

    override fun onCreateViewHolder(vg: ViewGroup, p1: Int) = ViewHolder(
            LayoutInflater.from(ctx).inflate(R.layout.view_item_myteam, vg, false))

    override fun onBindViewHolder(vh: ViewHolder, ix: Int) {
        // The index comes from the current value of the LiveData, so it must still have at least
        // as many items as getItemCount reported.
        vh.binds(data.value!![ix])
    }

    override fun getItemCount(): Int = data.value!!.size


    class SubMyTeamTarget(val teamTargetRelation: TeamTargetRelation) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_sub_myteam_target, parent, false))

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        /**
         * The item count is the number of target entities attached to this team member.
         */
        override fun getItemCount(): Int = teamTargetRelation.targetEntity.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val tvNamatarget = holder.itemView.findViewById<TextView>(R.id.tvNamatarget)
            val tvActualTarget = holder.itemView.findViewById<TextView>(R.id.tvActualTarget)

            teamTargetRelation.targetEntity[position].run {
                tvNamatarget.text = target_name
                // The match ignores case, so a target_code such as "idr_sales" goes to the rupiah
                // branch, while a null code falls to the plain branch. In the rupiah branch,
                // actual_value is turned to text and must parse as a double before formatRupiah
                // receives it.
                tvActualTarget.text = if (target_code?.contains("IDR", ignoreCase = true) == true) "${Util().formatRupiah(actual_value.toString().toDouble())} $target_uom"
                                        else "$actual_value $target_uom"
            }

        }
    }

}
