/*
 * Runnable that calls vu.i on a captured vu when the selector is 0, and vu.k for every other
 * selector value.
 */
package ads.dispatch;

import com.ironsource.vu;

public final class VuActionRunnable implements Runnable {
    public final int selector;

    public final vu arg0;

    public VuActionRunnable(final vu arg0, final int i) {
        this.selector = i;
        this.arg0 = arg0;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                vu.i(arg0);
                break;
            default:
                vu.k(arg0);
                break;
        }
    }
}
