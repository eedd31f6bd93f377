/*
 * Only onPageSelected is overridden: it calls the base class and writes the new position to the
 * debug log under the tag PreviewWidget. ViewPager2 also calls it for programmatic page changes;
 * the other callbacks keep the base class's empty bodies.
 */
package y2

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

/**
 * Page callback of the widget preview pager, registered by the first preview page (kind 2). It
 * logs which size page (0 small, 1 medium, 2 big) the user settled on; pinWidget reads the current
 * page from the pager itself.
 */
class PageChangeCallback(
    private val fragment: Fragment,
    private val kind: Int
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        Log.d("PreviewWidget", "onPageSelected: $position")
    }
}
