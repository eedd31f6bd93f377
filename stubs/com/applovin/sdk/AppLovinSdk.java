/*
 * Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk, not served by the registry): class AppLovinSdk: initialization reports at once on the main thread.
 */
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdk {
    private static AppLovinSdk instance;
    private String mediationProvider;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    /**
     * Contacts no server and posts a fixed configuration at once, unlike the real SDK, which
     * initializes its mediation adapters first; a null listener gets no call.
     */
    public void initializeSdk(SdkInitializationListener listener) {
        if (listener != null) {
            AppLovinSdkConfiguration configuration = () -> "";
            new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(configuration));
        }
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
