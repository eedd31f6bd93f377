/*
 * Defers a call to one of two n0_2.a overloads with a fixed owner, a View or an Activity, a time
 * value, a flag and an La listener.
 */
package app.dispatch;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.La;
import com.inmobi.media.n0_2;

public final class ViewKeyRunnable implements Runnable {

    public final int opcode;
    public final n0_2 owner;
    // A View for opcode 0, an Activity otherwise
    public final KeyEvent.Callback view;
    public final long time;
    public final boolean flag;
    public final La listener;

    /**
     * The opcode comes last and must agree with the runtime class of view, because run casts on it
     * without checking.
     */
    public ViewKeyRunnable(n0_2 owner, KeyEvent.Callback view, long time, boolean flag, La listener, int opcode) {
        this.opcode = opcode;
        this.owner = owner;
        this.view = view;
        this.time = time;
        this.flag = flag;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The cast picks which overload is called at compile time. Opcode 0 with an Activity, or
        // any other opcode with a plain View, throws ClassCastException before n0_2 is reached.
        switch (opcode) {
            case 0:
                n0_2.a(owner, (View) view, time, flag, listener);
                break;
            default:
                n0_2.a(owner, (Activity) view, time, flag, listener);
                break;
        }
    }
}
