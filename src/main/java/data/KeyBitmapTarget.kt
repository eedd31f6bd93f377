/*
 * Glide target for a single preview key. The loaded bitmap is wrapped in a BitmapDrawable and set
 * on the row's child at index, and ItemKeyBinding reaches that key's imgKey to tint it.
 */
package data

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import databinding.ItemKeyBinding

/**
 * Receives a key background for the key at [index] of a preview row: the image becomes the key's
 * background and the key's symbol is tinted with the colour resource [colorRes]. [kind] tells
 * which row asked (1 is the editor's second row).
 */
class KeyBitmapTarget(
    val row: LinearLayout,
    val index: Int,
    val activity: Activity,
    val colorRes: Int,
    val kind: Int
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The load finishes asynchronously, so by now the row may have fewer children or the
        // activity may be gone. For example, index 5 on a row of four keys returns without
        // changing anything.
        if (index < 0 || index >= row.childCount || activity.isDestroyed) return
        val key = row[index]
        key.background = BitmapDrawable(activity.resources, resource)
        // 0 means no tint, which leaves any earlier colour filter on imgKey as it was.
        if (colorRes != 0) {
            ItemKeyBinding.bind(key).imgKey.setColorFilter(ContextCompat.getColor(activity, colorRes))
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
