/*
 * Runnable that passes a captured qr and mr, in that order, to xr.g when the selector is 0, or to
 * yr$a.b otherwise.
 */
package ads.dispatch;

import com.ironsource.mr;
import com.ironsource.qr;
import com.ironsource.xr;
import com.ironsource.yr$a;

public final class QrMrActionRunnable implements Runnable {
    public final int selector;

    public final qr arg0;
    public final mr arg1;

    public QrMrActionRunnable(final qr arg0, final mr arg1, final int i) {
        this.selector = i;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final void run() {
        // The two branches target different classes, xr and the nested yr$a, with the same
        // argument list.
        switch (selector) {
            case 0:
                xr.g(arg0, arg1);
                break;
            default:
                yr$a.b(arg0, arg1);
                break;
        }
    }
}
