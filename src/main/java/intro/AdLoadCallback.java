package intro;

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
import app.util2.g_2;
import com.example.keyboardcute.until.WidgetUtils;
import kl.o_2;
import wl.l_2;

/**
 * One callback type serves several ad outcomes, and kind picks the branch. The argument type
 * differs per kind, so each cast must match the kind used at construction.
 */
public final class AdLoadCallback implements l_2 {
    public final int kind;
    public final IntroActivity activity;

    public AdLoadCallback(IntroActivity introActivity, int kind) {
        this.kind = kind;
        this.activity = introActivity;
    }

    @Override // wl.l_2
    public final Object invoke(Object obj) {
        o_2 unit = o_2.a;
        IntroActivity introActivity = this.activity;
        switch (this.kind) {
            case 0:
                AdManagerAdView adManagerAdView = (AdManagerAdView) obj;
                // Once the banner view arrives, the next button replaces the progress bar.
                AppCompatTextView next = ((IntroActivityBinding) introActivity.getBinding()).next;
                g_2.e(next, "next");
                WidgetUtils.show2(next);
                ProgressBar progress = ((IntroActivityBinding) introActivity.getBinding()).progress;
                g_2.e(progress, "progress");
                WidgetUtils.setInvisible(progress);
                break;
            case 1:
                NativeAd nativeAd = (NativeAd) obj;
                g_2.f(nativeAd, "it");
                // Only the first ad result reveals the start button, and only if page 3 was
                // already reached. Otherwise IntroPageChangeListener posts the reveal when that
                // page is selected.
                if (introActivity.policyChecked && !introActivity.nativeAdHidden) {
                    new Handler(Looper.getMainLooper()).postDelayed(new IntroRevealRunnable(introActivity, 0), 1500L);
                }
                // This is set to true after every outcome, not only on failure.
                // IntroPageChangeListener reads it to tell whether an ad result has arrived yet.
                introActivity.nativeAdHidden = true;
                ((IntroActivityBinding) introActivity.getBinding()).nativeAdMediumView105.setLoading(false);
                ((IntroActivityBinding) introActivity.getBinding()).nativeAdMediumView105.setNativeAd(nativeAd);
                CustomNativeIntro4 customNativeIntro4 = ((IntroActivityBinding) introActivity.getBinding()).nativeAdMediumView105;
                g_2.e(customNativeIntro4, "nativeAdMediumView105");
                WidgetUtils.show2(customNativeIntro4);
                break;
            case 2:
                NativeAd nativeAd2 = (NativeAd) obj;
                introActivity.nativeAdHidden = true;
                ((IntroActivityBinding) introActivity.getBinding()).nativeAdMediumView105.setLoading(false);
                // Here the NativeAd argument is not used. The native slot is just taken out of
                // loading state and hidden.
                CustomNativeIntro4 customNativeIntro42 = ((IntroActivityBinding) introActivity.getBinding()).nativeAdMediumView105;
                g_2.e(customNativeIntro42, "nativeAdMediumView105");
                WidgetUtils.hide(customNativeIntro42);
                break;
            case 3:
                MaxNativeAdView maxAdView = (MaxNativeAdView) obj;
                introActivity.nativeAdHidden = true;
                ((IntroActivityBinding) introActivity.getBinding()).maxNativeAdLayout.hideLoading();
                ((IntroActivityBinding) introActivity.getBinding()).maxNativeAdLayout.removeAllViews();
                ((IntroActivityBinding) introActivity.getBinding()).maxNativeAdLayout.addView(maxAdView);
                break;
            default:
                // The Boolean argument is read but does not change what happens. The native slot
                // is always hidden.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                introActivity.nativeAdHidden = true;
                ((IntroActivityBinding) introActivity.getBinding()).nativeAdMediumView105.setLoading(false);
                CustomNativeIntro4 customNativeIntro43 = ((IntroActivityBinding) introActivity.getBinding()).nativeAdMediumView105;
                g_2.e(customNativeIntro43, "nativeAdMediumView105");
                WidgetUtils.hide(customNativeIntro43);
                break;
        }
        // Every kind returns the same o_2.a value.
        return unit;
    }
}
