/*
 * Updates the open-keyboard dialog's ad area when an ad request finishes, as a Kotlin one-argument
 * callback whose branch is fixed by the type given at construction. Types 0 and 4 place a loaded
 * native ad in the custom native view, 1 and 5 handle a failed native ad, 2 and 6 mount a ready
 * MAX native view into the large ad container, and 3 and any other value handle a failed MAX load.
 * Cases 4, 5, 6 and the default repeat the view work of 0, 1, 2 and 3. Every branch ends by
 * showing the download text and hiding the progress bar, then returns Unit.
 */
package weltelin;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.layoutbinding.DialogOpenKeyboardBinding;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.example.keyboardcute.ui.keyboard.KeyboardFragment;
import com.example.keyboardcute.until.WidgetUtils;
import com.melrovik.libads.CustomNativeLanguageNew;
import com.melrovik.max.MaxNativeAdLargeView;
import com.google.android.gms.ads.nativead.NativeAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The argument type follows callbackType: NativeAd for 0, 1, 4 and 5, MaxNativeAdView for 2 and 6,
 * Boolean otherwise; any other object makes the cast in invoke throw ClassCastException.
 */
public final class AdLoadCallback implements Function1 {
    /**
     * Chooses the branch in invoke; values above 6 and negative values all take the default
     * branch.
     */
    public final int callbackType;
    /**
     * Its loosely typed fields are cast to concrete views in each branch, so keyboardImage must
     * hold a CustomNativeLanguageNew, adView a MaxNativeAdLargeView, downloadText an
     * AppCompatTextView and mediaImage a ProgressBar.
     */
    public final DialogOpenKeyboardBinding viewHolder;

    public AdLoadCallback(DialogOpenKeyboardBinding dialogOpenKeyboardBinding, int type) {
        this.callbackType = type;
        this.viewHolder = dialogOpenKeyboardBinding;

    }

