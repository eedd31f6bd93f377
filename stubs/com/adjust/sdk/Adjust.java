/*
 * Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android, not served by the registry): class Adjust (session start, pause and resume).
 * Attribution records nothing here.
 */
package com.adjust.sdk;

public final class Adjust {
    private static AdjustConfig config;

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        // Only stored; Adjust's own onCreate starts its SDK.
        config = adjustConfig;
    }

    public static void onResume() {
    }

    public static void onPause() {
    }
}
