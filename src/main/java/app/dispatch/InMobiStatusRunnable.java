/*
 * Captures an Mc owner and a request status so that one of two static Mc methods can be called
 * with them later, on whatever thread runs this task.
 */
package app.dispatch;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Mc;

public final class InMobiStatusRunnable implements Runnable {

    public final int opcode;
    public final Mc owner;
    public final InMobiAdRequestStatus status;

    public InMobiStatusRunnable(Mc mc, InMobiAdRequestStatus status, int opcode) { this.opcode = opcode; this.owner = mc; this.status = status; }

    @Override
    public void run() {
        // Opcode 0 routes to b and all other values route to a, so an opcode of 1 or 7 behaves the
        // same.
        switch (opcode) {
            case 0:
                Mc.b(owner, status);
                break;
            default:
                Mc.a(owner, status);
                break;
        }
    }
}
