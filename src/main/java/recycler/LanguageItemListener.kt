/*
 * LanguageItemAdapter calls these hooks in the order of a row's life: create once, bind on each
 * reuse, updateSelection on a tap with the row's current position, and onViewRecycled only while
 * that position is still valid.
 */
package recycler

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Row callbacks of a list built with [RecyclerConfig]: make a row's binding, fill it, react to a
 * tap on it, and let go of it when it is recycled.
 */
interface LanguageItemListener<VB : ViewBinding, T> {
    fun onCreateViewHolder(parent: ViewGroup): VB

    fun onBindViewHolder(binding: VB, item: T, position: Int, adapter: LanguageItemAdapter<VB, T>)

    fun updateSelection(binding: VB, item: T, position: Int, adapter: LanguageItemAdapter<VB, T>)

    fun onViewRecycled(binding: VB, item: T, adapter: LanguageItemAdapter<VB, T>)
}
