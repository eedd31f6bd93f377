/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by the registry):
 * class FirebaseRemoteConfig. Nothing is fetched and the app sets no in-app defaults, so every value
 * is the static default for its type, as the real one answers then.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public long getLong(String key) {
        return DEFAULT_VALUE_FOR_LONG;
    }
}
