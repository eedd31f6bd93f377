/*
 * Runnable that captures a Context, an rr and a qr and, when run, passes all three in that order
 * to one of two static yr methods.
 */
package ads.dispatch;

import android.content.Context;

import com.ironsource.qr;
import com.ironsource.rr;
import com.ironsource.yr;

public final class ContextActionRunnable implements Runnable {
    public final int selector;

    public final Context arg0;
    public final rr arg1;
    public final qr arg2;

    public ContextActionRunnable(final Context arg0, final rr arg1, final qr arg2, final int i) {
        this.selector = i;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        // Selector 0 calls yr.h, and any other value calls yr.f; the arguments are final and set
        // in the constructor, so each run repeats the same call.
        switch (selector) {
            case 0:
                yr.h(arg0, arg1, arg2);
                break;
            default:
                yr.f(arg0, arg1, arg2);
                break;
        }
    }
}
