/*
 * Renders IssueListModel rows through data binding, and each row opens ReportIssueActivity when
 * tapped. Because this is a ListAdapter, callers submit whole lists, and DiffCalback works out
 * which rows were added, removed, moved or changed. The id decides whether two rows are the same
 * issue. Full equality decides whether a row needs rebinding.
 */
package com.zalnelin.navareport.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalnelin.navareport.activity.ReportIssueActivity
import com.zalnelin.navareport.databinding.ViewItemIssueBinding
import com.zalnelin.navareport.model.IssueListModel

class IssueListAdapter : ListAdapter<IssueListModel, IssueListAdapter.ViewHolder>(DiffCalback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ViewItemIssueBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val issue = getItem(position)
        holder.bind(issue, position)
    }

    object DiffCalback : DiffUtil.ItemCallback<IssueListModel>() {
        override fun areItemsTheSame(oldItem: IssueListModel, newItem: IssueListModel): Boolean {
            // Rows match when they hold the same issue id.
            return oldItem.id == newItem.id
        }

        /**
         * This uses IssueListModel's equals, so any field difference that equals detects makes the
         * row rebind.
         */
        override fun areContentsTheSame(oldItem: IssueListModel, newItem: IssueListModel): Boolean {
            return oldItem == newItem
        }
    }

    class ViewHolder(private var binding: ViewItemIssueBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(issue: IssueListModel, position:Int) {
            // This sets the binding variable that the item layout's expressions read from.
            binding.issue = issue

            binding.root.setOnClickListener {
                val context = it.context
                val intent = Intent(context, ReportIssueActivity::class.java)
                // The whole issue object goes into the intent under the key "issue", so the model
                // type must be Parcelable or Serializable for this putExtra overload to apply.
                intent.putExtra("issue", issue)
                context.startActivity(intent)
            }

            // This applies the new binding values now rather than on the next frame, so a recycled
            // row never briefly shows the previous issue.
            binding.executePendingBindings()
        }
    }
}
