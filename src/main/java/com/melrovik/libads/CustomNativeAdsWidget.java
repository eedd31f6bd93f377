/*
 * Binds a widget-style native ad layout that holds the ad views plus a shimmer placeholder copy,
 * and supplies those views through overrides of the BaseNativeAdWidget getters. The constructor
 * inflates and attaches the layout, then resolves each required child by id, first in the ad
 * layout and then inside the shimmer container. The first absent id stops construction with a
 * NullPointerException that names it. mViewBinding is set only after every lookup succeeds, and
 * both the getters and setNativeAd read it. The price, rating, store and rate/price container
 * getters return null.
 */
package com.melrovik.libads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ga.BaseNativeAdWidget;

import ha.NativeAdWidgetBinding;

import s3.AdClickListener;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import z6.ShimmerWidgetBinding;

public final class CustomNativeAdsWidget extends BaseNativeAdWidget {
    /**
     * Set only at the end of a successful constructor run or through setMViewBinding. The getters
     * and setNativeAd dereference it directly.
     */
    public NativeAdWidgetBinding mViewBinding;

    @Override
    public NativeAdView getAdView() {
        NativeAdView nativeAdView = this.mViewBinding.adView;
        Intrinsics.checkNotNullExpressionValue(nativeAdView, "adView");
        return nativeAdView;
    }

