/*
 * A generic RecyclerView adapter over a fixed item list. It hands row creation, binding, taps and
 * recycling to a LanguageItemListener, and passes itself along so the listener can notify changes
 * or redraw rows.
 */
package recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The adapter of a list built with [RecyclerConfig]. Each row is a binding made by the listener;
 * a tap on a row goes to the listener's updateSelection. Listeners redraw the rows through
 * [adapter].
 */
class LanguageItemAdapter<VB : ViewBinding, T>(
    private val items: List<T>,
    private val listener: LanguageItemListener<VB, T>,
) : RecyclerView.Adapter<LanguageItemAdapter.Holder<VB>>() {

    /**
     * The adapter itself under a star-projected type, exposed as a field that Java callers can
     * read directly.
     */
    @JvmField
    val adapter: RecyclerView.Adapter<*> = this

    class Holder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<VB> =
        Holder(listener.onCreateViewHolder(parent))

    override fun onBindViewHolder(holder: Holder<VB>, position: Int) {
        val item = items[position]
        listener.onBindViewHolder(holder.binding, item, position, this)
        // A new click listener replaces the old one on every bind. It reads the holder's position
        // at tap time, because the position bound earlier can be stale after items move.
        holder.itemView.setOnClickListener {
            val current = holder.bindingAdapterPosition
            // The position is NO_POSITION while the row is being removed or after a data reset,
            // and the tap is then ignored.
            if (current != RecyclerView.NO_POSITION) {
                listener.updateSelection(holder.binding, items[current], current, this)
            }
        }
    }

    override fun onViewRecycled(holder: Holder<VB>) {
        super.onViewRecycled(holder)
        // A holder no longer tied to an item has NO_POSITION, so its recycle callback is skipped.
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            listener.onViewRecycled(holder.binding, items[position], this)
        }
    }
}
