/*
 * Runnable that applies one of seven static gl_2 methods to a captured gl_2, chosen by the
 * selector given to the constructor.
 */
package ads.dispatch;

import com.ironsource.gl_2;

public final class GlActionRunnable implements Runnable {
    public final int selector;

    public final gl_2 arg0;

    public GlActionRunnable(final gl_2 arg0, final int i) {
        this.selector = i;
        this.arg0 = arg0;
    }

    @Override
    public final void run() {
        // Selector 0 calls s, 1 calls r, 2 calls p, 3 calls i, 4 calls o and 5 calls h; selector
        // 6, or any value outside 0 to 5, calls gl_2.q.
        switch (selector) {
            case 0:
                gl_2.s(arg0);
                break;
            case 1:
                gl_2.r(arg0);
                break;
            case 2:
                gl_2.p(arg0);
                break;
            case 3:
                gl_2.i(arg0);
                break;
            case 4:
                gl_2.o(arg0);
                break;
            case 5:
                gl_2.h(arg0);
                break;
            default:
                gl_2.q(arg0);
                break;
        }
    }
}
