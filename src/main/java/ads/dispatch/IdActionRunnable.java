/*
 * Runnable that calls one of six static id_2 methods on a captured id_2, chosen by the int given
 * to the constructor.
 */
package ads.dispatch;

import com.ironsource.id_2;

public final class IdActionRunnable implements Runnable {
    public final int selector;

    public final id_2 arg0;

    public IdActionRunnable(final id_2 arg0, final int i) {
        this.selector = i;
        this.arg0 = arg0;
    }

    @Override
    public final void run() {
        // Selector 0 calls I, 1 calls M, 2 calls K, 3 calls N and 4 calls H; 5, or any value
        // outside 0 to 4, calls id_2.L.
        switch (selector) {
            case 0:
                id_2.I(arg0);
                break;
            case 1:
                id_2.M(arg0);
                break;
            case 2:
                id_2.K(arg0);
                break;
            case 3:
                id_2.N(arg0);
                break;
            case 4:
                id_2.H(arg0);
                break;
            default:
                id_2.L(arg0);
                break;
        }
    }
}
