/*
 * Runnable that applies a stored int to a stored target when run, with kind choosing the action.
 * Kind 0 smooth-scrolls a RecyclerView to that position, 1 calls cancel on a
 * SystemForegroundService's g field, and any other value smooth-scrolls a MaterialCalendar's l
 * field.
 */
package app.pager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.datepicker.MaterialCalendar;

public final class DeferredAction implements Runnable {
    // Selects which kind of target the stored object is.
    public final int kind;
    public final int arg;
    public final Object target;

    public DeferredAction(PagerRecyclerView recyclerView, int position) {
        this.kind = 0;
        this.arg = position;
        this.target = recyclerView;
    }

    /**
     * target must have the type that run() expects for kind, or the cast there throws
     * ClassCastException; for example, kind 1 needs a SystemForegroundService.
     */
    public DeferredAction(Object obj, int i, int kind) {
        this.kind = kind;
        this.target = obj;
        this.arg = i;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int arg = this.arg;
        Object target = this.target;
        switch (kind) {
            case 0:
                RecyclerView recyclerView = (RecyclerView) target;
                recyclerView.smoothScrollToPosition(arg);
                break;
            case 1:
                SystemForegroundService systemForegroundService = (SystemForegroundService) target;
                systemForegroundService.g.cancel(arg);
                break;
            default:
                MaterialCalendar materialCalendar = (MaterialCalendar) target;
                materialCalendar.l.smoothScrollToPosition(arg);
                break;
        }
    }
}
