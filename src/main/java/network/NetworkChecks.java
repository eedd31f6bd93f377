/*
 * Static forwards for the splash screen's connectivity checks: each one passes the context to
 * WidgetUtils and returns the answer unchanged, and the private constructor stops the class from
 * being instantiated.
 */
package network;

import android.content.Context;

import com.example.keyboardcute.until.WidgetUtils;

/** Connectivity checks used by the splash screen. */
public final class NetworkChecks {

    private NetworkChecks() {
    }

    /** True when there is an active network. */
    public static boolean isNetworkAvailable(Context context) {
        return WidgetUtils.isNetworkConnected(context);
    }

    /** True when the active network reports internet capability. */
    public static boolean isInternetAvailable(Context context) {
        return WidgetUtils.hasInternetCapability(context);
    }
}
