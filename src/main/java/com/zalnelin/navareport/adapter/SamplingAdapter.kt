/*
 * Lists sampling entries, flags those dated today, and reports a tapped entry to the
 * CallbackSamplingFragment passed at construction. Submitted lists are copied, then diffed by id
 * and afterwards by equals.
 */
package com.zalnelin.navareport.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalnelin.navareport.databinding.ViewItemSamplingBinding
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.model.SamplingModel

class SamplingAdapter(private val callbackSamplingFragment: CallbackSamplingFragment) :
    ListAdapter<SamplingModel, SamplingAdapter.ViewHolder>(DiffCalback) {

    interface CallbackSamplingFragment {
        fun goFieldActivity(sampling: SamplingModel)
    }

    class ViewHolder(private val binding: ViewItemSamplingBinding, callbackSamplingFragment: CallbackSamplingFragment)
        : RecyclerView.ViewHolder(binding.root) {
        private var callbackSamplingFragment: CallbackSamplingFragment? = callbackSamplingFragment

        fun bind(sampling: SamplingModel) {
            binding.sampling = sampling
            binding.executePendingBindings()
            // Visibility is set in both branches because a recycled holder keeps the state left by
            // the row it showed before.
            if (Util().compareDateToday(sampling.date.toString(), binding.root.context)) {
                binding.tvSamplingToday.visibility = View.VISIBLE
            } else {
                binding.tvSamplingToday.visibility = View.GONE
            }
            binding.root.setOnClickListener {
                // The lambda captures this bind's sampling, so each rebind replaces the listener
                // with one for the current entry.
                callbackSamplingFragment?.goFieldActivity(sampling)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ViewItemSamplingBinding.inflate(LayoutInflater.from(parent.context)),
            callbackSamplingFragment
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sampling = getItem(position)
        holder.bind(sampling)
    }

    override fun submitList(list: List<SamplingModel>?) {
        // ListAdapter skips the diff when it is given the list instance it already holds, so
        // copying lets a caller edit one list in place and resubmit it; null clears the list.
        super.submitList(if (list != null) ArrayList(list) else null)
    }

    object DiffCalback : DiffUtil.ItemCallback<SamplingModel>() {
        override fun areItemsTheSame(oldItem: SamplingModel, newItem: SamplingModel): Boolean {
            // Items match by their server id. Contents are then judged by all fields.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SamplingModel, newItem: SamplingModel): Boolean {
            // Relies on SamplingModel's equals; an entry with the same id but changed contents is
            // rebound in place instead of being removed and reinserted.
            return oldItem == newItem
        }
    }
}
