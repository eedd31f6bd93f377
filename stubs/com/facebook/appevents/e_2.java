/*
 * Stand-in for an internal class of the Facebook SDK (com.facebook.android, its internals are not public API), named
 * by a merged callback of the app. The stand-in SDK never creates one:  (the app-events queue): app events record nothing here, so a
 * flush has nothing to send.
 */
package com.facebook.appevents;

public final class e_2 {
    public static final ag.c_2 a = new ag.c_2();

    private e_2() {
    }

    public static void d(FlushReason reason) {
    }
}