    /**
     * Always returns Unit.INSTANCE unless a cast or null check throws; changing the dialog's views
     * is its only effect.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int type = this.callbackType;
        DialogOpenKeyboardBinding dialogOpenKeyboardBinding = this.viewHolder;
        switch (type) {
            // Native ad loaded: the shimmer placeholder is switched off before the ad is bound,
            // and only then is the native view itself shown.
            case 0: {
                NativeAd nativeAd = (NativeAd) obj;
                int page = KeyboardThemeFragment.DEFAULT_PAGE;
                // Throws at once if the delivered ad is null, before any view has changed.
                Intrinsics.checkNotNullParameter(nativeAd, "it");
                ((CustomNativeLanguageNew) dialogOpenKeyboardBinding.keyboardImage).setShimmerVisible(false);
                CustomNativeLanguageNew customNativeLanguageNew = (CustomNativeLanguageNew) dialogOpenKeyboardBinding.keyboardImage;
                customNativeLanguageNew.setNativeAd(nativeAd);
                WidgetUtils.show2(customNativeLanguageNew);
                // Download text shown and the spinner in mediaImage hidden is the final state that
                // every branch of invoke reaches.
                AppCompatTextView appCompatTextView = (AppCompatTextView) dialogOpenKeyboardBinding.downloadText;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "download");
                WidgetUtils.show2(appCompatTextView);
                ProgressBar progressBar = (ProgressBar) dialogOpenKeyboardBinding.mediaImage;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progress");
                WidgetUtils.hide(progressBar);
                return unit;
            }
            // Native ad failed: the argument is cast but not read, so a null value passes. The
            // native view is told of the failure, then the root and the divider are hidden.
            case 1: {
                NativeAd nativeAd = (NativeAd) obj;
                int page = KeyboardThemeFragment.DEFAULT_PAGE;
                ((CustomNativeLanguageNew) dialogOpenKeyboardBinding.keyboardImage).onLoadFailed();
                ((ConstraintLayout) dialogOpenKeyboardBinding.root).setVisibility(View.GONE);
                View view = (View) dialogOpenKeyboardBinding.dividerView;
                Intrinsics.checkNotNullExpressionValue(view, "view");
                WidgetUtils.hide(view);
                AppCompatTextView appCompatTextView = (AppCompatTextView) dialogOpenKeyboardBinding.downloadText;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "download");
                WidgetUtils.show2(appCompatTextView);
                ProgressBar progressBar = (ProgressBar) dialogOpenKeyboardBinding.mediaImage;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progress");
                WidgetUtils.hide(progressBar);
                return unit;
            }
            // MAX native ad ready: loading is stopped and every earlier child is removed before
            // the new view is added, so afterwards the container holds just the delivered view.
            case 2: {
                MaxNativeAdView maxNativeAdView = (MaxNativeAdView) obj;
                int page = KeyboardThemeFragment.DEFAULT_PAGE;
                ((MaxNativeAdLargeView) dialogOpenKeyboardBinding.adView).stopLoading();
                MaxNativeAdLargeView maxNativeAdLargeView = (MaxNativeAdLargeView) dialogOpenKeyboardBinding.adView;
                maxNativeAdLargeView.removeAllViews();
                maxNativeAdLargeView.addView(maxNativeAdView);
                AppCompatTextView appCompatTextView = (AppCompatTextView) dialogOpenKeyboardBinding.downloadText;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "download");
                WidgetUtils.show2(appCompatTextView);
                ProgressBar progressBar = (ProgressBar) dialogOpenKeyboardBinding.mediaImage;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progress");
                WidgetUtils.hide(progressBar);
                return unit;
            }
            // MAX load failed: the Boolean is unboxed only as a cast, so a null or non-Boolean
            // argument throws before any view changes. The large container is marked failed, then
            // the root and divider are hidden.
            case 3: {
                ((Boolean) obj).booleanValue();
                int page = KeyboardThemeFragment.DEFAULT_PAGE;
                ((MaxNativeAdLargeView) dialogOpenKeyboardBinding.adView).onLoadFailed();
                ((ConstraintLayout) dialogOpenKeyboardBinding.root).setVisibility(View.GONE);
                View view = (View) dialogOpenKeyboardBinding.dividerView;
                Intrinsics.checkNotNullExpressionValue(view, "view");
                WidgetUtils.hide(view);
                AppCompatTextView appCompatTextView = (AppCompatTextView) dialogOpenKeyboardBinding.downloadText;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "download");
                WidgetUtils.show2(appCompatTextView);
                ProgressBar progressBar = (ProgressBar) dialogOpenKeyboardBinding.mediaImage;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progress");
                WidgetUtils.hide(progressBar);
                return unit;
            }
            // Same steps as case 0, for a callback created with type 4.
            case 4: {
                NativeAd nativeAd = (NativeAd) obj;
                int page = KeyboardFragment.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(nativeAd, "it");
                ((CustomNativeLanguageNew) dialogOpenKeyboardBinding.keyboardImage).setShimmerVisible(false);
                CustomNativeLanguageNew customNativeLanguageNew = (CustomNativeLanguageNew) dialogOpenKeyboardBinding.keyboardImage;
                customNativeLanguageNew.setNativeAd(nativeAd);
                WidgetUtils.show2(customNativeLanguageNew);
                AppCompatTextView appCompatTextView = (AppCompatTextView) dialogOpenKeyboardBinding.downloadText;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "download");
                WidgetUtils.show2(appCompatTextView);
                ProgressBar progressBar = (ProgressBar) dialogOpenKeyboardBinding.mediaImage;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progress");
                WidgetUtils.hide(progressBar);
                return unit;
            }
            // Same steps as case 1, for type 5.
            case 5: {
                NativeAd nativeAd = (NativeAd) obj;
                int page = KeyboardFragment.DEFAULT_PAGE;
                ((CustomNativeLanguageNew) dialogOpenKeyboardBinding.keyboardImage).onLoadFailed();
                ((ConstraintLayout) dialogOpenKeyboardBinding.root).setVisibility(View.GONE);
                View view = (View) dialogOpenKeyboardBinding.dividerView;
                Intrinsics.checkNotNullExpressionValue(view, "view");
                WidgetUtils.hide(view);
                AppCompatTextView appCompatTextView = (AppCompatTextView) dialogOpenKeyboardBinding.downloadText;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "download");
                WidgetUtils.show2(appCompatTextView);
                ProgressBar progressBar = (ProgressBar) dialogOpenKeyboardBinding.mediaImage;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progress");
                WidgetUtils.hide(progressBar);
                return unit;
            }
            // Same steps as case 2, for type 6.
            case 6: {
                MaxNativeAdView maxNativeAdView = (MaxNativeAdView) obj;
                int page = KeyboardFragment.DEFAULT_PAGE;
                ((MaxNativeAdLargeView) dialogOpenKeyboardBinding.adView).stopLoading();
                MaxNativeAdLargeView maxNativeAdLargeView = (MaxNativeAdLargeView) dialogOpenKeyboardBinding.adView;
                maxNativeAdLargeView.removeAllViews();
                maxNativeAdLargeView.addView(maxNativeAdView);
                AppCompatTextView appCompatTextView = (AppCompatTextView) dialogOpenKeyboardBinding.downloadText;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "download");
                WidgetUtils.show2(appCompatTextView);
                ProgressBar progressBar = (ProgressBar) dialogOpenKeyboardBinding.mediaImage;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progress");
                WidgetUtils.hide(progressBar);
                return unit;
            }
            // Handles type 7 and every unlisted value with the steps of case 3.
            default: {
                ((Boolean) obj).booleanValue();
                int page = KeyboardFragment.DEFAULT_PAGE;
                ((MaxNativeAdLargeView) dialogOpenKeyboardBinding.adView).onLoadFailed();
                ((ConstraintLayout) dialogOpenKeyboardBinding.root).setVisibility(View.GONE);
                View view = (View) dialogOpenKeyboardBinding.dividerView;
                Intrinsics.checkNotNullExpressionValue(view, "view");
                WidgetUtils.hide(view);
                AppCompatTextView appCompatTextView = (AppCompatTextView) dialogOpenKeyboardBinding.downloadText;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "download");
                WidgetUtils.show2(appCompatTextView);
                ProgressBar progressBar = (ProgressBar) dialogOpenKeyboardBinding.mediaImage;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progress");
                WidgetUtils.hide(progressBar);
                return unit;
            }
        }
    }

}
