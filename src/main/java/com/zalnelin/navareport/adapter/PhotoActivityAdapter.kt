/*
 * Shows photo activity records as a list of headings, each with its title, formatted modification
 * date and a nested list of photos. The outer adapter reads rows straight from a LiveData list of
 * PhotoActivityEntity. For every bound row it builds a SubPhotoActivitytAdapter over that entity's
 * checkFormEntity list and attaches it to the row's inner RecyclerView. The inner adapter decodes
 * each image file from its path and hands the bitmap to Glide, falling back to a no-image drawable
 * when decoding yields nothing. Taps on a photo open the hosting GalleryUploadActivity's photo
 * dialog, and all inner lists share one RecycledViewPool owned by the outer adapter.
 */
package com.zalnelin.navareport.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LiveData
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
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.room.entity.PhotoActivityEntity
import java.io.File

/**
 * Reads mainHeadingData.value directly on each call rather than observing it, so the owner must
 * notify the adapter after the list changes for new data to appear.
 */
class PhotoActivityAdapter(val context: Context,
                           val mainHeadingData: LiveData<List<PhotoActivityEntity>>) :
    RecyclerView.Adapter<PhotoActivityAdapter.ViewHolder>() {

    /**
     * One pool per outer adapter, handed to every nested RecyclerView, so photo item views
     * scrapped in one heading row can be reused in another instead of being inflated again.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_item_photoactivity, parent, false)
        return ViewHolder(view)
    }

    /**
     * The LiveData must already hold a list, otherwise the !! throws a NullPointerException as
     * soon as RecyclerView asks for the count.
     */
    override fun getItemCount(): Int = mainHeadingData.value!!.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tvHeader = holder.itemView.findViewById<TextView>(R.id.tvHeaderPhotoActivty)
        val tvModDate = holder.itemView.findViewById<TextView>(R.id.tvModDate)
        val rvSubHeader = holder.itemView.findViewById<RecyclerView>(R.id.rvGalleryUpload)
        // Get a specific mainHeadingitem by using its position
        tvHeader.text = mainHeadingData.value!![position].headerTypePhotoEntity.title

        val util = Util()
        // mod_date is turned into its string form and reformatted by Util.formatDateEnglish, so
        // the accepted input is whatever that method parses.
        tvModDate.text = util.formatDateEnglish(mainHeadingData.value!![position].headerTypePhotoEntity.mod_date.toString())



        // Show this heading's photos in the nested RecyclerView, sharing one view pool
        val subPhotoActivityAdapter = SubPhotoActivitytAdapter(mainHeadingData.value!![position])
        // A fresh inner adapter is created on every bind, so a recycled row always shows the
        // photos of the heading now at this position.
        rvSubHeader.adapter = subPhotoActivityAdapter
        rvSubHeader.setRecycledViewPool(viewPool)
    }

    /**
     * Produces one cell per entry of the entity's checkFormEntity list, in list order.
     */
    class SubPhotoActivitytAdapter(val subHeadingData: PhotoActivityEntity) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.view_gallery_upload_photo, parent, false)
            return ViewHolder(view)
        }


        override fun getItemCount(): Int = subHeadingData.checkFormEntity.size

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val imageView = holder.itemView.findViewById<ImageView>(R.id.ivGalleryUploadPhoto)
            val proIvGallery = holder.itemView.findViewById<ProgressBar>(R.id.progressImage)
            val file = File(subHeadingData.checkFormEntity[position].path_image)
            /**
             * decodeFile returns null when the file is missing or is not a decodable image, which
             * selects the fallback branch below.
             */
            val myBitmap: Bitmap? = BitmapFactory.decodeFile(file.absolutePath)

            /**
             * The error drawable covers failures inside Glide, and skipMemoryCache keeps these
             * per-file bitmaps out of Glide's memory cache.
             */
            val options = RequestOptions()
            options.error(R.drawable.ic_no_image)
            options.skipMemoryCache(true)
            options.fitCenter()

            if (myBitmap != null) {
                Glide.with(imageView.context)
                    .load(myBitmap)
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Both callbacks hide the spinner and return false, so Glide still
                            // applies the error drawable or the loaded image to the view itself.
                            proIvGallery.visibility = View.GONE

                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            proIvGallery.visibility = View.GONE
                            return false
                        }
                    })
                    .into(imageView)
            } else {
                // Cancels any earlier Glide request on this recycled ImageView, so a late result
                // from a previous bind cannot replace the placeholder set next.
                Glide.with(imageView.context).clear(imageView)
                imageView.setImageResource(R.drawable.ic_no_image)
                proIvGallery.visibility = View.GONE
            }

            /**
             * The handler looks up title and desc with the position captured at bind time and
             * casts the view's context to GalleryUploadActivity, so this list has to be hosted by
             * that activity.
             */
            holder.itemView.setOnClickListener {
                (it.context as GalleryUploadActivity).showPhotoDialog(
                    file.absolutePath,
                    subHeadingData.checkFormEntity[position].title,
                    subHeadingData.checkFormEntity[position].desc
                )
            }
        }
    }
}
