/*
 * Runnable that captures what an initialization call is passed: the LevelPlayInitRequest, a kr, a
 * Context, an ib_2 and the LevelPlayInitListener. When run, it passes them on to one of two static
 * c methods.
 */
package ads.dispatch;

import android.content.Context;

import com.ironsource.ib_2;
import com.ironsource.kr;
import com.ironsource.ul_2$a;
import com.ironsource.ul_2$b;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

public final class InitRequestRunnable implements Runnable {
    public final int selector;

    public final LevelPlayInitRequest arg0;
    public final kr arg1;
    public final Context arg2;
    public final ib_2 arg3;
    public final LevelPlayInitListener arg4;

    /**
     * The parameters are in the same order as the arguments of the target c methods, so run
     * forwards the fields without reordering them.
     */
    public InitRequestRunnable(final LevelPlayInitRequest arg0, final kr arg1, final Context arg2, final ib_2 arg3, final LevelPlayInitListener arg4, final int i) {
        this.selector = i;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final void run() {
        // Selector 0 uses ul_2$a.c; any other value uses ul_2$b.c.
        switch (selector) {
            case 0:
                ul_2$a.c(arg0, arg1, arg2, arg3, arg4);
                break;
            default:
                ul_2$b.c(arg0, arg1, arg2, arg3, arg4);
                break;
        }
    }
}
