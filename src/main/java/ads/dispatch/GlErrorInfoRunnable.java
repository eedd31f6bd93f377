/*
 * Runnable that holds a gl_2, a LevelPlayAdError and a LevelPlayAdInfo, and forwards all three in
 * that order to gl_2.x or gl_2.y.
 */
package ads.dispatch;

import com.ironsource.gl_2;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

public final class GlErrorInfoRunnable implements Runnable {
    public final int selector;

    public final gl_2 arg0;
    public final LevelPlayAdError arg1;
    public final LevelPlayAdInfo arg2;

    public GlErrorInfoRunnable(final gl_2 arg0, final LevelPlayAdError arg1, final LevelPlayAdInfo arg2, final int i) {
        this.selector = i;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        // Selector 0 chooses gl_2.x and any other value chooses gl_2.y, so 0 is the only value
        // that needs a matching case.
        switch (selector) {
            case 0:
                gl_2.x(arg0, arg1, arg2);
                break;
            default:
                gl_2.y(arg0, arg1, arg2);
                break;
        }
    }
}
