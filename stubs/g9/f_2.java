/*
 * Stand-in for an internal class of the Facebook SDK (com.facebook.android, its internals are not public API), named
 * by a merged callback of the app: (the suggested-events click listener, relocated to this package): g holds the
 * views a listener was attached to; the stand-in attaches none.
 */
package g9;

import java.util.HashSet;

public final class f_2 {
    public static final HashSet<Integer> g = new HashSet<>();

    private f_2() {
    }
}
