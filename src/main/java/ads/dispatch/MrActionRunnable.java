/*
 * Runnable that passes a captured mr either to xr.d, when the selector is 0, or to the nested
 * xr$b.c, for any other selector.
 */
package ads.dispatch;

import com.ironsource.mr;
import com.ironsource.xr;
import com.ironsource.xr$b;

public final class MrActionRunnable implements Runnable {
    public final int selector;

    public final mr arg0;

    public MrActionRunnable(final mr arg0, final int i) {
        this.selector = i;
        this.arg0 = arg0;
    }

    @Override
    public final void run() {
        // The two targets are in different classes, xr and its nested xr$b, but both take the mr
        // alone.
        switch (selector) {
            case 0:
                xr.d(arg0);
                break;
            default:
                xr$b.c(arg0);
                break;
        }
    }
}
