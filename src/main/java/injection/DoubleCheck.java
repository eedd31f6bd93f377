/*
 * Wraps a provider so that its value is computed once and then cached, using double-checked
 * locking over a volatile field.
 */
package injection;

import javax.inject.Provider;

public final class DoubleCheck implements Provider {
    /**
     * A sentinel distinct from every real value, so a null result is still cached.
     */
    public static final Object uninitialized = new Object();

    public volatile Provider provider;
    public volatile Object instance = uninitialized;

    public DoubleCheck(ScopedProvider scopedProvider) {
        this.provider = scopedProvider;
    }

    public static Provider of(ScopedProvider scopedProvider) {
        if ((Object) scopedProvider instanceof DoubleCheck) {
            return scopedProvider;
        }
        return new DoubleCheck(scopedProvider);
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        Object unset = uninitialized;
        if (result == unset) {
            synchronized (this) {
                result = this.instance;
                if (result == unset) {
                    result = this.provider.get();
                    // If provider.get re-entered get on this thread and already stored a value, a
                    // different result now means a circular dependency.
                    Object previous = this.instance;
                    if (previous != unset && previous != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + previous + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // The delegate is dropped once the value is cached, because it is never called
                    // again.
                    this.provider = null;
                }
            }
        }
        return result;
    }
}
