/*
 * Implements a Kotlin one-argument function whose constructor int picks one of six behaviours for
 * a SetWidgetSuccessActivity. Cases 0 and 1 close the activity, whatever text or image view is
 * passed. Cases 2 to 4 and default react to native-ad results: a loaded NativeAd is bound, a null
 * NativeAd or a failure collapses the ad area, and a MaxNativeAdView is placed in its frame. Every
 * ad path ends with the same tail: itemExit and itemContinue go through show2, and both progress
 * bars go through hide. The activity's binding is read at each step, so it must be set up before
 * any ad case runs.
 */
package app.widget;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.WidgetSuccessBinding;
import kotlin.jvm.internal.Intrinsics;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.example.keyboardcute.ui.widget.SetWidgetSuccessActivity;
import com.example.keyboardcute.until.WidgetUtils;
import com.melrovik.libads.CustomNativeAdsStyleNew;
import com.google.android.gms.ads.nativead.NativeAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Callbacks of SetWidgetSuccessActivity; classId selects which callback this instance is.
public final class WidgetSuccessHandler implements Function1 {
    /**
     * Values 0 to 4 select their own case; any other value, negative included, falls to default.
     * Default casts the argument to Boolean, so a wrong id paired with a non-Boolean argument
     * throws ClassCastException.
     */
    public final int classId;
    /**
     * Held by a strong reference, so the activity stays reachable as long as this handler is
     * referenced.
     */
    public final SetWidgetSuccessActivity activity;

