package ads.dispatch;

import com.ironsource.lv;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.or;

/** Validation and error-throwing helpers. Enforces preconditions on runtime values. */
public abstract class LazyErrorKt {

    /**
     * If the condition is false, builds the error lazily and throws {@link or}.
     */
    public static void checkOrThrow(final lv requirement, final boolean condition, final wl.a_2 lazyError) {
        xl.g_2.f(lazyError, "lazyError");
        // The error is built only when the check fails, so a passing check never calls invoke. Its
        // result must be an IronSourceError.
        if (!condition) {
            final IronSourceError error = (IronSourceError) lazyError.invoke();
            throw new or(error);
        }
    }
}
