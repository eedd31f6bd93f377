/*
 * Receives the ad SDK's initialization result; only kind 0 acts on it, by logging the names of the
 * adapters reported.
 */
package app.callbacks;

import android.util.Log;

import com.example.keyboardcute.until.App;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Hears the end of the ad SDK start begun in App.onCreate; kind 0 logs each adapter's state.
 */
public final class InitCallback implements OnInitializationCompleteListener {
    public final App app;
    public final int kind;

    public InitCallback(App app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // Any kind other than 0 returns and ignores the status.
        switch (this.kind) {
            case 0:
                // Only the adapter names, the map's keys, are logged, not their states.
                Log.d("AdsInit", "ads initialized: " + status.getAdapterStatusMap().keySet());
                return;
            default:
                return;
        }
    }
}