    public WidgetSuccessHandler(SetWidgetSuccessActivity setWidgetSuccessActivity, int i) {
        this.classId = i;
        this.activity = setWidgetSuccessActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SetWidgetSuccessActivity setWidgetSuccessActivity = this.activity;
        switch (this.classId) {
            case 0:
                AppCompatTextView appCompatTextView = (AppCompatTextView) obj;
                int initialValue = SetWidgetSuccessActivity.DEFAULT_VALUE;
                // The check follows the cast, so a null view throws here and finish runs only for
                // a non-null argument.
                Intrinsics.checkNotNullParameter(appCompatTextView, "it");
                // Cases 0 and 1 are the same apart from the argument type, so both a text view and
                // an image view close the screen.
                setWidgetSuccessActivity.finish();
                return unit;
            case 1:
                AppCompatImageView appCompatImageView = (AppCompatImageView) obj;
                int initialValue2 = SetWidgetSuccessActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(appCompatImageView, "it");
                setWidgetSuccessActivity.finish();
                return unit;
            case 2:
                NativeAd nativeAd = (NativeAd) obj;
                int initialValue3 = SetWidgetSuccessActivity.DEFAULT_VALUE;
                // Case 2 accepts only a non-null ad; a null NativeAd throws here, and case 3
                // handles the null outcome.
                Intrinsics.checkNotNullParameter(nativeAd, "it");
                ((WidgetSuccessBinding) setWidgetSuccessActivity.getBinding()).nativeAdWidgetSuccess.setShimmerVisible(false);
                ((WidgetSuccessBinding) setWidgetSuccessActivity.getBinding()).nativeAdWidgetSuccess.setNativeAd(nativeAd);
                // Once the ad is bound, its view is shown together with the exit and continue
                // controls, and the progress bars are hidden.
                CustomNativeAdsStyleNew customNativeAdsStyleNew = ((WidgetSuccessBinding) setWidgetSuccessActivity.getBinding()).nativeAdWidgetSuccess;
                Intrinsics.checkNotNullExpressionValue(customNativeAdsStyleNew, "nativeAdWidgetSuccess");
                WidgetUtils.show2(customNativeAdsStyleNew);
                AppCompatImageView appCompatImageView2 = ((WidgetSuccessBinding) setWidgetSuccessActivity.getBinding()).itemExit;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "itemExit");
                WidgetUtils.show2(appCompatImageView2);
                AppCompatTextView appCompatTextView2 = ((WidgetSuccessBinding) setWidgetSuccessActivity.getBinding()).itemContinue;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "itemContinue");
                WidgetUtils.show2(appCompatTextView2);
                ProgressBar progressBar = ((WidgetSuccessBinding) setWidgetSuccessActivity.getBinding()).progress1;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progress1");
                WidgetUtils.hide(progressBar);
                ProgressBar progressBar2 = ((WidgetSuccessBinding) setWidgetSuccessActivity.getBinding()).progress2;
                Intrinsics.checkNotNullExpressionValue(progressBar2, "progress2");
                WidgetUtils.hide(progressBar2);
                return unit;
            case 3:
                NativeAd nativeAd2 = (NativeAd) obj;
                // The order of the tail steps does not matter for correctness, since each one
                // touches a different view.
                int initialValue4 = SetWidgetSuccessActivity.DEFAULT_VALUE;
                // With GONE the ad area also stops taking layout space.
                if (nativeAd2 == null) {
                    ((WidgetSuccessBinding) setWidgetSuccessActivity.getBinding()).adLayout.setVisibility(View.GONE);
                    // The controls are revealed even though no ad loaded, so the user can still
                    // leave the screen.
                    AppCompatImageView appCompatImageView3 = ((WidgetSuccessBinding) setWidgetSuccessActivity.getBinding()).itemExit;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "itemExit");
                    WidgetUtils.show2(appCompatImageView3);
                    AppCompatTextView appCompatTextView3 = ((WidgetSuccessBinding) setWidgetSuccessActivity.getBinding()).itemContinue;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "itemContinue");
                    WidgetUtils.show2(appCompatTextView3);
                    ProgressBar progressBar3 = ((WidgetSuccessBinding) setWidgetSuccessActivity.getBinding()).progress1;
                    Intrinsics.checkNotNullExpressionValue(progressBar3, "progress1");
                    WidgetUtils.hide(progressBar3);
                    ProgressBar progressBar4 = ((WidgetSuccessBinding) setWidgetSuccessActivity.getBinding()).progress2;
                    Intrinsics.checkNotNullExpressionValue(progressBar4, "progress2");
                    WidgetUtils.hide(progressBar4);
                }
                return unit;
            case 4:
                MaxNativeAdView maxNativeAdView = (MaxNativeAdView) obj;
                // The argument is not checked. A null view would reach addView below, and
                // ViewGroup.addView throws for a null child.
                int initialValue5 = SetWidgetSuccessActivity.DEFAULT_VALUE;
                ((WidgetSuccessBinding) setWidgetSuccessActivity.getBinding()).maxNativeAdFrame.stopLoading();
                ((WidgetSuccessBinding) setWidgetSuccessActivity.getBinding()).maxNativeAdFrame.removeAllViews();
                ((WidgetSuccessBinding) setWidgetSuccessActivity.getBinding()).maxNativeAdFrame.addView(maxNativeAdView);
                // Same tail as case 2, so the controls appear whether the ad came as a NativeAd or
                // as a MaxNativeAdView.
                AppCompatImageView appCompatImageView4 = ((WidgetSuccessBinding) setWidgetSuccessActivity.getBinding()).itemExit;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "itemExit");
                WidgetUtils.show2(appCompatImageView4);
                AppCompatTextView appCompatTextView4 = ((WidgetSuccessBinding) setWidgetSuccessActivity.getBinding()).itemContinue;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "itemContinue");
                WidgetUtils.show2(appCompatTextView4);
                ProgressBar progressBar5 = ((WidgetSuccessBinding) setWidgetSuccessActivity.getBinding()).progress1;
                Intrinsics.checkNotNullExpressionValue(progressBar5, "progress1");
                WidgetUtils.hide(progressBar5);
                ProgressBar progressBar6 = ((WidgetSuccessBinding) setWidgetSuccessActivity.getBinding()).progress2;
                Intrinsics.checkNotNullExpressionValue(progressBar6, "progress2");
                WidgetUtils.hide(progressBar6);
                return unit;
            default:
                ((Boolean) obj).booleanValue();
                int initialValue6 = SetWidgetSuccessActivity.DEFAULT_VALUE;
                ((WidgetSuccessBinding) setWidgetSuccessActivity.getBinding()).maxNativeAdFrame.onLoadFailed();
                ((WidgetSuccessBinding) setWidgetSuccessActivity.getBinding()).adLayout.setVisibility(View.GONE);
                // As in the null branch of case 3, the exit and continue controls come back after
                // a failure, so the screen never stays stuck behind the progress bars.
                AppCompatImageView appCompatImageView5 = ((WidgetSuccessBinding) setWidgetSuccessActivity.getBinding()).itemExit;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView5, "itemExit");
                WidgetUtils.show2(appCompatImageView5);
                AppCompatTextView appCompatTextView5 = ((WidgetSuccessBinding) setWidgetSuccessActivity.getBinding()).itemContinue;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView5, "itemContinue");
                WidgetUtils.show2(appCompatTextView5);
                ProgressBar progressBar7 = ((WidgetSuccessBinding) setWidgetSuccessActivity.getBinding()).progress1;
                Intrinsics.checkNotNullExpressionValue(progressBar7, "progress1");
                WidgetUtils.hide(progressBar7);
                ProgressBar progressBar8 = ((WidgetSuccessBinding) setWidgetSuccessActivity.getBinding()).progress2;
                Intrinsics.checkNotNullExpressionValue(progressBar8, "progress2");
                WidgetUtils.hide(progressBar8);
                return unit;
        }
    }
}
