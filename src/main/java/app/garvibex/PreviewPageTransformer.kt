/*
 * translationX is position times offset. With offset 40, a page at position 1 moves 40 px, one at
 * -0.5 moves -20 px, and the centred page at 0 stays in place.
 */
package app.garvibex

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Pulls the neighbouring pages in by offset px per page, so that with the pager's side padding of
 * pagePadding they peek in at both edges of the current page.
 */
class PreviewPageTransformer(
    private val pagePadding: Int,
    private val offset: Int
) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = position * offset
    }
}
