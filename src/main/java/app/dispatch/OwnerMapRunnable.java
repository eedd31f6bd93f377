/*
 * Carries an Mc owner and a map for a deferred call to Mc.b or Mc.a, chosen by opcode.
 */
package app.dispatch;

import com.inmobi.media.Mc;

import java.util.Map;

public final class OwnerMapRunnable implements Runnable {

    public final int opcode;
    public final Mc owner;
    public final Map map;

    public OwnerMapRunnable(Mc mc, Map headers, int opcode) { this.opcode = opcode; this.owner = mc; this.map = headers; }

    @Override
    public void run() {
        // Only 0 reaches b. The map is handed over as stored, without being read here.
        switch (opcode) {
            case 0:
                Mc.b(owner, map);
                break;
            default:
                Mc.a(owner, map);
                break;
        }
    }
}
