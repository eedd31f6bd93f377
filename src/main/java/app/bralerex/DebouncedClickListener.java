/*
 * A click listener that forwards a click to its callback only when more than interval milliseconds
 * have passed since the last accepted click, so quick repeat taps are dropped.
 */
package app.bralerex;

import android.view.View;

public final class DebouncedClickListener implements View.OnClickListener {

    public final long interval;

    public final kotlin.jvm.functions.Function1 callback;

    public long lastClickTime;

    public DebouncedClickListener(long interval, kotlin.jvm.functions.Function1 callback) {
        this.interval = interval;
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
        long currentTimeMillis = System.currentTimeMillis();
        // Example: with interval 500 and the last accepted click at 1000, a click at 1500 is
        // ignored and leaves lastClickTime alone, while one at 1501 fires. lastClickTime starts at
        // 0, so the first click passes.
        if (currentTimeMillis - this.lastClickTime > this.interval) {
            kotlin.jvm.functions.Function1 callback = this.callback;
            if (callback != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNull(callback);
                callback.invoke(v);
            }
            // This is updated even when callback is null, so the debounce window still applies
            // with no callback set.
            this.lastClickTime = currentTimeMillis;
        }
    }
}
