/*
 * Adds a null AdChoices view to the null advertiser view inherited from BaseNativeAdView. The
 * constructor forwards its arguments unchanged, and a subclass may still override either getter.
 */
package ga;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.ads.nativead.AdChoicesView;

/**
 * Base of the widget-preview native ad view: like BaseNativeAdView, with no AdChoices view either
 * (subclasses bind the assets in their own setNativeAd).
 */
public abstract class BaseNativeAdWidget extends BaseNativeAdView {
    public BaseNativeAdWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public AdChoicesView getAdChoiceView() {
        return null;
    }
}
