/*
 * Stand-in for an internal class of the Facebook SDK (com.facebook.android, its internals are not public API), named
 * by merged callbacks of the app: (the suggested-events click listener, relocated to this package): app events record
 * nothing, so i(view, rootView, activityName) attaches no listener.
 */
package c9;

import android.view.View;

public final class j_2 {
    public j_2() {
    }

    public static void i(View view, View rootView, String activityName) {
    }
}
