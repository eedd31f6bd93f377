/*
 * Keeps the views of one inflated native ad in final fields, each set once by the constructor and
 * never changed. getRoot returns the rootView argument as a NativeAdView, which is the view a
 * parent adds. The constructor takes root and adView as separate arguments of the same type, so
 * this holder works whether they are one view or two.
 */
package ha;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import q7.ShimmerAdV2Binding;

/**
 * Views of mlb_custom_native_ads_v2; the ad view looks them up itself.
 */
public final class NativeAdV2Binding implements ViewBinding {
   /**
    * Set from the rootView argument; getRoot always returns this field.
    */
   @NonNull
   public final NativeAdView root;

   @NonNull
   public final AppCompatTextView adBody;

   @NonNull
   public final AppCompatTextView adCallToAction;

   @NonNull
   public final AppCompatTextView adHeadline;

   @NonNull
   public final MediaView adMedia;

   @NonNull
   public final AppCompatRatingBar adRatingBar;

   /**
    * Kept apart from root even though both are NativeAdView; callers pick the one they need.
    */
   @NonNull
   public final NativeAdView adView;

   @NonNull
   public final AppCompatImageView imgAvt;

   @NonNull
   public final ConstraintLayout rootNativeAd;

   @NonNull
   public final ShimmerAdV2Binding shimmerBinding;

   public NativeAdV2Binding(
      @NonNull NativeAdView rootView,
      @NonNull AppCompatTextView adBody,
      @NonNull AppCompatTextView adCallToAction,
      @NonNull AppCompatTextView adHeadline,
      @NonNull MediaView adMedia,
      @NonNull AppCompatRatingBar adRatingBar,
      @NonNull NativeAdView adView,
      @NonNull AppCompatImageView imgAvt,
      @NonNull ConstraintLayout rootNativeAd,
      @NonNull ShimmerAdV2Binding shimmerBinding) {
      this.root = rootView;
      this.adBody = adBody;
      this.adCallToAction = adCallToAction;
      this.adHeadline = adHeadline;
      this.adMedia = adMedia;
      this.adRatingBar = adRatingBar;
      this.adView = adView;
      this.imgAvt = imgAvt;
      this.rootNativeAd = rootNativeAd;
      this.shimmerBinding = shimmerBinding;
   }

   @Override
   @NonNull
   public NativeAdView getRoot() {
      return root;
   }

}
