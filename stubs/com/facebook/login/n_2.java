/*
 * Stand-in for an internal class of the Facebook SDK (com.facebook.android, its internals are not public API), named
 * by a merged callback of the app. The stand-in SDK never creates one: ; h is a constant it holds.
 */
package com.facebook.login;

public final class n_2 {
    public static int h;

    private n_2() {
    }
}
