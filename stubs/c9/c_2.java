/*
 * Stand-in for an internal class of the Facebook SDK (com.facebook.android, its internals are not public API), named
 * by a merged callback of the app: (the app-event view utility, relocated to this package): c(Activity) is the root
 * view of the activity's window, null without an activity or window.
 */
package c9;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class c_2 {
    private c_2() {
    }

    public static View c(Activity activity) {
        if (activity == null) {
            return null;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return null;
        }
        return window.getDecorView().getRootView();
    }
}
