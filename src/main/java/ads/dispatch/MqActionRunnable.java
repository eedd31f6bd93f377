/*
 * Runnable that runs one of five static mq methods on a captured mq, chosen by the selector.
 */
package ads.dispatch;

import com.ironsource.mq;

public final class MqActionRunnable implements Runnable {
    public final int selector;

    public final mq arg0;

    public MqActionRunnable(final mq arg0, final int i) {
        this.selector = i;
        this.arg0 = arg0;
    }

    @Override
    public final void run() {
        // Selector 0 calls k, 1 calls h, 2 calls i and 3 calls f; selector 4, or any value outside
        // 0 to 3, calls mq.j.
        switch (selector) {
            case 0:
                mq.k(arg0);
                break;
            case 1:
                mq.h(arg0);
                break;
            case 2:
                mq.i(arg0);
                break;
            case 3:
                mq.f(arg0);
                break;
            default:
                mq.j(arg0);
                break;
        }
    }
}
