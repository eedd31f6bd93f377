/*
 * Serves as a Play services Task failure callback that only logs at debug level under a fixed tag,
 * with the kind and the exception message. A null message prints as "null".
 */
package listener;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Logs a failed location lookup of the weather widgets: kind 23 the current-weather lookup, 24 the
 * forecast lookup. Nothing else happens; the widget keeps what it showed.
 */
public final class FailureListener implements OnFailureListener {
    public final int kind;

    public FailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        // Any kind value is accepted and just printed; only 23 and 24 are named above.
        Log.d("TAG36599", "loadApi: location failed (" + this.kind + ") " + e.getMessage());
    }
}
