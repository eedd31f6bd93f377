/*
 * Runnable that runs one of five static x5_2 methods on a captured x5_2, chosen by the int given
 * to the constructor.
 */
package ads.dispatch;

import com.ironsource.x5_2;

public final class X5ActionRunnable implements Runnable {
    public final int selector;

    public final x5_2 arg0;

    public X5ActionRunnable(final x5_2 arg0, final int i) {
        this.selector = i;
        this.arg0 = arg0;
    }

    @Override
    public final void run() {
        // Selector 0 calls M, 1 calls K, 2 calls J and 3 calls H; 4, or any value outside 0 to 3,
        // calls x5_2.N.
        switch (selector) {
            case 0:
                x5_2.M(arg0);
                break;
            case 1:
                x5_2.K(arg0);
                break;
            case 2:
                x5_2.J(arg0);
                break;
            case 3:
                x5_2.H(arg0);
                break;
            default:
                x5_2.N(arg0);
                break;
        }
    }
}
