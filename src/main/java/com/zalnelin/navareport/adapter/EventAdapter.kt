/*
 * Shows Event items through a ListAdapter: each submitted list is diffed against the previous one
 * with DiffCalback, and each row is filled through data binding.
 */
package com.zalnelin.navareport.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zalnelin.navareport.databinding.EventViewItemBinding
import com.zalnelin.navareport.network.response.Event

class EventAdapter : ListAdapter<Event,EventAdapter.ViewHolder>(DiffCalback) {

  class ViewHolder(private var binding:EventViewItemBinding) : RecyclerView.ViewHolder(binding.root){
      fun bind(event: Event){
          binding.event = event
          // Applies the new event at once rather than on the next frame, so the row is measured
          // with current data.
          binding.executePendingBindings()
      }
  }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(EventViewItemBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val event = getItem(position)
        holder.bind(event)
    }

    companion object DiffCalback : DiffUtil.ItemCallback<Event>(){
        override fun areItemsTheSame(oldItem: Event, newItem: Event): Boolean {
            // Items match only when they are the same instance, so an equal event in a fresh list
            // counts as a removal plus an insertion; contents are then compared by id alone.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: Event, newItem: Event): Boolean {
            return oldItem.id == newItem.id
        }

    }
}
