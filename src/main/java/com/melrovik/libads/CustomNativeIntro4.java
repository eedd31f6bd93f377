/*
 * Builds a native ad view from the custom_native_intro4 layout. The constructor inflates that
 * layout, adds it to this layout, and resolves the required views into a NativeAdBinding; the
 * views inside the shimmer placeholder go into a nested DialogOpenKeyboardBinding. The getters
 * that override NativeAdLayout then hand out views from that binding, each passed with a label to
 * Checks.requireValue. Construction either completes the binding or throws, so the binding is set
 * before any getter can run. The price, store, AdChoices, media and label getters return null,
 * because this layout binds no such views.
 */
package com.melrovik.libads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.NativeAdLayout;

import app.databinding.NativeAdBinding;

import app.layoutbinding.DialogOpenKeyboardBinding;

import app.util2.AppUtils;

import checks.Checks;

public final class CustomNativeIntro4 extends NativeAdLayout {

    /**
     * Holds every resolved view. It is assigned once, on the constructor's only successful path,
     * right before that path returns.
     */
    public final NativeAdBinding binding;

    public CustomNativeIntro4(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Checks.requireParameter(context, "context");
        Checks.requireParameter(attributeSet, "attributeSet");

        // attachToRoot is false, so inflate returns the inflated view itself rather than this
        // layout. That view is cast to NativeAdView further down, and passing this as parent still
        // lets its layout parameters be resolved. The next line attaches it explicitly.
        View root = LayoutInflater.from(context).inflate(R.layout.custom_native_intro4, this, false);
        addView(root);
        // Look up every required view; a missing one fails with its resource name.
        int missingId;
        // Each lookup first stores its ID in missingId, and a null result breaks out of this block
        // to the code after it. That code turns the last stored ID into a resource name for the
        // exception. For example, if ad_body is absent, missingId still holds R.id.ad_body when
        // the break happens, so the message names that view.
        missing: {
            missingId = R.id.ad_app_icon;
            AppCompatImageView adAppIcon = (AppCompatImageView) AppUtils.findChildViewById(R.id.ad_app_icon, root);
            if (adAppIcon == null) {
                break missing;
            }
            missingId = R.id.ad_body;
            AppCompatTextView adBody = (AppCompatTextView) AppUtils.findChildViewById(R.id.ad_body, root);
            if (adBody == null) {
                break missing;
            }
            missingId = R.id.ad_call_to_action;
            AppCompatTextView adCallToAction = (AppCompatTextView) AppUtils.findChildViewById(R.id.ad_call_to_action, root);
            if (adCallToAction == null) {
                break missing;
            }
            missingId = R.id.ad_headline;
            AppCompatTextView adHeadline = (AppCompatTextView) AppUtils.findChildViewById(R.id.ad_headline, root);
            if (adHeadline == null) {
                break missing;
            }
            missingId = R.id.adRatingBar;
            AppCompatRatingBar adRatingBar = (AppCompatRatingBar) AppUtils.findChildViewById(R.id.adRatingBar, root);
            if (adRatingBar == null) {
                break missing;
            }
            // The cast runs only after the first five lookups succeed. A missing child is
            // therefore reported before a root of the wrong type would raise ClassCastException.
            NativeAdView adView = (NativeAdView) root;
            missingId = R.id.clTittle;
            ConstraintLayout clTittle = (ConstraintLayout) AppUtils.findChildViewById(R.id.clTittle, root);
            if (clTittle == null) {
                break missing;
            }
            missingId = R.id.rootNativeAd;
            ConstraintLayout rootNativeAd = (ConstraintLayout) AppUtils.findChildViewById(R.id.rootNativeAd, root);
            if (rootNativeAd == null) {
                break missing;
            }
            missingId = R.id.shimmer;
            // Kept as a plain View because its children are searched next. It is cast to
            // ShimmerFrameLayout only after most of them are found.
            View shimmerRoot = AppUtils.findChildViewById(R.id.shimmer, root);
            if (shimmerRoot == null) {
                break missing;
            }

            int shimmerMissingId;
            // Inner block for the shimmer placeholder. It searches only inside shimmerRoot and
            // reports failures through shimmerMissingId, so a missing placeholder view fails
            // before the outer tv_ad and tv_advertiser are ever looked up.
            shimmerMissing: {
                shimmerMissingId = R.id.ad_app_icon;
                AppCompatImageView shimmerIcon = (AppCompatImageView) AppUtils.findChildViewById(R.id.ad_app_icon,
                        shimmerRoot);
                if (shimmerIcon == null) {
                    break shimmerMissing;
                }
                shimmerMissingId = R.id.ad_body;
                AppCompatTextView shimmerBody = (AppCompatTextView) AppUtils.findChildViewById(R.id.ad_body,
                        shimmerRoot);
                if (shimmerBody == null) {
                    break shimmerMissing;
                }
                shimmerMissingId = R.id.ad_call_to_action;
                AppCompatTextView shimmerCallToAction = (AppCompatTextView) AppUtils.findChildViewById(R.id.ad_call_to_action,
                        shimmerRoot);
                if (shimmerCallToAction == null) {
                    break shimmerMissing;
                }
                shimmerMissingId = R.id.ad_headline;
                AppCompatTextView shimmerHeadline = (AppCompatTextView) AppUtils.findChildViewById(R.id.ad_headline,
                        shimmerRoot);
                if (shimmerHeadline == null) {
                    break shimmerMissing;
                }
                shimmerMissingId = R.id.adRatingBar;
                AppCompatRatingBar shimmerRatingBar = (AppCompatRatingBar) AppUtils.findChildViewById(R.id.adRatingBar,
                        shimmerRoot);
                if (shimmerRatingBar == null) {
                    break shimmerMissing;
                }
                shimmerMissingId = R.id.clTittle;
                ConstraintLayout shimmerClTittle = (ConstraintLayout) AppUtils.findChildViewById(R.id.clTittle,
                        shimmerRoot);
                if (shimmerClTittle == null) {
                    break shimmerMissing;
                }
                shimmerMissingId = R.id.rootNativeAd;
                ConstraintLayout shimmerRootNativeAd = (ConstraintLayout) AppUtils.findChildViewById(R.id.rootNativeAd,
                        shimmerRoot);
                if (shimmerRootNativeAd == null) {
                    break shimmerMissing;
                }
                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) shimmerRoot;
                shimmerMissingId = R.id.tv_ad;
                TextView shimmerTvAd = (TextView) AppUtils.findChildViewById(R.id.tv_ad, shimmerRoot);
                if (shimmerTvAd == null) {
                    break shimmerMissing;
                }
                shimmerMissingId = R.id.tv_advertiser;
                AppCompatTextView shimmerTvAdvertiser = (AppCompatTextView) AppUtils.findChildViewById(R.id.tv_advertiser,
                        shimmerRoot);
                if (shimmerTvAdvertiser == null) {
                    break shimmerMissing;
                }
                // shimmerLayout fills two constructor slots: once as the binding root, and once as
                // the shimmer view that getShimerView later reads.
                DialogOpenKeyboardBinding shimmerBinding = new DialogOpenKeyboardBinding(shimmerLayout, shimmerIcon,
                        shimmerBody, shimmerCallToAction, shimmerHeadline, shimmerRatingBar, shimmerClTittle,
                        shimmerRootNativeAd, shimmerLayout, shimmerTvAd, shimmerTvAdvertiser);

                // These two outer lookups sit inside the inner block, but they assign missingId
                // and break to the outer label, so their failure still reports through the outer
                // handler.
                missingId = R.id.tv_ad;
                TextView tvAd = (TextView) AppUtils.findChildViewById(R.id.tv_ad, root);
                if (tvAd == null) {
                    break missing;
                }
                missingId = R.id.tv_advertiser;
                AppCompatTextView tvAdvertiser = (AppCompatTextView) AppUtils.findChildViewById(R.id.tv_advertiser, root);
                if (tvAdvertiser == null) {
                    break missing;
                }
                // adView is passed twice, as the binding root and as the ad view field returned by
                // getAdView.
                this.binding = new NativeAdBinding(adView, adAppIcon, adBody, adCallToAction, adHeadline,
                        adRatingBar, adView, clTittle, rootNativeAd, shimmerBinding, tvAd, tvAdvertiser);
                // Skips both throw statements below; every other path through the constructor ends
                // in one of them.
                return;
            }
            // Reached only by a break from the inner block. getResourceName gives the full
            // package:type/entry form used in the message.
            String shimmerResourceName = shimmerRoot.getResources().getResourceName(shimmerMissingId);
            throw new NullPointerException("Missing required view with ID: ".concat(shimmerResourceName));
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public NativeAdView getAdView() {
        // Reads the ad view slot of the binding, which the constructor filled with the inflated
        // root itself.
        NativeAdView nativeAdView = (NativeAdView) binding.adView;
        Checks.requireValue(nativeAdView, "adView");
        return nativeAdView;
    }

    @Override
    public AppCompatImageView getIconView() {
        AppCompatImageView appCompatImageView = binding.icon;
        Checks.requireValue(appCompatImageView, "adAppIcon");
        return appCompatImageView;
    }

    @Override
    public AppCompatRatingBar getRatingView() {
        AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar) binding.adRatingBar;
        Checks.requireValue(appCompatRatingBar, "adRatingBar");
        return appCompatRatingBar;
    }

