/*
 * A mutable builder: callers set the items, listener, layout type and reverse flag in any order,
 * then call build. build installs a new LinearLayoutManager and a new LanguageItemAdapter, so
 * later changes take effect only when build runs again.
 */
package recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Sets up a RecyclerView from its items, a row listener and a layout type
 * ("LAYOUT_LINEAR_VERTICAL" or "LAYOUT_LINEAR_HORIZONTAL"); [build] applies it.
 */
class RecyclerConfig(private val recyclerView: RecyclerView) {
    private var items: List<*> = emptyList<Any>()

    @JvmField
    var listener: LanguageItemListener<*, *>? = null

    @JvmField
    var layoutType: String = "LAYOUT_LINEAR_VERTICAL"

    @JvmField
    var reverseLayout: Boolean = false

    fun setItems(data: List<*>) {
        items = data
    }

    @Suppress("UNCHECKED_CAST")
    fun build() {
        // Any string other than LAYOUT_LINEAR_HORIZONTAL, including a misspelling, gives a
        // vertical list.
        val orientation = if (layoutType == "LAYOUT_LINEAR_HORIZONTAL") {
            LinearLayoutManager.HORIZONTAL
        } else {
            LinearLayoutManager.VERTICAL
        }
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, orientation, reverseLayout)
        // listener must be set before build, because a null one throws NullPointerException here.
        // The binding and item types are not checked, so a mismatch only fails when rows are
        // bound.
        val rowListener = listener as LanguageItemListener<ViewBinding, Any?>
        recyclerView.adapter = LanguageItemAdapter(items as List<Any?>, rowListener)
    }

    companion object {
        @JvmStatic
        fun setup(recyclerView: RecyclerView): RecyclerConfig = RecyclerConfig(recyclerView)
    }
}
