/*
 * Defers a call to one of two static d8_2 methods, passing only a weak reference.
 */
package app.dispatch;

import com.inmobi.media.d8_2;

import java.lang.ref.WeakReference;

public final class WeakRefRunnable implements Runnable {

    public final int opcode;
    public final WeakReference reference;

    public WeakRefRunnable(int opcode, WeakReference listenerRef) { this.opcode = opcode; this.reference = listenerRef; }

    @Override
    public void run() {
        // get is never called here, so a cleared reference still reaches d8_2. Opcode 0 selects b
        // and other values select a.
        switch (opcode) {
            case 0:
                d8_2.b(reference);
                break;
            default:
                d8_2.a(reference);
                break;
        }
    }
}
