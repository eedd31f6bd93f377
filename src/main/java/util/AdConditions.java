/*
 * Static wrappers over NetworkChecks; the private constructor stops instances. canLoadAds and
 * isAdEnabled ask isInternetAvailable, while isAdAllowed and isReady ask isNetworkAvailable, so a
 * caller pairs one name from each group.
 */
package util;

import android.content.Context;

import network.NetworkChecks;

/**
 * Whether an ad request may be made now: both checks of a pair must hold, as on the splash screen
 * (a network, and internet on it); otherwise the caller reports failure at once.
 */
public final class AdConditions {
    private AdConditions() {
    }

    public static boolean canLoadAds(Context context) {
        return NetworkChecks.isInternetAvailable(context);
    }

    public static boolean isAdAllowed(Context context) {
        return NetworkChecks.isNetworkAvailable(context);
    }

    public static boolean isAdEnabled(Context context) {
        return NetworkChecks.isInternetAvailable(context);
    }

    public static boolean isReady(Context context) {
        return NetworkChecks.isNetworkAvailable(context);
    }
}
