/*
 * Wraps the RecyclerBuilder from setUpRecycler and passes layout settings and data straight
 * through to it. At build time it adapts a tap callback that takes only the position to the
 * builder's three-argument onItemClick.
 */
package recyclerext

import androidx.recyclerview.widget.RecyclerView
import extensions.RecyclerBuilder
import extensions.setUpRecycler

/** Starts a list set-up whose taps report only the position; see [RecyclerBuilder]. */
fun RecyclerView.recyclerBuilder(): PositionRecyclerBuilder = PositionRecyclerBuilder(this)

/** [RecyclerBuilder] with a tap callback that takes the position alone. */
class PositionRecyclerBuilder(recyclerView: RecyclerView) {
    // Created with this wrapper, so setUpRecycler runs as soon as recyclerBuilder is called.
    private val builder: RecyclerBuilder = recyclerView.setUpRecycler()
    var onItemClick: ((Int) -> Unit)? = null
    var layoutType: String
        get() = builder.layoutType
        set(value) { builder.layoutType = value }
    var spanCount: Int
        get() = builder.spanCount
        set(value) { builder.spanCount = value }
    var reverseLayout: Boolean
        get() = builder.reverseLayout
        set(value) { builder.reverseLayout = value }

    fun setData(data: List<*>) = builder.setData(data)

    fun build() {
        val click = onItemClick
        // onItemClick is read once here, so setting it after build has no effect; a null callback
        // leaves the builder with no tap handler.
        builder.onItemClick = if (click == null) null else { _, position, _ -> click(position) }
        builder.build()
    }
}
