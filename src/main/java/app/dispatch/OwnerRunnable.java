/*
 * Defers a call to one of three static Mc methods that take only the owner, selected by opcode.
 */
package app.dispatch;

import com.inmobi.media.Mc;

public final class OwnerRunnable implements Runnable {

    public final int opcode;
    public final Mc owner;

    public OwnerRunnable(Mc mc, int op) {
        this.opcode = op;
        this.owner = mc;
    }

    @Override
    public void run() {
        // Opcode 0 maps to a, 1 maps to c, and every other value, such as 2, maps to b.
        switch (opcode) {
            case 0:
                Mc.a(owner);
                break;
            case 1:
                Mc.c(owner);
                break;
            default:
                Mc.b(owner);
                break;
        }
    }
}
