/*
 * Stand-in for the AppLovin MAX SDK's full-screen ad activity (com.applovin:applovin-sdk, not served): never started here; b() is the posted step that
 * closes it.
 */
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
    public static void b(AppLovinFullscreenActivity activity) {
        activity.finish();
    }
}
