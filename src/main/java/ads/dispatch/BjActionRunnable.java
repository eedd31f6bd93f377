/*
 * Runnable that defers one of four static bj calls on a captured bj; the int given to the
 * constructor picks which call run makes.
 */
package ads.dispatch;

import com.ironsource.bj;

public final class BjActionRunnable implements Runnable {
    public final int selector;

    public final bj arg0;

    public BjActionRunnable(final bj arg0, final int i) {
        this.selector = i;
        this.arg0 = arg0;
    }

    @Override
    public final void run() {
        // Selector 0 calls bj.f, 1 calls bj.e and 2 calls bj.h; every other value, such as 3 or
        // -1, falls to bj.g.
        switch (selector) {
            case 0:
                bj.f(arg0);
                break;
            case 1:
                bj.e(arg0);
                break;
            case 2:
                bj.h(arg0);
                break;
            default:
                bj.g(arg0);
                break;
        }
    }
}
