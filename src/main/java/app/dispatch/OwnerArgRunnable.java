/*
 * Binds a Q0 owner and a Ya argument for a later call to one of two static Q0 methods, chosen by
 * opcode.
 */
package app.dispatch;

import com.inmobi.media.Q0;
import com.inmobi.media.Ya;

public final class OwnerArgRunnable implements Runnable {

    public final int opcode;
    public final Q0 owner;
    public final Ya arg;

    public OwnerArgRunnable(Q0 q, Ya arg, int op) {
        this.opcode = op;
        this.owner = q;
        this.arg = arg;
    }

    @Override
    public void run() {
        // Opcode 0 picks c; any other value, including 1, picks b.
        switch (opcode) {
            case 0:
                Q0.c(owner, arg);
                break;
            default:
                Q0.b(owner, arg);
                break;
        }
    }
}
