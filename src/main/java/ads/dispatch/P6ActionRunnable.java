/*
 * Runnable that calls one of three static p6 methods on a captured p6.
 */
package ads.dispatch;

import com.ironsource.p6;

public final class P6ActionRunnable implements Runnable {
    public final int selector;

    public final p6 arg0;

    public P6ActionRunnable(final p6 arg0, final int i) {
        this.selector = i;
        this.arg0 = arg0;
    }

    @Override
    public final void run() {
        // Selector 0 calls p6.f and 1 calls p6.d; 2, or any other value outside 0 and 1, calls
        // p6.e.
        switch (selector) {
            case 0:
                p6.f(arg0);
                break;
            case 1:
                p6.d(arg0);
                break;
            default:
                p6.e(arg0);
                break;
        }
    }
}
