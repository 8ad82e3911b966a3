/*
 * Shows the photos attached to an issue report together with an add-photo button in one list,
 * using ListAdapter so each submitted list is diffed by DiffCalback. Each PhotoIssueModel's type
 * field picks the row kind: getItemViewType returns it, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder casts the holder by the same value. Taps go to the hosting
 * ReportIssueActivity; the button row opens its upload dialog, and photo rows open its delete
 * dialog only while the shared CLICKABLE flag is true.
 */
package com.zalnelin.navareport.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalnelin.navareport.activity.ReportIssueActivity
import com.zalnelin.navareport.databinding.ViewItemAddPhotoBinding
import com.zalnelin.navareport.databinding.ViewItemPhotoBinding
import com.zalnelin.navareport.model.PhotoIssueModel

class PhotoIssueAdapter :
    ListAdapter<PhotoIssueModel, RecyclerView.ViewHolder>(DiffCalback) {

    companion object {
        /**
         * These values serve both as PhotoIssueModel.type and as the RecyclerView view type; any
         * other type value throws when a holder is created or bound.
         */
        const val VIEW_BUTTON = 0
        const val VIEW_PHOTO = 1
        /**
         * A mutable companion value shared by every adapter instance and read only in
         * ViewHolderPhoto.bind, so a change reaches rows already on screen only after they are
         * rebound.
         */
        var CLICKABLE = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_PHOTO -> {
                val binding = ViewItemPhotoBinding.inflate(LayoutInflater.from(parent.context))
                ViewHolderPhoto(binding)
            }
            VIEW_BUTTON -> {
                val binding = ViewItemAddPhotoBinding.inflate(LayoutInflater.from(parent.context))
                ViewHolderButton(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val photo = getItem(position)

        // Switches on the same type that getItemViewType returned, so an item with type 1 always
        // arrives with a ViewHolderPhoto and the casts below hold.
        when (photo.type) {
            VIEW_PHOTO -> {
                with(holder as ViewHolderPhoto) {
                    bind(photo, position)
                }
            }
            VIEW_BUTTON -> {
                with(holder as ViewHolderButton) {
                    bind(photo)
                }
            }
            else -> throw IllegalArgumentException("Invalid type of data $position")
        }
    }

    /**
     * type must be non-null; a null type throws a NullPointerException here.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type!!


    inner class ViewHolderButton(private val bindingAdd: ViewItemAddPhotoBinding) : RecyclerView.ViewHolder(bindingAdd.root) {
        fun bind(photo: PhotoIssueModel) {
            bindingAdd.addPhoto = photo

            // The list has to live in a ReportIssueActivity, because the click handler casts the
            // context to it.
            bindingAdd.root.setOnClickListener {
                (it.context as ReportIssueActivity).uploadPhotoDialog()
            }

            bindingAdd.executePendingBindings()
        }
    }

    inner class ViewHolderPhoto(private val binding: ViewItemPhotoBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * The id is the adapter position at bind time; deletePhotoDialog receives the position
             * current at click time.
             */
            fun bind(photo: PhotoIssueModel, id: Int) {
                binding.photo = photo

                if (CLICKABLE) {
                    binding.root.setOnClickListener {
                        val pos = adapterPosition
                        if (pos != RecyclerView.NO_POSITION) {
                            (it.context as ReportIssueActivity).deletePhotoDialog(pos)
                        }
                    }
                } else {
                    // Holders are reused, so without clearing it a row bound earlier while
                    // CLICKABLE was true would keep its delete handler.
                    binding.root.setOnClickListener(null)
                }

                binding.executePendingBindings()
            }

        }

    object DiffCalback : DiffUtil.ItemCallback<PhotoIssueModel>() {
        override fun areItemsTheSame(oldItem: PhotoIssueModel, newItem: PhotoIssueModel): Boolean {
            // Rows count as the same item when their photo values are equal, so two entries with
            // an equal photo share one identity in the diff.
            return oldItem.photo == newItem.photo
        }

        override fun areContentsTheSame(oldItem: PhotoIssueModel, newItem: PhotoIssueModel): Boolean {
            // Type is compared as well, so a row whose type changes while its photo stays equal is
            // rebound.
            return oldItem.type == newItem.type && oldItem.photo == newItem.photo
        }

    }
}
