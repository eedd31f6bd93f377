/*
 * l_2.a_2 implementation that forwards each payload it receives, along with a stored um_2, to
 * um_2.c or um_2.d.
 */
package ads.dispatch;

import com.ironsource.um_2;
import com.ironsource.sdk.controller.f_2;
import com.ironsource.sdk.controller.l_2;

public final class ControllerCallbackAdapter implements l_2.a_2 {
    public final int selector;

    public final um_2 arg0;

    public ControllerCallbackAdapter(final um_2 arg0, final int i) {
        this.selector = i;
        this.arg0 = arg0;
    }

    @Override
    public final void a(final f_2.a_2 payload) {
        // Selector 0 picks um_2.c; any other value picks um_2.d, with the stored um_2 first and
        // the payload second.
        switch (selector) {
            case 0:
                um_2.c(arg0, payload);
                break;
            default:
                um_2.d(arg0, payload);
                break;
        }
    }
}
