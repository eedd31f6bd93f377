/*
 * Forwards a touch event and its view to one of four static Q3 methods on a fixed owner, and
 * returns that method's result to the view.
 */
package app.dispatch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.Q3;

public final class OwnerTouchListener implements View.OnTouchListener {

    public final int opcode;
    public final Q3 owner;

    public OwnerTouchListener(Q3 q, int op) {
        this.opcode = op;
        this.owner = q;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The returned boolean tells Android whether the touch was consumed. Opcodes 0, 1 and 2
        // map to d, c and b, and any other value maps to a.
        switch (opcode) {
            case 0:
                return Q3.d(owner, v, event);
            case 1:
                return Q3.c(owner, v, event);
            case 2:
                return Q3.b(owner, v, event);
            default:
                return Q3.a(owner, v, event);
        }
    }
}
