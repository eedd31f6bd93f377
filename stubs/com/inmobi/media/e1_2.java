/*
 * Stand-in for an internal helper of the InMobi SDK (not served by the registry), named by a merged callback of the
 * app: hands the value to the callback.
 */
package com.inmobi.media;

import kotlin.jvm.functions.Function1;

public final class e1_2 {
    private e1_2() {
    }

    public static void a(Function1 callback, Object value) {
        callback.invoke(value);
    }
}
