/*
 * Stand-in for an internal class of the Facebook SDK (com.facebook.android, its internals are not public API), named
 * by a merged callback of the app. The stand-in SDK never creates one:  (the in-app-purchase event manager, relocated to this package): b()
 * records nothing.
 */
package u8;

import com.facebook.s_2;

public class h_2 {
    public static s_2 f;

    public void b() {
    }
}
