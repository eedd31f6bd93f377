/*
 * Builds one WidgetChildFragment per tab title and gives them to a WallpaperPagerAdapter on the
 * ViewPager. It then links the TabLayout through a mediator whose tabs are styled by
 * TabConfigurator. Page creation runs on the main dispatcher and finishes before the adapter is
 * built, so the adapter gets the full list.
 */
package com.example.keyboardcute.ui.widget

import app.keyboard.ui2.WallpaperPagerAdapter
import android.os.Bundle
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.widget.TabConfigurator
import app.widget.WidgetChildFragment
import dispatch.DispatcherProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

suspend fun WidgetFragment.initFragmentPages(index: Int, type: Int) {
    withContext(Dispatchers.Main) {
        titleResIds.forEachIndexed { i, _ ->
            val tabKey = tabKeys[i]
            val fragment = WidgetChildFragment().apply {
                arguments = Bundle().apply {
                    putInt("key", i)
                    putString("type", tabKey)
                }
            }
            items.add(fragment)
        }
    }

    pagerAdapter = WallpaperPagerAdapter(childFragmentManager, lifecycle).apply {
        fragments = items
        notifyDataSetChanged()
    }
    binding.viewPager.adapter = pagerAdapter

    val mediator = TabLayoutMediator(
        binding.tabLayout,
        binding.viewPager,
        TabConfigurator(this@initFragmentPages, index, type)
    )
    // attach() needs the ViewPager's adapter to be set already, which the assignment above does.
    mediator.attach()
}

/**
 * Builds the pages in the fragment's lifecycleScope (called from WidgetFragment.onViewCreated with
 * the selected and unselected tab colours).
 */
fun WidgetFragment.initFragment(index: Int, type: Int): Job =
    DispatcherProvider.getScope(this).launch { initFragmentPages(index, type) }
