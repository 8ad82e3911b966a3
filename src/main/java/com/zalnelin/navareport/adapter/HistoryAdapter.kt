/*
 * Lists history entries with a data-binding row layout and lets ListAdapter diff each submitted
 * list; tapping a row opens FieldActivity with that entry passed as an intent extra.
 */
package com.zalnelin.navareport.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalnelin.navareport.activity.FieldActivity
import com.zalnelin.navareport.databinding.ViewItemHistoryBinding
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.model.HistoryModel

class HistoryAdapter: ListAdapter<HistoryModel, HistoryAdapter.ViewHolder>(DiffCalback){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ViewItemHistoryBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }

    class ViewHolder(private var binding: ViewItemHistoryBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(history: HistoryModel){
            binding.history = history
            binding.executePendingBindings()
            binding.root.setOnClickListener {
                val intent = Intent(it.context,FieldActivity::class.java)
                intent.putExtra(Util().HISTORY_BUNDLE,history)
                it.context.startActivity(intent)
            }
        }
    }

    /**
     * Two entries count as the same item when their ids match, and a matched item is rebound only
     * when equals reports that its contents changed.
     */
    object DiffCalback : DiffUtil.ItemCallback<HistoryModel>(){
        override fun areContentsTheSame(oldItem: HistoryModel, newItem: HistoryModel): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: HistoryModel, newItem: HistoryModel): Boolean {
            return oldItem.id == newItem.id
        }

    }

    /**
     * ListAdapter ignores a list that is the same reference as its current one, so copying into a
     * new ArrayList lets a caller resubmit the same mutated list and still get a diff; null clears
     * the rows.
     */
    override fun submitList(list: MutableList<HistoryModel>?) {
        super.submitList(list?.let { ArrayList(it) })
    }
}
