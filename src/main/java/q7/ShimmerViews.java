/*
 * Holds direct references to the views of one inflated shimmer layout for the home native ad, so
 * code reaches them without findViewById. The constructor stores them and getRoot returns the
 * outer ShimmerFrameLayout. Besides the MediaView it keeps a separate RelativeLayout called
 * mediaView. It also has an app icon, a clTittle block and a second ShimmerFrameLayout,
 * shimmerFrame, where ShimmerAdV2Binding has a body text and an avatar image.
 */
package q7;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

/**
 * Views of the shimmer of custom_native_home; the ad view looks them up itself.
 */
public final class ShimmerViews implements ViewBinding {
   @NonNull
   public final ShimmerFrameLayout root;

   @NonNull
   public final AppCompatImageView adAppIcon;

   @NonNull
   public final AppCompatTextView adCallToAction;

   @NonNull
   public final AppCompatTextView adHeadline;

   /**
    * The Google Mobile Ads MediaView, separate from the RelativeLayout field mediaView; a
    * NativeAdView draws the ad's image or video into this one once it is registered.
    */
   @NonNull
   public final MediaView adMedia;

   @NonNull
   public final AppCompatRatingBar adRatingBar;

   @NonNull
   public final ConstraintLayout body;

   @NonNull
   public final ConstraintLayout clTittle;

   @NonNull
   public final RelativeLayout mediaView;

   @NonNull
   public final ConstraintLayout rootNativeAd;

   @NonNull
   public final ShimmerFrameLayout shimmerFrame;

   @NonNull
   public final TextView tvAd;

   /**
    * Nothing is inflated or looked up here; each view is stored as passed, so callers must hand
    * over views from one inflated layout.
    */
   public ShimmerViews(
      @NonNull ShimmerFrameLayout rootView,
      @NonNull AppCompatImageView adAppIcon,
      @NonNull AppCompatTextView adCallToAction,
      @NonNull AppCompatTextView adHeadline,
      @NonNull MediaView adMedia,
      @NonNull AppCompatRatingBar adRatingBar,
      @NonNull ConstraintLayout body,
      @NonNull ConstraintLayout clTittle,
      @NonNull RelativeLayout mediaView,
      @NonNull ConstraintLayout rootNativeAd,
      @NonNull ShimmerFrameLayout shimmerFrame,
      @NonNull TextView tvAd) {
      this.root = rootView;
      this.adAppIcon = adAppIcon;
      this.adCallToAction = adCallToAction;
      this.adHeadline = adHeadline;
      this.adMedia = adMedia;
      this.adRatingBar = adRatingBar;
      this.body = body;
      this.clTittle = clTittle;
      this.mediaView = mediaView;
      this.rootNativeAd = rootNativeAd;
      this.shimmerFrame = shimmerFrame;
      this.tvAd = tvAd;
   }

   /**
    * Returns root, the rootView given to the constructor, which is the view that ViewBinding users
    * attach to the screen.
    */
   @Override
   @NonNull
   public ShimmerFrameLayout getRoot() {
      return root;
   }

}
