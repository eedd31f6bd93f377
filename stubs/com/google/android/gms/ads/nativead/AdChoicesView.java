/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads, not served by the
 * registry): class AdChoicesView.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AdChoicesView extends FrameLayout {
    public AdChoicesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
