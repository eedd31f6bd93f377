/*
 * Carries a Q0 owner and a weak reference for a later call to O0.a or O0.b, chosen by opcode.
 */
package app.dispatch;

import com.inmobi.media.O0;
import com.inmobi.media.Q0;

import java.lang.ref.WeakReference;

public final class WeakRefPairRunnable implements Runnable {

    public final int opcode;
    public final Q0 owner;
    public final WeakReference reference;

    public WeakRefPairRunnable(Q0 q, WeakReference ref, int op) {
        this.opcode = op;
        this.owner = q;
        this.reference = ref;
    }

    @Override
    public void run() {
        // The reference object itself is passed on, not its referent, so this code does not check
        // whether it was cleared before run. Opcode 0 picks a and all others pick b.
        switch (opcode) {
            case 0:
                O0.a(owner, reference);
                break;
            default:
                O0.b(owner, reference);
                break;
        }
    }
}
