/*
 * Carries a context and a kind code until it is run, then performs that kind's action. Only kind 2
 * does anything, starting NotyActivity; every other kind returns at once.
 */
package runnables;

import android.content.Context;
import android.content.Intent;

import com.example.keyboardcute.notioverlay.NotyActivity;

/**
 * Runnable posted with a Context, its kind picking the action. Kind 2 opens the lock-screen
 * reminder (NotyActivity) in a new task.
 */
public final class ContextRunnable implements Runnable {
    public final Context context;
    public final int kind;

    public ContextRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                Intent intent = new Intent(this.context, NotyActivity.class);
                // NEW_TASK lets startActivity work from a context that is not an activity, such as
                // a service or a receiver; without it Android refuses the start.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.context.startActivity(intent);
                return;
            default:
                return;
        }
    }
}
