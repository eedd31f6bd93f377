/*
 * Adapts Glide's bitmap target to a plain function: a ready bitmap is passed straight to
 * onResourceReady, which is the only effect of a load.
 */
package app.imageload

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * A Glide target that hands the loaded bitmap to onResourceReady (WidgetUtils.loadWidgetBackground,
 * kind 2). A failed or cleared load calls nothing.
 */
class ResultCallback(
    private val onResourceReady: (Bitmap) -> Unit,
    private val kind: Int
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        onResourceReady.invoke(resource)
    }

    /**
     * Nothing is released here, as the target keeps no reference to the bitmap.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
