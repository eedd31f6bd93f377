/*
 * Runnable that calls ev.f on a captured ev when its selector is 0, and ev.e for any other
 * selector value.
 */
package ads.dispatch;

import com.ironsource.ev;

public final class EvActionRunnable implements Runnable {
    public final int selector;

    public final ev arg0;

    public EvActionRunnable(final ev arg0, final int i) {
        this.selector = i;
        this.arg0 = arg0;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                ev.f(arg0);
                break;
            default:
                ev.e(arg0);
                break;
        }
    }
}
