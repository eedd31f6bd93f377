/*
 * Activity that builds its views in code instead of from a layout: a full-size ImageView under a
 * centred ProgressBar, both in a FrameLayout kept in binding. Glide then loads the EXTRA_URL
 * string as a bitmap into that ImageView. It attaches an ImageLoadListener that holds this
 * activity, so the listener can reach binding when the load ends.
 */
package com.pellaria.sdk.ui

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import weltelin.ImageLoadListener

/**
 * Image viewer screen of the helper SDK (the image counterpart of FrogoWebViewActivity): shows the
 * image at EXTRA_URL with a progress view until it loads. weltelin.ImageLoadListener (kind 1) ends
 * the load: it hides binding.progressBar and sets the bitmap on binding.imageView.
 */
open class FrogoImageViewActivity : AppCompatActivity() {

    /** The screen's views: the progress view and the image. */
    class Binding(val root: FrameLayout, val progressBar: ProgressBar, val imageView: ImageView)

    /**
     * Assigned in onCreate before the Glide request starts, so the listener can read it.
     */
    lateinit var binding: Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this)
        val image = ImageView(this)
        val progress = ProgressBar(this)
        // Added first, so the ProgressBar added next is drawn above the image.
        root.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        root.addView(progress, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        binding = Binding(root, progress, image)
        setContentView(root)
        Glide.with(this).asBitmap().load(intent.getStringExtra("EXTRA_URL"))
            .listener(ImageLoadListener(this, 1)).into(image)
    }
}
