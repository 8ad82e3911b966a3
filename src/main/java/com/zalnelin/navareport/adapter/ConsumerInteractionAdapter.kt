/*
 * A RecyclerView adapter that shows one row per consumer entity, reading the list from the
 * LiveData's current value on each call. onCreateViewHolder inflates the row layout, and
 * onBindViewHolder passes the entity at that position to MyViewHolder.binds. binds fills the name
 * and modification date, shows buttons according to status flags, and sends every click to the
 * ClickListener. Nothing here observes the LiveData, so rows only follow a new value when the
 * adapter is told to refresh.
 */
package com.zalnelin.navareport.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.zalnelin.navareport.R
import com.zalnelin.navareport.room.entity.ConsumerEntity

class ConsumerInteractionAdapter(val context: Context, private val dataList: LiveData<List<ConsumerEntity>>, private val  clickListener: ClickListener) : RecyclerView.Adapter<ConsumerInteractionAdapter.MyViewHolder>() {


    /**
     * Receives the entity of the row whose button or body was tapped.
     */
    interface ClickListener {
        fun goToDetailConsumerInteraction(consumerEntity: ConsumerEntity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_consumer_interaction, parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The LiveData value must be non-null and position within its size, or the !! on the next
        // line throws.
        val item = dataList.value?.get(position)
        holder.binds(item!!, clickListener)
    }

    override fun getItemCount(): Int {
        // An empty list gives zero rows, while a null value throws.
        return dataList.value?.size!!
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun binds(consumerEntity: ConsumerEntity, clickListener: ClickListener) {
            val tvNameConsumer = itemView.findViewById<TextView>(R.id.tvNameConsumer)
            val tvModDateConsumer = itemView.findViewById<TextView>(R.id.tvModDateConsumer)

            val btnSampling = itemView.findViewById<Button>(R.id.btnSampling)
            val btnSelling = itemView.findViewById<Button>(R.id.btnSelling)
            val btnData = itemView.findViewById<Button>(R.id.btnData)

            tvNameConsumer.text = consumerEntity.nama_komsumen
            tvModDateConsumer.text = consumerEntity.mod_date

            // Each button is made visible only when its flag is "0" or "1", and any other value
            // leaves its current visibility unchanged.
            if(consumerEntity.is_submit_questioner == "0" || consumerEntity.is_submit_questioner == "1") { btnSampling.visibility = View.VISIBLE }
            if(consumerEntity.is_submit_selling == "0" || consumerEntity.is_submit_selling == "1") { btnSelling.visibility = View.VISIBLE }
            if(consumerEntity.is_submit_consumer_data == "0" || consumerEntity.is_submit_consumer_data == "1") { btnData.visibility = View.VISIBLE }

            // The three buttons and the row itself all make the same call with the same entity, so
            // the listener cannot tell which was tapped.
            btnSampling.setOnClickListener {
                clickListener.goToDetailConsumerInteraction(consumerEntity)
            }

            btnSelling.setOnClickListener {
                clickListener.goToDetailConsumerInteraction(consumerEntity)
            }

            btnData.setOnClickListener {
                clickListener.goToDetailConsumerInteraction(consumerEntity)
            }

            itemView.setOnClickListener {
                clickListener.goToDetailConsumerInteraction(consumerEntity)
            }
        }

    }

}
