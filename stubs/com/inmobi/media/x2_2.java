/*
 * Stand-in for an internal class of the InMobi SDK (com.inmobi.monetization, not served by the registry), named by a
 * merged callback of the app. The stand-in SDK never creates one: ; its click step does nothing.
 */
package com.inmobi.media;

import android.view.View;

public class x2_2 {
    public static void a(x2_2 self, View view) {
    }
}
