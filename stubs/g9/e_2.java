/*
 * Stand-in for an internal class of the Facebook SDK (com.facebook.android, its internals are not public API), named
 * by a merged callback of the app. The stand-in SDK never creates one: (the suggested-events view observer, relocated
 * to this package): b is the observed activity, f the observers by activity.
 */
package g9;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class e_2 {
    public static final HashMap<Integer, e_2> f = new HashMap<>();

    public WeakReference<Activity> b;
}
