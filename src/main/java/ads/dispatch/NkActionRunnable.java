/*
 * Runnable that passes a captured nk_2 to v3_2.f when the selector is 0, or to v3_2.e for any
 * other value; the target methods are on v3_2, not on nk_2.
 */
package ads.dispatch;

import com.ironsource.nk_2;
import com.ironsource.v3_2;

public final class NkActionRunnable implements Runnable {
    public final int selector;

    public final nk_2 arg0;

    public NkActionRunnable(final nk_2 arg0, final int i) {
        this.selector = i;
        this.arg0 = arg0;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                v3_2.f(arg0);
                break;
            default:
                v3_2.e(arg0);
                break;
        }
    }
}
