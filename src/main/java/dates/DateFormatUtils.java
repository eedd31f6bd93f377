/*
 * Formats the current time with a caller's SimpleDateFormat, and writes Android log lines built
 * from a message and a value. The three format methods behave the same, as do logDebug and
 * logValue.
 */
package dates;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Formats the current time with a given pattern, and the project's two-part log lines. */
public final class DateFormatUtils {

    private DateFormatUtils() {
    }

    /** The current time in the formatter's pattern, e.g. "HH:mm" gives "09:05". */
    public static String formatNow(SimpleDateFormat format) {
        return format.format(new Date());
    }

    public static String formatDate(SimpleDateFormat format) {
        return format.format(new Date());
    }

    public static String formatCurrentDate(SimpleDateFormat format) {
        return format.format(new Date());
    }

    /** Logs message + detail as an error under the tag. */
    public static void logError(String message, Object detail, String tag) {
        // Plain string concatenation, so a null detail prints as null: ("load failed: ", null,
        // "Ads") logs "load failed: null".
        Log.e(tag, message + detail);
    }

    public static void logDebug(String message, Object value, String tag) {
        Log.d(tag, message + value);
    }

    public static void logValue(String message, Object value, String tag) {
        Log.d(tag, message + value);
    }
}
