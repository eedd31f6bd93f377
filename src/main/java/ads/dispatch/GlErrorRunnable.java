/*
 * Runnable that passes a stored gl_2 and LevelPlayAdError to gl_2.k or gl_2.j; the constructor
 * used to build it decides which call is made.
 */
package ads.dispatch;

import com.ironsource.gl_2;
import com.unity3d.mediation.LevelPlayAdError;

public final class GlErrorRunnable implements Runnable {
    public final int selector;

    public final gl_2 arg0;
    public final LevelPlayAdError arg1;

    /**
     * Arguments given in the order (gl_2, error) set the selector to 0, which leads to gl_2.k.
     */
    public GlErrorRunnable(final gl_2 arg0, final LevelPlayAdError arg1) {
        this.selector = 0;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    /**
     * The reversed order (error, gl_2) sets the selector to 1 and swaps the arguments back into
     * the same typed fields, so run calls gl_2.j with the gl_2 first.
     */
    public GlErrorRunnable(final LevelPlayAdError arg0, final gl_2 arg1) {
        this.selector = 1;
        this.arg0 = arg1;
        this.arg1 = arg0;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                gl_2.k(arg0, arg1);
                break;
            default:
                gl_2.j(arg0, arg1);
                break;
        }
    }
}
