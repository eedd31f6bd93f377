/*
 * Builds a native ad view from the custom_native_ads_language_new layout. The constructor inflates
 * that layout, attaches it to this layout and resolves the required views into a BindingContract,
 * with a nested DialogOpenKeyboardBinding holding the views found inside the shimmer placeholder.
 * The NativeAdLayout getters read from mViewBinding at the moment they are called, each passing
 * its view with a label to Checks.requireValue. mViewBinding can be replaced through
 * setMViewBinding, which changes what every getter returns afterwards. The price, store and
 * rate/price container getters return null.
 */
package com.melrovik.libads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.NativeAdLayout;

import app.layoutbinding.DialogOpenKeyboardBinding;

import app.util2.AppUtils;

import checks.Checks;

import adbinding.BindingContract;

public final class CustomNativeLanguageNew extends NativeAdLayout {

    /**
     * Set by the constructor on its only successful path and replaceable later through
     * setMViewBinding, so each getter reads it afresh instead of keeping its contents.
     */
    public BindingContract mViewBinding;

    public CustomNativeLanguageNew(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Checks.requireParameter(context, "context");

        // attachToRoot is false, so inflate returns the inflated view, which is cast to
        // NativeAdView below. addView then attaches it explicitly.
        View root = LayoutInflater.from(context).inflate(R.layout.custom_native_ads_language_new, this, false);
        addView(root);
        // Look up every required view; a missing one fails with its resource name.
        int missingId;
        // Every lookup records its ID in missingId before searching, and a null result breaks to
        // the code after this block, which names that ID in the exception. For example, a layout
        // lacking ad_media1 breaks with missingId equal to R.id.ad_media1, after the icon,
        // attribution, body, call-to-action, AdChoices and headline lookups have all passed.
        missing: {
            missingId = R.id.ad_app_icon1;
            AppCompatImageView adAppIcon1 = (AppCompatImageView) AppUtils.findChildViewById(R.id.ad_app_icon1, root);
            if (adAppIcon1 == null) {
                break missing;
            }
            missingId = R.id.ad_attribution1;
            // ad_attribution1 must be present for construction to succeed, but the view itself is
            // not stored in the binding.
            if ((TextView) AppUtils.findChildViewById(R.id.ad_attribution1, root) == null) {
                break missing;
            }
            missingId = R.id.ad_body;
            AppCompatTextView adBody = (AppCompatTextView) AppUtils.findChildViewById(R.id.ad_body, root);
            if (adBody == null) {
                break missing;
            }
            missingId = R.id.ad_call_to_action1;
            AppCompatTextView adCallToAction1 = (AppCompatTextView) AppUtils.findChildViewById(R.id.ad_call_to_action1, root);
            if (adCallToAction1 == null) {
                break missing;
            }
            missingId = R.id.adChoicesView;
            AdChoicesView adChoicesView = (AdChoicesView) AppUtils.findChildViewById(R.id.adChoicesView, root);
            if (adChoicesView == null) {
                break missing;
            }
            missingId = R.id.ad_headline1;
            AppCompatTextView adHeadline1 = (AppCompatTextView) AppUtils.findChildViewById(R.id.ad_headline1, root);
            if (adHeadline1 == null) {
                break missing;
            }
            missingId = R.id.ad_media1;
            MediaView adMedia1 = (MediaView) AppUtils.findChildViewById(R.id.ad_media1, root);
            if (adMedia1 == null) {
                break missing;
            }
            missingId = R.id.adRatingBar;
            AppCompatRatingBar adRatingBar = (AppCompatRatingBar) AppUtils.findChildViewById(R.id.adRatingBar, root);
            if (adRatingBar == null) {
                break missing;
            }
            // Cast only after eight lookups succeed, so missing children are reported ahead of a
            // ClassCastException from a root that is not a NativeAdView.
            NativeAdView adView = (NativeAdView) root;
            missingId = R.id.rootNativeAd1;
            ConstraintLayout rootNativeAd1 = (ConstraintLayout) AppUtils.findChildViewById(R.id.rootNativeAd1, root);
            if (rootNativeAd1 == null) {
                break missing;
            }
            missingId = R.id.shimmer;
            View shimmerRoot = AppUtils.findChildViewById(R.id.shimmer, root);
            if (shimmerRoot == null) {
                break missing;
            }

            int shimmerMissingId;
            // Searches only inside shimmerRoot and reports through shimmerMissingId. The
            // placeholder uses unsuffixed IDs such as ad_app_icon, while the outer views above use
            // suffixed ones such as ad_app_icon1.
            shimmerMissing: {
                shimmerMissingId = R.id.ad_app_icon;
                ImageView shimmerIcon = (ImageView) AppUtils.findChildViewById(R.id.ad_app_icon, shimmerRoot);
                if (shimmerIcon == null) {
                    break shimmerMissing;
                }
                shimmerMissingId = R.id.ad_attribution;
                TextView shimmerAttribution = (TextView) AppUtils.findChildViewById(R.id.ad_attribution, shimmerRoot);
                if (shimmerAttribution == null) {
                    break shimmerMissing;
                }
                shimmerMissingId = R.id.ad_body;
                AppCompatTextView shimmerBody = (AppCompatTextView) AppUtils.findChildViewById(R.id.ad_body,
                        shimmerRoot);
                if (shimmerBody == null) {
                    break shimmerMissing;
                }
                shimmerMissingId = R.id.ad_call_to_action;
                // Kept as a plain View, as is the media placeholder below, so neither needs to be
                // any particular widget type.
                View shimmerCallToAction = AppUtils.findChildViewById(R.id.ad_call_to_action, shimmerRoot);
                if (shimmerCallToAction == null) {
                    break shimmerMissing;
                }
                shimmerMissingId = R.id.ad_headline;
                AppCompatTextView shimmerHeadline = (AppCompatTextView) AppUtils.findChildViewById(R.id.ad_headline,
                        shimmerRoot);
                if (shimmerHeadline == null) {
                    break shimmerMissing;
                }
                shimmerMissingId = R.id.ad_media;
                View shimmerMedia = AppUtils.findChildViewById(R.id.ad_media, shimmerRoot);
                if (shimmerMedia == null) {
                    break shimmerMissing;
                }
                shimmerMissingId = R.id.ad_options_view;
                FrameLayout shimmerOptions = (FrameLayout) AppUtils.findChildViewById(R.id.ad_options_view,
                        shimmerRoot);
                if (shimmerOptions == null) {
                    break shimmerMissing;
                }
                shimmerMissingId = R.id.adRatingBar;
                AppCompatRatingBar shimmerRatingBar = (AppCompatRatingBar) AppUtils.findChildViewById(R.id.adRatingBar,
                        shimmerRoot);
                if (shimmerRatingBar == null) {
                    break shimmerMissing;
                }
                // The placeholder root is cast only here, after its first eight children are
                // found.
                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) shimmerRoot;
                shimmerMissingId = R.id.tv_advertiser;
                AppCompatTextView shimmerTvAdvertiser = (AppCompatTextView) AppUtils.findChildViewById(R.id.tv_advertiser,
                        shimmerRoot);
                if (shimmerTvAdvertiser == null) {
                    break shimmerMissing;
                }
                // shimmerLayout fills two slots: the binding root, and the shimmerView field that
                // getShimerView reads.
                DialogOpenKeyboardBinding shimmerBinding = new DialogOpenKeyboardBinding(shimmerLayout, shimmerIcon,
                        shimmerAttribution, shimmerBody, shimmerCallToAction, shimmerHeadline, shimmerMedia,
                        shimmerOptions, shimmerRatingBar, shimmerLayout, shimmerTvAdvertiser);

                // This outer lookup sits inside the inner block yet breaks to the outer label. It
                // runs only after the whole placeholder is resolved, and its failure reports
                // through missingId.
                missingId = R.id.tv_advertiser;
                AppCompatTextView tvAdvertiser = (AppCompatTextView) AppUtils.findChildViewById(R.id.tv_advertiser, root);
                if (tvAdvertiser == null) {
                    break missing;
                }
                // adView fills two slots: the binding root, and the adView field that getAdView
                // returns.
                this.mViewBinding = new BindingContract(adView, adAppIcon1, adBody, adCallToAction1, adChoicesView,
                        adHeadline1, adMedia1, adRatingBar, adView, rootNativeAd1, shimmerBinding, tvAdvertiser);
                // Skips both throw statements; every other constructor path ends in one of them.
                return;
            }
            // Reached only by a break from the inner block. getResourceName yields the full
            // package:type/entry name used in the message.
            String shimmerResourceName = shimmerRoot.getResources().getResourceName(shimmerMissingId);
            throw new NullPointerException("Missing required view with ID: ".concat(shimmerResourceName));
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final BindingContract getMViewBinding() {
        return this.mViewBinding;
    }

    /**
     * The new binding goes through Checks.requireParameter before it replaces the current one, and
     * every getter below then reads views from it.
     */
    public final void setMViewBinding(BindingContract bindingContract) {
        Checks.requireParameter(bindingContract, "<set-?>");
        this.mViewBinding = bindingContract;
    }

    @Override
    public void setNativeAd(NativeAd nativeAd) {
        Checks.requireParameter(nativeAd, "nativeAd");
        super.setNativeAd(nativeAd);
    }

    @Override
    public AdChoicesView getAdChoiceView() {
        AdChoicesView adChoicesView = this.mViewBinding.adChoicesView;
        Checks.requireValue(adChoicesView, "adChoicesView");
        return adChoicesView;
    }

    @Override
    public NativeAdView getAdView() {
        NativeAdView nativeAdView = this.mViewBinding.adView;
        Checks.requireValue(nativeAdView, "adView");
        return nativeAdView;
    }

    @Override
    public MediaView getMediaView() {
        MediaView mediaView = this.mViewBinding.media;
        Checks.requireValue(mediaView, "adMedia1");
        return mediaView;
    }

    @Override
    public AppCompatImageView getIconView() {
        AppCompatImageView appCompatImageView = this.mViewBinding.icon;
        Checks.requireValue(appCompatImageView, "adAppIcon1");
        return appCompatImageView;
    }

    @Override
    public AppCompatRatingBar getRatingView() {
        AppCompatRatingBar appCompatRatingBar = this.mViewBinding.ratingBar;
        Checks.requireValue(appCompatRatingBar, "adRatingBar");
        return appCompatRatingBar;
    }

    @Override
    public ConstraintLayout getRootAds() {
        ConstraintLayout constraintLayout = this.mViewBinding.rootLayout;
        Checks.requireValue(constraintLayout, "rootNativeAd1");
        return constraintLayout;
    }

    @Override
    public ShimmerFrameLayout getShimerView() {
        // Goes through the nested placeholder binding to reach the ShimmerFrameLayout the
        // constructor stored there.
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) this.mViewBinding.shimmer.shimmerView;
        Checks.requireValue(shimmerFrameLayout, "shimmerView");
        return shimmerFrameLayout;
    }

