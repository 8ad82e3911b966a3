/*
 * Shows a list of team targets, each row holding the target's figures, a coloured progress bar and
 * a nested list of the team members' figures for that target. The outer adapter reads its rows
 * from the current value of a LiveData list; it does not observe it, so the caller must refresh
 * the adapter when the list changes. For each row, binds fills the views and then hands the same
 * relation to a new SubTeamTargetAdapter, which draws one line per team entry. Both levels choose
 * the bar drawable from the same percentage bands.
 */
package com.zalnelin.navareport.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.zalnelin.navareport.R
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.room.entity.TargetTeamRelation

class SeeTeamTargetAdapter(
    val context: Context,
    private val targetTeamRelation: LiveData<List<TargetTeamRelation>>
) :
    RecyclerView.Adapter<SeeTeamTargetAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.view_item_teamtarget,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.binds(targetTeamRelation.value?.get(position), context)
    }

    override fun getItemCount(): Int {
        // The LiveData must already hold a list when the RecyclerView first asks for the count, or
        // the !! throws.
        return targetTeamRelation.value!!.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each holder owns its own pool, so its nested list reuses sub-row views across rebinds of
         * this holder only, not across different outer rows.
         */
        private val viewPool = RecyclerView.RecycledViewPool()

        fun binds(targetRelation: TargetTeamRelation?, context: Context) {
            val title = itemView.findViewById<TextView>(R.id.tvTitleTeamTarget)
            val targetValue = itemView.findViewById<TextView>(R.id.tvValueTarget)
            val actualValue = itemView.findViewById<TextView>(R.id.tvValueActual)
            val rvSubTeam = itemView.findViewById<RecyclerView>(R.id.rvSubTeamTarget)
            val persentase = itemView.findViewById<TextView>(R.id.tvPersenTeamTarget)
            val progresBar = itemView.findViewById<ProgressBar>(R.id.pbTargetTeam)

            title.text = targetRelation?.targetEntity?.target_name
            // A target code containing IDR in any case, such as "idr_sales", gets currency
            // formatting. The value is turned into text and then into a Double, so a value that is
            // not a number throws NumberFormatException.
            if (targetRelation?.targetEntity?.target_code?.contains("IDR", true) == true){
                targetValue.text = Util().formatRupiah(targetRelation?.targetEntity?.target_value.toString().toDouble()) + " " + targetRelation?.targetEntity?.target_uom
                actualValue.text = Util().formatRupiah(targetRelation?.targetEntity?.actual_value.toString().toDouble()) + " " + targetRelation?.targetEntity?.target_uom
            }else{
                targetValue.text = targetRelation?.targetEntity?.target_value.toString() + " " + targetRelation?.targetEntity?.target_uom
                actualValue.text = targetRelation?.targetEntity?.actual_value.toString() + " " + targetRelation?.targetEntity?.target_uom
            }
            persentase.text = "${targetRelation?.targetEntity?.percentage}%"

            // A missing percentage throws here, so every bound relation needs a target entity with
            // a percentage. The bar and the bands below use the value converted with toInt.
            val persen = targetRelation?.targetEntity?.percentage!!.toInt()
            // Bar colour by percentage band: 0-50, 51-70, otherwise
            val progressDrawable: Drawable = when {
                (0 <= persen && 50 >= persen) -> {
                    // The bands overlap at 50, which goes to this first branch. For example, 50
                    // uses totalteam, 65 uses totalselling, and 85 or any negative value uses
                    // totalcustomer.
                    context.resources.getDrawable(R.drawable.progressbar_totalteam)
                }
                (50 <= persen && 70 >= persen) -> {
                    context.resources.getDrawable(R.drawable.progressbar_totalselling)
                }
                else -> {
                    context.resources.getDrawable(R.drawable.progressbar_totalcustomer)
                }
            }

            // Only percentages under 5, such as 0 to 4, get black label text; all others get
            // white.
            if (persen < 5){
                persentase.setTextColor(context.resources.getColor(R.color.black))
            }else{
                persentase.setTextColor(context.resources.getColor(R.color.white))
            }

            progresBar.progress = persen
            progresBar.progressDrawable = progressDrawable

            rvSubTeam.apply {
                // A new nested adapter is built on every bind, so the sub-list always reflects the
                // relation bound last.
                adapter = SubTeamTargetAdapter(targetRelation)
                setRecycledViewPool(viewPool)
            }
        }
    }

    /**
     * Relies only on the relation it is given. Its row count is the size of teamEntity, and the
     * IDR check is made against the parent target's code.
     */
    class SubTeamTargetAdapter(private val targetRelation: TargetTeamRelation) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_sub_item_teamtarget,
                    parent,
                    false
                )
            )

        }

        override fun getItemCount(): Int {
            return targetRelation.teamEntity.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val nama = holder.itemView.findViewById<TextView>(R.id.tvNamaSubTeamTarget)
            val actual = holder.itemView.findViewById<TextView>(R.id.tvValueSubTeamTarget)
            val progresBar = holder.itemView.findViewById<ProgressBar>(R.id.pbSubTeamTarget)

            when {
                (targetRelation.targetEntity?.target_code?.contains("IDR", true) == true) -> {
                    // Uses the same case-insensitive IDR rule as the parent row, so members are
                    // shown in rupiah exactly when the target is. A non-numeric actual value
                    // throws when it is parsed.
                    actual.text = Util().formatRupiah(targetRelation.teamEntity[position].actual.toString().toDouble())
                }
                else -> {
                    // Outside IDR targets the actual value is shown as stored, with no unit
                    // appended, unlike the parent row.
                    actual.text = targetRelation.teamEntity[position].actual
                }
            }

            nama.text = targetRelation.teamEntity[position].user_name

            // Each team entry needs a percentage, or the !! throws. The band rule matches the
            // parent row, with 50 in the lowest band.
            val persen = targetRelation.teamEntity[position].percentage!!.toInt()

            val progressDrawable: Drawable = when {
                (0 <= persen && 50 >= persen) -> {
                    holder.itemView.context.resources.getDrawable(R.drawable.progressbar_totalteam)
                }
                (50 <= persen && 70 >= persen) -> {
                    holder.itemView.context.resources.getDrawable(R.drawable.progressbar_totalselling)
                }
                else -> {
                    holder.itemView.context.resources.getDrawable(R.drawable.progressbar_totalcustomer)
                }
            }
            progresBar.progress = persen
            progresBar.progressDrawable = progressDrawable
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    }
}
