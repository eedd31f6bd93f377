/*
 * Wraps a slider-style native ad layout as a NativeAdLayout by inflating one layout resource and
 * handing its views to the base class through overridden getters. The constructor inflates and
 * attaches the layout, then looks up each required view, including a nested shimmer placeholder
 * subtree. It packs them into a CustomNativeSliderBinding held in viewBinding. Every getter reads
 * that binding, so construction must succeed, or a binding must be set through the setter, before
 * any getter is called. Slots this layout lacks, such as advertiser, store, price and rating, come
 * back as null.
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

import binding.CustomNativeSliderBinding;

import app.databinding.WatchVideoDialogBinding;

import app.util2.AppUtils;

public final class CustomNativeSliderNew extends NativeAdLayout {
    /**
     * Every binding-backed getter below dereferences this without a null check. It is public and
     * settable, so setting it to null makes those getters throw NullPointerException.
     */
    public CustomNativeSliderBinding viewBinding;

    /**
     * Inflates with this frame as parent but without attaching, so the XML layout parameters are
     * resolved against it, then adds the view exactly once. Construction either ends with a
     * complete binding or throws NullPointerException naming a missing view ID. There is no partly
     * bound result.
     */
    public CustomNativeSliderNew(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View inflate = LayoutInflater.from(context)
                .inflate((int) R.layout.custom_native_ads_slider_new, this, false);
        addView(inflate);
        // Bind the inflated layout by hand, failing on the first missing view.
        int i = R.id.ad_app_icon1;
        // i always holds the ID of the lookup just tried, so whichever branch falls through can
        // report it. When several views are missing, the order of these checks decides which ID is
        // named.
        AppCompatImageView appCompatImageView = AppUtils.findChildViewById(i, inflate);
        if (appCompatImageView != null) {
            i = R.id.ad_attribution1;
            TextView textView = AppUtils.findChildViewById(i, inflate);
            if (textView != null) {
                i = R.id.ad_body;
                AppCompatTextView appCompatTextView = AppUtils.findChildViewById(i, inflate);
                if (appCompatTextView != null) {
                    i = R.id.ad_call_to_action1;
                    AppCompatTextView appCompatTextView2 = AppUtils.findChildViewById(i, inflate);
                    if (appCompatTextView2 != null) {
                        i = R.id.adChoicesView;
                        AdChoicesView adChoicesView = AppUtils.findChildViewById(i, inflate);
                        if (adChoicesView != null) {
                            i = R.id.ad_headline1;
                            AppCompatTextView appCompatTextView3 = AppUtils.findChildViewById(i, inflate);
                            if (appCompatTextView3 != null) {
                                i = R.id.ad_media1;
                                MediaView mediaView = AppUtils.findChildViewById(i, inflate);
                                if (mediaView != null) {
                                    // The layout's root view must itself be a NativeAdView, or
                                    // this cast throws ClassCastException. The same object is
                                    // later passed twice to the binding, as its root and as the ad
                                    // view.
                                    NativeAdView nativeAdView = (NativeAdView) inflate;
                                    i = R.id.rootNativeAd1;
                                    ConstraintLayout constraintLayout = AppUtils.findChildViewById(i, inflate);
                                    if (constraintLayout != null) {
                                        i = R.id.shimmer;
                                        View findChildViewById = AppUtils.findChildViewById(i, inflate);
                                        if (findChildViewById != null) {
                                            i = R.id.ad_app_icon;
                                            // From here the lookups search inside the shimmer view
                                            // instead of the root, so these IDs must exist within
                                            // that placeholder subtree.
                                            ImageView imageView = AppUtils.findChildViewById(i, findChildViewById);
                                            if (imageView != null) {
                                                i = R.id.ad_attribution;
                                                TextView textView2 = AppUtils.findChildViewById(i, findChildViewById);
                                                if (textView2 != null) {
                                                    i = R.id.ad_body;
                                                    AppCompatTextView appCompatTextView4 = AppUtils.findChildViewById(i, findChildViewById);
                                                    if (appCompatTextView4 != null) {
                                                        i = R.id.ad_call_to_action;
                                                        View findChildViewById2 = AppUtils.findChildViewById(i, findChildViewById);
                                                        if (findChildViewById2 != null) {
                                                            i = R.id.ad_headline;
                                                            AppCompatTextView appCompatTextView5 = AppUtils.findChildViewById(i, findChildViewById);
                                                            if (appCompatTextView5 != null) {
                                                                i = R.id.ad_media;
                                                                View findChildViewById3 = AppUtils.findChildViewById(i, findChildViewById);
                                                                if (findChildViewById3 != null) {
                                                                    i = R.id.ad_options_view;
                                                                    FrameLayout frameLayout = AppUtils.findChildViewById(i, findChildViewById);
                                                                    if (frameLayout != null) {
                                                                        // The shimmer view is cast to ShimmerFrameLayout and
                                                                        // passed as both the first and last argument of the
                                                                        // nested binding. The layout must declare that
                                                                        // element as a ShimmerFrameLayout, or this line
                                                                        // throws ClassCastException.
                                                                        WatchVideoDialogBinding watchVideoDialogBinding = new WatchVideoDialogBinding((ShimmerFrameLayout) findChildViewById, imageView, textView2, appCompatTextView4, findChildViewById2, appCompatTextView5, findChildViewById3, frameLayout, (ShimmerFrameLayout) findChildViewById);
                                                                        this.viewBinding = new CustomNativeSliderBinding(nativeAdView, appCompatImageView, appCompatTextView, appCompatTextView2, adChoicesView, appCompatTextView3, mediaView, nativeAdView, constraintLayout, watchVideoDialogBinding);
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Reached only when the shimmer view exists but one of
                                            // its children does not, and i still names that child.
                                            // For example, a missing ad_body inside the shimmer
                                            // leaves i at R.id.ad_body, and the message ends with
                                            // that ID's full package:id/entry resource name.
                                            String resourceName = findChildViewById.getResources()
                                                    .getResourceName(i);
                                            throw new NullPointerException(
                                                    "Missing required view with ID: ".concat(
                                                            resourceName));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup on the root fails, including the shimmer view itself.
        // getResourceName turns the numeric ID in i back into its package:type/entry name for the
        // message.
        String resourceName2 = inflate.getResources()
                .getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    public final CustomNativeSliderBinding getMViewBinding() {
        return this.viewBinding;
    }

    public final void setMViewBinding(CustomNativeSliderBinding customNativeSliderBinding) {
        this.viewBinding = customNativeSliderBinding;
    }

    @Override
    public ConstraintLayout getRootAds() {
        ConstraintLayout constraintLayout = this.viewBinding.rootNativeAd1;
        return constraintLayout;
    }

    /**
     * Reads the nested binding's tab2Item1Selected field and casts it to ShimmerFrameLayout. The
     * cast throws ClassCastException if that field holds any other view type.
     */
    @Override
    public ShimmerFrameLayout getShimerView() {
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) this.viewBinding.shimmer.tab2Item1Selected;
        return shimmerFrameLayout;
    }

    @Override
    public NativeAdView getAdView() {
        NativeAdView nativeAdView = this.viewBinding.adView;
        return nativeAdView;
    }

    @Override
    public MediaView getMediaView() {
        MediaView mediaView = this.viewBinding.adMedia1;
        return mediaView;
    }

    @Override
    public AppCompatTextView getTitleView() {
        AppCompatTextView appCompatTextView = this.viewBinding.adHeadline1;
        return appCompatTextView;
    }

    /**
     * The slider layout has no advertiser view, so this getter returns null, as do the store,
     * price, rating-container and rating getters below. Callers must treat a null slot as absent.
     */
    @Override
    public AppCompatTextView getAdVerTiSerView() {
        return null;
    }

    @Override
    public AppCompatImageView getIconView() {
        AppCompatImageView appCompatImageView = this.viewBinding.adAppIcon1;
        return appCompatImageView;
    }

    @Override
    public AppCompatTextView getSubTitleView() {
        AppCompatTextView appCompatTextView = this.viewBinding.adBody;
        return appCompatTextView;
    }

    @Override
    public AppCompatTextView getCallActionButtonView() {
        AppCompatTextView appCompatTextView = this.viewBinding.adCallToAction1;
        return appCompatTextView;
    }

    @Override
    public AdChoicesView getAdChoiceView() {
        AdChoicesView adChoicesView = this.viewBinding.adChoicesView;
        return adChoicesView;
    }

    @Override
    public AppCompatTextView getStoreView() {
        return null;
    }

    @Override
    public AppCompatTextView getPriceView() {
        return null;
    }

    @Override
    public View getViewContainerRate_Price() {
        return null;
    }

    @Override
    public AppCompatRatingBar getRatingView() {
        return null;
    }

    /**
     * Delegates unchanged to NativeAdLayout. This layout adds no handling of its own when an ad is
     * supplied.
     */
    @Override
    public void setNativeAd(NativeAd nativeAd) {
        super.setNativeAd(nativeAd);
    }
}
