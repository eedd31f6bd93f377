/*
 * Writes one debug line to logcat under the given tag, with the prefix followed directly by the
 * value.
 */
package logging;

import android.util.Log;

/** Debug log of a labelled value. */
public final class LogHelper {
    private LogHelper() {
    }

    public static void logMessage(String prefix, String value, String tag) {
        Log.d(tag, prefix + value);
    }
}