    @Override
    public AppCompatTextView getCallActionButtonView() {
        AppCompatTextView appCompatTextView = this.mViewBinding.callToAction;
        Checks.requireValue(appCompatTextView, "adCallToAction1");
        return appCompatTextView;
    }

    @Override
    public AppCompatTextView getSubTitleView() {
        AppCompatTextView appCompatTextView = this.mViewBinding.body;
        Checks.requireValue(appCompatTextView, "adBody");
        return appCompatTextView;
    }

    @Override
    public AppCompatTextView getTitleView() {
        AppCompatTextView appCompatTextView = this.mViewBinding.headline;
        Checks.requireValue(appCompatTextView, "adHeadline1");
        return appCompatTextView;
    }

    @Override
    public AppCompatTextView getAdVerTiSerView() {
        AppCompatTextView appCompatTextView = this.mViewBinding.tvAdvertiser;
        Checks.requireValue(appCompatTextView, "tvAdvertiser");
        return appCompatTextView;
    }

    /**
     * Returns null because the binding has no price view; the store view and rate/price container
     * getters below do the same.
     */
    @Override
    public AppCompatTextView getPriceView() {
        return null;
    }

    @Override
    public AppCompatTextView getStoreView() {
        return null;
    }

    @Override
    public View getViewContainerRate_Price() {
        return null;
    }
}
