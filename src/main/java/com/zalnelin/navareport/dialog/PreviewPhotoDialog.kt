/*
 * Shows a photo loaded by Glide from a path string in a dialog, with a title and description under
 * it, and fades the description and close button in or out when the photo is tapped. newInstance
 * puts the inputs into the companion fields and into the arguments, and onCreateDialog copies them
 * back from the arguments before it builds anything. initUI must run first: initData and
 * initControl use the views and the builder that it assigns. Whether the description is shown is
 * tracked in isDescHidden, which each tap flips.
 */
package com.zalnelin.navareport.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.zalnelin.navareport.R

class PreviewPhotoDialog : DialogFragment() {
    private lateinit var ivClose: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvDescription: TextView
    private lateinit var descLayout: LinearLayout
    private lateinit var progressBar: ProgressBar
    private lateinit var ivPhoto: ImageView
    private lateinit var builder: AlertDialog.Builder
    /**
     * Starts as false, meaning the description and close button are visible. It is only ever set
     * to true or false, and layoutVisibleGone reads it with !!.
     */
    private var isDescHidden: Boolean? = false
    private lateinit var parentLayout: LinearLayout
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    companion object {
        /**
         * These values live in the companion object, so every instance shares them. newInstance
         * also keeps them in the dialog's arguments, and onCreateDialog sets them again from
         * there, so a dialog restored after the process was killed shows what it was given.
         */
        lateinit var path: String
        lateinit var title: String
        lateinit var description: String
        var isLink = false
        lateinit var mcontext: Context

        /**
         * Must build every preview, because onCreateDialog reads path, title and description from
         * the arguments set here.
         */
        fun newInstance(
            context: Context,
            getPath: String,
            getTitle: String,
            getDescription: String,
            getIsLink: Boolean = false
        ): PreviewPhotoDialog {
            mcontext = context
            path = getPath
            title = getTitle
            description = getDescription
            isLink = getIsLink
            return PreviewPhotoDialog().apply {
                arguments = Bundle().apply {
                    putString("path", getPath)
                    putString("title", getTitle)
                    putString("description", getDescription)
                    putBoolean("isLink", getIsLink)
                }
            }
        }
    }

    /**
     * The arguments are read before any setup, so the companion fields match this instance even if
     * another newInstance call changed them meanwhile. The !! throw if the dialog was created
     * without the arguments newInstance supplies.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        with(requireArguments()) {
            path = getString("path")!!
            title = getString("title")!!
            description = getString("description")!!
            isLink = getBoolean("isLink")
        }
        initUI()
        initData()
        initControl()
        val dialog = builder.create()
        // A transparent window background means only the inflated layout's own background is drawn
        // behind the content.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    private fun initUI() {
        // The view is inflated with no parent, and the builder attaches it to the dialog through
        // setView. activity!! throws if the fragment is not attached to an activity at this point.
        with(activity!!.layoutInflater.inflate(R.layout.view_photo_dialog, null)) {
            ivClose = findViewById(R.id.ivCloseDialog)
            ivPhoto = findViewById(R.id.ivPrevPhoto)
            tvTitle = findViewById(R.id.ppTitle)
            tvDescription = findViewById(R.id.ppDesc)
            descLayout = findViewById(R.id.llDesc)
            parentLayout = findViewById(R.id.llParent)
            progressBar = findViewById(R.id.progressImagedialog)
            builder = android.app.AlertDialog.Builder(activity, R.style.DialogTheme)
            builder.setView(this)
        }
    }

    private fun initData() {
        // The error drawable replaces the photo when the load fails. skipMemoryCache makes each
        // opening decode the image again instead of reusing a drawable held in memory.
        val requestOptions = RequestOptions()
        requestOptions.error(R.drawable.ic_no_image)
        requestOptions.skipMemoryCache(true)
        requestOptions.fitCenter()
        path.run {
            Glide.with(ivPhoto.context)
                .load(this)
                .apply(requestOptions)
                .transition(
                    DrawableTransitionOptions.withCrossFade()
                )
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves Glide to put the drawable into ivPhoto with the
                        // cross-fade. The listener only hides the spinner.
                        progressBar.visibility = View.GONE
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The spinner is hidden on failure as well, so it never stays over the
                        // error image. Returning false lets Glide show R.drawable.ic_no_image.
                        progressBar.visibility = View.GONE
                        return false
                    }
                })
                .into(ivPhoto)
        }
        // Plain text is set right away, so it appears while the photo is still loading.
        title.run {
            tvTitle.text = this
        }
        description.run {
            tvDescription.text = this
        }
    }

    private fun initControl() {
        ivClose.setOnClickListener { dismiss() }
        // Taps on the photo, not on the rest of the dialog, toggle the description and close
        // button.
        ivPhoto.setOnClickListener { layoutVisibleGone() }
    }

    private fun goneLayout() {
        descLayout.animate().alpha(0f).setDuration(600)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    descLayout.visibility = View.GONE
                    isDescHidden = true
                }
            })

        ivClose.animate().alpha(0f).setDuration(600).setListener(object :
                AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    ivClose.visibility = View.GONE
                    isDescHidden = true
                }
            })
    }

    private fun visibleLayout() {
        descLayout.animate().alpha(1f).setDuration(600)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    descLayout.visibility = View.VISIBLE
                    isDescHidden = false
                }
            })

        ivClose.animate().alpha(1f).setDuration(600).setListener(object :
                AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    ivClose.visibility = View.VISIBLE
                    isDescHidden = false
                }
            })
    }

    /**
     * The Fade is limited to the two target ids, so nothing else in parentLayout is animated.
     * beginDelayedTransition records the current layout first, and then animates the visibility
     * changes made right after it in the same frame, so it has to come before those changes.
     * Example: with isDescHidden false, both views become GONE and fade out over 600 ms, and the
     * flag becomes true. The next tap takes the other branch and fades both views back in.
     */
    private fun layoutVisibleGone() {
        val transition: Transition = Fade()
        transition.duration = 600
        transition.addTarget(R.id.llDesc)
        transition.addTarget(R.id.ivCloseDialog)
        TransitionManager.beginDelayedTransition(parentLayout, transition)
        // The flag changes at once, not when the fade ends. A second tap during the 600 ms
        // therefore reverses the change that is still running.
        if (isDescHidden!!) {
            descLayout.visibility = View.VISIBLE
            ivClose.visibility = View.VISIBLE
            isDescHidden = false
        } else {
            descLayout.visibility = View.GONE
            ivClose.visibility = View.GONE
            isDescHidden = true
        }
    }
}
