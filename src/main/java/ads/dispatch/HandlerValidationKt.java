/*
 * Single static check that passes a ue_2 handler to xl.g_2.f with the label "handler", alongside a
 * te argument.
 */
package ads.dispatch;

import com.ironsource.te;
import com.ironsource.ue_2;

/** Validation logic for handler operations. */
public abstract class HandlerValidationKt {

    public static void requireHandler(final te requirement, final ue_2 handler) {
        xl.g_2.f(handler, "handler");
    }
}
