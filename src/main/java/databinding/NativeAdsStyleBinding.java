/*
 * Holds the views of a native ad layout whose top view is a NativeAdView. These are the
 * attribution, body, call-to-action, headline, AdChoices and media views, plus a second
 * NativeAdView, an inner ConstraintLayout and a nested ShimmerBinding. All are passed in already
 * found; the constructor stores them and also exposes callToActionView as actionView. getRoot
 * returns the NativeAdView given as rootView.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.layoutbinding.ShimmerBinding;
import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Views of custom_native_ads_style_new; the ad view looks them up itself.
 */
public final class NativeAdsStyleBinding implements ViewBinding {
   @NonNull
   public final NativeAdView root;

   @NonNull
   public final TextView attributionView;

   @NonNull
   public final AppCompatTextView bodyView;

   @NonNull
   public final AppCompatTextView callToActionView;

   @NonNull
   public final AdChoicesView adChoicesView;

   @NonNull
   public final AppCompatTextView headlineView;

   @NonNull
   public final MediaView mediaView;

   /**
    * adView is a separate constructor argument from rootView. Both have type NativeAdView, so the
    * order rootView then adView must be kept.
    */
   @NonNull
   public final NativeAdView adView;

   @NonNull
   public final ConstraintLayout rootNativeAd;

   /**
    * A whole nested binding, not a single view; its own root and fields come from ShimmerBinding.
    */
   @NonNull
   public final ShimmerBinding shimmerBinding;

   /** The same view as {@link #callToActionView}. */
   @NonNull
   public final AppCompatTextView actionView;

   public NativeAdsStyleBinding(
      @NonNull NativeAdView rootView,
      @NonNull TextView attributionView,
      @NonNull AppCompatTextView bodyView,
      @NonNull AppCompatTextView callToActionView,
      @NonNull AdChoicesView adChoicesView,
      @NonNull AppCompatTextView headlineView,
      @NonNull MediaView mediaView,
      @NonNull NativeAdView adView,
      @NonNull ConstraintLayout rootNativeAd,
      @NonNull ShimmerBinding shimmerBinding) {
      this.root = rootView;
      this.attributionView = attributionView;
      this.bodyView = bodyView;
      this.callToActionView = callToActionView;
      this.adChoicesView = adChoicesView;
      this.headlineView = headlineView;
      this.mediaView = mediaView;
      this.adView = adView;
      this.rootNativeAd = rootNativeAd;
      this.shimmerBinding = shimmerBinding;
      this.actionView = callToActionView;
   }

   /**
    * Returns rootView, typed as NativeAdView rather than the plain View the interface allows.
    */
   @Override
   @NonNull
   public NativeAdView getRoot() {
      return root;
   }

}
