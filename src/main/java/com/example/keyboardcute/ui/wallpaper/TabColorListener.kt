/*
 * Recolors the tvTab label inside a tab's custom view as TabLayout reports selection changes: the
 * newly selected tab gets one color and the deselected tab the other.
 */
package com.example.keyboardcute.ui.wallpaper

import android.widget.TextView
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.google.android.material.tabs.TabLayout

class TabColorListener(
    private val textColorSelected: Int,
    private val textColorUnselected: Int
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Tabs without a custom view or a tvTab view are skipped.
        tab?.customView?.findViewById<TextView>(R.id.tvTab)?.setTextColor(textColorSelected)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.tvTab)?.setTextColor(textColorUnselected)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
