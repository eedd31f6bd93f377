/*
 * Holds direct references to the views of one inflated shimmer ad layout, so code can reach them
 * without findViewById. The constructor only stores what it is given, and getRoot returns the
 * outer ShimmerFrameLayout. Compared with ShimmerViews, it has an adBody text, a RelativeLayout
 * body, an imgAvt image and shimmerViewGift in place of the app icon, the clTittle block, the
 * media container and shimmerFrame.
 */
package q7;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

/**
 * Views of the shimmer of mlb_custom_native_ads_v2; the ad view looks them up itself.
 */
public final class ShimmerAdV2Binding implements ViewBinding {
   /**
    * getRoot returns this view, so it is the one a caller attaches to a parent when using the
    * binding.
    */
   @NonNull
   public final ShimmerFrameLayout root;

   @NonNull
   public final TextView adBody;

   @NonNull
   public final AppCompatTextView adCallToAction;

   @NonNull
   public final AppCompatTextView adHeadline;

   /**
    * The Google Mobile Ads MediaView, into which a NativeAdView draws the ad's image or video once
    * this view is registered as its media view.
    */
   @NonNull
   public final MediaView adMedia;

   @NonNull
   public final AppCompatRatingBar adRatingBar;

   @NonNull
   public final RelativeLayout body;

   @NonNull
   public final ImageView imgAvt;

   @NonNull
   public final ConstraintLayout layoutHead;

   @NonNull
   public final ConstraintLayout rootNativeAd;

   @NonNull
   public final ShimmerFrameLayout shimmerViewGift;

   @NonNull
   public final TextView tvAd;

   /**
    * No view is created or looked up here; every reference is stored as passed, so all twelve must
    * come from the same inflated layout for the fields to describe one ad.
    */
   public ShimmerAdV2Binding(
      @NonNull ShimmerFrameLayout rootView,
      @NonNull TextView adBody,
      @NonNull AppCompatTextView adCallToAction,
      @NonNull AppCompatTextView adHeadline,
      @NonNull MediaView adMedia,
      @NonNull AppCompatRatingBar adRatingBar,
      @NonNull RelativeLayout body,
      @NonNull ImageView imgAvt,
      @NonNull ConstraintLayout layoutHead,
      @NonNull ConstraintLayout rootNativeAd,
      @NonNull ShimmerFrameLayout shimmerViewGift,
      @NonNull TextView tvAd) {
      this.root = rootView;
      this.adBody = adBody;
      this.adCallToAction = adCallToAction;
      this.adHeadline = adHeadline;
      this.adMedia = adMedia;
      this.adRatingBar = adRatingBar;
      this.body = body;
      this.imgAvt = imgAvt;
      this.layoutHead = layoutHead;
      this.rootNativeAd = rootNativeAd;
      this.shimmerViewGift = shimmerViewGift;
      this.tvAd = tvAd;
   }

   @Override
   @NonNull
   public ShimmerFrameLayout getRoot() {
      return root;
   }

}
