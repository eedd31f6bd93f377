/*
 * Shows the splash interstitial when its observed value changes, or runs the continuation at once
 * when no ad is loaded. onChanged ignores the emitted value, reads the activity's
 * InterstitialAdHolder and wraps the callback in a mode-0 CallbackWrapper. That wrapper is either
 * handed to the ad's full-screen callback or invoked directly.
 */
package app.ads.splash;

import android.os.Handler;
import android.util.Log;

import com.example.keyboardcute.ui.splash.SplashActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.InterstitialAdHolder;
import ads.InterstitialShowCallback;

import ads.dispatch.PaidEventListener;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function0;

public final class InterstitialShowTask implements Observer {
    public final SplashActivity activity;
    public final Function0 callback;

    public InterstitialShowTask(SplashActivity splashActivity, Function0 callback) {
        this.activity = splashActivity;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        String screen = SplashActivity.currentScreen;
        SplashActivity splashActivity = this.activity;
        InterstitialAdHolder interstitialAdHolder = splashActivity.getInterstitialAdsLoader();
        CallbackWrapper callbackWrapper = new CallbackWrapper(0, this.callback);
        Log.d("TAG2332sd", "showInter: ");
        if (interstitialAdHolder.interstitialAd != null) {
            Log.d("TAG133666", "show:1111 ");
            Runnable timeoutRunnable = interstitialAdHolder.timeoutRunnable;
            Handler handler;
            // Removes any pending post of the holder's timeout runnable before showing, so it
            // cannot fire while the ad is up. The handler is cleared even when no runnable was
            // set.
            if (!(timeoutRunnable == null || (handler = interstitialAdHolder.handler) == null)) {
                handler.removeCallbacks(timeoutRunnable);
            }
            interstitialAdHolder.handler = null;
            InterstitialAd interstitialAd = interstitialAdHolder.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(new InterstitialShowCallback(callbackWrapper, interstitialAdHolder, null, 1));
            }
            InterstitialAd interstitialAd2 = interstitialAdHolder.interstitialAd;
            if (interstitialAd2 != null) {
                interstitialAd2.setOnPaidEventListener(new PaidEventListener(interstitialAdHolder, 16));
            }
            // The field is re-read before each use; show runs only if the ad is still set, and
            // this branch never invokes the wrapper itself.
            InterstitialAd interstitialAd3 = interstitialAdHolder.interstitialAd;
            if (interstitialAd3 != null) {
                interstitialAd3.show(splashActivity);
                return;
            }
            return;
        }
        callbackWrapper.invoke();
    }
}
