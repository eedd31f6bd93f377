/*
 * Shows the second preview image on a pager page. The binding is assembled from the
 * viewpager_image2 layout, whose root is a LinearLayoutCompat. onViewCreated then loads paths[1]
 * from the parent PreviewWidgetDialogFragment into img2 and hides the progress bar in the load
 * callback.
 */
package app.widget

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import app.databinding.PreviewImage2Binding
import app.garvibex.PreviewWidgetDialogFragment
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.ui.base.BaseFragment
import com.example.keyboardcute.until.WidgetUtils
import androidx.viewbinding.ViewBinding

class PreviewImage2Fragment(
) : BaseFragment<PreviewImage2Binding>() {

    override fun getViewBinding(): PreviewImage2Binding {
        val view = layoutInflater.inflate(R.layout.viewpager_image2, null, false)
        // Tracks the id currently being looked up, so the thrown message names whichever required
        // view, img2 or progress, is absent first.
        var missingId = R.id.img2
        val img2 = ViewBindings.findChildViewById<ImageView>(view, R.id.img2)
        if (img2 != null) {
            missingId = R.id.progress
            val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress)
            if (progress != null) {
                return PreviewImage2Binding(view as LinearLayoutCompat, img2, progress)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireParentFragment throws if there is no parent fragment, and the cast fails for any
        // other parent type. paths needs at least two entries, and the second must be a String.
        WidgetUtils.loadImage(
            requireContext(),
            (this.requireParentFragment() as PreviewWidgetDialogFragment).paths[1] as String,
            binding.img2
        ) {
            binding.progress.visibility = View.GONE
        }
    }
}
