/*
 * Stand-in for an internal class of the ironSource SDK (com.ironsource.sdk:mediationsdk, not served by the registry),
 * named by a merged callback of the app. The stand-in SDK never creates one: ; its step does nothing.
 */
package com.ironsource.sdk.controller;

import com.ironsource.nh_2;

public class v_2 {
    public static void a(v_2 self, nh_2 arg) {
    }
}
