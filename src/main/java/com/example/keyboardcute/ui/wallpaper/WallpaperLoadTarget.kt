/*
 * Glide target that shows the base wallpaper drawable in an ImageView, then resets the activity's
 * coating LiveData to 0.
 */
package com.example.keyboardcute.ui.wallpaper

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class WallpaperLoadTarget(
    private val view: View,
    private val activity: PreviewWallpaperActivity
) : CustomTarget<Drawable?>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
        (view as ImageView).setImageDrawable(resource)
        activity.liveDataLoadCoating.value = 0
    }

    override fun onLoadCleared(placeholder: Drawable?) {}

}
