/*
 * Stand-in for an internal class of the Facebook SDK (com.facebook.android, its internals are not public API), named
 * by a merged callback of the app. The stand-in SDK never creates one:  (a web dialog): cancel() dismisses it.
 */
package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;

public class v0_2 extends Dialog {
    public v0_2(Context context) {
        super(context);
    }
}
