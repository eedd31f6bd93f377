/*
 * Shows the third preview image on a pager page. The binding is assembled from the
 * viewpager_image3 layout, with a ConstraintLayout root. onViewCreated loads paths[2] from the
 * parent PreviewWidgetDialogFragment into img3 and hides the progress bar once the load callback
 * fires.
 */
package app.widget

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.PreviewImage3Binding
import app.garvibex.PreviewWidgetDialogFragment
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.ui.base.BaseFragment
import com.example.keyboardcute.until.WidgetUtils
import androidx.viewbinding.ViewBinding

class PreviewImage3Fragment(
) : BaseFragment<PreviewImage3Binding>() {

    override fun getViewBinding(): PreviewImage3Binding {
        val view = layoutInflater.inflate(R.layout.viewpager_image3, null, false)
        // Holds the id under lookup, so the exception reports img3 if that view is missing and
        // progress if only the bar is.
        var missingId = R.id.img3
        val img3 = ViewBindings.findChildViewById<ImageView>(view, R.id.img3)
        if (img3 != null) {
            missingId = R.id.progress
            val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress)
            if (progress != null) {
                return PreviewImage3Binding(view as ConstraintLayout, img3, progress)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireParentFragment throws when there is no parent fragment. paths needs at least
        // three entries, and the third must be a String, or the index or cast throws.
        WidgetUtils.loadImage(
            requireContext(),
            (this.requireParentFragment() as PreviewWidgetDialogFragment).paths[2] as String,
            binding.img3
        ) {
            binding.progress.visibility = View.GONE
        }
    }
}
