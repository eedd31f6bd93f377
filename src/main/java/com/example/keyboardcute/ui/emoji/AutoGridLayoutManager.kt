/*
 * Sets the span count from the measured width just before each layout pass, then lets
 * GridLayoutManager lay out with it.
 */
package com.example.keyboardcute.ui.emoji

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A grid whose column count is the list's width divided by [columnWidth] (in px), at least one,
 * recomputed whenever the width changes.
 */
class AutoGridLayoutManager(context: Context, private val columnWidth: Int) : GridLayoutManager(context, 1) {

    private var lastWidth = 0

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        val totalSpace = width - paddingLeft - paddingRight
        // Skipped while unmeasured or unchanged; 1080 px of space and columnWidth 150 give 1080 /
        // 150 = 7 columns, and 100 px gives max(1, 0) = 1.
        if (columnWidth > 0 && totalSpace > 0 && totalSpace != lastWidth) {
            spanCount = Math.max(1, totalSpace / columnWidth)
            lastWidth = totalSpace
        }
        super.onLayoutChildren(recycler, state)
    }
}
