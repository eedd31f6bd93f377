/*
 * Stand-in for the error reporter of the ironSource SDK (com.ironsource.sdk:mediationsdk, not served by the
 * registry), named by the app's string helpers (app.util.MessageUtils): it records nothing.
 */
package com.ironsource;

public class o9_2 {
    private static final o9_2 INSTANCE = new o9_2();

    /** The one reporter. */
    public static o9_2 d() {
        return INSTANCE;
    }

    /** Reports an error thrown inside the SDK; the stand-in records nothing. */
    public void a(Throwable throwable) {
    }
}
