/*
 * Runnable that passes a captured w2_2 and a long, in that order, to one of four static w6$a
 * methods chosen by the selector.
 */
package ads.dispatch;

import com.ironsource.w2_2;
import com.ironsource.w6$a;

public final class W6LongActionRunnable implements Runnable {
    public final int selector;

    public final w2_2 arg0;
    public final long arg1;

    public W6LongActionRunnable(final w2_2 arg0, final long arg1, final int i) {
        this.selector = i;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final void run() {
        // Selector 0 calls f, 1 calls e and 2 calls g; 3, or any value outside 0 to 2, calls
        // w6$a.h.
        switch (selector) {
            case 0:
                w6$a.f(arg0, arg1);
                break;
            case 1:
                w6$a.e(arg0, arg1);
                break;
            case 2:
                w6$a.g(arg0, arg1);
                break;
            default:
                w6$a.h(arg0, arg1);
                break;
        }
    }
}
