/*
 * Wraps a native ad layout in a custom view: the constructor inflates the layout, looks up every
 * required child by ID, and stores them in one NativeAdViews binding, including a nested
 * ShimmerViews set for the loading placeholder. The overridden getters then hand those stored
 * views to BaseNativeAdView, so the ad can be bound to them. Getters for pieces this layout lacks
 * return null. Construction fails with a NullPointerException naming the first missing ID, so
 * every getter that reads binding can rely on a fully populated object.
 */
package com.melrovik.libads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

import ga.BaseNativeAdView;

import ha.NativeAdViews;

import q7.ShimmerViews;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class CustomNativeHome extends BaseNativeAdView {
    /**
     * Assigned once in the constructor, and only after every required view has been found. All
     * non-null getters read their views from here, and none of them looks up a view again.
     */
    public final NativeAdViews binding;

    /**
     * This layout has no subtitle view, so null is returned in its place.
     */
    @Override // ga.BaseNativeAdView
    public AppCompatTextView getSubTitleView() {
        return null;
    }

    /**
     * This layout has no store view, so null is returned.
     */
    @Override // ga.BaseNativeAdView
    public AppCompatTextView getStoreView() {
        return null;
    }

    /**
     * This layout has no AdChoices view, so null is returned.
     */
    @Override // ga.BaseNativeAdView
    public AdChoicesView getAdChoiceView() {
        return null;
    }

    /**
     * This layout has no separate ad label, so null is returned.
     */
    @Override // ga.BaseNativeAdView
    public TextView getLabelAds() {
        return null;
    }

    /**
     * This layout has no price view, so null is returned.
     */
    @Override // ga.BaseNativeAdView
    public AppCompatTextView getPriceView() {
        return null;
    }

    /**
     * Both arguments must be non-null, and the Kotlin intrinsics checks throw right after the
     * super call if either is null. Each lookup below is nested inside the success branch of the
     * one before it, so control reaches the assignment of binding only when every view exists.
     */
    public CustomNativeHome(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        // Inflating with attachToRoot false returns the layout's own root instead of this view,
        // and the next line attaches that root as this view's single child. The casts below depend
        // on having that root.
        View inflate = LayoutInflater.from(context).inflate(R.layout.custom_native_home, this, false);
        addView(inflate);
        // The variable i always holds the ID currently being looked up in the outer layout. When a
        // lookup returns null, control falls through to the final throw, and i names the culprit.
        // For example, a missing ad_media leaves i set to R.id.ad_media, and the message ends with
        // that ID's resource name.
        int i = R.id.ad_app_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ad_app_icon);
        if (appCompatImageView != null) {
            i = R.id.ad_call_to_action;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ad_call_to_action);
            if (appCompatTextView != null) {
                i = R.id.ad_headline;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ad_headline);
                if (appCompatTextView2 != null) {
                    i = R.id.ad_media;
                    MediaView mediaView = (MediaView) ViewBindings.findChildViewById(inflate, R.id.ad_media);
                    if (mediaView != null) {
                        i = R.id.adRatingBar;
                        AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar) ViewBindings.findChildViewById(inflate, R.id.adRatingBar);
                        if (appCompatRatingBar != null) {
                            // The layout's root element must be a NativeAdView, or this cast
                            // throws ClassCastException. The same object is later passed twice to
                            // NativeAdViews.
                            NativeAdView nativeAdView2 = (NativeAdView) inflate;
                            i = R.id.body;
                            // The body, clTittle and media_view lookups only check that these
                            // views exist. Their results are never stored in binding.
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.body);
                            if (constraintLayout != null) {
                                i = R.id.clTittle;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clTittle);
                                if (constraintLayout2 != null) {
                                    i = R.id.frameLayout;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.frameLayout);
                                    if (frameLayout != null) {
                                        i = R.id.media_view;
                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.media_view);
                                        if (relativeLayout != null) {
                                            i = R.id.rootNativeAd;
                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.rootNativeAd);
                                            if (constraintLayout3 != null) {
                                                i = R.id.shimmer;
                                                // The shimmer placeholder is a sub-layout that
                                                // repeats the ad views. Its children are searched
                                                // within this view rather than within inflate, so a
                                                // placeholder view can never stand in for a real ad
                                                // view with the same ID.
                                                View view = ViewBindings.findChildViewById(inflate, R.id.shimmer);
                                                if (view != null) {
                                                    // The variable i2 tracks the current placeholder ID,
                                                    // separately from i. The throw after this nested
                                                    // chain can then report which child of the shimmer
                                                    // is missing.
                                                    int i2 = R.id.ad_app_icon;
                                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ad_app_icon);
                                                    if (appCompatImageView2 != null) {
                                                        i2 = R.id.ad_call_to_action;
                                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ad_call_to_action);
                                                        if (appCompatTextView3 != null) {
                                                            i2 = R.id.ad_headline;
                                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ad_headline);
                                                            if (appCompatTextView4 != null) {
                                                                i2 = R.id.ad_media;
                                                                MediaView mediaView2 = (MediaView) ViewBindings.findChildViewById(view, R.id.ad_media);
                                                                if (mediaView2 != null) {
                                                                    i2 = R.id.adRatingBar;
                                                                    AppCompatRatingBar appCompatRatingBar2 = (AppCompatRatingBar) ViewBindings.findChildViewById(view, R.id.adRatingBar);
                                                                    if (appCompatRatingBar2 != null) {
                                                                        i2 = R.id.body;
                                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.body);
                                                                        if (constraintLayout4 != null) {
                                                                            i2 = R.id.clTittle;
                                                                            ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clTittle);
                                                                            if (constraintLayout5 != null) {
                                                                                i2 = R.id.media_view;
                                                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.media_view);
                                                                                if (relativeLayout2 != null) {
                                                                                    i2 = R.id.rootNativeAd;
                                                                                    ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.rootNativeAd);
                                                                                    if (constraintLayout6 != null) {
                                                                                        // The shimmer root must be a ShimmerFrameLayout. It
                                                                                        // is passed twice to ShimmerViews, once as the root
                                                                                        // and once as the shimmer frame that getShimerView
                                                                                        // later returns.
                                                                                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) view;
                                                                                        i2 = R.id.tv_ad;
                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_ad);
                                                                                        if (textView != null) {
                                                                                            // The argument order must match the ShimmerViews
                                                                                            // constructor exactly, because several arguments
                                                                                            // share a type and a swap would still compile.
                                                                                            ShimmerViews shimmerViews = new ShimmerViews(shimmerFrameLayout, appCompatImageView2, appCompatTextView3, appCompatTextView4, mediaView2, appCompatRatingBar2, constraintLayout4, constraintLayout5, relativeLayout2, constraintLayout6, shimmerFrameLayout, textView);
                                                                                            // The outer tv_ad is checked for presence only. Its
                                                                                            // result is not kept in binding.
                                                                                            i = R.id.tv_ad;
                                                                                            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_ad) != null) {
                                                                                                // The root NativeAdView appears both first and as
                                                                                                // the seventh argument. The seventh is the adView
                                                                                                // that getAdView returns.
                                                                                                this.binding = new NativeAdViews(nativeAdView2, appCompatImageView, appCompatTextView, appCompatTextView2, mediaView, appCompatRatingBar, nativeAdView2, frameLayout, constraintLayout3, shimmerViews);
                                                                                                return;
                                                                                            }
                                                                                            // The only check that can fail here is the outer
                                                                                            // tv_ad lookup, so i still holds R.id.tv_ad.
                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // This is reached when any placeholder lookup after
                                                    // the shimmer itself fails. The name comes from i2
                                                    // and the placeholder view's resources.
                                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached when any outer lookup up to the shimmer view fails. It reports the ID
        // held in i at the point of failure.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // ga.BaseNativeAdView
    public ShimmerFrameLayout getShimerView() {
        // The binding's shimmerFrame is cast to ShimmerFrameLayout before it is returned. The
        // not-null check that follows throws if the field is somehow null, rather than returning
        // null to the base class.
        ShimmerFrameLayout shimmerViewGift = (ShimmerFrameLayout) this.binding.shimmerViews.shimmerFrame;
        Intrinsics.checkNotNullExpressionValue(shimmerViewGift, "shimmerViewGift");
        return shimmerViewGift;
    }

    @Override // ga.BaseNativeAdView
    public AppCompatTextView getTitleView() {
        // This returns the real headline view from the outer layout, not the copy inside the
        // shimmer placeholder.
        AppCompatTextView adHeadline = this.binding.adHeadline;
        Intrinsics.checkNotNullExpressionValue(adHeadline, "adHeadline");
        return adHeadline;
    }

    @Override // ga.BaseNativeAdView
    public AppCompatTextView getCallActionButtonView() {
        // This returns the call-to-action view found in the outer layout during construction.
        AppCompatTextView adCallToAction = this.binding.adCallToAction;
        Intrinsics.checkNotNullExpressionValue(adCallToAction, "adCallToAction");
        return adCallToAction;
    }

    @Override // ga.BaseNativeAdView
    public ImageView getIconView() {
        // This returns the app icon view from the outer layout.
        AppCompatImageView adAppIcon = this.binding.adAppIcon;
        Intrinsics.checkNotNullExpressionValue(adAppIcon, "adAppIcon");
        return adAppIcon;
    }

    @Override // ga.BaseNativeAdView
    public MediaView getMediaView() {
        // This returns the outer layout's MediaView, which is separate from the one inside the
        // shimmer placeholder.
        MediaView adMedia = this.binding.adMedia;
        Intrinsics.checkNotNullExpressionValue(adMedia, "adMedia");
        return adMedia;
    }

    @Override // ga.BaseNativeAdView
    public NativeAdView getAdView() {
        // The root NativeAdView is the same object that was added as this view's child in the
        // constructor.
        NativeAdView root = this.binding.adView;
        Intrinsics.checkNotNullExpressionValue(root, "adView");
        return root;
    }

    @Override // ga.BaseNativeAdView
    public AppCompatRatingBar getRatingView() {
        // This returns the outer layout's rating bar.
        AppCompatRatingBar adRatingBar = this.binding.adRatingBar;
        Intrinsics.checkNotNullExpressionValue(adRatingBar, "adRatingBar");
        return adRatingBar;
    }

    @Override // ga.BaseNativeAdView
    public ConstraintLayout getRootAds() {
        // This returns the rootNativeAd container from the outer layout, not the one with the same
        // ID inside the placeholder.
        ConstraintLayout rootNativeAd = this.binding.rootNativeAd;
        Intrinsics.checkNotNullExpressionValue(rootNativeAd, "rootNativeAd");
        return rootNativeAd;
    }
}
