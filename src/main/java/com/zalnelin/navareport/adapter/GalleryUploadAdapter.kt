/*
 * Shows photos whose file paths come from CheckFormModel entries held in a LiveData. The adapter
 * only reads data.value and does not observe the LiveData, so whoever changes it must also notify
 * the adapter. Each bind decodes the file, hands the bitmap to Glide, hides the row's progress bar
 * once loading ends, and sets a click that asks GalleryUploadActivity to show the photo with its
 * title and description.
 */
package com.zalnelin.navareport.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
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
import com.zalnelin.navareport.model.CheckFormModel
import java.io.File

class GalleryUploadAdapter(val ctx:Context,val data:LiveData<List<CheckFormModel>>) : RecyclerView.Adapter<GalleryUploadAdapter.ViewHolder>(){

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(ctx).inflate(R.layout.view_gallery_upload_photo,viewGroup,false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // data.value must be non-null whenever the RecyclerView binds or counts rows; a LiveData
        // that holds no value yet throws NullPointerException here and in getItemCount.
        viewHolder.binds(data.value!![position])
    }

    override fun getItemCount(): Int = data.value!!.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun binds(checkFormModel: CheckFormModel) {
            val file = File(checkFormModel.path_image)
            val imageView :ImageView = itemView.findViewById(R.id.ivGalleryUploadPhoto)
            val progressbar:ProgressBar = itemView.findViewById(R.id.progressImage)
            // decodeFile returns null for a missing or undecodable file. In that case the Glide load
            // is skipped, and the row shows the no-image drawable with the progress bar hidden.
            val myBitmap = BitmapFactory.decodeFile(file.absolutePath)
            // skipMemoryCache makes Glide bypass its in-memory cache, so every bind loads the
            // bitmap again; error shows the no-image drawable if the load fails.
            val option = RequestOptions().apply {
                error(R.drawable.ic_no_image)
                skipMemoryCache(true)
                fitCenter()
            }
            if (myBitmap != null) {
                Glide.with(imageView.context)
                    .load(myBitmap)
                    .apply(option)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(object : RequestListener<Drawable> {
                        // Returning false from either callback lets Glide still put the result or
                        // the error drawable into the ImageView; the callbacks only hide the
                        // progress bar.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            progressbar.visibility = View.GONE

                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            progressbar.visibility = View.GONE
                            return false
                        }
                    })
                    .into(imageView)
            } else {
                // Clearing cancels any request left over from the row's previous bind, so a late
                // load cannot overwrite the no-image drawable in a recycled view.
                Glide.with(imageView.context).clear(imageView)
                imageView.setImageResource(R.drawable.ic_no_image)
                progressbar.visibility = View.GONE
            }
            // The cast requires the view's context to be GalleryUploadActivity; in any other host
            // a tap throws ClassCastException.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    (v!!.context as GalleryUploadActivity).showPhotoDialog(file.absolutePath,checkFormModel.title,checkFormModel.desc)
                }

            })


        }
    }

}
