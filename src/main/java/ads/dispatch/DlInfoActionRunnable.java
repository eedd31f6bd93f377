/*
 * Runnable that pairs a dl with a LevelPlayAdInfo and, when run, passes both to one of six static
 * dl methods; the selector set in the constructor chooses which.
 */
package ads.dispatch;

import com.ironsource.dl;
import com.unity3d.mediation.LevelPlayAdInfo;

public final class DlInfoActionRunnable implements Runnable {
    public final int selector;

    public final dl arg0;
    public final LevelPlayAdInfo arg1;

    public DlInfoActionRunnable(final dl arg0, final LevelPlayAdInfo arg1, final int i) {
        this.selector = i;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final void run() {
        // Selector 0 calls t, 1 calls q, 2 calls r, 3 calls j and 4 calls o; any value outside 0
        // to 4, such as 5, goes to dl.n, and every case passes the dl before the ad info.
        switch (selector) {
            case 0:
                dl.t(arg0, arg1);
                break;
            case 1:
                dl.q(arg0, arg1);
                break;
            case 2:
                dl.r(arg0, arg1);
                break;
            case 3:
                dl.j(arg0, arg1);
                break;
            case 4:
                dl.o(arg0, arg1);
                break;
            default:
                dl.n(arg0, arg1);
                break;
        }
    }
}
