/*
 * Extends NativeAdLayout and answers null for the advertiser view, so subclasses supply only the
 * other asset views. The constructor passes both arguments unchanged to the parent.
 */
package ga;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import ads.NativeAdLayout;

/**
 * Base of the native ad views that have no advertiser line: ads.NativeAdLayout with no advertiser
 * view, so setNativeAd skips that asset.
 */
public abstract class BaseNativeAdView extends NativeAdLayout {
    public BaseNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public AppCompatTextView getAdVerTiSerView() {
        return null;
    }
}
