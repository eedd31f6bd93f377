/*
 * Stand-in for the logger of the Mintegral SDK (com.mbridge.msdk, not served by the registry), named by the
 * app's string helpers (app.util.MessageUtils).
 */
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class af_2 {
    private af_2() {
    }

    /** Writes a debug line. */
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    /** Writes an error line. */
    public static void b(String tag, String message) {
        Log.e(tag, message);
    }
}