    @Override
    public AppCompatTextView getCallActionButtonView() {
        AppCompatTextView appCompatTextView = this.mViewBinding.adCallToAction;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "adCallToAction");
        return appCompatTextView;
    }

    @Override
    public ImageView getIconView() {
        // The bound icon is an AppCompatImageView, returned under the wider ImageView type this
        // override declares.
        AppCompatImageView appCompatImageView = this.mViewBinding.adAppIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "adAppIcon");
        return appCompatImageView;
    }

    public final NativeAdWidgetBinding getMViewBinding() {
        return this.mViewBinding;
    }

    @Override
    public MediaView getMediaView() {
        MediaView mediaView = this.mViewBinding.adMedia;
        Intrinsics.checkNotNullExpressionValue(mediaView, "adMedia");
        return mediaView;
    }

    @Override
    public ShimmerFrameLayout getShimerView() {
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout)this.mViewBinding.shimmerBinding.shimmer;
        // The label is used only in the exception message if the value is null, so it does not
        // have to match the field name.
        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "shimmerView");
        return shimmerFrameLayout;
    }

    @Override
    public AppCompatTextView getSubTitleView() {
        AppCompatTextView appCompatTextView = this.mViewBinding.adBody;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "adBody");
        return appCompatTextView;
    }

    @Override
    public AppCompatTextView getTitleView() {
        AppCompatTextView appCompatTextView = this.mViewBinding.adHeadline;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "adHeadline");
        return appCompatTextView;
    }

    public final void setMViewBinding(NativeAdWidgetBinding nativeAdWidgetBinding) {
        // Null is rejected before assignment, so this setter cannot clear the binding. The next
        // getter or setNativeAd call uses the new views.
        Intrinsics.checkNotNullParameter(nativeAdWidgetBinding, "<set-?>");
        this.mViewBinding = nativeAdWidgetBinding;
    }

    @Override
    public void setNativeAd(NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        super.setNativeAd(nativeAd);
        // This runs after super.setNativeAd, so the base class handles the ad first. Each call
        // sets a new AdClickListener on the attribution view, replacing any earlier listener.
        this.mViewBinding.attribution.setOnClickListener(new AdClickListener(this, 10));
        // If the headline's layout uses marquee ellipsizing, a TextView scrolls only while
        // selected. Without this, a long headline stays truncated.
        this.mViewBinding.adHeadline.setSelected(true);
    }

    /**
     * Construction either finishes with mViewBinding set or throws, so no partly bound instance
     * exists.
     */
    public CustomNativeAdsWidget(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        Intrinsics.checkNotNullParameter(paramContext, "context");
        // Passing this as parent with attachToRoot false lets the root take layout params from
        // this container, and addView then attaches it once. Attaching during inflation as well
        // would make addView fail, because the root would already have a parent.
        View inflate = LayoutInflater.from(paramContext).inflate(R.layout.layout_native_preview_widget, this, false);
        addView(inflate);
        // i tracks the id being looked up. A failed check falls through the nested ifs to a throw
        // that names i, and the else branches reassign the same id.
        int i = R.id.ad_app_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(inflate, i);
        if (appCompatImageView != null) {
            i = R.id.ad_attribution;
            TextView textView = (TextView)ViewBindings.findChildViewById(inflate, i);
            if (textView != null) {
                i = R.id.ad_body;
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
                                i = R.id.ad_options_view;
                                FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(inflate, i);
                                if (frameLayout != null) {
                                    // The layout root must be a NativeAdView, or this cast throws
                                    // ClassCastException. It is passed to the binding twice.
                                    NativeAdView nativeAdView = (NativeAdView)inflate;
                                    i = R.id.rootNativeAd;
                                    ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(inflate, i);
                                    if (constraintLayout != null) {
                                        // i is not updated for this lookup. A missing shimmer gets
                                        // R.id.shimmer from the else branch below.
                                        View view = ViewBindings.findChildViewById(inflate, R.id.shimmer);
                                        if (view != null) {
                                            i = R.id.ad_app_icon;
                                            // These lookups search inside the shimmer container
                                            // and find its placeholder copies, which reuse the ad
                                            // layout's ids.
                                            AppCompatImageView appCompatImageView2 = (AppCompatImageView)ViewBindings.findChildViewById(view, i);
                                            if (appCompatImageView2 != null) {
                                                i = R.id.ad_attribution;
                                                TextView textView2 = (TextView)ViewBindings.findChildViewById(view, i);
                                                if (textView2 != null) {
                                                    i = R.id.ad_body;
                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView)ViewBindings.findChildViewById(view, i);
                                                    if (appCompatTextView3 != null) {
                                                        i = R.id.ad_call_to_action;
                                                        // Inside the shimmer, the call-to-action must be an
                                                        // AppCompatButton, whereas the ad's own is an
                                                        // AppCompatTextView. A type mismatch throws
                                                        // ClassCastException here, not the missing-view
                                                        // exception.
                                                        AppCompatButton appCompatButton = (AppCompatButton)ViewBindings.findChildViewById(view, i);
                                                        if (appCompatButton != null) {
                                                            i = R.id.ad_headline;
                                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView)ViewBindings.findChildViewById(view, i);
                                                            if (appCompatTextView4 != null) {
                                                                i = R.id.ad_media;
                                                                // The shimmer's ad_media is kept as a plain View, so
                                                                // any view type is accepted there.
                                                                View view2 = ViewBindings.findChildViewById(view, i);
                                                                if (view2 != null) {
                                                                    i = R.id.ad_options_view;
                                                                    FrameLayout frameLayout2 = (FrameLayout)ViewBindings.findChildViewById(view, i);
                                                                    if (frameLayout2 != null) {
                                                                        i = R.id.rootNativeAd;
                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout)ViewBindings.findChildViewById(view, i);
                                                                        if (constraintLayout2 != null) {
                                                                            // The shimmer container must be a
                                                                            // ShimmerFrameLayout, and it is passed to
                                                                            // ShimmerWidgetBinding twice.
                                                                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout)view;
                                                                            ShimmerWidgetBinding shimmerWidgetBinding = new ShimmerWidgetBinding(shimmerFrameLayout, appCompatImageView2, textView2, appCompatTextView3, appCompatButton, appCompatTextView4, view2, frameLayout2, constraintLayout2, shimmerFrameLayout);
                                                                            this.mViewBinding = new NativeAdWidgetBinding(nativeAdView, appCompatImageView, textView, appCompatTextView, appCompatTextView1, appCompatTextView2, mediaView, frameLayout, nativeAdView, constraintLayout, shimmerWidgetBinding);
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Reached when a lookup inside the shimmer fails, with
                                            // i holding that id. For example, a missing shimmer
                                            // ad_options_view produces "Missing required view with
                                            // ID: " followed by the package:id/ad_options_view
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
                                    i = R.id.ad_options_view;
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
            } else {
                i = R.id.ad_attribution;
            }
        } else {
            i = R.id.ad_app_icon;
        }
        // Reached from each else branch of the ad layout checks, including a missing shimmer. For
        // example, if ad_app_icon is found but ad_attribution is not, i is R.id.ad_attribution and
        // the exception names it.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRootAds() {
        ConstraintLayout constraintLayout = this.mViewBinding.rootNativeAd;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "rootNativeAd");
        return constraintLayout;
    }

    @Override
    public AppCompatTextView getPriceView() {
        // The constructor binds no price view, so this always returns null.
        return null;
    }

    @Override
    public AppCompatRatingBar getRatingView() {
        // The constructor binds no rating bar, so this always returns null.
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
