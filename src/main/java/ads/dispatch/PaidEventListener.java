/*
 * The ad SDK calls this when a shown ad earns revenue. The owner and kind given at construction
 * say where to read the ad unit id, and the result goes to logcat under the AdRevenue tag.
 */
package ads.dispatch;

import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import ads.BannerAdLoader;
import ads.BannerAdManager;
import ads.InterstitialAdHolder;
import ads.InterstitialAdManager;

/**
 * Logs the revenue of a shown ad with the ad unit it came from. Kinds: 15 InterstitialAdManager,
 * 16 InterstitialAdHolder, 17 BannerAdManager, 18 BannerAdLoader.
 */
public final class PaidEventListener implements OnPaidEventListener {
    public final Object owner;
    public final int kind;

    public PaidEventListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        String adUnitId;
        switch (kind) {
            case 15:
                adUnitId = ((InterstitialAdManager) owner).adUnitId;
                break;
            case 16:
                adUnitId = ((InterstitialAdHolder) owner).adUnitId;
                break;
            case 17:
                adUnitId = ((BannerAdManager) owner).adUnitId;
                break;
            // Kind 18 and any other unlisted kind land here, so the owner must then be a
            // BannerAdLoader.
            default:
                adUnitId = ((BannerAdLoader) owner).adUnitId;
                break;
        }
        // The value is in micros of the currency: 1500 micros is 0.0015 units.
        Log.d("AdRevenue", adUnitId + ": " + adValue.getValueMicros() + " micros " + adValue.getCurrencyCode()
                + " (precision " + adValue.getPrecisionType() + ")");
    }
}
