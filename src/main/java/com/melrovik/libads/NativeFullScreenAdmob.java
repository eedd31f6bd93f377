/*
 * Provides a full-screen native ad layout for the NativeAdLayout base class, with a close button
 * that can be revealed and a slot for a caller-held countdown timer. The constructor inflates one
 * layout resource and attaches it. It then checks that every required view exists, both in the
 * main tree and inside a nested shimmer placeholder, and stores the ones it keeps in a
 * NativeFullScreenBinding. The overridden getters hand those views to the base class, returning
 * null for slots this layout lacks. showCloseButton and every getter read viewBinding, so they
 * work only after construction succeeds.
 */
package com.melrovik.libads;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.CloseListener;
import ads.NativeAdLayout;

import binding.NativeFullScreenBinding;
import binding.NativeFullScreenShimmerBinding;

import app.bralerex.ClickDispatcher;

import app.util2.AppUtils;

public final class NativeFullScreenAdmob extends NativeAdLayout {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set only at the end of a successful constructor run or through setMViewBinding. Every getter
     * and showCloseButton dereference it without a null check.
     */
    public NativeFullScreenBinding viewBinding;
    /**
     * Kept only for callers through the getter and setter. Nothing in this class starts, cancels
     * or reads it, and getTvCountDown returns null, so the timer's lifecycle and any countdown
     * display belong to whoever sets it.
     */
    public CountDownTimer countDownTimer = null;

