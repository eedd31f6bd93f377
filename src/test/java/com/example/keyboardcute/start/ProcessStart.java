package com.example.keyboardcute.start;

import com.example.keyboardcute.MainActivity;
import com.example.keyboardcute.ui.splash.SplashActivity;

import org.koin.core.context.GlobalContext;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric creates the app's Application anew for every test, in one JVM: to App each test is
 * a new process. What a process ending would clear but lives on in the JVM is cleared here, before
 * the next App is created (registered in META-INF/services): the Koin application the previous
 * App started (App.onCreate starts one, and Koin allows one at a time), and the navigation state
 * the screens keep in statics (the screen the splash, intro or a tab left, the current tab and its
 * tap debounce), back to their values at process start.
 */
public final class ProcessStart implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        GlobalContext.INSTANCE.stopKoin();
        SplashActivity.currentScreen = "";
        SplashActivity.adsConfigKey = "";
        SplashActivity.isAdsLoaded = false;
        SplashActivity.isFirstOpen = true;
        MainActivity.currentTab = 1;
        MainActivity.lastRateShowTime = 0;
    }
}
