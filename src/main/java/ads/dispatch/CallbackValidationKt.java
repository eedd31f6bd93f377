/*
 * Static check that passes a t1_2 callback to xl.g_2.f with the label "adUnitCallback", alongside
 * an m2_2 argument.
 */
package ads.dispatch;

import com.ironsource.m2_2;
import com.ironsource.t1_2;

/** Validation logic for m2_2. */
public abstract class CallbackValidationKt {

    public static void validateCallback(final m2_2 requirement, final t1_2 callback) {
        xl.g_2.f(callback, "adUnitCallback");
    }

    public static void onEmpty(final m2_2 requirement) {
    }
}
