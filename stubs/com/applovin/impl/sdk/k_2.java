/*
 * Stand-in for an internal class of the AppLovin MAX SDK (com.applovin:applovin-sdk, not served by the registry), named by
 * a merged callback of the app (app.tasks.DispatchRunnable). The stand-in SDK never creates one: ; its posted step does nothing.
 */
package com.applovin.impl.sdk;

public class k_2 {
    public static void a(k_2 self) {
    }
}