    /**
     * Inflates native_full_screen_105 against this frame without attaching, so its XML layout
     * parameters apply, then adds it as a child. Construction either yields a complete binding or
     * throws NullPointerException naming the missing view ID, never a partly bound layout.
     */
    public NativeFullScreenAdmob(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View inflate;
        View inflate2 = LayoutInflater.from(context).inflate((int) R.layout.native_full_screen_105, this, false);
        addView(inflate2);
        // Bind the inflated layout by hand, failing on the first missing view.
        int i = R.id.ad_app_icon;
        // Each main-tree lookup sets i just before it runs, so a fall-through to the final throw
        // names the ID that failed. For example, if advertiser is absent, i was just set to
        // R.id.advertiser and the message ends with that resource name.
        AppCompatImageView appCompatImageView = AppUtils.findChildViewById(i, inflate2);

        if (appCompatImageView != null) {
            // Checks run in this fixed order, so if both ad_attribution and ad_body are missing,
            // only ad_attribution is reported.
            i = R.id.ad_attribution;
            TextView textView = AppUtils.findChildViewById(i, inflate2);

            if (textView != null) {
                i = R.id.ad_body;
                AppCompatTextView appCompatTextView = AppUtils.findChildViewById(i, inflate2);

                if (appCompatTextView != null) {
                    i = R.id.ad_call_to_action;
                    AppCompatTextView appCompatTextView2 = AppUtils.findChildViewById(i, inflate2);

                    if (appCompatTextView2 != null) {
                        i = R.id.ad_headline;
                        AppCompatTextView appCompatTextView3 = AppUtils.findChildViewById(i, inflate2);

                        if (appCompatTextView3 != null) {
                            i = R.id.ad_media;
                            MediaView mediaView = AppUtils.findChildViewById(i, inflate2);

                            if (mediaView != null) {
                                i = R.id.ad_options_view;
                                FrameLayout frameLayout = AppUtils.findChildViewById(i, inflate2);

                                if (frameLayout != null) {
                                    i = R.id.ad_stars;
                                    AppCompatRatingBar appCompatRatingBar = AppUtils.findChildViewById(i, inflate2);

                                    if (appCompatRatingBar != null) {
                                        // Requires the layout root to be a NativeAdView, or this
                                        // cast throws ClassCastException. The same object fills
                                        // two binding arguments, the root and the ad view.
                                        NativeAdView nativeAdView = (NativeAdView) inflate2;
                                        i = R.id.advertiser;
                                        AppCompatTextView appCompatTextView4 = AppUtils.findChildViewById(i, inflate2);

                                        if (appCompatTextView4 != null) {
                                            i = R.id.btnHideNativeFullScreen;
                                            ImageView imageView = AppUtils.findChildViewById(i, inflate2);

                                            if (imageView != null) {
                                                i = R.id.headerClose;
                                                // The headerClose, imgBgBlur and ll1 lookups are
                                                // never stored in the binding; they only make
                                                // construction fail if the layout lacks them.
                                                // Dropping one of these views from the XML therefore
                                                // means dropping its check here too.
                                                ConstraintLayout constraintLayout = AppUtils.findChildViewById(i, inflate2);

                                                if (constraintLayout != null) {
                                                    i = R.id.imgBgBlur;
                                                    ImageView imageView2 = AppUtils.findChildViewById(i, inflate2);

                                                    if (imageView2 != null) {
                                                        i = R.id.ll1;
                                                        ConstraintLayout constraintLayout2 = AppUtils.findChildViewById(i, inflate2);

                                                        if (constraintLayout2 != null) {
                                                            i = R.id.rootNativeAd;
                                                            ConstraintLayout constraintLayout3 = AppUtils.findChildViewById(i, inflate2);

                                                            if (constraintLayout3 != null) {
                                                                i = R.id.shimmer;
                                                                // The shimmer placeholder found here is searched for
                                                                // its own copies of the ad views. Unlike the
                                                                // main-tree lookups, these pass literal IDs and
                                                                // leave i untouched. Each else branch further down
                                                                // therefore sets i to the ID that failed before the
                                                                // shared throw.
                                                                View findChildViewById = AppUtils.findChildViewById(i, inflate2);

                                                                if (findChildViewById != null) {
                                                                    AppCompatImageView appCompatImageView2 = AppUtils.findChildViewById(R.id.ad_app_icon, findChildViewById);

                                                                    if (appCompatImageView2 != null) {
                                                                        AppCompatTextView appCompatTextView5 = AppUtils.findChildViewById(R.id.ad_body, findChildViewById);

                                                                        if (appCompatTextView5 != null) {
                                                                            AppCompatTextView appCompatTextView6 = AppUtils.findChildViewById(R.id.ad_headline, findChildViewById);

                                                                            if (appCompatTextView6 != null) {
                                                                                MediaView mediaView2 = AppUtils.findChildViewById(R.id.ad_media, findChildViewById);

                                                                                if (mediaView2 != null) {
                                                                                    FrameLayout frameLayout2 = AppUtils.findChildViewById(R.id.ad_options_view, findChildViewById);

                                                                                    if (frameLayout2 != null) {
                                                                                        AppCompatRatingBar appCompatRatingBar2 = AppUtils.findChildViewById(R.id.ad_stars, findChildViewById);

                                                                                        if (appCompatRatingBar2 != null) {
                                                                                            ImageButton imageButton = AppUtils.findChildViewById(R.id.btnHideNativeCollapse, findChildViewById);

                                                                                            if (imageButton != null) {
                                                                                                TextView textView2 = AppUtils.findChildViewById(R.id.btnXX, findChildViewById);

                                                                                                if (textView2 != null) {
                                                                                                    ConstraintLayout constraintLayout4 = AppUtils.findChildViewById(R.id.content, findChildViewById);

                                                                                                    if (constraintLayout4 != null) {
                                                                                                        ConstraintLayout constraintLayout5 = AppUtils.findChildViewById(R.id.headerClose, findChildViewById);

                                                                                                        if (constraintLayout5 != null) {
                                                                                                            ConstraintLayout constraintLayout6 = AppUtils.findChildViewById(R.id.rootNativeAd, findChildViewById);

                                                                                                            if (constraintLayout6 != null) {
                                                                                                                // The shimmer view must be a ShimmerFrameLayout. It
                                                                                                                // is cast only after most of its children are
                                                                                                                // confirmed, and is then reused as both the first
                                                                                                                // and last argument of the nested binding.
                                                                                                                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) findChildViewById;
                                                                                                                LinearLayoutCompat linearLayoutCompat = AppUtils.findChildViewById(R.id.titleView, findChildViewById);

                                                                                                                if (linearLayoutCompat != null) {
                                                                                                                    TextView textView3 = AppUtils.findChildViewById(R.id.tvCountDown, findChildViewById);

                                                                                                                    if (textView3 != null) {
                                                                                                                        // Of all the shimmer children, only the
                                                                                                                        // ad_options_view frame reaches this binding. The
                                                                                                                        // icon, body, headline, media, stars,
                                                                                                                        // btnHideNativeCollapse, btnXX, content,
                                                                                                                        // headerClose, rootNativeAd, titleView and
                                                                                                                        // tvCountDown lookups are presence checks only.
                                                                                                                        NativeFullScreenShimmerBinding nativeFullScreenShimmerBinding = new NativeFullScreenShimmerBinding(shimmerFrameLayout, frameLayout2, shimmerFrameLayout);

                                                                                                                        // The titleView variable is reused here. After the
                                                                                                                        // shimmer copy is confirmed, titleView is looked up
                                                                                                                        // again in the main tree, followed by viewCta, and
                                                                                                                        // neither result goes into the binding.
                                                                                                                        linearLayoutCompat = AppUtils.findChildViewById(R.id.titleView, inflate2);

                                                                                                                        if (linearLayoutCompat != null) {
                                                                                                                            ConstraintLayout constraintLayout7 = AppUtils.findChildViewById(R.id.viewCta, inflate2);

                                                                                                                            if (constraintLayout7 != null) {
                                                                                                                                this.viewBinding = new NativeFullScreenBinding(nativeAdView, appCompatImageView, textView, appCompatTextView, appCompatTextView2, appCompatTextView3, mediaView, frameLayout, appCompatRatingBar, nativeAdView, appCompatTextView4, imageView, constraintLayout3, nativeFullScreenShimmerBinding);
                                                                                                                                return;
                                                                                                                            } else {
                                                                                                                                // Failures of the two main-tree lookups made after
                                                                                                                                // the shimmer checks also fall into the shimmer
                                                                                                                                // block's throw. Their ID name is therefore resolved
                                                                                                                                // through the shimmer view's resources, not the
                                                                                                                                // root's.
                                                                                                                                i = R.id.viewCta;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            // titleView is reported the same way for either
                                                                                                                            // copy: this branch covers the main tree and the one
                                                                                                                            // further down covers the shimmer. The message alone
                                                                                                                            // does not say which copy was missing.
                                                                                                                            i = R.id.titleView;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        i = R.id.tvCountDown;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    i = R.id.titleView;
                                                                                                                }
                                                                                                            } else {
                                                                                                                i = R.id.rootNativeAd;
                                                                                                            }
                                                                                                        } else {
                                                                                                            i = R.id.headerClose;
                                                                                                        }
                                                                                                    } else {
                                                                                                        i = R.id.content;
                                                                                                    }
                                                                                                } else {
                                                                                                    i = R.id.btnXX;
                                                                                                }
                                                                                            } else {
                                                                                                i = R.id.btnHideNativeCollapse;
                                                                                            }
                                                                                        } else {
                                                                                            i = R.id.ad_stars;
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
                                                                            i = R.id.ad_body;
                                                                        }
                                                                    } else {
                                                                        // Each else sets i to the ID just tried. For
                                                                        // example, a shimmer without tvCountDown lands in
                                                                        // the tvCountDown branch above, and the throw
                                                                        // reports that ID's package:id/entry name.
                                                                        i = R.id.ad_app_icon;
                                                                    }
                                                                    // Thrown for any failure after the shimmer view was
                                                                    // found. Failures before it, including a missing
                                                                    // shimmer view, skip this block and reach the final
                                                                    // throw.
                                                                    String resourceName = findChildViewById.getResources().getResourceName(i);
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
                        }
                    }
                }
            }
        }
        // Reached when a main-tree lookup up to and including the shimmer view fails. i already
        // names that view, since each of those lookups set it before running.
        inflate = inflate2;
        String resourceName2 = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    public final NativeFullScreenBinding getMViewBinding() {
        return this.viewBinding;
    }

    /**
     * Replacing the binding redirects every getter and showCloseButton to the new views; passing
     * null makes them throw NullPointerException.
     */
    public final void setMViewBinding(NativeFullScreenBinding nativeFullScreenBinding) {
        this.viewBinding = nativeFullScreenBinding;
    }

    /**
     * The container comes from the binding built in the constructor, which received the main-tree
     * rootNativeAd and not the shimmer's copy of that ID.
     */
    @Override
    public ConstraintLayout getRootAds() {
        ConstraintLayout constraintLayout = this.viewBinding.rootNativeAd;
        return constraintLayout;
    }

    /**
     * Needs no cast: the constructor gave the nested shimmer binding the view already cast to
     * ShimmerFrameLayout.
     */
    @Override
    public ShimmerFrameLayout getShimerView() {
        ShimmerFrameLayout shimmerFrameLayout = this.viewBinding.shimmer.shimmerView;
        return shimmerFrameLayout;
    }

    @Override
    public NativeAdView getAdView() {
        NativeAdView nativeAdView = this.viewBinding.adView;
        return nativeAdView;
    }

    @Override
    public MediaView getMediaView() {
        MediaView mediaView = this.viewBinding.adMedia;
        return mediaView;
    }

    @Override
    public AppCompatTextView getTitleView() {
        AppCompatTextView appCompatTextView = this.viewBinding.adHeadline;
        return appCompatTextView;
    }

    /**
     * This layout supplies an advertiser view; its main-tree lookup is required, so a missing
     * advertiser view aborts construction.
     */
    @Override
    public AppCompatTextView getAdVerTiSerView() {
        AppCompatTextView appCompatTextView = this.viewBinding.advertiser;
        return appCompatTextView;
    }

    @Override
    public AppCompatImageView getIconView() {
        AppCompatImageView appCompatImageView = this.viewBinding.adAppIcon;
        return appCompatImageView;
    }

    @Override
    public AppCompatTextView getSubTitleView() {
        AppCompatTextView appCompatTextView = this.viewBinding.adBody;
        return appCompatTextView;
    }

    @Override
    public AppCompatTextView getCallActionButtonView() {
        AppCompatTextView appCompatTextView = this.viewBinding.adCallToAction;
        return appCompatTextView;
    }

    /**
     * Returns null even though the ad_options_view frame is found and bound; this layout exposes
     * no AdChoicesView.
     */
    @Override
    public AdChoicesView getAdChoiceView() {
        return null;
    }

    /**
     * This layout has no store, price or rating-price container, so these three getters return
     * null and callers must handle that.
     */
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

    /**
     * Rating comes from the main-tree ad_stars bar handed to the binding; the shimmer's own
     * ad_stars is never exposed.
     */
    @Override
    public AppCompatRatingBar getRatingView() {
        AppCompatRatingBar appCompatRatingBar = this.viewBinding.adStars;
        return appCompatRatingBar;
    }

    /**
     * Exposes the main-tree ad_attribution text view as the ad label.
     */
    @Override
    public TextView getLabelAds() {
        TextView textView = this.viewBinding.adAttribution;
        return textView;
    }

    /**
     * Returns null because no countdown text view is kept in the binding; the shimmer's
     * tvCountDown is only checked for presence.
     */
    @Override
    public TextView getTvCountDown() {
        return null;
    }

    public final CountDownTimer getCountDownTimer() {
        return this.countDownTimer;
    }

    public final void setCountDownTimer(CountDownTimer countDownTimer2) {
        this.countDownTimer = countDownTimer2;
    }

    /**
     * Makes the full-screen hide button visible and replaces any earlier click listener with a
     * ClickDispatcher built from the constant 5 and the given CloseListener. Calling it again only
     * installs a fresh listener. It needs a bound viewBinding, so it must follow successful
     * construction.
     */
    public final void showCloseButton(CloseListener closeListener) {
        View view = this.viewBinding.btnHideNativeFullScreen;
        view.setVisibility(View.VISIBLE);
        this.viewBinding.btnHideNativeFullScreen.setOnClickListener(new ClickDispatcher(5, closeListener));
    }
}
