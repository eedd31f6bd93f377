/*
 * Keeps settings in plain fields until build() reads them, picks a layout manager and sets a new
 * ItemAdapter on the RecyclerView. The adapter keeps the same list object that setData stored, so
 * it reads that list on each bind and each tap. Each cell is built in code as a column with an
 * icon above a text. The item's type decides which of the two shows and the text size.
 */
package extensions

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.keyboardcute.model.TemplateText
import com.example.keyboardcute.ui.emoji.EmojiCategory

/** Starts a list set-up on this RecyclerView; [RecyclerBuilder.build] applies it. */
fun RecyclerView.setUpRecycler(): RecyclerBuilder = RecyclerBuilder(this)

/**
 * Fills a RecyclerView with one simple cell per item: an emoji category shows its icon, a
 * template entry its icon above its text, anything else its text. [layoutType] is one of
 * LAYOUT_LINEAR_VERTICAL (the default), LAYOUT_LINEAR_HORIZONTAL and LAYOUT_GRID ([spanCount]
 * columns). A tap calls [onItemClick] with the cell, its position and its item.
 */
class RecyclerBuilder(val recyclerView: RecyclerView) {
    // Starts empty, so build() without setData shows no rows. setData stores the reference it is
    // given.
    private var items: List<*> = emptyList<Any>()
    var onItemClick: ((View, Int, Any) -> Any?)? = null
    // Any string other than the horizontal or grid constant falls to the else branch of build(),
    // giving a vertical list.
    var layoutType: String = LAYOUT_LINEAR_VERTICAL
    var reverseLayout: Boolean = false
    // Read only by the grid branch of build(); the linear layouts ignore it.
    var spanCount: Int = 1

    fun setData(data: List<*>) {
        items = data
    }

    // Each call replaces both the layout manager and the adapter. Field changes made after build()
    // show only once build() runs again.
    fun build() {
        val context = recyclerView.context
        recyclerView.layoutManager = when (layoutType) {
            LAYOUT_LINEAR_HORIZONTAL -> LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, reverseLayout)
            LAYOUT_GRID -> GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, reverseLayout)
            else -> LinearLayoutManager(context, LinearLayoutManager.VERTICAL, reverseLayout)
        }
        // The adapter takes items and onItemClick as they stand now; later assignments to these
        // fields do not reach it.
        recyclerView.adapter = ItemAdapter(items, onItemClick)
    }

    private class Holder(val root: LinearLayout, val icon: ImageView, val text: TextView) :
        RecyclerView.ViewHolder(root)

    private class ItemAdapter(val items: List<*>, val onItemClick: ((View, Int, Any) -> Any?)?) :
        RecyclerView.Adapter<Holder>() {

        override fun getItemCount(): Int = items.size

        /**
         * All cells share one view type, so any holder may later be bound to an item of another
         * kind.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val context = parent.context
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            val icon = ImageView(context)
            val text = TextView(context).apply { gravity = Gravity.CENTER }
            root.addView(icon)
            root.addView(text)
            return Holder(root, icon, text)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // A null entry returns before any view or listener is set, so the cell keeps whatever
            // an earlier bind left in it.
            val item = items[position] ?: return
            when (item) {
                is TemplateText -> {
                    // Each branch sets visibility because holders are recycled: a cell last used
                    // by an emoji category would otherwise keep its icon hidden.
                    holder.icon.visibility = View.VISIBLE
                    holder.icon.setImageResource(item.icDrawable)
                    holder.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    holder.text.text = item.text
                }
                is EmojiCategory -> {
                    holder.icon.visibility = View.GONE
                    holder.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
                    // The category's icon field is shown as text at 22 sp, with the image view
                    // gone.
                    holder.text.text = item.icon
                }
                else -> {
                    holder.icon.visibility = View.GONE
                    holder.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26f)
                    // For example, a String item shows itself at 26 sp.
                    holder.text.text = item.toString()
                }
            }
            // The position is read when the tap happens, not at bind time, so a row that moved
            // after binding still reports its current index. NO_POSITION, for a row being removed,
            // is ignored.
            holder.root.setOnClickListener { view ->
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    // A null entry or a null onItemClick makes the tap do nothing, and the
                    // callback's return value is dropped.
                    items[pos]?.let { onItemClick?.invoke(view, pos, it) }
                }
            }
        }
    }

    companion object {
        /**
         * build() compares layoutType with these by string equality, so an equal string passed in
         * works like the constant.
         */
        const val LAYOUT_LINEAR_VERTICAL = "LAYOUT_LINEAR_VERTICAL"
        const val LAYOUT_LINEAR_HORIZONTAL = "LAYOUT_LINEAR_HORIZONTAL"
        const val LAYOUT_GRID = "LAYOUT_GRID"
    }
}
