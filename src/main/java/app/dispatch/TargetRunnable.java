/*
 * Defers one of two static g6 calls on a fixed target.
 */
package app.dispatch;

import com.inmobi.media.g6;

public final class TargetRunnable implements Runnable {

    public final int opcode;
    public final g6 target;

    public TargetRunnable(g6 target, int op) {
        this.opcode = op;
        this.target = target;
    }

    @Override
    public void run() {
        // Opcode 0 calls b, and every other value, such as 1 or 5, calls a.
        switch (opcode) {
            case 0:
                g6.b(target);
                break;
            default:
                g6.a(target);
                break;
        }
    }
}
