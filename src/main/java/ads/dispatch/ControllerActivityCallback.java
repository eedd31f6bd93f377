/*
 * Implements l_2.a_2 by forwarding the payload it receives in a to one of two static um_2 methods,
 * together with a stored um_2 and a second object.
 */
package ads.dispatch;

import android.app.Activity;

import com.ironsource.rh_2;
import com.ironsource.um_2;
import com.ironsource.sdk.controller.f_2;
import com.ironsource.sdk.controller.l_2;

public final class ControllerActivityCallback implements l_2.a_2 {
    public final int selector;

    public final um_2 arg0;
    /**
     * Held as Object because its type depends on the selector: an Activity when the selector is 0,
     * an rh_2 for any other value.
     */
    public final Object arg1;

    public ControllerActivityCallback(final um_2 arg0, final Object arg1, final int i) {
        this.selector = i;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final void a(final f_2.a_2 payload) {
        // The cast to the type the selector expects happens only here, so a mismatched object
        // throws ClassCastException when a is called, not when the adapter is built.
        switch (selector) {
            case 0:
                um_2.f(arg0, (Activity) arg1, payload);
                break;
            default:
                um_2.b(arg0, (rh_2) arg1, payload);
                break;
        }
    }
}
