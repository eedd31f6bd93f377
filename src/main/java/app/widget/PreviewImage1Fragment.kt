/*
 * Shows the first preview image on a pager page. The binding is built by hand from the
 * viewpager_image1 layout. The first entry of the parent PreviewWidgetDialogFragment's paths is
 * then loaded into img1, and the progress bar is hidden when loading reports back. It has to be
 * hosted as a child of that dialog fragment.
 */
package app.widget

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.databinding.PreviewImage1Binding
import app.garvibex.PreviewWidgetDialogFragment
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.ui.base.BaseFragment
import com.example.keyboardcute.until.WidgetUtils
import androidx.viewbinding.ViewBinding
import y2.PageChangeCallback

class PreviewImage1Fragment(
) : BaseFragment<PreviewImage1Binding>() {

    override fun getViewBinding(): PreviewImage1Binding {
        val view = layoutInflater.inflate(R.layout.viewpager_image1, null, false)
        // missingId always holds the id being looked up, so the exception names the first required
        // view not found: img1 is checked before progress.
        var missingId = R.id.img1
        val img1 = ViewBindings.findChildViewById<ImageView>(view, R.id.img1)
        if (img1 != null) {
            missingId = R.id.progress
            val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress)
            if (progress != null) {
                return PreviewImage1Binding(view as ConstraintLayout, img1, progress)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // paths must hold at least one element and the first must be a String; otherwise the index
        // or the cast throws.
        WidgetUtils.loadImage(
            requireContext(),
            (this.requireParentFragment() as PreviewWidgetDialogFragment).paths[0] as String,
            binding.img1
        ) {
            binding.progress.visibility = View.GONE
        }
        // The parent's rightButton view is cast to ViewPager2, so the parent's binding must
        // already exist when this runs.
        val pagerImage = (this.requireParentFragment() as PreviewWidgetDialogFragment).binding.rightButton as ViewPager2
        pagerImage.registerOnPageChangeCallback(PageChangeCallback(this, 2))
    }
}
