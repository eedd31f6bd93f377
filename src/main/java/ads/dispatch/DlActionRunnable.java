/*
 * Runnable that runs one of five static dl methods on a captured dl, chosen by the selector fixed
 * in the constructor.
 */
package ads.dispatch;

import com.ironsource.dl;

public final class DlActionRunnable implements Runnable {
    public final int selector;

    public final dl arg0;

    public DlActionRunnable(final dl arg0, final int i) {
        this.selector = i;
        this.arg0 = arg0;
    }

    @Override
    public final void run() {
        // Selector 0 calls dl.f, 1 calls dl.i, 2 calls dl.g and 3 calls dl.s; any other value,
        // including 4 or a negative, calls dl.m.
        switch (selector) {
            case 0:
                dl.f(arg0);
                break;
            case 1:
                dl.i(arg0);
                break;
            case 2:
                dl.g(arg0);
                break;
            case 3:
                dl.s(arg0);
                break;
            default:
                dl.m(arg0);
                break;
        }
    }
}
