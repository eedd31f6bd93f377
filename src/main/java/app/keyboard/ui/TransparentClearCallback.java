/*
 * Handles drag gestures for the reorderable font and option lists: vertical drags are allowed,
 * swipes are not, and each move is forwarded to the owning fragment's adapter. The variant field
 * chooses the fragment type. Variant 1 casts to OptionKeyboardFragment and resets a released row's
 * background to transparent. Any other value casts to FontsFragment and keeps the default release
 * behaviour. A variant that does not match the fragment fails with a ClassCastException on the
 * first move.
 */
package app.keyboard.ui;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TransparentClearCallback extends ItemTouchHelper.Callback {
    public final int variant;

    public TransparentClearCallback(BaseFragment fragment, int variant) {
        super();
        this.variant = variant;
        this.fragment = fragment;
    }
    public final BaseFragment fragment;

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Only variant 1 changes the row's appearance on release; super always runs first so the
        // helper restores its own state.
        switch (variant) {
            case 1:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                super.clearView(recyclerView, viewHolder);
                // Drop the highlight once the row is released
                View view = viewHolder.itemView;
                view.setBackgroundColor(view.getResources().getColor(R.color.transparent));
                break;
            default:
                super.clearView(recyclerView, viewHolder);
                break;
        }

    }

    /**
     * Rows are dragged up and down; swiping is off.
     */
    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // A swipe flag of 0 means onSwiped is never triggered.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    /**
     * A dragged row moves in the fragment's list, which saves the new order.
     */
    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Binding adapter positions are read before the adapter moves the item, so they describe
        // the order before the move.
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        switch (variant) {
            case 1:
                ((OptionKeyboardFragment) fragment).adapter.moveItem(from, to);
                break;
            default:
                ((FontsFragment) fragment).adapter.moveItem(from, to);
                break;
        }
        // Returning true tells ItemTouchHelper the move took place, so it keeps tracking the drag
        // from the new position.
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
