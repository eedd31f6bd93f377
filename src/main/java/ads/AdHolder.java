/*
 * A plain mutable holder: the handler and runnable let the pending timeout be removed, and ad
 * keeps the loaded ad.
 */
package ads;

import android.os.Handler;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * One native ad with the handler and runnable of its pending load timeout. DialogCallbackDispatcher
 * (kind 13) cancels the timeout and hands the ad on.
 */
public final class AdHolder {
    public Handler handler;
    public Runnable timeoutRunnable;
    public NativeAd ad;
}
