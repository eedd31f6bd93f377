/*
 * Two static checks that take an xo: one passes the waterfall instance list and the winning a0 to
 * xl.g_2.f, the other the single a0 instance and its qk_2 holder.
 */
package ads.dispatch;

import com.ironsource.a0;
import com.ironsource.qk_2;
import com.ironsource.xo;

import java.util.List;

/** Validation logic for xo. */
public abstract class WaterfallValidationKt {

    public static void validateWaterfall(final xo requirement, final List waterfallInstances,
                                          final a0 winnerInstance) {
        // Each argument goes through its own call with its own label, the list first and then the
        // winner.
        xl.g_2.f(waterfallInstances, "waterfallInstances");
        xl.g_2.f(winnerInstance, "winnerInstance");
    }

    public static void validateInstance(final xo requirement, final a0 instance,
                                         final String strategyClassName, final qk_2 publisherDataHolder) {
        xl.g_2.f(instance, "instance");
        xl.g_2.f(publisherDataHolder, "publisherDataHolder");
    }
}