    @Override
    public ConstraintLayout getRootAds() {
        ConstraintLayout constraintLayout = binding.rootNativeAd;
        Checks.requireValue(constraintLayout, "rootNativeAd");
        return constraintLayout;
    }

    @Override
    public ShimmerFrameLayout getShimerView() {
        // Reads shimmerView through the nested placeholder binding, where the constructor stored
        // the ShimmerFrameLayout.
        ShimmerFrameLayout shimmerFrameLayout =
                (ShimmerFrameLayout) ((DialogOpenKeyboardBinding) binding.shimmer).shimmerView;
        Checks.requireValue(shimmerFrameLayout, "shimmerViewGift");
        return shimmerFrameLayout;
    }

    @Override
    public AppCompatTextView getCallActionButtonView() {
        AppCompatTextView appCompatTextView = binding.adCallToAction;
        Checks.requireValue(appCompatTextView, "adCallToAction");
        return appCompatTextView;
    }

    @Override
    public AppCompatTextView getSubTitleView() {
        AppCompatTextView appCompatTextView = binding.adBody;
        Checks.requireValue(appCompatTextView, "adBody");
        return appCompatTextView;
    }

    @Override
    public AppCompatTextView getTitleView() {
        AppCompatTextView appCompatTextView = binding.adHeadline;
        Checks.requireValue(appCompatTextView, "adHeadline");
        return appCompatTextView;
    }

    /**
     * Returns null because this layout binds no price view; the store, AdChoices, media and label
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
    public AdChoicesView getAdChoiceView() {
        return null;
    }

    @Override
    public MediaView getMediaView() {
        return null;
    }

    @Override
    public AppCompatTextView getAdVerTiSerView() {
        AppCompatTextView appCompatTextView = binding.tvAdvertiser;
        Checks.requireValue(appCompatTextView, "tvAdvertiser");
        return appCompatTextView;
    }

    @Override
    public TextView getLabelAds() {
        return null;
    }
}
