/*
 * Gives typed fields for the views of the full-screen native-ad layout, including its close button
 * and a nested shimmer binding. The constructor only stores the fourteen references, and getRoot()
 * returns the outer NativeAdView.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Views of native_full_screen_105; the ad view looks them up itself.
 */
public final class NativeFullScreenBinding implements ViewBinding {
   /**
    * Returned by getRoot(); the layout's root is the ad container itself.
    */
   @NonNull
   public final NativeAdView root;

   @NonNull
   public final AppCompatImageView adAppIcon;

   @NonNull
   public final TextView adAttribution;

   @NonNull
   public final AppCompatTextView adBody;

   @NonNull
   public final AppCompatTextView adCallToAction;

   @NonNull
   public final AppCompatTextView adHeadline;

   @NonNull
   public final MediaView adMedia;

   /**
    * A plain FrameLayout here, where the slider binding uses an AdChoicesView.
    */
   @NonNull
   public final FrameLayout adOptionsView;

   /**
    * The ad's star rating goes in this rating bar.
    */
   @NonNull
   public final AppCompatRatingBar adStars;

   @NonNull
   public final NativeAdView adView;

   @NonNull
   public final AppCompatTextView advertiser;

   /**
    * The button in the layout that hides the full-screen ad; no click handling is attached here.
    */
   @NonNull
   public final ImageView btnHideNativeFullScreen;

   @NonNull
   public final ConstraintLayout rootNativeAd;

   /**
    * The placeholder is its own binding, so its views are reached through shimmer's fields.
    */
   @NonNull
   public final NativeFullScreenShimmerBinding shimmer;

   /**
    * Arguments follow the field order; a swap between same-typed parameters would compile but bind
    * the wrong view.
    */
   public NativeFullScreenBinding(
      @NonNull NativeAdView rootView,
      @NonNull AppCompatImageView adAppIcon,
      @NonNull TextView adAttribution,
      @NonNull AppCompatTextView adBody,
      @NonNull AppCompatTextView adCallToAction,
      @NonNull AppCompatTextView adHeadline,
      @NonNull MediaView adMedia,
      @NonNull FrameLayout adOptionsView,
      @NonNull AppCompatRatingBar adStars,
      @NonNull NativeAdView adView,
      @NonNull AppCompatTextView advertiser,
      @NonNull ImageView btnHideNativeFullScreen,
      @NonNull ConstraintLayout rootNativeAd,
      @NonNull NativeFullScreenShimmerBinding shimmer) {
      this.root = rootView;
      this.adAppIcon = adAppIcon;
      this.adAttribution = adAttribution;
      this.adBody = adBody;
      this.adCallToAction = adCallToAction;
      this.adHeadline = adHeadline;
      this.adMedia = adMedia;
      this.adOptionsView = adOptionsView;
      this.adStars = adStars;
      this.adView = adView;
      this.advertiser = advertiser;
      this.btnHideNativeFullScreen = btnHideNativeFullScreen;
      this.rootNativeAd = rootNativeAd;
      this.shimmer = shimmer;
   }

   /**
    * Narrows the return type to NativeAdView for callers.
    */
   @Override
   @NonNull
   public NativeAdView getRoot() {
      return root;
   }

}
