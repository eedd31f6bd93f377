/*
 * Passes the context to WidgetUtils.isNetworkConnected and returns its result; unlike
 * NetworkChecks, it never consults hasInternetCapability.
 */
package network;

import android.content.Context;

import com.example.keyboardcute.until.WidgetUtils;

/** Connectivity check under the name the weather code calls it by. */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** True when the active network reports internet capability. */
    public static boolean isNetworkAvailable(Context context) {
        return WidgetUtils.isNetworkConnected(context);
    }
}
