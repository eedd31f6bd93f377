/*
 * Holds the views of one native ad layout as final, non-null fields, filled once by the
 * constructor from views that were already found, so nothing here inflates the layout or searches
 * the view tree. getRoot returns root, which is what satisfies ViewBinding and is the view a
 * caller attaches. The ad fields (icon, headline, body, callToAction, media, ratingBar,
 * adChoicesView, tvAdvertiser) only hold references; binding a NativeAd to them happens elsewhere.
 */
package adbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.layoutbinding.DialogOpenKeyboardBinding;
import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Views of custom_native_ads_language_new; the ad view looks them up itself.
 */
public final class BindingContract implements ViewBinding {
   @NonNull
   public final NativeAdView root;

   @NonNull
   public final AppCompatImageView icon;

   @NonNull
   public final AppCompatTextView body;

   @NonNull
   public final AppCompatTextView callToAction;

   @NonNull
   public final AdChoicesView adChoicesView;

   @NonNull
   public final AppCompatTextView headline;

   @NonNull
   public final MediaView media;

   @NonNull
   public final AppCompatRatingBar ratingBar;

   /**
    * A second NativeAdView next to root; getRoot never returns this one, so code that needs an ad
    * view must choose which of the two fields it means.
    */
   @NonNull
   public final NativeAdView adView;

   @NonNull
   public final ConstraintLayout rootLayout;

   /**
    * A whole nested binding rather than a single view; its own views are reached through it.
    */
   @NonNull
   public final DialogOpenKeyboardBinding shimmer;

   @NonNull
   public final AppCompatTextView tvAdvertiser;

   public BindingContract(
      @NonNull NativeAdView rootView,
      @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView body,
      @NonNull AppCompatTextView callToAction,
      @NonNull AdChoicesView adChoicesView,
      @NonNull AppCompatTextView headline,
      @NonNull MediaView media,
      @NonNull AppCompatRatingBar ratingBar,
      @NonNull NativeAdView adView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull DialogOpenKeyboardBinding shimmer,
      @NonNull AppCompatTextView tvAdvertiser) {
      this.root = rootView;
      this.icon = icon;
      this.body = body;
      this.callToAction = callToAction;
      this.adChoicesView = adChoicesView;
      this.headline = headline;
      this.media = media;
      this.ratingBar = ratingBar;
      this.adView = adView;
      this.rootLayout = rootLayout;
      this.shimmer = shimmer;
      this.tvAdvertiser = tvAdvertiser;
   }

   @Override
   @NonNull
   public NativeAdView getRoot() {
      return root;
   }

}
