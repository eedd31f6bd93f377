/*
 * Defers one of four static Q5 calls on a single owner; the constructor calls the selector step,
 * but it is stored as opcode.
 */
package app.dispatch;

import com.inmobi.media.Q5;

public final class StepRunnable implements Runnable {

    public final int opcode;
    public final Q5 owner;

    public StepRunnable(Q5 q, int step) {
        this.opcode = step;
        this.owner = q;
    }

    @Override
    public void run() {
        // Opcode 0 runs d, 1 runs c, 2 runs e, and every other value, such as 3, runs b.
        switch (opcode) {
            case 0:
                Q5.d(owner);
                break;
            case 1:
                Q5.c(owner);
                break;
            case 2:
                Q5.e(owner);
                break;
            default:
                Q5.b(owner);
                break;
        }
    }
}
