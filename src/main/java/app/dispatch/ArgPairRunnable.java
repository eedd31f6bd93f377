/*
 * Holds a target and an argument, and when run, passes both to one of two static methods on s_2,
 * picked by opcode.
 */
package app.dispatch;

import com.inmobi.media.Ka;
import com.inmobi.media.f5_2;

public final class ArgPairRunnable implements Runnable {

    public final int opcode;
    public final f5_2 target;
    public final Ka arg;

    public ArgPairRunnable(f5_2 target, Ka arg, int op) {
        this.opcode = op;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        // Opcode 0 selects d and any other value selects b, so an unexpected opcode still makes a
        // call instead of doing nothing.
        switch (opcode) {
            case 0:
                com.inmobi.media.s_2.d(target, arg);
                break;
            default:
                com.inmobi.media.s_2.b(target, arg);
                break;
        }
    }
}
