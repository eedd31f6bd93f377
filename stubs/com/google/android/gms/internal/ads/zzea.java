/*
 * Stand-in for the internal logger of Google Mobile Ads (play-services-ads, not served by the registry),
 * named by the app's string helpers (app.util.MessageUtils).
 */
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzea {
    private zzea() {
    }

    /** Writes a warning line. */
    public static void zzf(String tag, String message) {
        Log.w(tag, message);
    }
}
