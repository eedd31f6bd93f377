/*
 * Routes ad-loading results on the intro screen into IntroActivity's views, with one instance per
 * outcome picked by kind and the result passed to invoke. Every kind except 0 sets the activity's
 * nativeAdHidden flag. Kind 0 only touches the next button and progress bar. Kind 1 also reads
 * policyChecked, which IntroPageChangeListener sets on the last page, to decide whether to post an
 * IntroRevealRunnable itself.
 */
package intro;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.example.keyboardcute.ui.intro.IntroActivity;
import com.melrovik.libads.CustomNativeIntro4;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;

import app.databinding.IntroActivityBinding;
import com.example.keyboardcute.until.WidgetUtils;

public final class AdLoadCallback implements Function1 {
    /**
     * Picks the branch in invoke. Values 0 to 3 have their own cases, and any other value,
     * negative included, takes the Boolean branch.
     */
    public final int kind;
    public final IntroActivity activity;

    public AdLoadCallback(IntroActivity introActivity, int kind) {
        this.kind = kind;
        this.activity = introActivity;
    }

    /**
     * Each branch casts the argument directly, so its runtime type must fit the kind:
     * AdManagerAdView for 0, NativeAd for 1 and 2, MaxNativeAdView for 3, and Boolean otherwise.
     * Any other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        IntroActivity introActivity = this.activity;
        switch (this.kind) {
            case 0:
                AdManagerAdView adManagerAdView = (AdManagerAdView) obj;
                AppCompatTextView next = ((IntroActivityBinding) introActivity.getBinding()).next;
                Intrinsics.checkNotNullExpressionValue(next, "next");
                WidgetUtils.show2(next);
                ProgressBar progress = ((IntroActivityBinding) introActivity.getBinding()).progress;
                Intrinsics.checkNotNullExpressionValue(progress, "progress");
                WidgetUtils.setInvisible(progress);
                break;
            case 1:
                NativeAd nativeAd = (NativeAd) obj;
                // Kind 1 rejects a null ad with Kotlin's parameter check before any view is
                // touched.
                Intrinsics.checkNotNullParameter(nativeAd, "it");
                // Both flags are read before nativeAdHidden is set below. The reveal is posted
                // here, after 1500 ms, only when the last page was already reached and no earlier
                // result set the flag. If the page is reached later, IntroPageChangeListener posts
                // it instead.
                if (introActivity.policyChecked && !introActivity.nativeAdHidden) {
                    new Handler(Looper.getMainLooper()).postDelayed(new IntroRevealRunnable(introActivity, 0), 1500L);
                }
                introActivity.nativeAdHidden = true;
                ((IntroActivityBinding) introActivity.getBinding()).nativeAdMediumView105.setShimmerVisible(false);
                ((IntroActivityBinding) introActivity.getBinding()).nativeAdMediumView105.setNativeAd(nativeAd);
                CustomNativeIntro4 customNativeIntro4 = ((IntroActivityBinding) introActivity.getBinding()).nativeAdMediumView105;
                Intrinsics.checkNotNullExpressionValue(customNativeIntro4, "nativeAdMediumView105");
                WidgetUtils.show2(customNativeIntro4);
                break;
            case 2:
                NativeAd nativeAd2 = (NativeAd) obj;
                introActivity.nativeAdHidden = true;
                ((IntroActivityBinding) introActivity.getBinding()).nativeAdMediumView105.setShimmerVisible(false);
                CustomNativeIntro4 customNativeIntro42 = ((IntroActivityBinding) introActivity.getBinding()).nativeAdMediumView105;
                Intrinsics.checkNotNullExpressionValue(customNativeIntro42, "nativeAdMediumView105");
                WidgetUtils.hide(customNativeIntro42);
                break;
            case 3:
                // Stopping the layout's loading and removing all children before the add leaves
                // the new ad view as the only child, so repeated loads do not stack.
                MaxNativeAdView maxAdView = (MaxNativeAdView) obj;
                introActivity.nativeAdHidden = true;
                ((IntroActivityBinding) introActivity.getBinding()).maxNativeAdLayout.stopLoading();
                ((IntroActivityBinding) introActivity.getBinding()).maxNativeAdLayout.removeAllViews();
                ((IntroActivityBinding) introActivity.getBinding()).maxNativeAdLayout.addView(maxAdView);
                break;
            default:
                // Like kind 2, this branch turns off the shimmer and hides the medium native view
                // instead of binding an ad.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                introActivity.nativeAdHidden = true;
                ((IntroActivityBinding) introActivity.getBinding()).nativeAdMediumView105.setShimmerVisible(false);
                CustomNativeIntro4 customNativeIntro43 = ((IntroActivityBinding) introActivity.getBinding()).nativeAdMediumView105;
                Intrinsics.checkNotNullExpressionValue(customNativeIntro43, "nativeAdMediumView105");
                WidgetUtils.hide(customNativeIntro43);
                break;
        }
        // Every kind returns the same Unit.INSTANCE value.
        return unit;
    }
}
