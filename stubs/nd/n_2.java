package nd;

import android.util.Log;

/**
 * Stand-in for the debug logger of an ad SDK (relocated package, not served by the registry), named
 * by the app's string helpers (app.util.MessageUtils): f writes the message under the tag.
 */
public final class n_2 {
    private n_2() {
    }

    public static void f(String tag, String message) {
        Log.d(tag, message);
    }
}
