/*
 * Runnable that holds two untyped arguments whose meaning depends on the selector; run casts them
 * to the types the chosen static method needs, then calls it.
 */
package ads.dispatch;

import android.content.Context;

import com.ironsource.gp;
import com.ironsource.kr;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.ov;
import com.ironsource.qr;
import com.ironsource.wu;
import com.ironsource.x5_2;
import com.ironsource.xr$b;
import com.ironsource.yl_2;
import com.ironsource.yr;

public final class MultiArgActionRunnable implements Runnable {
    public final int selector;

    /**
     * Stored as Object so that one class can serve five different call shapes, which means the
     * caller must pair each selector with arguments of matching types.
     */
    public final Object arg0;
    public final Object arg1;

    /**
     * The selector comes first in this constructor, unlike the other dispatch runnables, which
     * take it last.
     */
    public MultiArgActionRunnable(final int i, final Object arg0, final Object arg1) {
        this.selector = i;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final void run() {
        // The casts happen only when run is called, so a wrong pairing, such as selector 3 with a
        // second argument that is not a String, throws ClassCastException then and not at
        // construction. Selector 4, and any value outside 0 to 3, casts to qr and IronSourceError
        // for yr.g.
        switch (selector) {
            case 0:
                wu.j((wu) arg0, (gp[]) arg1);
                break;
            case 1:
                x5_2.L((x5_2) arg0, (ov) arg1);
                break;
            case 2:
                xr$b.d((Context) arg0, (kr) arg1);
                break;
            case 3:
                yl_2.a((yl_2) arg0, (String) arg1);
                break;
            default:
                yr.g((qr) arg0, (IronSourceError) arg1);
                break;
        }
    }
}
