/*
 * Runnable that wraps another Runnable and hands it, with a captured vl_2, to vl_2.d when the
 * selector is 0, or to vl_2.c for any other value.
 */
package ads.dispatch;

import com.ironsource.vl_2;

public final class VlRunnableDispatch implements Runnable {
    public final int selector;

    public final vl_2 arg0;
    /**
     * The inner task is only passed along; this class never calls its run method itself.
     */
    public final Runnable arg1;

    public VlRunnableDispatch(final vl_2 arg0, final Runnable arg1, final int i) {
        this.selector = i;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                vl_2.d(arg0, arg1);
                break;
            default:
                vl_2.c(arg0, arg1);
                break;
        }
    }
}
