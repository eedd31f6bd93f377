/*
 * Glide target that draws a loaded bitmap into a CustomImageView, adds one to the activity's
 * coating counter and publishes the new count through its LiveData.
 */
package com.example.keyboardcute.ui.wallpaper

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class CoatingLoadTarget(
    private val view: View,
    private val activity: PreviewWallpaperActivity
) : CustomTarget<Bitmap?>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        (view as CustomImageView).setBitmap(resource)
        activity.apply {
            intImage += 1
            // Setting LiveData.value needs the main thread, which is where Glide delivers this
            // callback.
            liveDataLoadCoating.value = intImage
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {}

}
