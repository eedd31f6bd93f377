package handlers;

import android.app.Application;

import i0.h_2;

/**
 * Main-thread steps of an activity recreation, picked by kind: 1 stores the token of the
 * recreation under way in the callbacks, 2 unregisters the callbacks from the application.
 */
public final class HandlerRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public HandlerRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                ((h_2) this.first).a = this.second;
                return;
            case 2:
                ((Application) this.first).unregisterActivityLifecycleCallbacks((h_2) this.second);
                return;
            default:
                return;
        }
    }
}
