/*
 * Runnable that holds a LevelPlayInitListener, an ib_2 and an mr, and forwards all three to the
 * static b method of either ul_2$a or ul_2$b.
 */
package ads.dispatch;

import com.ironsource.ib_2;
import com.ironsource.mr;
import com.ironsource.ul_2$a;
import com.ironsource.ul_2$b;
import com.unity3d.mediation.LevelPlayInitListener;

public final class InitListenerRunnable implements Runnable {
    public final int selector;

    public final LevelPlayInitListener arg0;
    public final ib_2 arg1;
    public final mr arg2;

    public InitListenerRunnable(final LevelPlayInitListener arg0, final ib_2 arg1, final mr arg2, final int i) {
        this.selector = i;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        // Selector 0 routes to ul_2$a.b and every other value routes to ul_2$b.b; both targets
        // take the same arguments in the same order.
        switch (selector) {
            case 0:
                ul_2$a.b(arg0, arg1, arg2);
                break;
            default:
                ul_2$b.b(arg0, arg1, arg2);
                break;
        }
    }
}
