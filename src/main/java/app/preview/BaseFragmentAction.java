/*
 * Binds a fragment, an interstitial ad manager, a follow-up callback and an integer selector into
 * a Function0. Its invoke forwards all three values to one of three static BaseFragment routines
 * picked by the selector: 0 and 1 each have their own routine, and every other value goes to
 * showInterFailWithLoading. The result is always Unit.INSTANCE.
 */
package app.preview;

import com.example.keyboardcute.ui.base.BaseFragment;

import ads.InterstitialAdManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BaseFragmentAction implements Function0 {
    public final int action;
    public final BaseFragment fragment;
    public final InterstitialAdManager dialog;
    public final Function0 callback;

    public BaseFragmentAction(BaseFragment baseFragment, InterstitialAdManager dialog, Function0 function0, int i) {
        this.action = i;
        this.fragment = baseFragment;
        this.dialog = dialog;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        BaseFragment baseFragment = this.fragment;
        Function0 action = this.callback;
        InterstitialAdManager dialog = this.dialog;
        switch (i) {
            case 0:
                BaseFragment.showInterFail1WithAd(baseFragment, dialog, action);
                return unit;
            case 1:
                BaseFragment.showAdsInterWithAd(baseFragment, dialog, action);
                return unit;
            // Reached for any selector except 0 and 1, including negative values.
            default:
                BaseFragment.showInterFailWithLoading(baseFragment, dialog, action);
                return unit;
        }
    }
}
