/*
 * A Glide bitmap listener whose target is cast according to kind: kind 0 serves the keyboard
 * editor fragment, and any other kind the full-screen image viewer activity. On failure, kind 0
 * logs and shows a no-network message, and the viewer hides its progress bar; both return false,
 * so Glide's own failure handling still runs. On success, kind 0 flags the background as changed,
 * stores the bitmap on the activity's editModel and shows the blur seek bar, then returns false so
 * Glide also delivers the bitmap to its target.
 */
package weltelin

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.ui.keyboard.EditKeyboardActivity
import com.example.keyboardcute.ui.keyboard.EditKeyboardChildFragment
import com.example.keyboardcute.until.WidgetUtils.show
import com.example.keyboardcute.until.WidgetUtils.showMessage
import com.pellaria.sdk.ui.FrogoImageViewActivity

/**
 * The field target is shadowed by Glide's target parameter inside both callbacks, so the code
 * reaches the fragment or activity through this.target.
 */
class ImageLoadListener(
    private val target: Any?,
    private val kind: Int,
) : RequestListener<Bitmap> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean,
    ): Boolean {
        when (kind) {
            0 -> {
                Log.d("TAG5500118", "onLoadFailed: ")
                val fragment = this.target as EditKeyboardChildFragment
                // The no_network string is shown for any load failure, whatever the GlideException
                // says.
                fragment.showMessage(fragment.requireContext(), fragment.getString(R.string.no_network))
                return false
            }
            else -> {
                val activity = this.target as FrogoImageViewActivity
                activity.binding.progressBar.visibility = View.GONE
                return false
            }
        }
    }

    override fun onResourceReady(
        resource: Bitmap?,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        when (kind) {
            0 -> {
                EditKeyboardActivity.isBackgroundChanged = true
                val fragment = this.target as EditKeyboardChildFragment
                (fragment.requireActivity() as EditKeyboardActivity).editModel?.keyboardBitmap = resource
                val seekBar = (fragment.requireActivity() as EditKeyboardActivity).binding.seekbarBlur
                seekBar.show()
                return false
            }
            else -> {
                val activity = this.target as FrogoImageViewActivity
                activity.binding.imageView.setImageBitmap(resource)
                // The progress bar is hidden on both success and failure, so it never stays
                // visible after a completed request.
                activity.binding.progressBar.visibility = View.GONE
                // True marks the load handled, so Glide skips the target; the bitmap is set on
                // binding.imageView by hand instead.
                return true
            }
        }
    }
}
