/*
 * Builds a two-level gallery in which each outer row is one MediaHistoryModel, with a header from
 * image_type_desc and an inner RecyclerView of that model's media. Each inner cell loads its
 * image_path with Glide while a progress bar is shown. Tapping a cell asks the hosting
 * GalleryUploadActivity to open a photo dialog with that item's path, title and description. All
 * inner lists share one view pool held by the outer adapter.
 */
package com.zalnelin.navareport.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.zalnelin.navareport.R
import com.zalnelin.navareport.activity.GalleryUploadActivity
import com.zalnelin.navareport.model.MediaHistoryModel

class MediaHistoryAdapter(val context: Context, val mainHeadingData: List<MediaHistoryModel>) : RecyclerView.Adapter<MediaHistoryAdapter.ViewHolder>() {

    /**
     * Every inner list inflates the same cell layout, so one shared pool lets cells scrolled out
     * of one outer row be reused by another.
     */
    private val viewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, typeofView: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_item_photoactivity, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tvHeader = holder.itemView.findViewById<TextView>(R.id.tvHeaderPhotoActivty)
        val tvModDate = holder.itemView.findViewById<TextView>(R.id.tvModDate)
        val rvGalleryUpload = holder.itemView.findViewById<RecyclerView>(R.id.rvGalleryUpload)
        tvHeader.text = mainHeadingData[position].image_type_desc
        // The date view is always hidden in this screen.
        tvModDate.visibility = View.GONE

        // Each bind creates a new inner adapter for that row's model, so a recycled outer row
        // never keeps the previous row's media.
        rvGalleryUpload.adapter=SubPhotoActivitytAdapter(mainHeadingData[position])
        rvGalleryUpload.setRecycledViewPool(viewPool)
    }

    override fun getItemCount(): Int {
        return mainHeadingData.size
    }

    /**
     * Holds a single MediaHistoryModel, and its item count is the size of that model's media list.
     */
    class SubPhotoActivitytAdapter (val subHeadingData: MediaHistoryModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_gallery_upload_photo, parent, false))
        }

        override fun getItemCount(): Int {
            return subHeadingData.media.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            val ivGalleryUploadPhoto = holder.itemView.findViewById<ImageView>(R.id.ivGalleryUploadPhoto)
            val bar = holder.itemView.findViewById<ProgressBar>(R.id.progressImage)

            val pathImage = subHeadingData.media[position].image_path

            // If loading fails, Glide shows the no-image drawable. The memory cache is skipped, so
            // every bind goes back to Glide's other sources. Images are scaled to fit inside the
            // view.
            val options = RequestOptions()
            options.error(R.drawable.ic_no_image)
            options.skipMemoryCache(true)
            options.fitCenter()
            // A null path starts no request, so neither listener runs; the cell is reset to the
            // no-image drawable and the progress bar is hidden here instead.
            if (pathImage != null) {
                // The bar is made visible before the request starts, and both listener callbacks
                // hide it again, so it disappears whether the load succeeds or fails.
                bar.visibility = View.VISIBLE
                Glide.with(ivGalleryUploadPhoto.context)
                    .load(pathImage)
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            bar.visibility = View.GONE
                            // Returning false lets Glide go on to put the drawable into the target
                            // view. Returning true would leave the view unset.
                            return false
                        }

                        override fun onLoadFailed(
                            ex: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            bar.visibility = View.GONE
                            // Returning false here still lets Glide show the error drawable set in
                            // the options.
                            return false
                        }

                    })
                    .into(ivGalleryUploadPhoto)
            } else {
                // A recycled cell may still have a request pending from its earlier item. Clearing
                // cancels that request so it cannot replace the no-image drawable later.
                Glide.with(ivGalleryUploadPhoto.context).clear(ivGalleryUploadPhoto)
                ivGalleryUploadPhoto.setImageResource(R.drawable.ic_no_image)
                bar.visibility = View.GONE
            }
            // The cast requires the cell's context to be a GalleryUploadActivity, or the tap
            // throws ClassCastException. A null path, title or description is passed as an empty
            // string.
            holder.itemView.setOnClickListener {
                (it.context as GalleryUploadActivity).showPhotoDialog(pathImage?:"", subHeadingData.media[position].title?:"", subHeadingData.media[position].desc?:"", true)
            }
        }


    }
}
