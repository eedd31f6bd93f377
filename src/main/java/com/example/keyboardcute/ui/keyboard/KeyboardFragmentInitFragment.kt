/*
 * Fills pendingItems with one KeyboardThemeFragment per title, giving each its index as "key" and
 * its category as "type". It then shows them in the view pager and links the pager's tabs through
 * TabLayoutMediator.
 */
package com.example.keyboardcute.ui.keyboard

import app.keyboard.ui2.FragmentListAdapter
import android.os.Bundle
import com.google.android.material.tabs.TabLayoutMediator
import weltelin.KeyboardThemeFragment
import weltelin.TabItemBinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun KeyboardFragment.initFragment(selectColor:Int, colorNoSelect:Int){
    // Build one theme page per category on the main thread
    withContext(Dispatchers.Main){
        // The titles set the page count, so categoryKeys needs at least as many entries.
        titleResIds.size.also { length ->
            for (i in 0 until length) {
                val keyboardThemeFragment = KeyboardThemeFragment()
                val bundle = Bundle()
                bundle.putInt("key", i)
                bundle.putString("type", categoryKeys[i])
                keyboardThemeFragment.arguments = bundle
                pendingItems.add(keyboardThemeFragment)
            }
        }
    }
    // Runs after the withContext block returns, in the caller's context.
    itemBinding = FragmentListAdapter(
        childFragmentManager,
        lifecycle,
        1
    ).apply { setFragments(pendingItems) }
    this@initFragment.binding.viewPager.adapter = itemBinding
    TabLayoutMediator(
        this@initFragment.binding.tabLayout,
        this@initFragment.binding.viewPager,
        TabItemBinder(
            selectColor,
            colorNoSelect,
            1,
            this@initFragment
        )
    ).attach()
}
