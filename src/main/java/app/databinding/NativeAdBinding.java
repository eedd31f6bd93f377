/*
 * Holds the views of two different native-ad layouts in one type. Each constructor fills the
 * shared fields (headline, body, icon, adView, rootLayout and the rest) from its own parameters
 * and sets variant, and getRoot uses variant to choose which stored view is the root. The
 * variant-0 constructor sets the layout-1 fields to null, while the variant-1 constructor fills
 * both the shared fields and those extra names, so one view can be reached through two fields. A
 * caller reading a shared field must know which constructor built the binding, because the
 * concrete class behind fields such as callToAction or nativeAd differs between them.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.layoutbinding.DialogOpenKeyboardBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.melrovik.libads.CustomNativeLanguageNew;
import com.melrovik.max.MaxNativeAdLargeView;
import com.google.android.gms.ads.nativead.NativeAdView;
import androidx.viewbinding.ViewBinding;

public final class NativeAdBinding implements ViewBinding {
   // Shared by two layouts; 0 is rooted at rootLayout, 1 at the NativeAdView in mediaView.
   @NonNull
   public final int variant;

   @Nullable
   public final ConstraintLayout adContainer;

   @Nullable
   public final AppCompatTextView advertiser;

   /**
    * Typed as View because variant 0 stores a LottieAnimationView here and variant 1 stores an
    * AppCompatRatingBar.
    */
   @Nullable
   public final View callToAction;

   @Nullable
   public final AppCompatTextView body;

   @Nullable
   public final View mediaView;

   @Nullable
   public final AppCompatTextView headline;

   @Nullable
   public final AppCompatImageView icon;

   /**
    * Holds a MaxNativeAdLargeView in variant 0 and the nativeAdView NativeAdView in variant 1.
    */
   @NonNull
   public final ViewGroup adView;

   /**
    * Declared as Object because variant 0 stores a CustomNativeLanguageNew view here, while
    * variant 1 stores a DialogOpenKeyboardBinding, which is a binding rather than a view.
    */
   @NonNull
   public final Object nativeAd;

   @NonNull
   public final ConstraintLayout rootLayout;

   @Nullable
   public final View adChoices;

   @Nullable
   public final AppCompatTextView callToActionView;

   // Layout 1 (custom_native_intro4) views under their own names; null for layout 0. Its
   // constructor takes them in id order, so the parameter names above do not match these.
   public final AppCompatTextView adBody;

   public final AppCompatTextView adCallToAction;

   public final AppCompatTextView adHeadline;

   public final AppCompatRatingBar adRatingBar;

   public final ConstraintLayout rootNativeAd;

   public final DialogOpenKeyboardBinding shimmer;

   public final AppCompatTextView tvAdvertiser;

   /**
    * Variant 0: the label parameter lands in callToActionView, and every layout-1-only field is
    * set to null.
    */
   public NativeAdBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView headline,
      @NonNull LottieAnimationView mediaView,
      @NonNull AppCompatImageView icon,
      @NonNull ConstraintLayout adContainer,
      @NonNull LottieAnimationView callToAction,
      @NonNull MaxNativeAdLargeView adView,
      @NonNull CustomNativeLanguageNew nativeAd,
      @NonNull AppCompatTextView body,
      @NonNull AppCompatTextView advertiser,
      @NonNull AppCompatTextView label,
      @NonNull View adChoices
   ) {
      this.variant = 0;
      this.adBody = null;
      this.adCallToAction = null;
      this.adHeadline = null;
      this.adRatingBar = null;
      this.rootNativeAd = null;
      this.shimmer = null;
      this.tvAdvertiser = null;
      this.rootLayout = rootLayout;
      this.headline = headline;
      this.mediaView = mediaView;
      this.icon = icon;
      this.adContainer = adContainer;
      this.callToAction = callToAction;
      this.adView = adView;
      this.nativeAd = nativeAd;
      this.body = body;
      this.advertiser = advertiser;
      this.callToActionView = label;
      this.adChoices = adChoices;
   }

   /**
    * Variant 1: rootView is stored in mediaView, which is where getRoot looks for this variant.
    * rootView and nativeAdView are separate NativeAdView parameters and are kept in different
    * fields.
    */
   public NativeAdBinding(
      @NonNull NativeAdView rootView,
      @NonNull AppCompatImageView adAppIcon,
      @NonNull AppCompatTextView adHeadLine,
      @NonNull AppCompatTextView adBody,
      @NonNull AppCompatTextView adStore,
      @NonNull AppCompatRatingBar rating,
      @NonNull NativeAdView nativeAdView,
      @NonNull ConstraintLayout banner,
      @NonNull ConstraintLayout background,
      @NonNull DialogOpenKeyboardBinding headLine,
      @NonNull TextView li,
      @NonNull AppCompatTextView text
   ) {
      this.variant = 1;
      this.mediaView = rootView;
      this.icon = adAppIcon;
      this.headline = adHeadLine;
      this.body = adBody;
      this.advertiser = adStore;
      this.callToAction = rating;
      this.adView = nativeAdView;
      this.rootLayout = banner;
      this.adContainer = background;
      this.nativeAd = headLine;
      this.adChoices = li;
      this.callToActionView = text;
      // The extra names are filled from neighbouring parameters: adBody gets adHeadLine,
      // adCallToAction gets adBody, and adHeadline gets adStore. rootNativeAd is the same view as
      // adContainer, and shimmer is the same object as nativeAd.
      this.adBody = adHeadLine;
      this.adCallToAction = adBody;
      this.adHeadline = adStore;
      this.adRatingBar = rating;
      this.rootNativeAd = background;
      this.shimmer = headLine;
      this.tvAdvertiser = text;
   }

   @Override
   @NonNull
   public View getRoot() {
     // Only the two constructors set variant, to 0 or 1, so the default branch serves variant 1.
     // There mediaView always holds the rootView NativeAdView, so the cast holds.
     switch (variant) {
       case 0:
         return rootLayout;
       default:
         return (NativeAdView) mediaView;
     }
   }
}
