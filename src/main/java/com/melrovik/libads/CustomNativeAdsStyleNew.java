/*
 * Inflates a native ad layout into this view, checks that each required child exists in both the
 * live ad area and its shimmer placeholder, and packs them into a NativeAdsStyleBinding held in
 * the binding field. The overridden getters give the base NativeAdLayout either a view from that
 * binding or null for ad elements this layout does not show. setNativeAd first defers to the base
 * class and then adds a click listener on the attribution text. It therefore needs the constructor
 * to have finished and the binding not to have been cleared through setMViewBinding.
 */
package com.melrovik.libads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.layoutbinding.ShimmerBinding;
import app.util2.AppUtils;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.NativeAdLayout;

import clicklisteners.ClickDispatcher;

import databinding.NativeAdsStyleBinding;

public final class CustomNativeAdsStyleNew extends NativeAdLayout {
  /**
   * Assigned only at the end of the constructor's successful path; every getter and setNativeAd
   * read it with no null check.
   */
  public NativeAdsStyleBinding binding;

  public CustomNativeAdsStyleNew(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    LayoutInflater inflater = LayoutInflater.from(context);
    // Inflating with attachToRoot false and then adding the view makes the inflated root, not this
    // layout, the view that the lookups and the NativeAdView cast work on.
    View view = inflater.inflate(R.layout.custom_native_ads_style_new, this, false);
    this.addView(view);
    // Each lookup first stores the ID it tries in id, or in missingId, which is copied back into
    // id on failure. When a lookup returns null, the throw after the nested ifs therefore names
    // exactly that ID; a missing ad_headline1, for example, leaves missingId at ad_headline1 and
    // that ID is reported. The icon and rating bar views are only checked for presence and are not
    // kept in the binding.
    int id = R.id.ad_app_icon1;
    if (AppUtils.findChildViewById(id, view) != null) {
      id = R.id.ad_attribution1;
      TextView attributionView = (TextView) AppUtils.findChildViewById(id, view);
      if (attributionView != null) {
        id = R.id.ad_body;
        AppCompatTextView bodyView = (AppCompatTextView) AppUtils.findChildViewById(id, view);
        if (bodyView != null) {
          int missingId = R.id.ad_call_to_action1;
          AppCompatTextView callToActionView = (AppCompatTextView) AppUtils.findChildViewById(missingId, view);
          if (callToActionView != null) {
            missingId = R.id.adChoicesView;
            AdChoicesView adChoicesView = (AdChoicesView) AppUtils.findChildViewById(missingId, view);
            if (adChoicesView != null) {
              missingId = R.id.ad_headline1;
              AppCompatTextView headlineView = (AppCompatTextView) AppUtils.findChildViewById(missingId, view);
              if (headlineView != null) {
                missingId = R.id.ad_media1;
                MediaView mediaView = (MediaView) AppUtils.findChildViewById(missingId, view);
                if (mediaView != null) {
                  missingId = R.id.adRatingBar;
                  if (AppUtils.findChildViewById(missingId, view) != null) {
                    // The cast requires the inflated layout's root to be a NativeAdView; the
                    // binding receives it twice, as its root and as adView.
                    NativeAdView adView = (NativeAdView) view;
                    missingId = R.id.rootNativeAd1;
                    ConstraintLayout rootNativeAd = (ConstraintLayout) AppUtils.findChildViewById(missingId, view);
                    if (rootNativeAd != null) {
                      missingId = R.id.shimmer;
                      // Children of the placeholder are looked up inside shimmerView rather than
                      // the whole layout, using IDs without the 1 suffix.
                      View shimmerView = AppUtils.findChildViewById(missingId, view);
                      if (shimmerView != null) {
                        int shimmerId = R.id.ad_app_icon;
                        ImageView shimmerIcon = (ImageView) AppUtils.findChildViewById(shimmerId, shimmerView);
                        if (shimmerIcon != null) {
                          shimmerId = R.id.ad_attribution;
                          TextView shimmerAttribution = (TextView) AppUtils.findChildViewById(shimmerId, shimmerView);
                          if (shimmerAttribution != null) {
                            // This lookup uses R.id.ad_body directly while id still holds
                            // R.id.ad_body from the outer check, so a missing shimmer body is
                            // reported under the right ID without reassigning it.
                            AppCompatTextView shimmerBody = (AppCompatTextView) AppUtils.findChildViewById(R.id.ad_body, shimmerView);
                            if (shimmerBody != null) {
                              id = R.id.ad_call_to_action;
                              View shimmerCallToAction = AppUtils.findChildViewById(id, shimmerView);
                              if (shimmerCallToAction != null) {
                                id = R.id.ad_headline;
                                AppCompatTextView shimmerHeadline = (AppCompatTextView) AppUtils.findChildViewById(id, shimmerView);
                                if (shimmerHeadline != null) {
                                  id = R.id.ad_media;
                                  View shimmerMedia = AppUtils.findChildViewById(id, shimmerView);
                                  if (shimmerMedia != null) {
                                    id = R.id.ad_options_view;
                                    FrameLayout shimmerOptions = (FrameLayout) AppUtils.findChildViewById(id, shimmerView);
                                    if (shimmerOptions != null) {
                                      id = R.id.ad_stars1;
                                      FrameLayout shimmerStars = (FrameLayout) AppUtils.findChildViewById(id, shimmerView);
                                      if (shimmerStars != null) {
                                        // shimmerView must be a ShimmerFrameLayout; ShimmerBinding
                                        // receives it both as its root and as the shimmer view
                                        // that getShimerView later casts back.
                                        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) shimmerView;
                                        ShimmerBinding shimmerBinding = new ShimmerBinding(shimmerLayout, shimmerIcon, shimmerAttribution, shimmerBody, shimmerCallToAction, shimmerHeadline, shimmerMedia, shimmerOptions, shimmerStars, shimmerLayout, 2);
                                        binding = new NativeAdsStyleBinding(adView, attributionView, bodyView, callToActionView, adChoicesView, headlineView, mediaView, adView, rootNativeAd, shimmerBinding);
                                        return;
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          } else {
                            // shimmerId holds the ID that failed, and copying it into id lets the
                            // shared throw below report it; the cases from body through stars set
                            // id before their lookups instead.
                            id = shimmerId;
                          }
                        } else {
                          id = shimmerId;
                        }

                        // Failures inside the placeholder are reported here using shimmerView's
                        // resources.
                        String resourceName = shimmerView.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                      }
                    }
                  }
                }
              }
            }
          }
          // Reached when a lookup from call-to-action through the shimmer container fails, with
          // missingId holding the failed ID.
          id = missingId;
        }
      }
    }

    // Reached when the icon, attribution or body lookup fails, with id already naming that view,
    // or through the copy above.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void setNativeAd(NativeAd nativeAd){
    super.setNativeAd(nativeAd);
    // Runs after the base class has handled the ad and reads binding, which the constructor either
    // assigns or throws before returning.
    binding.attributionView.setOnClickListener(new ClickDispatcher(this, 10));
  }

  @Override
  public AppCompatTextView getAdVerTiSerView() {
    // This layout has no advertiser view, so callers get null.
    return null;
  }

  @Override
  public AdChoicesView getAdChoiceView() {
    return binding.adChoicesView;
  }

  @Override
  public ImageView getIconView() {
    // No icon view is exposed; the ad_app_icon1 child is only checked for presence in the
    // constructor.
    return null;
  }

  @Override
  public ShimmerFrameLayout getShimerView() {
    // Casts back the shimmer root that the constructor stored in ShimmerBinding.
    return (ShimmerFrameLayout) binding.shimmerBinding.shimmerView;
  }

  @Override
  public MediaView getMediaView() {
    return binding.mediaView;
  }

  @Override
  public NativeAdView getAdView() {
    return binding.adView;
  }

  @Override
  public ConstraintLayout getRootAds() {
    return binding.rootNativeAd;
  }
  @Override
  public AppCompatTextView getTitleView() {
    return binding.headlineView;
  }

  @Override
  public AppCompatTextView getSubTitleView() {
    return binding.bodyView;
  }

  @Override
  public View getViewContainerRate_Price() {
    // This layout has no rating, price or store views; these getters all return null, even though
    // an adRatingBar child must exist.
    return null;
  }

  @Override
  public AppCompatTextView getPriceView() {
    return null;
  }

  @Override
  public AppCompatRatingBar getRatingView() {
    return null;
  }

  @Override
  public AppCompatTextView getStoreView() {
    return null;
  }

  @Override
  public AppCompatTextView getCallActionButtonView() {
    return binding.callToActionView;
  }

  /**
   * Exposes the same binding field, so replacing it changes what every getter and setNativeAd use.
   */
  public final NativeAdsStyleBinding getMViewBinding() {
    return binding;
  }

  public final void setMViewBinding(NativeAdsStyleBinding binding) {
    this.binding = binding;
  }


}
