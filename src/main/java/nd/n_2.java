package nd;

import android.util.Log;

/**
 * Debug logger of an ad SDK: f writes the message under the tag.
 */
public final class n_2 {
    private n_2() {
    }

    public static void f(String tag, String message) {
        Log.d(tag, message);
    }
}
