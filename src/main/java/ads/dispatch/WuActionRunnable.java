/*
 * Runnable that calls wu.i on a captured wu when the selector is 0, and wu.k for any other
 * selector value.
 */
package ads.dispatch;

import com.ironsource.wu;

public final class WuActionRunnable implements Runnable {
    public final int selector;

    public final wu arg0;

    public WuActionRunnable(final wu arg0, final int i) {
        this.selector = i;
        this.arg0 = arg0;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                wu.i(arg0);
                break;
            default:
                wu.k(arg0);
                break;
        }
    }
}
