/*
 * Stand-in for an internal class of the Facebook SDK (com.facebook.android, its internals are not public API), named
 * by a merged callback of the app. The stand-in SDK never creates one:  (its utility class): C(array) iterates over an array.
 */
package com.facebook.internal;

import java.util.Arrays;
import java.util.Iterator;

public final class i_2 {
    private i_2() {
    }

    public static Iterator<Object> C(Object[] array) {
        return Arrays.asList(array).iterator();
    }
}
