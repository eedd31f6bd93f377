/*
 * Defers one of two static P1 calls on a fixed owner and ad info until run is invoked, with the
 * opcode choosing which one.
 */
package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.P1;

public final class AdInfoRunnable implements Runnable {

    public final int opcode;
    public final P1 owner;
    public final AdMetaInfo info;

    public AdInfoRunnable(P1 p, AdMetaInfo info, int op) {
        this.opcode = op;
        this.owner = p;
        this.info = info;
    }

    @Override
    public void run() {
        // Only opcode 0 calls x; every other value, such as 1 or -3, falls through to z.
        switch (opcode) {
            case 0:
                P1.x(owner, info);
                break;
            default:
                P1.z(owner, info);
                break;
        }
    }
}
