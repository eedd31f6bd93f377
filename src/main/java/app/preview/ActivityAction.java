/*
 * Kotlin Function0 that, when invoked, passes its activity, InterstitialAdManager and callback to
 * one of two static BaseActivity ad-showing methods chosen by mode, then returns Unit.
 */
package app.preview;

import com.example.keyboardcute.ui.base.BaseActivity;

import ads.InterstitialAdManager;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActivityAction implements Function0 {
    public final int mode;
    public final BaseActivity activity;
    public final InterstitialAdManager adState;
    /**
     * Passed on unchanged; this class never calls it itself.
     */
    public final Function0 callback;

    public ActivityAction(BaseActivity baseActivity, InterstitialAdManager interstitialAdManager, Function0 function0, int i) {
        this.mode = i;
        this.activity = baseActivity;
        this.adState = interstitialAdManager;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        Function0 function0 = this.callback;
        InterstitialAdManager interstitialAdManager = this.adState;
        BaseActivity baseActivity = this.activity;
        // Mode 0 selects showAdWithFallback, and every other value selects showInterAdsWithLoader.
        switch (i) {
            case 0:
                BaseActivity.showAdWithFallback(baseActivity, interstitialAdManager, function0);
                return unit;
            default:
                BaseActivity.showInterAdsWithLoader(baseActivity, interstitialAdManager, function0);
                return unit;
        }
    }
}
