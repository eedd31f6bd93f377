/*
 * Stand-in for an internal class of the Facebook SDK (com.facebook.android, its internals are not public API), named
 * by a merged callback of the app. The stand-in SDK never creates one:  (its crash shield, relocated to this package): no class is ever
 * disabled, and a throwable is only logged.
 */
package o9;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static boolean b(Object owner) {
        return false;
    }

    public static void a(Object owner, Throwable throwable) {
        Log.w("CrashShield", String.valueOf(owner), throwable);
    }
}
