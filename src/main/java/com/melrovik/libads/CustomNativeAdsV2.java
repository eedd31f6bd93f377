/*
 * Builds a native ad view from one inflated layout that holds the real ad views and a shimmer
 * placeholder copy of them, then supplies those views through overrides of the BaseNativeAdView
 * getters. The constructor inflates and attaches the layout, then looks up every required child by
 * id, first in the ad layout and then inside the shimmer container. The first id it cannot find
 * stops construction with a NullPointerException that names that id. mViewBinding is set only once
 * every lookup has succeeded, and each getter reads from whatever binding is current. The getters
 * for AdChoices, price, store and the rate/price container return null.
 */
package com.melrovik.libads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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

import ha.NativeAdV2Binding;

import q7.ShimmerAdV2Binding;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class CustomNativeAdsV2
extends BaseNativeAdView {
    /**
     * Holds every view the constructor resolved. It is assigned only at the end of a successful
     * constructor run and can be replaced through setMViewBinding. The getters dereference it with
     * no null check of their own on the field.
     */
    public NativeAdV2Binding mViewBinding;

    @Override
    public NativeAdView getAdView() {
        NativeAdView nativeAdView = this.mViewBinding.adView;
        // The Kotlin runtime check throws NullPointerException labelled "adView" if the binding
        // holds null here, so a bad binding fails at this getter instead of later in the caller.
        // The other getters use the same check with their own labels.
        Intrinsics.checkNotNullExpressionValue(nativeAdView, "adView");
        return nativeAdView;
    }

    @Override
    public AppCompatTextView getCallActionButtonView() {
        AppCompatTextView appCompatTextView = this.mViewBinding.adCallToAction;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "adCallToAction");
        return appCompatTextView;
    }

    public final NativeAdV2Binding getMViewBinding() {
        return this.mViewBinding;
    }

    @Override
    public MediaView getMediaView() {
        MediaView mediaView = this.mViewBinding.adMedia;
        Intrinsics.checkNotNullExpressionValue(mediaView, "adMedia");
        return mediaView;
    }

    @Override
    public AppCompatRatingBar getRatingView() {
        AppCompatRatingBar appCompatRatingBar = this.mViewBinding.adRatingBar;
        Intrinsics.checkNotNullExpressionValue(appCompatRatingBar, "adRatingBar");
        return appCompatRatingBar;
    }

    @Override
    public ConstraintLayout getRootAds() {
        ConstraintLayout constraintLayout = this.mViewBinding.rootNativeAd;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "rootNativeAd");
        return constraintLayout;
    }

    @Override
    public ShimmerFrameLayout getShimerView() {
        // The cast succeeds for the binding the constructor builds, whose shimmer root was itself
        // cast to ShimmerFrameLayout. A replacement binding whose shimmerViewGift is some other
        // type would throw ClassCastException here.
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout)this.mViewBinding.shimmerBinding.shimmerViewGift;
        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "shimmerViewGift");
        return shimmerFrameLayout;
    }

    @Override
    public AppCompatTextView getSubTitleView() {
        AppCompatTextView subTextView = mViewBinding.adBody;
        Intrinsics.checkNotNullExpressionValue(subTextView, "adBody");
        return subTextView;
    }

    @Override
    public AppCompatTextView getTitleView() {
        AppCompatTextView titleTextView = this.mViewBinding.adHeadline;
        Intrinsics.checkNotNullExpressionValue(titleTextView, "adHeadline");
        return titleTextView;
    }

    public final void setMViewBinding(NativeAdV2Binding nativeAdV2Binding) {
        // Null is rejected with the Kotlin runtime's exception before the field is touched, so
        // this setter cannot clear the binding. Views from the new binding are used from the next
        // getter call on.
        Intrinsics.checkNotNullParameter(nativeAdV2Binding, "<set-?>");
        this.mViewBinding = nativeAdV2Binding;
    }

    @Override
    public AppCompatImageView getIconView() {
        AppCompatImageView appCompatImageView = this.mViewBinding.imgAvt;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imgAvt");
        return appCompatImageView;
    }

    /**
     * Construction either finishes with mViewBinding set or throws, so there is no partly bound
     * instance.
     */
    public CustomNativeAdsV2(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        Intrinsics.checkNotNullParameter(paramContext, "context");
        // Passing this as parent with attachToRoot false gives the inflated root layout params
        // from this container, and addView then attaches it exactly once. Attaching during
        // inflation as well would make addView fail, because the root would already have a parent.
        View inflate = LayoutInflater.from(paramContext).inflate(R.layout.mlb_custom_native_ads_v2, this, false);
        addView(inflate);
        // i always holds the id of the lookup in progress. When any check fails, control drops out
        // of the nested ifs to a throw that names i. The else branches set the same id again on
        // the way out.
        int i = R.id.ad_body;
        AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(inflate, i);
        if (appCompatTextView != null) {
            i = R.id.ad_call_to_action;
            AppCompatTextView appCompatTextView1 = (AppCompatTextView)ViewBindings.findChildViewById(inflate, i);
            if (appCompatTextView1 != null) {
                i = R.id.ad_headline;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewBindings.findChildViewById(inflate, i);
                if (appCompatTextView2 != null) {
                    i = R.id.ad_media;
                    MediaView mediaView = (MediaView)ViewBindings.findChildViewById(inflate, i);
                    if (mediaView != null) {
                        i = R.id.adRatingBar;
                        AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar)ViewBindings.findChildViewById(inflate, i);
                        if (appCompatRatingBar != null) {
                            // The layout root must itself be a NativeAdView, or this cast throws
                            // ClassCastException. The same root is passed to the binding twice.
                            NativeAdView nativeAdView = (NativeAdView)inflate;
                            i = R.id.imgAvt;
                            AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(inflate, i);
                            if (appCompatImageView != null) {
                                i = R.id.layout_head;
                                // layout_head only has to exist; the view found is not stored in
                                // the binding.
                                if ((ConstraintLayout)ViewBindings.findChildViewById(inflate, i) != null) {
                                    i = R.id.rootNativeAd;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout)ViewBindings.findChildViewById(inflate, i);
                                    if (constraintLayout2 != null) {
                                        // i is not updated for this lookup. If the shimmer is
                                        // missing, the else branch below sets i to R.id.shimmer
                                        // before the outer throw.
                                        View view = ViewBindings.findChildViewById(inflate, R.id.shimmer);
                                        if (view != null) {
                                            i = R.id.ad_body;
                                            // From here on, lookups search inside the shimmer
                                            // container, so the views found are its placeholder
                                            // copies that reuse the ad's ids, not the ad's own
                                            // views.
                                            TextView textView = (TextView)ViewBindings.findChildViewById(view, i);
                                            if (textView != null) {
                                                i = R.id.ad_call_to_action;
                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView)ViewBindings.findChildViewById(view, i);
                                                if (appCompatTextView3 != null) {
                                                    i = R.id.ad_headline;
                                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView)ViewBindings.findChildViewById(view, i);
                                                    if (appCompatTextView4 != null) {
                                                        i = R.id.ad_media;
                                                        MediaView mediaView2 = (MediaView)ViewBindings.findChildViewById(view, i);
                                                        if (mediaView2 != null) {
                                                            i = R.id.adRatingBar;
                                                            AppCompatRatingBar appCompatRatingBar2 = (AppCompatRatingBar)ViewBindings.findChildViewById(view, i);
                                                            if (appCompatRatingBar2 != null) {
                                                                i = R.id.body;
                                                                RelativeLayout relativeLayout = (RelativeLayout)ViewBindings.findChildViewById(view, i);
                                                                if (relativeLayout != null) {
                                                                    i = R.id.imgAvt;
                                                                    ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, i);
                                                                    if (imageView != null) {
                                                                        i = R.id.layout_head;
                                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout)ViewBindings.findChildViewById(view, i);
                                                                        if (constraintLayout3 != null) {
                                                                            i = R.id.rootNativeAd;
                                                                            ConstraintLayout constraintLayout4 = (ConstraintLayout)ViewBindings.findChildViewById(view, i);
                                                                            if (constraintLayout4 != null) {
                                                                                // The shimmer container must be a
                                                                                // ShimmerFrameLayout. It is passed to
                                                                                // ShimmerAdV2Binding twice.
                                                                                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout)view;
                                                                                i = R.id.tv_ad;
                                                                                TextView textView2 = (TextView)ViewBindings.findChildViewById(view, i);
                                                                                if (textView2 != null) {
                                                                                    ShimmerAdV2Binding shimmerAdV2Binding = new ShimmerAdV2Binding(shimmerFrameLayout, textView, appCompatTextView3, appCompatTextView4, mediaView2, appCompatRatingBar2, relativeLayout, imageView, constraintLayout3, constraintLayout4, shimmerFrameLayout, textView2);
                                                                                    i = R.id.tv_ad;
                                                                                    // tv_ad on the ad layout is checked only after the
                                                                                    // whole shimmer binding has been built. A missing
                                                                                    // shimmer child is therefore reported before a
                                                                                    // missing outer tv_ad. As with layout_head, the view
                                                                                    // found is not kept.
                                                                                    if ((TextView)ViewBindings.findChildViewById(inflate, i) != null) {
                                                                                        this.mViewBinding = new NativeAdV2Binding(nativeAdView, appCompatTextView, appCompatTextView1, appCompatTextView2, mediaView, appCompatRatingBar, nativeAdView, appCompatImageView, constraintLayout2, shimmerAdV2Binding);
                                                                                        return;
                                                                                    }
                                                                                    // tv_ad is missing from the ad layout itself, not from the shimmer
                                                                                    String resourceName = inflate.getResources().getResourceName(i);
                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
                                            // Reached when any lookup inside the shimmer fails,
                                            // with i still holding that id. For example, a missing
                                            // shimmer ad_media produces "Missing required view
                                            // with ID: " followed by the full package:id/ad_media
                                            // resource name.
                                            String resourceName = view.getResources().getResourceName(i);
                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                        } else {
                                            i = R.id.shimmer;
                                        }
                                    } else {
                                        i = R.id.rootNativeAd;
                                    }
                                } else {
                                    i = R.id.layout_head;
                                }
                            } else {
                                i = R.id.imgAvt;
                            }
                        } else {
                            i = R.id.adRatingBar;
                        }
                    } else {
                        i = R.id.ad_media;
                    }
                } else {
                    i = R.id.ad_headline;
                }
            } else {
                i = R.id.ad_call_to_action;
            }
        } else {
            i = R.id.ad_body;
        }
        // Reached from every else branch of the ad layout checks, including a missing shimmer
        // container. For example, if ad_body and ad_call_to_action are found but ad_headline is
        // not, i is R.id.ad_headline and the exception names ad_headline.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public AdChoicesView getAdChoiceView() {
        // The constructor binds no AdChoices view, so this always returns null.
        return null;
    }

    @Override
    public AppCompatTextView getPriceView() {
        // The constructor binds no price view, so this always returns null.
        return null;
    }

    @Override
    public AppCompatTextView getStoreView() {
        // The constructor binds no store view, so this always returns null.
        return null;
    }

    @Override
    public View getViewContainerRate_Price() {
        // No rate/price container is bound, so this always returns null.
        return null;
    }
}
