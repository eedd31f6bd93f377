/*
 * A static-only holder. callback serves both as the source of the application and as the listener
 * that MobileAds.initialize notifies.
 */
package app.ads2;

import com.google.android.gms.ads.MobileAds;

import app.callbacks.InitCallback;

/**
 * Ad bootstrap run once when the process starts: starts the Mobile Ads SDK with the app and tells
 * the callback when it is ready.
 */
public final class AdFragment {

    private AdFragment() {
    }

    public static void init(InitCallback callback) {
        MobileAds.initialize(callback.app, callback);
    }
}
