/*
 * Runnable that passes a captured gl_2 and LevelPlayAdInfo to one of five static gl_2 methods,
 * chosen by the selector.
 */
package ads.dispatch;

import com.ironsource.gl_2;
import com.unity3d.mediation.LevelPlayAdInfo;

public final class GlInfoActionRunnable implements Runnable {
    public final int selector;

    public final gl_2 arg0;
    public final LevelPlayAdInfo arg1;

    public GlInfoActionRunnable(final gl_2 arg0, final LevelPlayAdInfo arg1, final int i) {
        this.selector = i;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final void run() {
        // Selector 0 calls m, 1 calls l, 2 calls A and 3 calls w; 4, or any value outside 0 to 3,
        // falls to gl_2.u, and the argument order is the same in every case.
        switch (selector) {
            case 0:
                gl_2.m(arg0, arg1);
                break;
            case 1:
                gl_2.l(arg0, arg1);
                break;
            case 2:
                gl_2.A(arg0, arg1);
                break;
            case 3:
                gl_2.w(arg0, arg1);
                break;
            default:
                gl_2.u(arg0, arg1);
                break;
        }
    }
}
