/*
 * Displays photo items in which each model's type field chooses between an add-photo button row
 * and a photo row. getItemViewType reads that type, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder casts the holder by the same type, so all three steps rely on that
 * one field. Taps go straight to the hosting OtherInformationActivity, which opens an upload
 * dialog for the button row and a delete dialog for a photo row.
 */
package com.zalnelin.navareport.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalnelin.navareport.activity.OtherInformationActivity
import com.zalnelin.navareport.databinding.ViewItemAddPhotoBinding
import com.zalnelin.navareport.databinding.ViewItemPhotoBinding
import com.zalnelin.navareport.model.PhotoOtherInformationModel

class PhotoOtherInformationAdapter : ListAdapter<PhotoOtherInformationModel, RecyclerView.ViewHolder>(
        DiffCalback
){
    companion object {
        /**
         * These serve both as view types and as the model's type values; any other value makes
         * view creation or binding throw IllegalArgumentException.
         */
        const val VIEW_BUTTON = 0
        const val VIEW_PHOTO = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_BUTTON -> {
                val viewHolderButton =
                        ViewItemAddPhotoBinding.inflate(LayoutInflater.from(parent.context))
                ViewHolderButton(viewHolderButton)
            }
            VIEW_PHOTO -> {
                val viewHolderPhoto =
                        ViewItemPhotoBinding.inflate(LayoutInflater.from(parent.context))
                ViewHolderPhoto(viewHolderPhoto)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val photoOther = getItem(position)

        when (photoOther.type) {
            VIEW_BUTTON -> {
                val viewHolderButton = holder as ViewHolderButton
                viewHolderButton.bind(photoOther)
            }
            VIEW_PHOTO -> {
                val viewHolderPhoto = holder as ViewHolderPhoto
                viewHolderPhoto.bind(photoOther, position)
            }
            else -> throw IllegalArgumentException("Invalid type of data " + position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val photoOther = getItem(position)
        // A null type makes !! throw NullPointerException during layout.
        return photoOther.type!!
    }

    inner class ViewHolderButton(private val bindingAdd: ViewItemAddPhotoBinding) : RecyclerView.ViewHolder(
            bindingAdd.root
    ) {

        fun bind(photoOther: PhotoOtherInformationModel) {
            bindingAdd.addPhotoOther = photoOther
            bindingAdd.root.setOnClickListener {
                // The row's context must be an OtherInformationActivity, or this cast throws
                // ClassCastException when the row is tapped.
                val activity = it.context as OtherInformationActivity
                activity.uploadPhotoDialog()
            }
            // Applies the bound values immediately instead of on the next frame.
            bindingAdd.executePendingBindings()
        }
    }

    inner class ViewHolderPhoto(private val binding: ViewItemPhotoBinding) : RecyclerView.ViewHolder(
            binding.root
    ) {

        fun bind(photoOther: PhotoOtherInformationModel, position: Int) {
            binding.photoOther = photoOther
            // Tapping a photo asks the activity to delete it, passing the row's current position
            // in the adapter at the time of the tap.
            binding.root.setOnClickListener {
                val currentPosition = adapterPosition
                // NO_POSITION occurs while the row is being removed or before the adapter has laid
                // it out, so the tap is dropped instead of passing -1 to the activity.
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val activity = it.context as OtherInformationActivity
                activity.deletePhotoDialog(currentPosition)
            }
            binding.executePendingBindings()
        }
    }

    object DiffCalback : DiffUtil.ItemCallback<PhotoOtherInformationModel>() {
        override fun areItemsTheSame(
                oldItem: PhotoOtherInformationModel,
                newItem: PhotoOtherInformationModel
        ): Boolean {
            // Only the same instance counts as the same item, so a rebuilt list of equal models is
            // diffed as removals and insertions.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: PhotoOtherInformationModel, newItem: PhotoOtherInformationModel): Boolean {
            // Items that reach this check are already one instance, so photo is compared with
            // itself, and an item edited in place is not rebound by a diff.
            return oldItem.photo == newItem.photo
        }
    }
}
