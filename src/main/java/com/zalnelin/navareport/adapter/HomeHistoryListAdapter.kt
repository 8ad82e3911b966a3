/*
 * Shows rows of ListFieldModel items, reusing the expandable-list child layout with its check icon
 * always hidden. A tap is routed by comparing the row's title text with string resources and
 * calling the matching FieldActivity method; any other title is only shown in a toast.
 */
package com.zalnelin.navareport.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnelin.navareport.R
import com.zalnelin.navareport.activity.FieldActivity
import com.zalnelin.navareport.misc.toast
import com.zalnelin.navareport.model.ListFieldModel

class HomeHistoryListAdapter (val context:Context,val data : List<ListFieldModel>): RecyclerView.Adapter<HomeHistoryListAdapter.ViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =LayoutInflater.from(context).inflate(R.layout.list_item_expandable, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binds(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(view : View): RecyclerView.ViewHolder(view){
        fun binds(list:ListFieldModel){
            val item = itemView.findViewById<TextView>(R.id.tv_titlechild_expandable)
            val image = itemView.findViewById<ImageView>(R.id.iv_child_expandable)
            val check = itemView.findViewById<ImageView>(R.id.ivCheckExpandable)
            // The layout's check icon is hidden on every bind, so no row shows it, whether it is
            // new or recycled.
            check.visibility = View.GONE

            item.text = list.title
            image.setImageResource(list.image)
            itemView.setOnClickListener {
                // Dispatch depends on exact text equality with the localized strings, checked in
                // order, and a title that matches none falls through to the toast. Every branch
                // casts the context to FieldActivity, so the adapter must be used inside that
                // activity or a tap throws ClassCastException.
                if (list.title.toString() == itemView.context.getString(R.string.checkteam)){
                    (it.context as FieldActivity).checkYourteam()
                } else if(list.title.toString() == itemView.context.getString(R.string.seeteam)){
                    (it.context as FieldActivity).seeYourTeam()
                } else if( list.title.toString() == itemView.context.getString(R.string.supportitem)){
                    (it.context as FieldActivity).supportingItemHistory()
                } else if( list.title.toString() == itemView.context.getString(R.string.stock)){
                    (it.context as FieldActivity).stock()
                } else if( list.title.toString() == itemView.context.getString(R.string.media)){
                    (it.context as FieldActivity).mediaHistory()
                } else {
                    toast(it.context as FieldActivity,list.title.toString())
                }
            }
        }
    }
}
