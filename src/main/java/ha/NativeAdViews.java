/*
 * Holds the views of one inflated home native ad in final fields that the constructor sets once
 * and nothing changes afterwards. getRoot gives back the rootView argument, typed as NativeAdView,
 * for a parent to add. root and adView arrive as separate arguments, so they may be the same
 * object or two different views.
 */
package ha;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import q7.ShimmerViews;

/**
 * Views of custom_native_home; the ad view looks them up itself.
 */
public final class NativeAdViews implements ViewBinding {
   /**
    * Set from rootView; this is the view getRoot returns.
    */
   @NonNull
   public final NativeAdView root;

   @NonNull
   public final AppCompatImageView adAppIcon;

   @NonNull
   public final AppCompatTextView adCallToAction;

   @NonNull
   public final AppCompatTextView adHeadline;

   @NonNull
   public final MediaView adMedia;

   @NonNull
   public final AppCompatRatingBar adRatingBar;

   @NonNull
   public final NativeAdView adView;

   /**
    * A plain FrameLayout next to the typed asset views; this holder reads and sets nothing on it.
    */
   @NonNull
   public final FrameLayout frameLayout;

   @NonNull
   public final ConstraintLayout rootNativeAd;

   @NonNull
   public final ShimmerViews shimmerViews;

   public NativeAdViews(
      @NonNull NativeAdView rootView,
      @NonNull AppCompatImageView adAppIcon,
      @NonNull AppCompatTextView adCallToAction,
      @NonNull AppCompatTextView adHeadline,
      @NonNull MediaView adMedia,
      @NonNull AppCompatRatingBar adRatingBar,
      @NonNull NativeAdView adView,
      @NonNull FrameLayout frameLayout,
      @NonNull ConstraintLayout rootNativeAd,
      @NonNull ShimmerViews shimmerViews) {
      this.root = rootView;
      this.adAppIcon = adAppIcon;
      this.adCallToAction = adCallToAction;
      this.adHeadline = adHeadline;
      this.adMedia = adMedia;
      this.adRatingBar = adRatingBar;
      this.adView = adView;
      this.frameLayout = frameLayout;
      this.rootNativeAd = rootNativeAd;
      this.shimmerViews = shimmerViews;
   }

   @Override
   @NonNull
   public NativeAdView getRoot() {
      return root;
   }

}
