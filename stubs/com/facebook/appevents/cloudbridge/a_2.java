/*
 * Stand-in for an internal class of the Facebook SDK (com.facebook.android, its internals are not public API), named
 * by a merged callback of the app. The stand-in SDK never creates one:  (the conversions-API bridge): a response is ignored.
 */
package com.facebook.appevents.cloudbridge;

import com.facebook.r_2;

public final class a_2 {
    private a_2() {
    }

    public static void a(r_2 response) {
    }
}
