package com.example.keyboardcute.start;

import org.koin.core.context.GlobalContext;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric creates the app's Application anew for every test, in one JVM: to App each test is
 * a new process. What a process ending would clear but lives on in the JVM is cleared here, before
 * the next App is created (registered in META-INF/services): the Koin application the previous
 * App started (App.onCreate starts one, and Koin allows one at a time).
 */
public final class ProcessStart implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        GlobalContext.INSTANCE.stopKoin();
    }
}
