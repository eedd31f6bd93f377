/*
 * Shows the confirmation screen after a widget is set. The widget's image is loaded from an intent
 * extra, continue and exit get debounced handlers, and a stored status picks which native ad view,
 * if any, to fill. getViewBinding inflates activity_set_widget_success and checks nine child
 * views, keeping all but the title in WidgetSuccessBinding. Status 0 reveals the buttons and
 * removes the ad area at once; statuses 1 and 2 each show one ad view, hide the other and start a
 * load with a pair of WidgetSuccessHandler callbacks.
 */
package com.example.keyboardcute.ui.widget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.base.BaseActivity;
import com.example.keyboardcute.until.WidgetUtils;
import com.melrovik.libads.CustomNativeAdsStyleNew;
import com.melrovik.max.MaxNativeAdLargeView;

import weltelin.GlideRequestListener;

import ads.AdmobNativeAdLoader;

import app.databinding.WidgetSuccessBinding;

import com.bumptech.glide.request.RequestOptions;

import app.widget.WidgetSuccessHandler;

import app.ads.NativeAdManager;

import app.util2.AppUtils;

public final class SetWidgetSuccessActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override // com.example.keyboardcute.ui.base.BaseActivity
    public final androidx.viewbinding.ViewBinding getViewBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_set_widget_success, null, false);
        int i = R.id.img_widget_set_success;
        // AppUtils.findChildViewById takes the id first and the root second, the reverse of
        // ViewBindings.findChildViewById; i is updated before each call so the exception below
        // names the missing view.
        AppCompatImageView appCompatImageView = (AppCompatImageView) AppUtils.findChildViewById(i, inflate);
        if (appCompatImageView != null) {
            i = R.id.item_continue;
            AppCompatTextView appCompatTextView = (AppCompatTextView) AppUtils.findChildViewById(i, inflate);
            if (appCompatTextView != null) {
                i = R.id.item_exit;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) AppUtils.findChildViewById(i, inflate);
                if (appCompatImageView2 != null) {
                    i = R.id.layout_ads;
                    ConstraintLayout constraintLayout = (ConstraintLayout) AppUtils.findChildViewById(i, inflate);
                    if (constraintLayout != null) {
                        i = R.id.maxNativeAdMediumView;
                        MaxNativeAdLargeView maxNativeAdLargeView = (MaxNativeAdLargeView) AppUtils.findChildViewById(i, inflate);
                        if (maxNativeAdLargeView != null) {
                            i = R.id.nativeAdWidgetSuccess;
                            CustomNativeAdsStyleNew customNativeAdsStyleNew = (CustomNativeAdsStyleNew) AppUtils.findChildViewById(i, inflate);
                            if (customNativeAdsStyleNew != null) {
                                i = R.id.progress1;
                                ProgressBar progressBar = (ProgressBar) AppUtils.findChildViewById(i, inflate);
                                if (progressBar != null) {
                                    i = R.id.progress2;
                                    ProgressBar progressBar2 = (ProgressBar) AppUtils.findChildViewById(i, inflate);
                                    if (progressBar2 != null) {
                                        i = R.id.title;
                                        if (((AppCompatTextView) AppUtils.findChildViewById(i, inflate)) != null) {
                                            return new WidgetSuccessBinding((ConstraintLayout) inflate, appCompatImageView, appCompatTextView, appCompatImageView2, constraintLayout, maxNativeAdLargeView, customNativeAdsStyleNew, progressBar, progressBar2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // com.example.keyboardcute.ui.base.BaseActivity
    public final void setupView() {
        // When the extra is absent, the image load is skipped and the image view keeps whatever
        // the layout gives it.
        String stringExtra = getIntent().getStringExtra("widget_setted");
        if (stringExtra != null) {
            // Target.SIZE_ORIGINAL for both sides asks Glide for the source's own dimensions
            // instead of the view's size; the string extra is passed to load as it is.
            Glide.with(this).load(stringExtra).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .apply(new RequestOptions()).listener(new GlideRequestListener(1)).into(((WidgetSuccessBinding) getBinding()).imgWidgetSetSuccess);
        }
        // Handler variant 0 goes on the continue text and 1 on the exit icon; variants 2 to 5 are
        // passed below as the ad loaders' callback pairs.
        WidgetSuccessHandler widgetSuccessHandler = new WidgetSuccessHandler(this, 0);
        AppCompatTextView appCompatTextView = ((WidgetSuccessBinding) getBinding()).itemContinue;
        WidgetUtils.setDebouncedClickListener(appCompatTextView, widgetSuccessHandler);
        WidgetSuccessHandler widgetSuccessHandler2 = new WidgetSuccessHandler(this, 1);
        AppCompatImageView appCompatImageView = ((WidgetSuccessBinding) getBinding()).itemExit;
        WidgetUtils.setDebouncedClickListener(appCompatImageView, widgetSuccessHandler2);
        // The status is read from the private AdsConfigUtils preferences and defaults to 1, so
        // with no stored value the AdMob path runs.
        SharedPreferences preferences = getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        // 0: no native ad, 1: AdMob native view, 2: MAX native view
        int i = preferences.getInt("native_widget_successfull_status", 1);
        // Only this branch shows the exit and continue controls and hides both progress bars here;
        // the ad paths leave them as the layout set them, and any later change is up to the
        // handlers passed to loadAd.
        if (i == 0) {
            AppCompatImageView appCompatImageView2 = ((WidgetSuccessBinding) getBinding()).itemExit;
            WidgetUtils.show(appCompatImageView2);
            AppCompatTextView appCompatTextView2 = ((WidgetSuccessBinding) getBinding()).itemContinue;
            WidgetUtils.show(appCompatTextView2);
            ProgressBar progressBar = ((WidgetSuccessBinding) getBinding()).progress1;
            WidgetUtils.hide(progressBar);
            ProgressBar progressBar2 = ((WidgetSuccessBinding) getBinding()).progress2;
            WidgetUtils.hide(progressBar2);
            ((WidgetSuccessBinding) getBinding()).layoutAds.setVisibility(View.GONE);
            return;
        }
        // A status outside 0, 1 and 2 returns with nothing shown, hidden or loaded.
        if (i != 1) {
            if (i != 2) {
                return;
            }
            ((WidgetSuccessBinding) getBinding()).nativeAdWidgetSuccess.setVisibility(View.GONE);
            ((WidgetSuccessBinding) getBinding()).maxNativeAdMediumView.setVisibility(View.VISIBLE);
            // A new NativeAdManager is built on each call to setupView, with handlers 4 and 5 as
            // its two callbacks.
            new NativeAdManager(this).loadAd(new WidgetSuccessHandler(this, 4), new WidgetSuccessHandler(this, 5));
            return;
        }
        ((WidgetSuccessBinding) getBinding()).nativeAdWidgetSuccess.setVisibility(View.VISIBLE);
        ((WidgetSuccessBinding) getBinding()).maxNativeAdMediumView.setVisibility(View.GONE);
        AdmobNativeAdLoader admobNativeAdLoader = new AdmobNativeAdLoader(this, "ca-app-pub-0000000000000000/0000000000");
        ((WidgetSuccessBinding) getBinding()).nativeAdWidgetSuccess.setShimmerVisible(true);
        // The shimmer is turned on just before loadAd so it shows while the ad loads; handlers 2
        // and 3 are the loader's two callbacks.
        admobNativeAdLoader.loadAd(new WidgetSuccessHandler(this, 2), new WidgetSuccessHandler(this, 3));
    }
}
