/*
 * Runnable that captures an ev and a gp and, when run, passes both to ev.c if the selector is 0 or
 * to ev.d for every other value.
 */
package ads.dispatch;

import com.ironsource.ev;
import com.ironsource.gp;

public final class EvGpActionRunnable implements Runnable {
    public final int selector;

    public final ev arg0;
    public final gp arg1;

    public EvGpActionRunnable(final ev arg0, final gp arg1, final int i) {
        this.selector = i;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final void run() {
        // Both branches pass the ev first and the gp second, in the order they were stored.
        switch (selector) {
            case 0:
                ev.c(arg0, arg1);
                break;
            default:
                ev.d(arg0, arg1);
                break;
        }
    }
}
